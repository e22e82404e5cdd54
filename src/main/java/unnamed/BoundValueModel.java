/*
 * Pairs type getters with copy methods: Context3 with Copy, the theme ModelType with the theme
 * ModelElement, and Holder with AbstractNode. It also gives a ChangeContext copy and the binding
 * type.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ModelElement;
import com.drarovan.flt.widget.theme.ModelType;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A bound value, as its views show it: its context under several types and new copies of itself
 * under several types.
 */
public interface BoundValueModel {
    Context3 getContextDescriptor();

    Copy copyObject();

    ModelType getModelType();

    ModelElement copyElement();

    Holder getHolderType();

    AbstractNode copyNode();

    ChangeContext copyChangeContext();

    Binding3 getBindingType();
}
