package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A child of a device, as the device finds it at an index.
 */
public abstract class Child extends ChangeContext implements com.drarovan.ramona.core.Copy {
}
