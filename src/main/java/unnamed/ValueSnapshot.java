package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractObservableBoolean.
 */
public abstract class ValueSnapshot extends AbstractObservableBoolean implements Copy {
}
