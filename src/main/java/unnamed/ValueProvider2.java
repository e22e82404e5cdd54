/*
 * Declares argument-free accessors that return this object under many types, from Context3 to
 * Binding3, plus clone and currentValue; because interface methods are public, implementers must
 * make clone public.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * What ObservableValue shows of itself: its context and copies of itself under several types, and
 * its current value.
 */
public interface ValueProvider2 {
    Context3 asContext();

    Copy asCoreElement();

    ElementHost asHost();

    BaseObject2 asObject();

    ContextSource asSource();

    ItemCopy asItem();

    RootContext asRoot();

    ValueCopier asValueCopy();

    Descriptor asProcessor();

    Binding2 asTarget();

    ChangeContext asEventTarget();

    Binding3 asComponent();

    Object clone();

    ValueLike currentValue();
}
