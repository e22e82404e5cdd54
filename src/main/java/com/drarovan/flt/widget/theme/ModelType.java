package com.drarovan.flt.widget.theme;

/**
 * The type of a theme model element.
 */
public interface ModelType {
}
