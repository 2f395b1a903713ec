/*
 * Immutable pair of years whose equality and hash compare both years and whose text is the two
 * joined by a hyphen.
 */
package com._1c.packaging.model.shared;

import java.util.Objects;

import javax.annotation.concurrent.Immutable;

/**
 * Copyright period of a product, from one year to another.
 */
@Immutable
public final class CopyrightPeriod
{
    private final int fromYear;
    private final int toYear;

    public CopyrightPeriod(int fromYear, int toYear)
    {
        this.fromYear = fromYear;
        this.toYear = toYear;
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
        CopyrightPeriod that = (CopyrightPeriod)o;
        return fromYear == that.fromYear && toYear == that.toYear;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(fromYear, toYear);
    }

    @Override
    public String toString()
    {
        // (1996, 2026) gives 1996-2026; the constructor does not check the order of the years, so
        // a reversed pair prints as given.
        return fromYear + "-" + toYear; //$NON-NLS-1$
    }
}
