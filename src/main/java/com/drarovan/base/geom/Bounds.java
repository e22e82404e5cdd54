package com.drarovan.base.geom;

/**
 * The bounds of a model that an update lays out.
 */
public interface Bounds {
}
