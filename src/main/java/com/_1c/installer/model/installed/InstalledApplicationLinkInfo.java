/*
 * Describes an installed link that starts an application: an executable path, an argument list and
 * a working directory, on top of the id and display name kept by InstalledLinkInfo. Instances come
 * from ApplicationBuilder. Its build() checks the shared id and display name first, then requires
 * a path and a working directory before calling the private constructor.
 */
package com._1c.installer.model.installed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class InstalledApplicationLinkInfo extends InstalledLinkInfo
{
    private final Path path;
    private final List<String> args;
    private final Path workingDirectory;

    @Nonnull
    public static ApplicationBuilder builder()
    {
        return new ApplicationBuilder();
    }

    private InstalledApplicationLinkInfo(ApplicationBuilder b)
    {
        super(b.id, b.displayName);
        this.path = b.path;
        // A null argument list becomes an empty immutable list, and a given list is copied, so
        // later changes to the caller's list do not reach this object.
        this.args = b.args == null ? ImmutableList.of() : ImmutableList.copyOf(b.args);
        this.workingDirectory = b.workingDirectory;
    }

    @Nonnull
    public Path getPath()
    {
        return path;
    }

    @Nonnull
    public List<String> getArgs()
    {
        return args;
    }

    @Nonnull
    public Path getWorkingDirectory()
    {
        return workingDirectory;
    }

    /**
     * Builder of {@link InstalledApplicationLinkInfo}.
     */
    public static final class ApplicationBuilder extends Builder<ApplicationBuilder>
    {
        private Path path;
        private List<String> args;
        private Path workingDirectory;

        @Nonnull
        public ApplicationBuilder setPath(String path)
        {
            // The string is turned into a Path here, so a string that Paths.get cannot parse fails
            // at this call rather than in build().
            this.path = Paths.get(path);
            return this;
        }

        @Nonnull
        public ApplicationBuilder setArgs(@Nullable List<String> args)
        {
            this.args = args;
            return this;
        }

        @Nonnull
        public ApplicationBuilder setWorkingDirectory(String path)
        {
            this.workingDirectory = Paths.get(path);
            return this;
        }

        @Nonnull
        @Override
        public InstalledApplicationLinkInfo build()
        {
            checkCommonAttributes();
            // Arguments may be left unset, but path and working directory must both be set, or
            // build() throws IllegalStateException.
            Preconditions.checkState(path != null, "path must be set"); //$NON-NLS-1$
            Preconditions.checkState(workingDirectory != null, "workingDirectory must be set"); //$NON-NLS-1$
            return new InstalledApplicationLinkInfo(this);
        }
    }
}
