package com._1c.packaging.model.shared;

/**
 * Operating system type of a product.
 */
public enum OsType
{
    /**
     * ProductKey compares this with ==, so keys differ by OS type.
     */
    WINDOWS,
    LINUX,
    MACOS
}
