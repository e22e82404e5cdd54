/*
 * A rule must have initRule called before setParentNode; with assertions enabled, a call in the
 * wrong order fails the check. The node it is given is kept for subclasses.
 */
package unnamed;

/**
 * Base of the lookup rules: a rule is set up, then given the node it applies under.
 */
public abstract class BaseRule {
    protected ParentNode parentNode;
    private boolean initialized;

    protected void initRule() {
        initialized = true;
    }

    protected void setParentNode(final ParentNode parentNode) {
        assert Checks2.check(initialized);
        this.parentNode = parentNode;
    }
}
