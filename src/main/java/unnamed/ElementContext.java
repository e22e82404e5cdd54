package unnamed;

/**
 * The context of an element, as its descriptor gives it: the keys of NamedElement's uuid and name.
 */
public class ElementContext implements NodeType, ElementNodeType, ObjectType {
    public static final ElementContext INSTANCE = new ElementContext();

    private final PropertyKey uuid = new PropertyKey("uuid");
    private final PropertyKey name = new PropertyKey("name");

    protected ElementContext() {
    }

    public PropertyKey uuidProperty() {
        return uuid;
    }

    public PropertyKey nameProperty() {
        return name;
    }
}
