package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractBooleanProperty: a handle of its flags that stands for it as a device, a
 * track and a component.
 */
public abstract class BooleanPropertyHandle extends AbstractBooleanProperty
        implements Handle, Copy, HandleBase, Device, TrackRef, ItemFactory {
}
