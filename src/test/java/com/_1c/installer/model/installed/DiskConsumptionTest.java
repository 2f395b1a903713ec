/*
 * Checks that a disk consumption is judged sufficient up to and including the usable size, and
 * that a null size is refused.
 */
package com._1c.installer.model.installed;

import com._1c.chassis.gears.bytesize.ByteSize;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Tests of {@link DiskConsumption}.
 */
public final class DiskConsumptionTest
{
    private static boolean enoughSpace(long delta, long usable)
    {
        return new DiskConsumption(new ByteSize(delta), new ByteSize(usable)).isEnoughSpace();
    }

    @Test
    public void enoughSpaceUpToUsableSpace()
    {
        assertTrue(enoughSpace(100, 200));
        assertTrue(enoughSpace(200, 200));
        // One byte over the usable space, 201 against 200, is the first failing case, so the
        // boundary is inclusive.
        assertFalse(enoughSpace(201, 200));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullSizeFails()
    {
        new DiskConsumption(new ByteSize(100), null);
    }
}
