/*
 * setUp runs initializeType and then completeInitialization, which marks the type complete;
 * subclasses supply initializeType, the two factories and the abstract and category answers, and
 * newWidget simply calls createPanelWidget.
 */
package unnamed;

import java.util.List;

/**
 * Base of the types of the mixer-panel widgets. A concrete type adds its parent type's
 * constructors, the types that set it up, as its supertypes and then completes itself.
 */
public abstract class PanelWidgetType extends WidgetType
        implements MixerWidgetType, ContainerWidgetType, ComponentType, ModelElementType, ModelObjectType {
    protected PanelWidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void setUp() {
        // Anything a subclass registers, such as supertypes through addConstructors, belongs in
        // initializeType so that it comes before markComplete.
        initializeType();
        completeInitialization();
    }

    public abstract void initializeType();

    protected void addConstructors(final List constructors) {
        // Only forwards the list: the given constructors become the supertypes unchanged.
        addSupertypes(constructors);
    }

    public void completeInitialization() {
        markComplete();
    }

    /** @return a new widget of this type, made by createPanelWidget */
    public PanelWidget newWidget() {
        return createPanelWidget();
    }

    protected abstract PanelWidget createPanelWidget();

    protected abstract com.drarovan.ramona.core.ModelElement createModelElement();

    public abstract boolean isAbstractType();

    public abstract String getCategoryPath();
}
