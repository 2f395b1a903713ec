/*
 * Immutable component key holding a single id that must be present and non-empty; equality, hash
 * and text form all come from that id alone.
 */
package com._1c.packaging.model.shared;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Objects;

import javax.annotation.concurrent.Immutable;

/**
 * Key of a component: its id.
 */
@Immutable
public final class ComponentKey
{
    private final String id;

    public ComponentKey(String id)
    {
        // Only null and "" are rejected, with IllegalArgumentException; an id made of spaces
        // passes, and ids differing only in case give different keys.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(id), "id must not be null or empty."); //$NON-NLS-1$
        this.id = id;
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
        ComponentKey that = (ComponentKey)o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id);
    }

    @Override
    public String toString()
    {
        return "ComponentKey{" + "id='" + id + '\'' + '}';
    }
}
