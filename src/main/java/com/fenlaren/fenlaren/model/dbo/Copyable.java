package com.fenlaren.fenlaren.model.dbo;

/**
 * A model that can hand out an unmanaged copy of itself.
 */
public interface Copyable {
    Copyable copy();
}
