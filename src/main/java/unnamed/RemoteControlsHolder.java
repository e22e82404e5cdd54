/*
 * Declares getters for the holder's default ObjectReference, its EvaluationScope and its
 * descriptors under several types. It also declares copy methods returning the holder as a Copy,
 * Component, Mixer2, AbstractComponent, ItemFactory or ChangeContext. supportsEvaluation is a
 * separate flag beside getEvaluationScope.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ObjectReference;
import com.drarovan.ramona.expression.eval.EvaluationScope;

/**
 * An object that holds remote controls: its descriptor, seen under each of its types, its copies,
 * and the scope its expressions are evaluated in.
 */
public interface RemoteControlsHolder {
    ObjectReference getDefaultReference();

    boolean supportsEvaluation();

    EvaluationScope getEvaluationScope();

    Context3 getContextType();

    Copy createCopy();

    ObjectType getObjectType();

    Component copyComponent();

    SessionRef getSessionRefType();

    Mixer2 copyMixer();

    TypeInfo getTypeInfo();

    AbstractComponent copyAbstractComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory copyItemFactory();

    ChangeContext copyChangeContext();

    Binding3 getBinding();
}
