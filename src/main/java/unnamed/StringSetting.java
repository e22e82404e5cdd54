package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Snapshot;

/**
 * A copy of an AbstractStringSetting, which stands for it under every type it is seen as.
 */
public abstract class StringSetting extends AbstractStringSetting
        implements Entity, Node, Element, Item, Property, Model, Resource, Snapshot {
}
