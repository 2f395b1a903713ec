package com._1c.installer.model.installed;

import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.chassis.gears.versions.SemanticVersion;
import com._1c.packaging.model.shared.Architecture;
import com._1c.packaging.model.shared.CopyrightPeriod;
import com._1c.packaging.model.shared.OsType;
import com._1c.packaging.model.shared.ProductKey;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Information about installed product.
 */
@Immutable
public final class InstalledProductInfo
{
    /**
     * Source of identity; the id, version, OS type and architecture getters read from it instead
     * of keeping their own copies.
     */
    private final ProductKey key;
    /**
     * Holds the key's id when the builder's display name was null or empty.
     */
    private final String displayName;
    private final String logoImagePath;
    private final CopyrightPeriod copyrightPeriod;
    private final String vendor;
    private final boolean installedForUser;
    private final String description;
    private final ByteSize ownSize;

    public static Builder builder()
    {
        return new Builder();
    }

    private InstalledProductInfo(Builder b)
    {
        this.key = b.key;
        // An unset or empty display name falls back to the key's id; for example, a key with id
        // "demo" and no display name yields displayName "demo".
        this.displayName = Strings.isNullOrEmpty(b.displayName) ? key.getId() : b.displayName;
        this.logoImagePath = b.logoImagePath;
        this.copyrightPeriod = b.copyrightPeriod;
        this.ownSize = b.ownSize;
        this.vendor = b.vendor;
        this.installedForUser = b.installedForUser;
        // A null description becomes an empty string, so getDescription can return a value; logo
        // path and vendor are kept as given and may be null.
        this.description = Strings.nullToEmpty(b.description);
    }

    @Nonnull
    public String getId()
    {
        return key.getId();
    }

    @Nonnull
    public String getDisplayName()
    {
        return displayName;
    }

    @Nullable
    public String getLogoImagePath()
    {
        return logoImagePath;
    }

    @Nonnull
    public CopyrightPeriod getCopyrightPeriod()
    {
        return copyrightPeriod;
    }

    @Nullable
    public String getVendor()
    {
        return vendor;
    }

    @Nonnull
    public SemanticVersion getVersion()
    {
        return key.getVersion();
    }

    @Nonnull
    public OsType getOsType()
    {
        return key.getOsType();
    }

    @Nonnull
    public Architecture getArchitecture()
    {
        return key.getArchitecture();
    }

    @Nonnull
    public ProductKey getKey()
    {
        return key;
    }

    public ByteSize getOwnSize()
    {
        return ownSize;
    }

    /**
     * @return A user readable product description
     */
    @Nonnull
    public String getDescription()
    {
        return description;
    }

    /**
     * @return True if installed for current user only, false installed for all users
     */
    public boolean isInstalledForUser()
    {
        return installedForUser;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        InstalledProductInfo that = (InstalledProductInfo)o;
        // Because the display name was already defaulted, a record built without a display name
        // equals one built with the key's id as its display name, all else being the same.
        return installedForUser == that.installedForUser && Objects.equals(key, that.key)
                && Objects.equals(displayName, that.displayName)
                && Objects.equals(logoImagePath, that.logoImagePath)
                && Objects.equals(copyrightPeriod, that.copyrightPeriod) && Objects.equals(ownSize, that.ownSize)
                && Objects.equals(vendor, that.vendor) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eight fields that equals compares, so equal records give equal hash
        // codes.
        return Objects
                .hash(key, displayName, logoImagePath, copyrightPeriod, vendor, ownSize, installedForUser, description);
    }

    @Override
    public String toString()
    {
        // The text form lists every field except description.
        return "InstalledProductInfo{" + "key=" + key +
                ", displayName='" + displayName + '\'' +
                ", logoImagePath='" + logoImagePath + '\'' +
                ", copyrightPeriod=" + copyrightPeriod +
                ", vendor='" + vendor + '\'' +
                ", installedForUser=" + installedForUser +
                ", ownSize=" + ownSize +
                '}';
    }

    /**
     * Builder of {@link InstalledProductInfo}.
     */
    public static final class Builder
    {
        private ProductKey key;
        private String displayName;
        private String logoImagePath;
        private CopyrightPeriod copyrightPeriod;
        private ByteSize ownSize;
        private String vendor;
        /**
         * A primitive, so it stays false, meaning installed for all users, when
         * setInstalledForUser is never called.
         */
        private boolean installedForUser;
        private String description;

        private Builder()
        {
        }

        /**
         * @param displayName Product display name.
         * @return this instance
         */
        public Builder setDisplayName(String displayName)
        {
            // Null or empty is accepted here; the constructor later replaces it with the key's id.
            this.displayName = displayName;
            return this;
        }

        /**
         * @param logoImagePath The path to product logo image.
         * @return this instance
         */
        public Builder setLogoImagePath(@Nullable String logoImagePath)
        {
            this.logoImagePath = logoImagePath;
            return this;
        }

        public Builder setCopyrightPeriod(CopyrightPeriod copyrightPeriod)
        {
            // Null is refused at once here, and build() checks again in case this setter was never
            // called.
            Preconditions.checkArgument(copyrightPeriod != null, "copyrightPeriod must not be null."); //$NON-NLS-1$
            this.copyrightPeriod = copyrightPeriod;
            return this;
        }

        /**
         * @param size Installed size of product
         * @return this instance
         */
        public Builder setOwnSize(ByteSize size)
        {
            Preconditions.checkArgument(size != null, "size must not be null."); //$NON-NLS-1$
            this.ownSize = size;
            return this;
        }

        public Builder setVendor(String vendor)
        {
            this.vendor = vendor;
            return this;
        }

        /**
         * @param installedForUser True if installed for current user only, false installed for all users
         * @return this instance
         */
        public Builder setInstalledForUser(boolean installedForUser)
        {
            this.installedForUser = installedForUser;
            return this;
        }

        /**
         * Set product description
         *
         * @param description description
         * @return this instance
         */
        public Builder setDescription(String description)
        {
            this.description = description;
            return this;
        }

        /**
         * @param key Key of product
         * @return this instance
         */
        public Builder setKey(ProductKey key)
        {
            Preconditions.checkArgument(key != null, "key must not be null"); //$NON-NLS-1$
            this.key = key;
            return this;
        }

        public InstalledProductInfo build()
        {
            Preconditions.checkState(key != null, "key was not set"); //$NON-NLS-1$
            Preconditions.checkArgument(copyrightPeriod != null, "copyrightPeriod must not be null."); //$NON-NLS-1$
            Preconditions.checkArgument(ownSize != null, "ownSize must not be null."); //$NON-NLS-1$
            return new InstalledProductInfo(this);
        }
    }
}
