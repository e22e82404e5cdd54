package com.drarovan.flt.widget.theme;

/**
 * The sizing of a theme widget.
 */
public interface ParameterFactory extends ThemePart {
}
