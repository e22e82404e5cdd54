/*
 * Lets a node property take named attributes and report the reference strength its holder keeps it
 * under.
 */
package unnamed;

/**
 * Describes a property of a node; it can carry named attributes.
 */
public interface PropertyDescriptor {
    void setAttribute(String name, Object value);

    /** @return how the holder keeps the property's value: a strong reference owns it */
    ReferenceStrength getReferenceStrength();
}
