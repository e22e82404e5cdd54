/*
 * Extends Binding5's life cycle with two hooks that run after the superclass work: initialize
 * calls initSubcomponents, and deserialize calls restoreBindings once the document has been read,
 * so both hooks see a fully set-up superclass. Subclasses also supply descriptors and copies of
 * the element under many types.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ElementHandle;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base of the model's elements: it builds its subcomponents when initialised and restores its
 * bindings after it is read from a document. Its copies stand for it under several types.
 */
public abstract class BaseElement extends Binding5 {
    @Override
    protected void initialize() {
        super.initialize();
        // Runs after super.initialize, so a subclass's builders can rely on the base state.
        initSubcomponents();
    }

    /** Builds what the element holds; the base holds nothing. */
    protected void initSubcomponents() {
    }

    @Override
    public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
        super.deserialize(reader);
        // If super.deserialize throws InvalidDocumentException, the exception propagates and
        // restoreBindings never runs.
        restoreBindings(reader);
    }

    /** Makes the bindings that the document did not hold; the base has none. */
    public void restoreBindings(final DocumentReader reader) throws InvalidDocumentException {
    }

    public abstract Context3 getTypeDescriptor();

    public abstract ModelElement getCopy();

    public abstract Holder getDescriptorBase();

    public abstract BaseElement getCopyAsSlot();

    public abstract Binding3 getBindingDescriptor();

    public abstract Binding5 getCopyBase();

    public abstract SpecDescriptor getDescriptorTyped();

    public abstract AbstractNode getCopyTyped();

    public abstract ElementHandle getCopyHandle();

    public abstract ElementDescriptor getDescriptorHandle();
}
