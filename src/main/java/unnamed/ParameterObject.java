/*
 * Base class whose set-up depends on the entry point. init runs the parent's init and then the
 * onInitialize hook. initFrom with a model runs only the parent's init. initFrom with a stored
 * state hands the object to the input to restore.
 */
package unnamed;

import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ObjectInput;

/**
 * A copy of a ParameterBase2, and the base of the parameters that set themselves up on one of
 * three init paths: init, which runs onInitialize, or either initFrom.
 */
public abstract class ParameterObject extends ParameterBase2 implements Copy, ItemFactory {
    /** ParameterBase2's initialize is final and empty, so the set-up runs here. */
    @Override
    protected void init() {
        super.init();
        // Runs after super.init, so the hook sees the parent already set up.
        onInitialize();
    }

    /** Sets up what the parameter holds; the base holds nothing. */
    protected void onInitialize() {
    }

    /** Initialises a parameter made in the given model; the base keeps nothing of it. */
    public void initFrom(final ModelObject context) {
        // Calls super.init, not this.init, so onInitialize does not run on this path.
        super.init();
    }

    /** Initialises a parameter from its stored state. */
    public void initFrom(final ObjectInput input) {
        // Neither init nor onInitialize runs here; the state comes from restoreInto.
        input.restoreInto(this);
    }
}
