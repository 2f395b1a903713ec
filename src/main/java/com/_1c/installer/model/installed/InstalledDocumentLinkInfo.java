/*
 * Describes an installed link that opens a document at a file path, adding that path to the id and
 * display name kept by InstalledLinkInfo. DocumentBuilder rejects a null or empty path string when
 * it is set. In build() it checks the common attributes and then requires that a path was set.
 */
package com._1c.installer.model.installed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class InstalledDocumentLinkInfo extends InstalledLinkInfo
{
    private final Path path;

    @Nonnull
    public static DocumentBuilder builder()
    {
        return new DocumentBuilder();
    }

    private InstalledDocumentLinkInfo(DocumentBuilder b)
    {
        super(b.id, b.displayName);
        this.path = b.path;
    }

    @Nonnull
    public Path getPath()
    {
        return path;
    }

    /**
     * Builder of {@link InstalledDocumentLinkInfo}.
     */
    public static final class DocumentBuilder extends Builder<DocumentBuilder>
    {
        private Path path;

        @Nonnull
        public DocumentBuilder setPath(@Nonnull String path)
        {
            // The check runs before Paths.get, so an empty string is refused with
            // IllegalArgumentException instead of becoming an empty Path.
            Preconditions.checkArgument(!Strings.isNullOrEmpty(path), "path must not be null or empty"); //$NON-NLS-1$
            this.path = Paths.get(path);
            return this;
        }

        @Nonnull
        @Override
        public InstalledDocumentLinkInfo build()
        {
            checkCommonAttributes();
            Preconditions.checkState(path != null, "path must be set"); //$NON-NLS-1$
            return new InstalledDocumentLinkInfo(this);
        }
    }
}
