/*
 * Supplies parameter property keys through default methods that throw the exception built by
 * missingKey unless an implementation overrides them. INSTANCE is one shared BindableKind, created
 * when the interface is initialized.
 */
package unnamed;

/**
 * The kind of a parameter. A kind gives the keys of the properties its objects have
 * (AbstractBindable2's kind is INSTANCE); asking one for a key its objects do not have throws
 * UnsupportedOperationException.
 */
public interface Kind extends Schema, Context3, TypeInfo, ParameterDescriptor2, Binding3 {
    /** The kind of AbstractBindable2. */
    Kind INSTANCE = new BindableKind();

    default PropertyKey getValueProperty() {
        throw missingKey("value");
    }

    default PropertyKey getEnabledProperty() {
        throw missingKey("enabled");
    }

    default PropertyKey getSourceProperty() {
        throw missingKey("source");
    }

    /**
     * Returns the exception without throwing it; each default throws it, naming the property and
     * this kind's toString.
     */
    private UnsupportedOperationException missingKey(final String property) {
        return new UnsupportedOperationException("no " + property + " key in " + this);
    }
}
