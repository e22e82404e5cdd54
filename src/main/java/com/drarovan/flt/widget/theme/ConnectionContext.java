/*
 * Holds sixteen PropertyKey objects, each built with ReferenceStrength.STRONG, and returns each
 * through a get…Reference accessor. The shared instance is named DEFAULT rather than INSTANCE. The
 * protected constructor still lets subclasses create more instances, each with its own keys. Like
 * BoundValueContext, it extends Holder and passes null to Holder's constructor.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Holder;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractConnection's sixteen references, each held strongly. As a Holder it holds
 * no value.
 */
public class ConnectionContext extends Holder implements Context3, Binding3 {
    /**
     * Built during class initialization; after that, its final key fields never change.
     */
    public static final ConnectionContext DEFAULT = new ConnectionContext();

    /**
     * The keys come in pairs (parent and owner, source and target route, input and output
     * terminal, control and feedback link, lower and upper bound, start and end offset), followed
     * by four single keys: alias, label, tag and mark.
     */
    private final PropertyKey parent = new PropertyKey("parent", ReferenceStrength.STRONG);
    private final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.STRONG);
    private final PropertyKey sourceRoute = new PropertyKey("source_route", ReferenceStrength.STRONG);
    private final PropertyKey targetRoute = new PropertyKey("target_route", ReferenceStrength.STRONG);
    private final PropertyKey inputTerminal = new PropertyKey("input_terminal", ReferenceStrength.STRONG);
    private final PropertyKey outputTerminal = new PropertyKey("output_terminal", ReferenceStrength.STRONG);
    private final PropertyKey controlLink = new PropertyKey("control_link", ReferenceStrength.STRONG);
    private final PropertyKey feedbackLink = new PropertyKey("feedback_link", ReferenceStrength.STRONG);
    private final PropertyKey lowerBound = new PropertyKey("lower_bound", ReferenceStrength.STRONG);
    private final PropertyKey upperBound = new PropertyKey("upper_bound", ReferenceStrength.STRONG);
    private final PropertyKey startOffset = new PropertyKey("start_offset", ReferenceStrength.STRONG);
    private final PropertyKey endOffset = new PropertyKey("end_offset", ReferenceStrength.STRONG);
    private final PropertyKey alias = new PropertyKey("alias", ReferenceStrength.STRONG);
    private final PropertyKey label = new PropertyKey("label", ReferenceStrength.STRONG);
    private final PropertyKey tag = new PropertyKey("tag", ReferenceStrength.STRONG);
    private final PropertyKey mark = new PropertyKey("mark", ReferenceStrength.STRONG);

    /**
     * Java runs this superclass call first, then the key field initializers, so the keys exist
     * once construction returns.
     */
    protected ConnectionContext() {
        super(null);
    }

    /**
     * Each accessor returns its final field directly, so repeated calls give the same key object.
     */
    public PropertyKey getParentReference() {
        return parent;
    }

    public PropertyKey getOwnerReference() {
        return owner;
    }

    public PropertyKey getSourceRouteReference() {
        return sourceRoute;
    }

    public PropertyKey getTargetRouteReference() {
        return targetRoute;
    }

    public PropertyKey getInputTerminalReference() {
        return inputTerminal;
    }

    public PropertyKey getOutputTerminalReference() {
        return outputTerminal;
    }

    public PropertyKey getControlLinkReference() {
        return controlLink;
    }

    public PropertyKey getFeedbackLinkReference() {
        return feedbackLink;
    }

    public PropertyKey getLowerBoundReference() {
        return lowerBound;
    }

    public PropertyKey getUpperBoundReference() {
        return upperBound;
    }

    public PropertyKey getStartOffsetReference() {
        return startOffset;
    }

    public PropertyKey getEndOffsetReference() {
        return endOffset;
    }

    public PropertyKey getAliasReference() {
        return alias;
    }

    public PropertyKey getLabelReference() {
        return label;
    }

    public PropertyKey getTagReference() {
        return tag;
    }

    /**
     * The last of the sixteen. Adding a key means adding a field, a name and an accessor in the
     * same pattern.
     */
    public PropertyKey getMarkReference() {
        return mark;
    }
}
