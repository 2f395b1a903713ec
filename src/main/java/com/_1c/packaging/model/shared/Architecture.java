package com._1c.packaging.model.shared;

/**
 * Processor architecture of a product.
 */
public enum Architecture
{
    /**
     * ProductKey compares this with ==, so keys differ by architecture.
     */
    X86,
    X86_64
}
