package unnamed;

/**
 * The value of a parameter; a parameter that holds it strongly becomes its owner.
 */
public interface ParameterValue extends AbstractValue {
    void setOwner(Object key, Object owner);
}
