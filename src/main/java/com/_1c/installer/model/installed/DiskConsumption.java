/*
 * Pairs the disk space an operation would add with the usable space on the target disk, so callers
 * can read both sizes and ask whether the operation fits. Both sizes are fixed at construction,
 * and the constructor rejects null for either.
 */
package com._1c.installer.model.installed;

import com._1c.chassis.gears.bytesize.ByteSize;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Use to represent disk consumption for some operation like installation.
 */
public final class DiskConsumption
{
    private final ByteSize installationDelta;
    private final ByteSize useableDiskSpaceSize;

    public DiskConsumption(ByteSize installationDelta, ByteSize useableDiskSpaceSize)
    {
        Preconditions.checkArgument(installationDelta != null, "installationDelta must not be null."); //$NON-NLS-1$
        Preconditions
                .checkArgument(useableDiskSpaceSize != null, "useableDiskSpaceSize must not be null."); //$NON-NLS-1$
        this.installationDelta = installationDelta;
        this.useableDiskSpaceSize = useableDiskSpaceSize;
    }

    @Nonnull
    public ByteSize getInstallationDelta()
    {
        return installationDelta;
    }

    public boolean isEnoughSpace()
    {
        // Equal sizes count as enough: a delta of 500 MB against 500 MB usable returns true, while
        // any delta above the usable size returns false.
        return installationDelta.compareTo(useableDiskSpaceSize) <= 0;
    }

    @Nonnull
    public ByteSize getUseableDiskSpaceSize()
    {
        return useableDiskSpaceSize;
    }
}
