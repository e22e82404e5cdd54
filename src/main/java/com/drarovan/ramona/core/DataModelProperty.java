/*
 * Carries source and key through ChangeEvent and can also be used where a PropertyReference is
 * expected.
 */
package com.drarovan.ramona.core;

/**
 * Names a changed value of a model item, as the item's model.
 */
public class DataModelProperty extends ChangeEvent implements PropertyReference {
    public DataModelProperty(final Object source, final Object key) {
        super(source, key);
    }
}
