/*
 * Exposes an object of linked slots under several types: its context as Context3 and Binding3, and
 * new copies as ChangeContext and Copy.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * An object of linked slots, as its views show it: its type under several types and new copies of
 * itself under several types.
 */
public interface SlotContainer {
    ChangeContext copyContext();

    Context3 getContextView();

    Copy copyAsEditor();

    Binding3 getContextBinding();
}
