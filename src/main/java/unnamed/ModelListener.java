package unnamed;

/**
 * Told when a property of a model object changes or one of its actions is performed.
 */
public interface ModelListener {
    /** @param value the property's new value, or the call of the action */
    void changed(Object source, Object value);
}
