/*
 * A read-only view handed to a rule lookup: its matcher, its subject, and values looked up by
 * class.
 */
package unnamed;

/**
 * The context of a lookup: the subject looked up, the matcher that accepts it under a node, and
 * the values found by class.
 */
public interface LookupContext {
    RuleMatcher getMatcher();

    Object getSubject();

    /** @return the value of the class in the context, or null */
    Object lookup(Class type);
}
