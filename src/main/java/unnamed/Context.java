package unnamed;

/**
 * The context of a model object, as its descriptor gives it; the float_core register list holds
 * its element. The keys of AbstractDevice's properties are asked of the context that a device
 * subclass supplies; a context without such a key throws when asked for it.
 */
public interface Context extends Context3, NodeContext, ContextHolder, BindingContext {
    ModuleElement DAF = new ModuleElement();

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

    private UnsupportedOperationException missingKey(final String property) {
        return new UnsupportedOperationException("no " + property + " key in " + this);
    }
}
