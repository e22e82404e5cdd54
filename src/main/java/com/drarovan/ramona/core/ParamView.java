/*
 * The constructor forwards both arguments to ChangeEvent and adds no state.
 */
package com.drarovan.ramona.core;

/**
 * Names a property of an object as a view shows it.
 */
public class ParamView extends ChangeEvent {
    public ParamView(final Object source, final Object key) {
        super(source, key);
    }
}
