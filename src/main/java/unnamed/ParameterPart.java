/*
 * Five link methods share one signature of key and owner, both typed as Object, so the compiler
 * checks the type of neither.
 */
package unnamed;

/**
 * A model object that a parameter owns under a key as one of its parts. Each link method links the
 * part to its owner under the key; a null owner unlinks it.
 */
public interface ParameterPart extends com.drarovan.ramona.core.ModelObject {
    /**
     * Takes the same arguments as detach, setParent, bind and setOwner; the interface gives no
     * order for calling them.
     */
    void attach(Object key, Object owner);

    void detach(Object key, Object owner);

    void setParent(Object key, Object owner);

    void bind(Object key, Object owner);

    void setOwner(Object key, Object owner);

    /** @return the owner of the part, or null */
    Object getParent();
}
