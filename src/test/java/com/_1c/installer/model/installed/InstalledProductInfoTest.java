package com._1c.installer.model.installed;

import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.chassis.gears.versions.SemanticVersion;
import com._1c.packaging.model.shared.Architecture;
import com._1c.packaging.model.shared.CopyrightPeriod;
import com._1c.packaging.model.shared.OsType;
import com._1c.packaging.model.shared.ProductKey;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * Tests of {@link InstalledProductInfo}.
 */
public final class InstalledProductInfoTest
{
    /**
     * Shared key, platform 8.3.24 on Linux x86-64; the equality test builds a second key that
     * differs only in the patch number.
     */
    private static final ProductKey KEY = new ProductKey("platform", new SemanticVersion(8, 3, 24), //$NON-NLS-1$
            OsType.LINUX, Architecture.X86_64);

    private static InstalledProductInfo.Builder complete(ProductKey key)
    {
        return InstalledProductInfo.builder()
                .setKey(key)
                .setCopyrightPeriod(new CopyrightPeriod(1996, 2026))
                .setOwnSize(new ByteSize(1024));
    }

    @Test
    public void readsKeyAndFallsBackOnEmptyNameAndDescription()
    {
        InstalledProductInfo product = complete(KEY).setDisplayName("").setDescription(null).build(); //$NON-NLS-1$
        assertEquals("platform", product.getId()); //$NON-NLS-1$
        assertEquals(new SemanticVersion(8, 3, 24), product.getVersion());
        assertEquals(OsType.LINUX, product.getOsType());
        assertEquals(Architecture.X86_64, product.getArchitecture());
        // An empty display name falls back to the key id, here platform.
        assertEquals("platform", product.getDisplayName()); //$NON-NLS-1$
        // A null description is read back as an empty string, not null.
        assertEquals("", product.getDescription()); //$NON-NLS-1$
    }

    @Test
    public void equalValuesGiveEqualProducts()
    {
        InstalledProductInfo product = complete(KEY).setVendor("1C").build(); //$NON-NLS-1$
        InstalledProductInfo same = complete(KEY).setVendor("1C").build(); //$NON-NLS-1$
        assertEquals(product, same);
        assertEquals(product.hashCode(), same.hashCode());
        ProductKey other = new ProductKey("platform", new SemanticVersion(8, 3, 25), OsType.LINUX, //$NON-NLS-1$
                Architecture.X86_64);
        // Patch 25 instead of 24 changes the key, and that alone makes the products unequal.
        assertNotEquals(product, complete(other).setVendor("1C").build()); //$NON-NLS-1$
    }

    @Test(expected = IllegalStateException.class)
    public void buildWithoutKeyFails()
    {
        InstalledProductInfo.builder().setCopyrightPeriod(new CopyrightPeriod(1996, 2026))
                .setOwnSize(new ByteSize(1024)).build();
    }

    @Test(expected = IllegalArgumentException.class)
    public void buildWithoutCopyrightPeriodFails()
    {
        InstalledProductInfo.builder().setKey(KEY).setOwnSize(new ByteSize(1024)).build();
    }

    @Test(expected = IllegalArgumentException.class)
    public void buildWithoutOwnSizeFails()
    {
        InstalledProductInfo.builder().setKey(KEY).setCopyrightPeriod(new CopyrightPeriod(1996, 2026)).build();
    }
}
