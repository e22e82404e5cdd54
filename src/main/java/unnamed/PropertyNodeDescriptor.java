/*
 * Holds in one shared INSTANCE the seven keys of PropertyNode and returns each through a ...Field
 * accessor. Only primary and secondary carry ReferenceStrength.STRONG. Name, label, title,
 * description and keyword have no strength, so getLevel returns null for them.
 */
package unnamed;

/**
 * The descriptor of PropertyNode: the keys of its properties. Its two children are held strongly.
 */
public class PropertyNodeDescriptor extends ParameterDescriptor implements ContextHolder, SerialBinding {
    /**
     * Created at class load. Other instances can only come from subclasses or from this package,
     * through the protected constructor.
     */
    public static final PropertyNodeDescriptor INSTANCE = new PropertyNodeDescriptor();

    private final PropertyKey name = new PropertyKey("name");
    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey secondary = new PropertyKey("secondary", ReferenceStrength.STRONG);
    private final PropertyKey label = new PropertyKey("label");
    private final PropertyKey title = new PropertyKey("title");
    private final PropertyKey description = new PropertyKey("description");
    private final PropertyKey keyword = new PropertyKey("keyword");

    protected PropertyNodeDescriptor() {
    }

    public PropertyKey nameField() {
        return name;
    }

    public PropertyKey primaryField() {
        return primary;
    }

    public PropertyKey secondaryField() {
        return secondary;
    }

    public PropertyKey labelField() {
        return label;
    }

    public PropertyKey titleField() {
        return title;
    }

    public PropertyKey descriptionField() {
        return description;
    }

    public PropertyKey keywordField() {
        return keyword;
    }
}
