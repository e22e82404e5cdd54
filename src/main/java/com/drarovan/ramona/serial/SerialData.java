package com.drarovan.ramona.serial;

import com.drarovan.ramona.core.ChangeContext;

/**
 * The stored state of an object of the model.
 */
public interface SerialData {
    /** Sets the object's state from the data. */
    void restoreInto(ChangeContext object);
}
