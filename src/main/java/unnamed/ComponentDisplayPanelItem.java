/*
 * Singleton descriptor for DisplayPanelComponent objects. It registers the base attributes plus a
 * not_engine flag set to TRUE and reports the type as visible and concrete under the
 * device/panel/displays category. New objects come from the public constructor, and the default
 * object is the shared one from DisplayPanelComponent.getDefault.
 */
package unnamed;

import java.util.List;

public class ComponentDisplayPanelItem
    extends ObjectTypeDescriptor
{
    public static final ComponentDisplayPanelItem INSTANCE = new ComponentDisplayPanelItem();

    private ComponentDisplayPanelItem()
    {
        super("component_display_panel_item", 1704);
    }

    @Override
    public void register()
    {
        addAttributes(ObjectTypeDescriptor.BASE_ATTRIBUTES);
    }

    @Override
    protected void addAttributes(List attributes) {
        super.addAttributes(attributes);
        // The flag is set after the superclass has added the given attributes.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void finishRegistration() {
        super.finishRegistration();
    }

    @Override
    public Class getObjectClass()
    {
        return DisplayPanelComponent.class;
    }

    protected DisplayPanelComponent createItem() {
        return new DisplayPanelComponent();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public DisplayPanelComponent getItem()
    {
        return DisplayPanelComponent.getDefault();
    }

    @Override
    public boolean isAbstract()
    {
        return false;
    }

    @Override
    public String getCategoryPath() {
        return "device/panel/displays";
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getDefaultObject() {
        return getItem();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createObject() {
        return createItem();
    }
}
