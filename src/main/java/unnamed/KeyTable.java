/*
 * Supplies property keys through default methods that each throw the exception built by
 * missingKey, so an implementation overrides only the keys its objects have and inherits the
 * throwing behaviour for the rest. The constant zod is one ModuleElement shared by every
 * implementation.
 */
package unnamed;

/**
 * KeyTable of the model; the float_core register list holds its element. A key table gives the
 * keys of the properties its objects have (AbstractBindable's subclasses supply one); asking one
 * for a key its objects do not have throws UnsupportedOperationException.
 */
public interface KeyTable extends KeyRegistry, KeyProvider {
    ModuleElement zod = new ModuleElement();

    default PropertyKey boundObjectKey() {
        throw missingKey("bound object");
    }

    default PropertyKey enabledKey() {
        throw missingKey("enabled");
    }

    default PropertyKey activeKey() {
        throw missingKey("active");
    }

    default PropertyKey nameKey() {
        throw missingKey("name");
    }

    default PropertyKey labelKey() {
        throw missingKey("label");
    }

    default PropertyKey modeKey() {
        throw missingKey("mode");
    }

    default PropertyKey eventKey() {
        throw missingKey("event");
    }

    /**
     * Builds the exception without throwing it, so each default method can throw it itself; the
     * message names the property and this table's toString, giving "no label key in " followed by
     * the table for labelKey.
     */
    private UnsupportedOperationException missingKey(final String property) {
        return new UnsupportedOperationException("no " + property + " key in " + this);
    }
}
