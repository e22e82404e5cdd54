package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A node of the model, contained in or bound to the object that holds it.
 */
public interface Node {
    void setContainer(Object key, ChangeContext container);

    void bind(Object key, ChangeContext owner);
}
