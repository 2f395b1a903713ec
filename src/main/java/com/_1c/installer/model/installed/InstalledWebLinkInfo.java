/*
 * Describes an installed link that points at a web address, keeping the URL string beside the id
 * and display name from InstalledLinkInfo. WebBuilder refuses a null URL when it is set. In
 * build() it checks the common attributes before requiring that a URL was set.
 */
package com._1c.installer.model.installed;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class InstalledWebLinkInfo extends InstalledLinkInfo
{
    private final String url;

    @Nonnull
    public static WebBuilder builder()
    {
        return new WebBuilder();
    }

    private InstalledWebLinkInfo(WebBuilder b)
    {
        super(b.id, b.displayName);
        this.url = b.url;
    }

    @Nonnull
    public String getUrl()
    {
        return url;
    }

    /**
     * Builder of {@link InstalledWebLinkInfo}.
     */
    public static final class WebBuilder extends Builder<WebBuilder>
    {
        private String url;

        @Nonnull
        public WebBuilder setUrl(String url)
        {
            // Only null is refused; an empty string is stored as given, and no URL syntax check is
            // made.
            Preconditions.checkArgument(url != null, "url must not be null"); //$NON-NLS-1$
            this.url = url;
            return this;
        }

        @Nonnull
        @Override
        public InstalledWebLinkInfo build()
        {
            checkCommonAttributes();
            Preconditions.checkState(url != null, "url must be set"); //$NON-NLS-1$
            return new InstalledWebLinkInfo(this);
        }
    }
}
