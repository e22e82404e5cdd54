package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A port of a component. An object that holds it strongly becomes its owner.
 */
public interface Port {
    void setOwner(Object key, ChangeContext owner);

    void setContainer(Object key, ChangeContext owner);

    void bind(Object key, ChangeContext owner);
}
