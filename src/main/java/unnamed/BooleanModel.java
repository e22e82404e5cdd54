/*
 * Lists the views a ToggleParameter offers: a new descriptor, fourteen getters that pair
 * context-side and wrapper-side types, and a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ObjectDescriptor;

/**
 * What ToggleParameter shows of itself: its context and new copies of it under several types.
 */
public interface BooleanModel {
    ObjectDescriptor createDescriptor();

    ParameterDescriptor getContextType();

    Copy getWrapper();

    ContextView getContextView();

    ModelObject getBaseWrapper();

    Session getContextKind();

    BaseComponent getWrapperKind();

    Scope getContextScope();

    Viewable getWrapperScope();

    OwnerDomain getContextSource();

    Connection getWrapperSource();

    Descriptor getContextOwner();

    Binding2 getWrapperOwner();

    ChangeContext getWrapperHandle();

    Binding3 getContextHandle();

    /**
     * Declaring clone here requires implementing classes to make Object.clone public.
     */
    Object clone();
}
