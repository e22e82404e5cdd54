/*
 * Gathers many model-type interfaces into one context type and gives each property-key accessor a
 * default that throws UnsupportedOperationException. A context whose objects have a property
 * overrides the accessor to return the key. Any accessor left as it is fails when called, so a
 * caller may ask a context only for keys that it overrides. DAF and INSTANCE are constants created
 * once, when the interface is initialised, and shared by every implementer.
 */
package unnamed;

/**
 * The context of a model object, as its descriptor gives it; the float_core register list holds
 * its element. A context gives the keys of the properties its objects have (ChildListOwner's
 * context is INSTANCE; a device subclass supplies AbstractDevice's); asking one for a key its
 * objects do not have throws UnsupportedOperationException.
 */
public interface Context extends Context3, NodeType, ContainerNodeType, ObjectType, NodeContext, ContextHolder,
    BindingContext, Settings, ChannelRef, SessionRef, TypeInfo, ParameterDescriptor2, Binding3, Cursor {
    /**
     * A shared module element; like every interface field it is implicitly public, static and
     * final.
     */
    ModuleElement DAF = new ModuleElement();

    /** The context of ChildListOwner. */
    Context INSTANCE = new ChildListContext();

    default PropertyKey inputPortProperty() {
        // The message names the missing key and the context through its toString, for example "no
        // input port key in " followed by this context.
        throw missingKey("input port");
    }

    default PropertyKey outputPortProperty() {
        throw missingKey("output port");
    }

    default PropertyKey mixerProperty() {
        throw missingKey("mixer");
    }

    /**
     * Unlike the other accessors, this one returns a ParentProperty, so an override must return
     * that type or a subtype of it.
     */
    default ParentProperty childrenProperty() {
        throw missingKey("children");
    }

    default PropertyKey nameParam() {
        throw missingKey("name");
    }

    default PropertyKey colorParam() {
        throw missingKey("color");
    }

    default PropertyKey enabledParam() {
        throw missingKey("enabled");
    }

    default PropertyKey labelParam() {
        throw missingKey("label");
    }

    default PropertyKey leftInputParam() {
        throw missingKey("left input");
    }

    default PropertyKey rightInputParam() {
        throw missingKey("right input");
    }

    default PropertyKey leftOutputParam() {
        throw missingKey("left output");
    }

    default PropertyKey rightOutputParam() {
        throw missingKey("right output");
    }

    default PropertyKey mainOutputParam() {
        throw missingKey("main output");
    }

    default PropertyKey leftPortParam() {
        throw missingKey("left port");
    }

    default PropertyKey rightPortParam() {
        throw missingKey("right port");
    }

    default PropertyKey getInputProperty() {
        throw missingKey("input");
    }

    default PropertyKey getOutputProperty() {
        throw missingKey("output");
    }

    default PropertyKey getMutedProperty() {
        throw missingKey("muted");
    }

    default PropertyKey getScrollPositionProperty() {
        throw missingKey("scroll position");
    }

    default PropertyKey getVisibleProperty() {
        throw missingKey("visible");
    }

    /**
     * Returns the exception instead of throwing it, so each default can write throw and needs no
     * return statement. Private interface methods need Java 9 or later.
     */
    private UnsupportedOperationException missingKey(final String property) {
        return new UnsupportedOperationException("no " + property + " key in " + this);
    }
}
