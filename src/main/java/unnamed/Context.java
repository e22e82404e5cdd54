package unnamed;

/**
 * The context of a model object, as its descriptor gives it; the float_core register list holds
 * its element. A context gives the keys of the properties its objects have; asking one for a key
 * its objects do not have throws UnsupportedOperationException.
 */
public interface Context extends Context3, NodeType, ContainerNodeType, ObjectType {
    ModuleElement DAF = new ModuleElement();

    /** The context of ChildListOwner. */
    Context INSTANCE = new ChildListContext();

    default PropertyKey inputPortProperty() {
        throw new UnsupportedOperationException();
    }

    default PropertyKey outputPortProperty() {
        throw new UnsupportedOperationException();
    }

    default PropertyKey mixerProperty() {
        throw new UnsupportedOperationException();
    }

    default ParentProperty childrenProperty() {
        throw new UnsupportedOperationException();
    }
}
