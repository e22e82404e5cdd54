/*
 * Stores a boolean flag. setValue forwards to changeValue, which records a change only when the
 * value differs and then stores it. readValue and writeValue copy the flag to and from ValueData
 * without recording anything.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.PropertyOwner;

/**
 * A boolean value, the element that BoolProperty describes. A change through setValue or
 * changeValue is recorded under the "value" property; reading stored data is not a change.
 */
public class BoolValue extends ChangeContext implements PropertyOwner, ObjectInstance {
    boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(final boolean value) {
        changeValue(value);
    }

    public void changeValue(final boolean value) {
        // Equal values return early, so setting true twice records only one change.
        if (value != this.value) {
            recordChange(BoolProperty.INSTANCE.getValueProperty(), this, value);
            this.value = value;
        }
    }

    public void readValue(final ValueData data) {
        // Unboxing a null from the data throws NullPointerException.
        value = (Boolean) data.get();
    }

    public void writeValue(final ValueData data) {
        data.set(value);
    }
}
