package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An object bound to a parameter; a parameter that holds it strongly binds it to itself.
 */
public interface BoundObject extends ObjectRef {
    void bind(Object key, ChangeContext owner);
}
