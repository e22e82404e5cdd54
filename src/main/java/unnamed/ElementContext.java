/*
 * Shares one public INSTANCE, while its protected constructor still allows subclasses. Its two
 * methods only return the inherited uuid and name events as property keys.
 */
package unnamed;

/**
 * The context of an element, as its descriptor gives it: a model context, whose uuid and name keys
 * are NamedElement's uuid and name properties.
 */
public class ElementContext extends ModelContext implements NodeType, ElementNodeType, ObjectType {
    public static final ElementContext INSTANCE = new ElementContext();

    protected ElementContext() {
    }

    public PropertyKey uuidProperty() {
        return getUuidEvents();
    }

    public PropertyKey nameProperty() {
        return getNameEvents();
    }
}
