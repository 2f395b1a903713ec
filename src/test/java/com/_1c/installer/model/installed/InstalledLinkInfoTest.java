/*
 * Checks the three installed link builders: application links keep a path, arguments and a working
 * directory, document links keep a path, and web links keep a URL. String paths are read back as
 * Path objects, so they are compared against Paths.get results. Missing mandatory fields fail at
 * build with IllegalStateException, while an empty path fails at its setter.
 */
package com._1c.installer.model.installed;

import org.junit.Test;

import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tests of {@link InstalledApplicationLinkInfo}, {@link InstalledDocumentLinkInfo} and {@link InstalledWebLinkInfo}.
 */
public final class InstalledLinkInfoTest
{
    /**
     * Sets id, display name and path but not the working directory, which the build-failure test
     * relies on to make build throw.
     */
    private static InstalledApplicationLinkInfo.ApplicationBuilder application()
    {
        return InstalledApplicationLinkInfo.builder()
                .setId("client") //$NON-NLS-1$
                .setDisplayName("Client") //$NON-NLS-1$
                .setPath("/opt/1cv8/1cv8"); //$NON-NLS-1$
    }

    @Test
    public void applicationLinkKeepsPathArgumentsAndWorkingDirectory()
    {
        InstalledApplicationLinkInfo link = application().setArgs(List.of("/debug")) //$NON-NLS-1$
                .setWorkingDirectory("/opt/1cv8").build(); //$NON-NLS-1$
        assertEquals(Paths.get("/opt/1cv8/1cv8"), link.getPath()); //$NON-NLS-1$
        assertEquals(List.of("/debug"), link.getArgs()); //$NON-NLS-1$
        assertEquals(Paths.get("/opt/1cv8"), link.getWorkingDirectory()); //$NON-NLS-1$
        // Arguments left unset come back as an empty list, not null.
        assertTrue(application().setWorkingDirectory("/opt/1cv8").build().getArgs().isEmpty()); //$NON-NLS-1$
    }

    @Test
    public void documentLinkKeepsPath()
    {
        InstalledDocumentLinkInfo link = InstalledDocumentLinkInfo.builder().setId("readme") //$NON-NLS-1$
                .setDisplayName("Readme").setPath("/opt/1cv8/readme.txt").build(); //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals(Paths.get("/opt/1cv8/readme.txt"), link.getPath()); //$NON-NLS-1$
    }

    @Test
    public void webLinkKeepsUrl()
    {
        InstalledWebLinkInfo link = InstalledWebLinkInfo.builder().setId("site").setDisplayName("Site") //$NON-NLS-1$ //$NON-NLS-2$
                .setUrl("https://example.com/").build(); //$NON-NLS-1$
        assertEquals("https://example.com/", link.getUrl()); //$NON-NLS-1$
    }

    @Test(expected = IllegalStateException.class)
    public void applicationLinkWithoutWorkingDirectoryFails()
    {
        // Only the working directory is missing here, so the failure pins it as mandatory for
        // application links.
        application().build();
    }

    @Test(expected = IllegalStateException.class)
    public void webLinkWithoutDisplayNameFails()
    {
        InstalledWebLinkInfo.builder().setId("site").setUrl("https://example.com/").build(); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Test(expected = IllegalArgumentException.class)
    public void emptyDocumentPathFails()
    {
        // The setter itself throws IllegalArgumentException, before id or display name are set, so
        // the empty-path check does not wait for build.
        InstalledDocumentLinkInfo.builder().setPath(""); //$NON-NLS-1$
    }
}
