package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A connection of the model, the base of the value parameters that connect a value to a target.
 */
public abstract class Connection extends ChangeContext implements Connectable2 {
}
