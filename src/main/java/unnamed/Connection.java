package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.serial.SerialData;

/**
 * A connection of the model, the base of the value parameters that connect a value to a target.
 * It runs onCreate when initialised and onDispose when disposed, and restores its state from
 * stored data or from another connection of its class.
 */
public abstract class Connection extends BaseComponent implements Connectable2 {
    @Override
    protected void initialize() {
        super.initialize();
        onCreate();
    }

    /** Builds what the connection holds; the base holds nothing. */
    protected void onCreate() {
    }

    /** Takes the property values of another connection of the same class. */
    public void restoreState(final ChangeContext context) {
        DescriptorFactory.copyProperties(context, this);
    }

    public void restoreState(final SerialData state) {
        state.restoreInto(this);
    }

    @Override
    public void dispose() {
        onDispose();
    }

    /** Ends the connection's life; subclasses release what they hold first. */
    public void onDispose() {
        super.dispose();
    }
}
