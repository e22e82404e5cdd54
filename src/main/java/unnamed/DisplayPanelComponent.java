/*
 * A model object whose descriptor is always the ComponentDisplayPanelItem singleton. getDefault
 * returns one shared instance made at class load, and the implicit public constructor still allows
 * others.
 */
package unnamed;

/**
 * A component shown on a device's display panel; ComponentDisplayPanelItem describes it.
 */
public class DisplayPanelComponent implements com.drarovan.ramona.core.ModelObject {
    private static final DisplayPanelComponent DEFAULT = new DisplayPanelComponent();

    public static DisplayPanelComponent getDefault() {
        return DEFAULT;
    }

    @Override
    public Object getDescriptor() {
        return ComponentDisplayPanelItem.INSTANCE;
    }
}
