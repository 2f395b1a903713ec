/*
 * Checks the component builder's defaults and validation, starting from a builder that has every
 * mandatory field set but no group. The tests fix where each mistake is caught: a bad value at its
 * setter with IllegalArgumentException, and a missing or inconsistent field at build with
 * IllegalStateException.
 */
package com._1c.installer.model.installed;

import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.packaging.model.shared.ComponentKey;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Tests of {@link InstalledComponentInfo}.
 */
public final class InstalledComponentInfoTest
{
    /**
     * Sets key, required flag, display name and size but no group id, so each test adds only the
     * part it checks.
     */
    private static InstalledComponentInfo.Builder complete()
    {
        return InstalledComponentInfo.builder()
                .setKey(new ComponentKey("server")) //$NON-NLS-1$
                .setRequired(true)
                .setDisplayName("Server") //$NON-NLS-1$
                .setSize(new ByteSize(1024));
    }

    @Test
    public void groupIdNamesTheGroupByDefault()
    {
        InstalledComponentInfo component = complete().setGroupId("servers").build(); //$NON-NLS-1$
        assertTrue(component.isInGroup());
        assertEquals("servers", component.getGroupId()); //$NON-NLS-1$
        // With no localized group name set, the name falls back to the group id itself.
        assertEquals("servers", component.getLocalizedGroupName()); //$NON-NLS-1$
        assertTrue(component.getDependencies().isEmpty());
    }

    @Test
    public void emptyGroupIdIsUngrouped()
    {
        InstalledComponentInfo component = complete().setGroupId("").build(); //$NON-NLS-1$
        assertTrue(component.isUngrouped());
        // An empty group id counts as no group, so both group getters return null rather than an
        // empty string.
        assertNull(component.getGroupId());
        assertNull(component.getLocalizedGroupName());
    }

    @Test(expected = IllegalStateException.class)
    public void buildWithoutRequiredFails()
    {
        InstalledComponentInfo.builder().setKey(new ComponentKey("server")).setDisplayName("Server") //$NON-NLS-1$ //$NON-NLS-2$
                .setSize(new ByteSize(1024)).build();
    }

    @Test(expected = IllegalStateException.class)
    public void localizedGroupNameWithoutGroupIdFails()
    {
        complete().setLocalizedGroupName("Servers").build(); //$NON-NLS-1$
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyDisplayNameFails()
    {
        complete().setDisplayName(""); //$NON-NLS-1$
    }
}
