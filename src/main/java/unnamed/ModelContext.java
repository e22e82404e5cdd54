/*
 * Gives out the uuid and name property keys, one pair for each instance. DEFAULT is a shared
 * instance, and the protected constructor lets subclasses make more.
 */
package unnamed;

/**
 * The context of the model's identified items and elements: the keys of their uuid and name. The
 * float_core register list holds its element.
 */
public class ModelContext implements Context3, SinkInfo, Binding3 {
    public static final ModuleElement DAF = new ModuleElement();
    public static final ModelContext DEFAULT = new ModelContext();

    /**
     * Each instance makes its own keys, so two contexts never share a key object.
     */
    private final PropertyKey uuid = new PropertyKey("uuid");
    private final PropertyKey name = new PropertyKey("name");

    protected ModelContext() {
    }

    public PropertyKey getUuidEvents() {
        return uuid;
    }

    public PropertyKey getNameEvents() {
        return name;
    }
}
