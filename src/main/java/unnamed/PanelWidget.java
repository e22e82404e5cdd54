/*
 * Each level from panel widget down to model object has a getter for its type and a copy method
 * returning that level's type; implementers supply all ten methods.
 */
package unnamed;

/**
 * A widget of the mixer's panels: a model element whose type and copies it tells at each level of
 * its class. Its descriptor is its type.
 */
public interface PanelWidget extends com.drarovan.ramona.core.ModelObject, com.drarovan.ramona.core.ModelElement {
    PanelWidgetType getPanelWidgetType();

    PanelWidget copyPanelWidget();

    WidgetType getBaseWidgetType();

    Widget copyBaseWidget();

    ComponentType getComponentType();

    Component copyComponent();

    ModelElementType getModelElementType();

    com.drarovan.ramona.core.ModelElement copyModelElement();

    ModelObjectType getModelObjectType();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    @Override
    default Object getDescriptor() {
        return getModelObjectType();
    }
}
