/*
 * Declares access to a parameter's context and binding, plus three ways to duplicate it: as a
 * change context, a copy or a clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What AbstractParameter16 shows of itself.
 */
public interface ParameterSource3 {
    ChangeContext duplicate();

    Context3 getContext();

    Copy toCopy();

    Binding3 getBinding();

    Object clone();
}
