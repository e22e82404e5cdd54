/*
 * Hooks parameter set-up into ChangeContext: initialize runs the superclass step and then onInit.
 * deserialize is routed through readSettings, so a subclass overrides one reading method. The
 * element list for any feature is getChildren, which is empty in the base. The check and
 * before-change methods are aliases: the four checks all return isAccessible, both connect methods
 * adopt, and every before-change method records a change, with removals and clears recording a
 * null value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * Base of the parameters that build their parts when they are initialised and read their settings
 * from a document. Its liveness checks, before-change notices and child connections are the
 * ChangeContext ones under the names its subclasses use.
 */
public abstract class BaseParameter extends ChangeContext implements ListOwner {
    /** Initialising runs onInit. */
    @Override
    protected void initialize() {
        // Runs before onInit, so parts are built only after the context's own initialisation.
        super.initialize();
        onInit();
    }

    /** Builds the parameter's parts; the base has none. */
    protected void onInit() {
    }

    /** Reads the parameter's settings from the document. */
    public void readSettings(final DocumentReader reader) throws InvalidDocumentException {
        // Calls the ChangeContext reading directly; calling deserialize here would loop back
        // through the override below.
        super.deserialize(reader);
    }

    @Override
    public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
        // Every deserialize call goes to readSettings, so a subclass override of readSettings
        // takes effect on both paths.
        readSettings(reader);
    }

    /** Ends the parameter's life; subclasses release what they hold first. */
    @Override
    public void dispose() {
        super.dispose();
    }

    /** Disposing by this name runs dispose. */
    public void onDispose() {
        // An override of dispose also runs through this call.
        dispose();
    }

    /** @return the children, in order; the base has none */
    public List getChildren() {
        // Collections.EMPTY_LIST is a shared immutable list, so adding to it throws
        // UnsupportedOperationException; subclasses with children override this method.
        return Collections.EMPTY_LIST;
    }

    /** Its list is its children. */
    @Override
    public List getElements(final Object feature) {
        // The feature argument is ignored, so every feature maps to the same children list.
        return getChildren();
    }

    public Object getChildAt(final int index) {
        // On the base's empty list, any index throws IndexOutOfBoundsException.
        return getChildren().get(index);
    }

    public abstract void reset();

    public abstract void start();

    /**
     * All four checks share isAccessible, so they always agree with one another.
     */
    public boolean checkState() {
        return isAccessible();
    }

    public boolean isActive() {
        return isAccessible();
    }

    public boolean isConsistent() {
        return isAccessible();
    }

    public boolean canAccess() {
        return isAccessible();
    }

    /**
     * connectInput and connectChild both adopt the child and differ only by name.
     */
    protected void connectInput(final Object child) {
        adopt(child);
    }

    protected void connectChild(final Object child) {
        adopt(child);
    }

    /**
     * This method and the five reference-change variants below pass the key, object and new value
     * to recordChange, whatever the strong flag is.
     */
    protected void prepareValueChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void prepareReferenceChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void fireBeforeChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void notifyBeforeChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void validateChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void beforeAssign(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    /** Before the element is added to the list at the index. */
    protected void fireBeforeAdd(final Object key, final Object object, final Object element, final int index) {
        // The added element is recorded as the new value; the index does not enter the record.
        recordChange(key, object, element);
    }

    /** Before the element at the index leaves the list. */
    protected void fireBeforeRemove(final Object key, final Object object, final Object element, final int index,
            final boolean flush) {
        // A removal at any index is recorded with null as the new value.
        recordChange(key, object, null);
    }

    /** Before the list is cleared. */
    protected void fireBeforeClear(final Object key, final Object object) {
        // A clear is recorded like a removal, with a null value.
        recordChange(key, object, null);
    }
}
