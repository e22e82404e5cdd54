/*
 * Declares four reads: a duplicate typed as ChangeContext, the object context, a copy typed as
 * Copy, and the binding.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A theme value, as its views show it: its context under several types and new copies of itself
 * under several types.
 */
public interface ThemeValueModel {
    ChangeContext duplicate();

    Context3 getObjectContext();

    Copy createCopy();

    Binding3 getBinding();
}
