package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an ObservableValue.
 */
public abstract class ValueCopy extends ObservableValue implements Copy, ItemCopy, ValueCopier, Binding2 {
}
