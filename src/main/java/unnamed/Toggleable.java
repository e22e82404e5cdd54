/*
 * Declares the accessors through which a toggle hands out its model, editor and descriptor, the
 * view, rendering, control and state objects built over it, and its change source and target.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * Something that toggles: what it tells of its type and the views of it that it hands out.
 */
public interface Toggleable {
    ParameterDescriptor2 getModel();

    Copy getEditor();

    Descriptor getDescriptor();

    View getView();

    Renderer getRenderer();

    Controller getController();

    TypeInfo getOwner();

    AbstractComponent getBinding();

    StateDescriptor getState();

    Node getHandle();

    ChangeContext getSource();

    ContextSource getTarget();
}
