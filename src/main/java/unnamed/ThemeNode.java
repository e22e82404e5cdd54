/*
 * Declares four reads: a duplicate typed as ChangeContext, the model context, a copy typed as
 * Copy, and the binding.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A theme element, as its views show it: its context under several types and new copies of itself
 * under several types.
 */
public interface ThemeNode {
    ChangeContext duplicate();

    Context3 getModelContext();

    Copy copyObject();

    Binding3 getBinding();
}
