/*
 * Holds the id and display name shared by application, document and web links, and gives their
 * builders a self-typed base so that inherited setters return the concrete builder type for
 * chaining. Each concrete builder calls checkCommonAttributes() at the start of build(), then
 * passes id and displayName up to the protected constructor.
 */
package com._1c.installer.model.installed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class InstalledLinkInfo
{
    private final String id;
    private final String displayName;

    protected InstalledLinkInfo(@Nonnull String id, @Nullable String displayName)
    {
        this.id = id;
        this.displayName = displayName;
    }

    @Nonnull
    public String getId()
    {
        return id;
    }

    @Nonnull
    public String getDisplayName()
    {
        // Falls back to the id when the stored display name is null, so this getter can still
        // return a value.
        return displayName == null ? getId() : displayName;
    }

    /**
     * B is the concrete builder type; the unchecked casts to B in the setters hold because
     * ApplicationBuilder, DocumentBuilder and WebBuilder each pass themselves as B.
     */
    public static abstract class Builder<B extends Builder<B>>
    {

        protected String id;
        protected String displayName;

        Builder()
        {
        }

        @SuppressWarnings("unchecked")
        @Nonnull
        public B setId(@Nonnull String id)
        {
            this.id = id;
            return (B)this;
        }

        @SuppressWarnings("unchecked")
        @Nonnull
        public B setDisplayName(@Nullable String displayName)
        {
            this.displayName = displayName;
            return (B)this;
        }

        @Nonnull
        public abstract InstalledLinkInfo build();

        /**
         * A null or empty id or display name throws IllegalStateException, so every link built
         * through these builders carries both values.
         */
        void checkCommonAttributes()
        {
            Preconditions.checkState(!Strings.isNullOrEmpty(id), "id must be set"); //$NON-NLS-1$
            Preconditions.checkState(!Strings.isNullOrEmpty(displayName), "displayName must be set"); //$NON-NLS-1$
        }
    }
}
