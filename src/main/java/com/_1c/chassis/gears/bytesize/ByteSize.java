/*
 * Immutable byte count that orders, compares and hashes by its raw long value and prints as the
 * number followed by " B".
 */
package com._1c.chassis.gears.bytesize;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

/**
 * A size in bytes.
 */
@Immutable
public final class ByteSize implements Comparable<ByteSize>
{
    private final long bytes;

    public ByteSize(long bytes)
    {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(@Nonnull ByteSize other)
    {
        // Plain signed comparison; the constructor accepts any long, so a negative size sorts
        // below zero and is kept as given.
        return Long.compare(bytes, other.bytes);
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
        ByteSize that = (ByteSize)o;
        return bytes == that.bytes;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(bytes);
    }

    @Override
    public String toString()
    {
        return bytes + " B"; //$NON-NLS-1$
    }
}
