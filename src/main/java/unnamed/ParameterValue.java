/*
 * Declares four calls that each take a key and an owner object: one sets the value's owner, one
 * sets its container, and the other two attach the value to an owner or detach it.
 */
package unnamed;

/**
 * The value of a parameter; a parameter that holds it strongly becomes its owner.
 */
public interface ParameterValue extends AbstractValue, ValueSource3, BaseParameterValue {
    void setOwner(Object key, Object owner);

    void attach(Object key, Object owner);

    void detach(Object key, Object owner);

    void setContainer(Object key, Object owner);
}
