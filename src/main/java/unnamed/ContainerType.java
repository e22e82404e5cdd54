/*
 * One shared instance describes AbstractDeviceContainer. Its children list property is made with
 * STRONG strength, which is what makes the container the owner of its children.
 */
package unnamed;

/**
 * The type of AbstractDeviceContainer: the key of its children, which it owns.
 */
public class ContainerType implements ElementType, DeviceContentType, ContentObjectType, ObjectType {
    public static final ContainerType INSTANCE = new ContainerType();

    private final ListProperty children = new ListProperty("children", ReferenceStrength.STRONG);

    protected ContainerType() {
    }

    public ListProperty childrenProperty() {
        return children;
    }
}
