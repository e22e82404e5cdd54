/*
 * Base of the themed widget types: setUp runs initSupertypes and then initProperties, in that
 * order, so the properties are set with the supertypes already in place. The default
 * initProperties only calls markComplete, so an override that skips super.initProperties() also
 * skips markComplete. newWidget returns whatever the subclass's newContainerWidget builds.
 */
package unnamed;

/**
 * Base of the types of the themed widgets. A concrete type sets its parent type's supertypes as
 * its own, then its properties, which complete it: a widget type declares none of its own.
 */
public abstract class ThemedWidgetType extends WidgetType
        implements MixerWidgetType, ContainerWidgetType, ViewNodeType, RamonaEntityType, RamonaObjectType {
    protected ThemedWidgetType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void setUp() {
        initSupertypes();
        initProperties();
    }

    public abstract void initSupertypes();

    public void initProperties() {
        markComplete();
    }

    /** @return a new widget of this type, made by newContainerWidget */
    public ContainerWidget newWidget() {
        return newContainerWidget();
    }

    protected abstract ContainerWidget newContainerWidget();

    protected abstract com.drarovan.ramona.core.RamonaObject newRamonaObject();

    public abstract boolean isAbstract();

    public abstract String getCategory();
}
