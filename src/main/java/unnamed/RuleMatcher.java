/*
 * A single predicate over a ParentNode and an untyped subject.
 */
package unnamed;

/**
 * Decides whether a subject matches under a node.
 */
public interface RuleMatcher {
    boolean accepts(ParentNode node, Object subject);
}
