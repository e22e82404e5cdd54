package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A binding that a parameter holds; a parameter that holds it strongly becomes its owner.
 */
public interface Binding4 extends BindingBase {
    void setOwner(Object key, ChangeContext owner);

    void bind(Object key, ChangeContext owner);
}
