/*
 * Holds eleven PropertyKey objects, all marked ReferenceStrength.STRONG, and returns each through
 * an accessor with a Feature suffix. INSTANCE is the shared instance. The protected constructor
 * lets a subclass create more instances, and each one builds its own fresh key objects.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.ModelObjectType;
import unnamed.NodeType;
import unnamed.PropertyKey;
import unnamed.ReferenceStrength;

/**
 * The keys of AbstractBindingWidget's references, its engine and its two editors, each held
 * strongly.
 */
public class BindingWidgetType implements Context3, ModelObjectType, NodeType, Binding3 {
    public static final BindingWidgetType INSTANCE = new BindingWidgetType();

    /**
     * Eight keys with a _ref suffix come first, then engine and the two editor keys. All pass the
     * same STRONG strength.
     */
    private final PropertyKey sourceRef = new PropertyKey("source_ref", ReferenceStrength.STRONG);
    private final PropertyKey targetRef = new PropertyKey("target_ref", ReferenceStrength.STRONG);
    private final PropertyKey leftRef = new PropertyKey("left_ref", ReferenceStrength.STRONG);
    private final PropertyKey rightRef = new PropertyKey("right_ref", ReferenceStrength.STRONG);
    private final PropertyKey startRef = new PropertyKey("start_ref", ReferenceStrength.STRONG);
    private final PropertyKey endRef = new PropertyKey("end_ref", ReferenceStrength.STRONG);
    private final PropertyKey ownerRef = new PropertyKey("owner_ref", ReferenceStrength.STRONG);
    private final PropertyKey parentRef = new PropertyKey("parent_ref", ReferenceStrength.STRONG);
    private final PropertyKey engine = new PropertyKey("engine", ReferenceStrength.STRONG);
    private final PropertyKey leftEditor = new PropertyKey("left_editor", ReferenceStrength.STRONG);
    private final PropertyKey rightEditor = new PropertyKey("right_editor", ReferenceStrength.STRONG);

    /**
     * Protected rather than private, so subclasses may call it. Every call creates eleven new
     * keys, distinct from those of INSTANCE.
     */
    protected BindingWidgetType() {
    }

    public PropertyKey sourceRefFeature() {
        return sourceRef;
    }

    public PropertyKey targetRefFeature() {
        return targetRef;
    }

    public PropertyKey leftRefFeature() {
        return leftRef;
    }

    public PropertyKey rightRefFeature() {
        return rightRef;
    }

    public PropertyKey startRefFeature() {
        return startRef;
    }

    public PropertyKey endRefFeature() {
        return endRef;
    }

    public PropertyKey ownerRefFeature() {
        return ownerRef;
    }

    public PropertyKey parentRefFeature() {
        return parentRef;
    }

    public PropertyKey engineFeature() {
        return engine;
    }

    public PropertyKey leftEditorFeature() {
        return leftEditor;
    }

    /**
     * The last accessor; like the others it returns the stored final field itself.
     */
    public PropertyKey rightEditorFeature() {
        return rightEditor;
    }
}
