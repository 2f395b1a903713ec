/*
 * Immutable three-part version whose equality and hash cover major, minor and patch together; it
 * has no ordering, so versions can be matched but not sorted.
 */
package com._1c.chassis.gears.versions;

import java.util.Objects;

import javax.annotation.concurrent.Immutable;

/**
 * A semantic version: major, minor and patch numbers.
 */
@Immutable
public final class SemanticVersion
{
    private final int major;
    private final int minor;
    private final int patch;

    public SemanticVersion(int major, int minor, int patch)
    {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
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
        SemanticVersion that = (SemanticVersion)o;
        return major == that.major && minor == that.minor && patch == that.patch;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(major, minor, patch);
    }

    @Override
    public String toString()
    {
        // Joins the parts with dots, so (8, 3, 24) prints as 8.3.24; the constructor checks no
        // range, so negative parts print as given.
        return major + "." + minor + "." + patch; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
