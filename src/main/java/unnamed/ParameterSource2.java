/*
 * Declares read access to a parameter's curve and easing, its enabled, muted, visible, writable,
 * bypassed and locked flags, an exponent parameter and a timeout. It also declares access to the
 * parameter's context, binding, descriptor and state, each under a different interface type, plus
 * a clone.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DoubleParameter;

/**
 * What AbstractParameter23 shows of itself: its curves and flags, and its schema and new copies of
 * it under several types.
 */
public interface ParameterSource2 {
    CurveType getCurve();

    CurveType getEasing();

    boolean isEnabled();

    boolean isMuted();

    boolean isVisible();

    boolean isWritable();

    DoubleParameter getExponentParameter();

    boolean isBypassed();

    boolean isLocked();

    int getTimeout();

    Context3 getContext();

    Copy getCopy();

    SpecView getSpecView();

    BaseNode2 getBaseNode();

    SpecRef getSpecRef();

    BaseObject3 getDescriptorHandle();

    KeyTable getKeyTable();

    Copyable getCopyable();

    ChangeContext getChangeContext();

    Binding3 getBinding();

    Object clone();

    Connectable2 getConnectable();
}
