/*
 * Immutable identity of a product, made of an id, a version, an OS type and an architecture, all
 * checked non-null at construction so the getters can be marked @Nonnull. Two keys are equal only
 * when all four parts match, and the hash uses the same four, so keys behave consistently in hash
 * maps and sets. A change in any one part, such as patch 24 to 25, makes a different key.
 */
package com._1c.packaging.model.shared;

import com._1c.chassis.gears.versions.SemanticVersion;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

/**
 * Key of a product: its id, version, OS type and architecture.
 */
@Immutable
public final class ProductKey
{
    private final String id;
    private final SemanticVersion version;
    private final OsType osType;
    private final Architecture architecture;

    public ProductKey(String id, SemanticVersion version, OsType osType, Architecture architecture)
    {
        // Guava's checkArgument throws IllegalArgumentException, not NullPointerException, for a
        // missing part; unlike ComponentKey, an empty id is accepted here.
        Preconditions.checkArgument(id != null, "id must not be null."); //$NON-NLS-1$
        Preconditions.checkArgument(version != null, "version must not be null."); //$NON-NLS-1$
        Preconditions.checkArgument(osType != null, "osType must not be null."); //$NON-NLS-1$
        Preconditions.checkArgument(architecture != null, "architecture must not be null."); //$NON-NLS-1$
        this.id = id;
        this.version = version;
        this.osType = osType;
        this.architecture = architecture;
    }

    @Nonnull
    public String getId()
    {
        return id;
    }

    @Nonnull
    public SemanticVersion getVersion()
    {
        return version;
    }

    @Nonnull
    public OsType getOsType()
    {
        return osType;
    }

    @Nonnull
    public Architecture getArchitecture()
    {
        return architecture;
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
        ProductKey that = (ProductKey)o;
        // Enum parts compare by identity, which is exact for enum constants; the version
        // comparison relies on SemanticVersion.equals.
        return Objects.equals(id, that.id) && Objects.equals(version, that.version) && osType == that.osType
                && architecture == that.architecture;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id, version, osType, architecture);
    }

    @Override
    public String toString()
    {
        return "ProductKey{" + "id='" + id + '\'' +
                ", version=" + version +
                ", osType=" + osType +
                ", architecture=" + architecture +
                '}';
    }
}
