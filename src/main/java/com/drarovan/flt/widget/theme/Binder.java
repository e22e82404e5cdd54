/*
 * Declares one abstract method, so a lambda or method reference can implement it.
 */
package com.drarovan.flt.widget.theme;

/**
 * What binds a bound value; the value it is bound to becomes its container.
 */
public interface Binder {
    void setContainer(Object key, Object container);
}
