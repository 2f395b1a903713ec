/*
 * Assembles one installed product, one component, one web link and one disk-space check from the
 * shared key and size types, then prints a few of their derived values to standard output. The
 * product's id and version are read back through the product rather than through the key it was
 * built from, and the space check compares the two byte sizes it is given.
 */
import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.chassis.gears.versions.SemanticVersion;
import com._1c.installer.model.installed.DiskConsumption;
import com._1c.installer.model.installed.InstalledComponentInfo;
import com._1c.installer.model.installed.InstalledProductInfo;
import com._1c.installer.model.installed.InstalledWebLinkInfo;
import com._1c.packaging.model.shared.Architecture;
import com._1c.packaging.model.shared.ComponentKey;
import com._1c.packaging.model.shared.CopyrightPeriod;
import com._1c.packaging.model.shared.OsType;
import com._1c.packaging.model.shared.ProductKey;

/**
 * Builds a product, a component, a web link and a disk consumption, and prints what they say.
 */
public final class Example
{
    public static void main(String[] args)
    {
        // Version 8.3.24 prints as 8.3.24 through SemanticVersion.toString; every key argument
        // must be non-null or the constructor throws IllegalArgumentException.
        ProductKey key = new ProductKey("platform", new SemanticVersion(8, 3, 24), OsType.LINUX, //$NON-NLS-1$
                Architecture.X86_64);
        InstalledProductInfo product = InstalledProductInfo.builder()
                .setKey(key)
                .setDisplayName("1C:Enterprise") //$NON-NLS-1$
                .setCopyrightPeriod(new CopyrightPeriod(1996, 2026))
                .setOwnSize(new ByteSize(500_000_000L))
                .build();
        InstalledComponentInfo component = InstalledComponentInfo.builder()
                .setKey(new ComponentKey("server")) //$NON-NLS-1$
                .setRequired(false)
                .setDisplayName("Server") //$NON-NLS-1$
                .setSize(new ByteSize(200_000_000L))
                .setGroupId("servers") //$NON-NLS-1$
                .build();
        InstalledWebLinkInfo link = InstalledWebLinkInfo.builder()
                .setId("site") //$NON-NLS-1$
                .setDisplayName("Web site") //$NON-NLS-1$
                .setUrl("https://example.com/") //$NON-NLS-1$
                .build();
        // Needed 700,000,000 bytes against 1,000,000,000 usable, so by the rule
        // DiskConsumptionTest checks (enough while needed is at most usable) the last line prints
        // true.
        DiskConsumption disk = new DiskConsumption(new ByteSize(700_000_000L), new ByteSize(1_000_000_000L));

        System.out.println("product: " + product.getId() + " " + product.getVersion() + " " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + product.getDisplayName());
        System.out.println("component group: " + component.getGroupId()); //$NON-NLS-1$
        System.out.println("link: " + link.getUrl()); //$NON-NLS-1$
        System.out.println("enough space: " + disk.isEnoughSpace()); //$NON-NLS-1$
    }
}
