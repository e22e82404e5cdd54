/*
 * Only two accessors exist: one reads the scalar as a boolean and one writes it as a float.
 */
package com.drarovan.base.platform;

/**
 * A scalar value of the platform, read as a boolean or written as a float.
 */
public interface ScalarValue {
    boolean getBoolean();

    void setFloat(float value);
}
