package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A handle of an ObservableValueBase: a copy of it.
 */
public abstract class ObjectHandle extends ObservableValueBase implements Copy, ItemFactory {
}
