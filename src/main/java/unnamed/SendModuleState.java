/*
 * Three package-visible fields are set directly; enabled starts true, while mode and amount stay
 * null until assigned.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StructObject;

/**
 * The state of a send module preset: whether it is enabled, its mode and its amount.
 */
public class SendModuleState implements StructObject, ModelObject {
    boolean enabled = true;
    ModeValue modeValue;
    AmountValue amount;

    @Override
    public Object getDescriptor() {
        // Every instance reports the same shared descriptor.
        return SendModulePreset.INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ModeValue getMode() {
        return modeValue;
    }

    /** @return the amount, which the preset sets only to model objects */
    public ModelObject getAmount() {
        // Throws ClassCastException if amount is not a ModelObject.
        return (ModelObject) amount;
    }
}
