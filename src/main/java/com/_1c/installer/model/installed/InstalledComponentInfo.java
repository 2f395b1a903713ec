package com._1c.installer.model.installed;

import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.packaging.model.shared.ComponentKey;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Information about installed component.
 */
public final class InstalledComponentInfo
{
    private final ComponentKey key;
    private final boolean required;
    private final Set<ComponentKey> dependencies;
    private final String displayName;
    private final String description;
    private final ByteSize size;
    private final String groupId;
    private final String localizedGroupName;

    public static Builder builder()
    {
        return new Builder();
    }

    private InstalledComponentInfo(Builder b)
    {
        this.key = b.key;
        this.required = b.required;
        // Null dependencies become an empty set. Otherwise the set is copied immutably, so the
        // caller's set can change without affecting this instance.
        this.dependencies = b.dependencies == null ? ImmutableSet.of() : ImmutableSet.copyOf(b.dependencies);
        this.displayName = b.displayName;
        // Null becomes an empty string, so getDescription() is never null.
        this.description = Strings.nullToEmpty(b.description);
        this.size = b.size;
        // An empty group id is stored as null, so isUngrouped() treats "" and an unset id the same
        // way.
        this.groupId = Strings.emptyToNull(b.groupId);
        // If the localized name is null or empty, the group id is used instead. For example, group
        // id "g" with no localized name gives "g". If neither is set, the result is null.
        this.localizedGroupName = Strings.emptyToNull(b.localizedGroupName) != null ? b.localizedGroupName
                : this.groupId;
    }

    /**
     * Component identifier
     */
    @Nonnull
    public ComponentKey getKey()
    {
        return key;
    }

    /**
     * Is it required to install this component?
     */
    public boolean isRequired()
    {
        return required;
    }

    /**
     * Keys of components which are required to install this component
     */
    @Nonnull
    public Set<ComponentKey> getDependencies()
    {
        return dependencies;
    }

    /**
     * User readable component name
     */
    @Nonnull
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * User readable component description
     */
    @Nonnull
    public String getDescription()
    {
        return description;
    }

    /**
     * Component footprint
     */
    @Nonnull
    public ByteSize getSize()
    {
        return size;
    }

    /**
     * @return true if current component is ungrouped
     */
    public boolean isUngrouped()
    {
        return groupId == null;
    }

    /**
     * @return true if current component belongs to some group
     */
    public boolean isInGroup()
    {
        return groupId != null;
    }

    /**
     * @return group id
     */
    @Nullable
    public String getGroupId()
    {
        return groupId;
    }

    /**
     * @return localized group name
     */
    @Nullable
    public String getLocalizedGroupName()
    {
        return localizedGroupName;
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
        InstalledComponentInfo that = (InstalledComponentInfo)o;
        // localizedGroupName is left out of equality. Components that differ only in that name are
        // equal, and hashCode below uses the same fields to stay consistent.
        return required == that.required && Objects.equals(key, that.key)
                && Objects.equals(dependencies, that.dependencies) && Objects.equals(displayName, that.displayName)
                && Objects.equals(description, that.description) && Objects.equals(size, that.size)
                && Objects.equals(groupId, that.groupId);
    }

    @Override
    public int hashCode()
    {

        return Objects.hash(key, required, dependencies, displayName, description, size, groupId);
    }

    @Override
    public String toString()
    {
        // The description and localized group name are not printed.
        return "InstalledComponentInfo{" + "key=" + key +
                ", required=" + required +
                ", dependencies=" + dependencies +
                ", displayName='" + displayName + '\'' +
                ", size=" + size +
                ", groupId=" + groupId +
                '}';
    }

    /**
     * Builder of {@link InstalledComponentInfo}
     */
    public static final class Builder
    {
        private ComponentKey key;
        /**
         * A Boolean rather than a boolean, so build() can tell that setRequired was never called.
         */
        private Boolean required;
        private Set<ComponentKey> dependencies;
        private String displayName;
        private String description;
        private ByteSize size;
        private String groupId;
        private String localizedGroupName;

        private Builder()
        {
        }

        /**
         * @param key Component identifier
         * @return this instance
         */
        public Builder setKey(ComponentKey key)
        {
            Preconditions.checkArgument(key != null, "key must not be null"); //$NON-NLS-1$
            this.key = key;
            return this;
        }

        /**
         * @param required Is it required to install this component?
         * @return this instance
         */
        public Builder setRequired(boolean required)
        {
            this.required = required;
            return this;
        }

        /**
         * @param dependencies Components which are required to install this component
         * @return this instance
         */
        public Builder setDependencies(Set<ComponentKey> dependencies)
        {
            Preconditions.checkArgument(dependencies != null, "dependencies must not be null"); //$NON-NLS-1$
            this.dependencies = dependencies;
            return this;
        }

        /**
         * @param displayName Component display name
         * @return this instance
         */
        public Builder setDisplayName(String displayName)
        {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(displayName), "displayName must not be null or empty"); //$NON-NLS-1$
            this.displayName = displayName;
            return this;
        }

        /**
         * Set component description.
         *
         * @param description Component description.
         * @return this instance
         */
        public Builder setDescription(String description)
        {
            this.description = description;
            return this;
        }

        /**
         * Set group id.
         *
         * @param groupId group name.
         * @return this instance
         */
        public Builder setGroupId(@Nullable String groupId)
        {
            this.groupId = groupId;
            return this;
        }

        /**
         * Set localized group name. By default identical to the group ID.
         *
         * @param localizedGroupName localized group name.
         * @return this instance
         */
        public Builder setLocalizedGroupName(@Nullable String localizedGroupName)
        {
            this.localizedGroupName = localizedGroupName;
            return this;
        }

        /**
         * @param size Component footprint
         * @return this instance
         */
        public Builder setSize(ByteSize size)
        {
            Preconditions.checkArgument(size != null, "size must not be null"); //$NON-NLS-1$
            this.size = size;
            return this;
        }

        /**
         * The key, the required flag, the display name and the size must be set. The dependencies,
         * description and group fields are optional.
         */
        public InstalledComponentInfo build()
        {
            Preconditions.checkState(key != null, "key is not set"); //$NON-NLS-1$
            Preconditions.checkState(required != null, "required is not set"); //$NON-NLS-1$
            Preconditions.checkState(!Strings.isNullOrEmpty(displayName), "displayName is not set"); //$NON-NLS-1$
            Preconditions.checkState(size != null, "size is not set"); //$NON-NLS-1$
            // A localized group name is only allowed when there is a non-empty group id. An empty
            // group id with a localized name "X" fails here.
            Preconditions.checkState(
                    !Strings.isNullOrEmpty(groupId) || Strings.isNullOrEmpty(localizedGroupName),
                    "group id is not set but its localized name is"); //$NON-NLS-1$
            return new InstalledComponentInfo(this);
        }
    }
}
