/*
 * Gives an object's copy context and key context, creates a copy, and returns the binding of its
 * property keys.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An object whose properties can be observed: its copies and the keys of its properties.
 */
public interface ObservableObject {
    ChangeContext copyContext();

    Context3 getKeyContext();

    Copy createCopy();

    Binding3 getKeyBinding();
}
