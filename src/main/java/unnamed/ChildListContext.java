/*
 * Holds four keys created once per instance, all STRONG, and each accessor returns the same key
 * every time. Under a strong PropertyKey, ChangeRecord's undo and redo release and reclaim the
 * objects the property holds. children is a ParentProperty while the other three are plain
 * PropertyKeys.
 */
package unnamed;

/**
 * The context of ChildListOwner, Context.INSTANCE: the keys of its ports, its mixer and its
 * children, all of which it owns.
 */
class ChildListContext implements Context {
    private final PropertyKey inputPort = new PropertyKey("input_port", ReferenceStrength.STRONG);
    private final PropertyKey outputPort = new PropertyKey("output_port", ReferenceStrength.STRONG);
    private final PropertyKey mixer = new PropertyKey("mixer", ReferenceStrength.STRONG);
    private final ParentProperty children = new ParentProperty("children", ReferenceStrength.STRONG);

    @Override
    public PropertyKey inputPortProperty() {
        return inputPort;
    }

    @Override
    public PropertyKey outputPortProperty() {
        return outputPort;
    }

    @Override
    public PropertyKey mixerProperty() {
        return mixer;
    }

    @Override
    public ParentProperty childrenProperty() {
        return children;
    }
}
