/*
 * Gives each observable model object a life, an owning thread, a place in a tree of owners and one
 * route for its property changes. An object is accessible only on the thread that constructed it
 * and until dispose runs. Dispose cascades to the objects this one adopted or that named it as
 * owner, as long as they still name it. setOwner keeps the owner's owned list in step from the
 * child's side, adopt fills the adopted list from the owner's side, and reclaim does both. Every
 * record, notify or before method ends in one recordChange, which passes key, object and value to
 * the recorder shared by all instances.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.ramona.serial.SerialDocument;
import com.drarovan.ramona.serial.SerialInput;

import unnamed.ValueChangeSupport;

/**
 * Base of the model's observable objects. An object belongs to the thread that made it and may be
 * used there until it is disposed. It may be owned by another object, its parent, and owns what it
 * adopts: disposing it disposes what it still owns. Each change of a property passes through
 * recordChange, which hands it to the installed ChangeRecorder.
 */
public abstract class ChangeContext {
    /**
     * Shared by every instance on every thread; recordChange copies it into a local before using
     * it.
     */
    private static ChangeRecorder changeRecorder;

    /**
     * Captured while the constructor runs, so the object belongs to whichever thread built it,
     * including a copy made by DescriptorFactory.
     */
    private final Thread ownerThread = Thread.currentThread();
    private boolean disposed;
    /**
     * May be any object, not only a ChangeContext; only a ChangeContext owner gets this object in
     * its owned list, and dispose leaves this field pointing at the owner.
     */
    private Object owner;
    /**
     * Filled from the owner's side by adopt, each child once; an entry is disposed with this
     * object only while its owner field points here.
     */
    private final List<ChangeContext> adopted = new ArrayList<>();
    /**
     * Filled from the child's side by setOwner: a child leaves the old owner's list when it moves,
     * so a move does not leave it in two lists.
     */
    private final List<ChangeContext> owned = new ArrayList<>();
    /**
     * Appended to by addReferrer in call order; the same referrer registered twice appears twice.
     */
    private final List<Object> referrers = new ArrayList<>();

    /** Installs what property changes are recorded into; null records nothing. */
    public static void setChangeRecorder(final ChangeRecorder recorder) {
        // A recordChange that has already read the old recorder still hands its change to that
        // one.
        changeRecorder = recorder;
    }

    // ------------------------------------------------------------------ life

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * isRemoved, isReleased and isDisposed give the same answer.
     */
    public boolean isRemoved() {
        return isDisposed();
    }

    public boolean isReleased() {
        return isDisposed();
    }

    /** Disposes this object and what it still owns of what it adopted or was made the owner of. */
    public void dispose() {
        // Set before the children are visited, so if a child's dispose reaches back to this object
        // through a cycle of owners, isDisposed is already true here and the recursion stops.
        disposed = true;
        // A snapshot is iterated so that a child's dispose, or an override that calls setOwner and
        // edits this object's owned list, cannot disturb the loop. A child held in both lists
        // appears twice; the second visit finds it disposed and skips it.
        final List<ChangeContext> children = new ArrayList<>(adopted);
        children.addAll(owned);
        for (final ChangeContext child : children) {
            // A child adopted here but since given another owner, or none, is left alone. Example:
            // A adopts B, then B.setOwner(k, C); A.dispose() does not dispose B, while C.dispose()
            // would, through C's owned list.
            if (child.owner == this && !child.isDisposed()) {
                child.dispose();
            }
        }
        // Cleared only after the loop; the children keep their owner field, so getParent on a
        // disposed child still returns this object.
        adopted.clear();
        owned.clear();
    }

    /**
     * release, destroy and onDispose only call dispose, so an override of dispose changes all of
     * them.
     */
    public void release() {
        dispose();
    }

    public void destroy() {
        dispose();
    }

    public void onDispose() {
        dispose();
    }

    /** @return whether the calling thread is the object's own and the object is not disposed */
    public boolean isAccessible() {
        // False on any other thread even before disposal, and false on the owner thread once
        // dispose has run.
        return !disposed && Thread.currentThread() == ownerThread;
    }

    /**
     * Every check from isValid down to isBound returns isAccessible, so an override of
     * isAccessible changes all of them at once.
     */
    public boolean isValid() {
        return isAccessible();
    }

    public boolean isAccessAllowed() {
        return isAccessible();
    }

    public boolean isEventThread() {
        return isAccessible();
    }

    public boolean isEditable() {
        return isAccessible();
    }

    public boolean isOwnerThread() {
        return isAccessible();
    }

    public boolean isInitialized() {
        return isAccessible();
    }

    public boolean isOnOwnerThread() {
        return isAccessible();
    }

    public boolean isThreadValid() {
        return isAccessible();
    }

    public boolean isCurrent() {
        return isAccessible();
    }

    public boolean hasAccess() {
        return isAccessible();
    }

    public boolean canAccess() {
        return isAccessible();
    }

    public boolean isOnValidThread() {
        return isAccessible();
    }

    public boolean isValidThread() {
        return isAccessible();
    }

    public boolean isMutable() {
        return isAccessible();
    }

    public boolean isEvaluable2() {
        return isAccessible();
    }

    public boolean con() {
        return isAccessible();
    }

    public boolean isReadable() {
        return isAccessible();
    }

    public boolean isAccessThread() {
        return isAccessible();
    }

    public boolean isMainThread() {
        return isAccessible();
    }

    public boolean isSetUp() {
        return isAccessible();
    }

    public boolean isBound() {
        return isAccessible();
    }

    /** @return whether the object takes no more listeners: once it is disposed */
    public boolean isFrozen() {
        // Tied only to disposal, so a live object is not frozen here; isSealed, isLocked and
        // isReadOnly give the same answer.
        return isDisposed();
    }

    public boolean isSealed() {
        return isFrozen();
    }

    public boolean isLocked() {
        return isFrozen();
    }

    public boolean isReadOnly() {
        return isFrozen();
    }

    /** @return whether listeners are being told of a change on this thread */
    public boolean isNotifying() {
        // A static call with no argument: the answer does not depend on this object, so every
        // object reports the same value at a given moment.
        return ValueChangeSupport.isNotifying();
    }

    /**
     * isBusy, isUpdating and isChanging are further names for isNotifying.
     */
    public boolean isBusy() {
        return isNotifying();
    }

    public boolean isUpdating() {
        return isNotifying();
    }

    public boolean isChanging() {
        return isNotifying();
    }

    /** A disposed object holds no invariant; subclasses check their own on top. */
    public void checkInvariants() throws InvariantFailedException {
        // Only disposal is checked here, so any live object passes; validate and
        // validateInvariants run this same check.
        if (disposed) {
            throw new InvariantFailedException("disposed object " + this);
        }
    }

    public void validate() throws InvariantFailedException {
        checkInvariants();
    }

    public void validateInvariants() throws InvariantFailedException {
        checkInvariants();
    }

    /** Sets the object up once it is made; init is the same step under its other name. */
    protected void initialize() {
    }

    /**
     * init and the on-hooks below all call initialize, so overriding initialize covers every name,
     * while overriding one of them leaves the others unchanged.
     */
    protected void init() {
        initialize();
    }

    protected void onActivate() {
        initialize();
    }

    protected void onInitialize() {
        initialize();
    }

    protected void onCreated() {
        initialize();
    }

    /** Reads the object's state from the document; read and load are other names for it. */
    public void deserialize(final DocumentReader reader) throws InvalidDocumentException {
        // The reader is handed this object to fill; read, readState, readFrom(DocumentReader) and
        // load all route here, so one override covers them.
        reader.readInto(this);
    }

    /** A serial document is read as any document reader; an override of this one reads it first. */
    public void deserialize(final SerialDocument document) throws InvalidDocumentException {
        // The cast makes the call resolve to the DocumentReader overload; without it, the call
        // would pick this SerialDocument overload again and recurse until the stack overflows.
        deserialize((DocumentReader) document);
    }

    public void read(final DocumentReader reader) throws InvalidDocumentException {
        deserialize(reader);
    }

    public void readState(final DocumentReader reader) throws InvalidDocumentException {
        deserialize(reader);
    }

    /** A serial input is a document reader, so an override of readFrom(DocumentReader) reads it too. */
    public void readFrom(final SerialInput input) throws InvalidDocumentException {
        // The cast makes the call pick the DocumentReader overload of readFrom; without it the
        // call would resolve to this method and recurse.
        readFrom((DocumentReader) input);
    }

    public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
        deserialize(reader);
    }

    /**
     * Goes through the SerialDocument overload of deserialize, so a subclass override of that
     * overload takes effect here.
     */
    public void readFromDocument(final SerialDocument document) throws InvalidDocumentException {
        deserialize(document);
    }

    public void load(final DocumentReader reader) throws InvalidDocumentException {
        deserialize(reader);
    }

    // ------------------------------------------------------------------ ownership, owned side

    /** Makes the owner hold this object under the key of one of its properties; null releases it. */
    public void setOwner(final Object key, final Object owner) {
        // The object first leaves the previous owner's owned list, so a move to a new owner, or to
        // the same one again, leaves exactly one entry in the current owner's list.
        if (this.owner instanceof ChangeContext) {
            ((ChangeContext) this.owner).owned.remove(this);
        }
        // A null or non-ChangeContext owner is stored but gets no back-link, so no owner's dispose
        // reaches this object through it.
        this.owner = owner;
        if (owner instanceof ChangeContext) {
            ((ChangeContext) owner).owned.add(this);
        }
    }

    /**
     * setContainer, bind, attach, setParent, detach and attachTo all pass their arguments
     * unchanged to setOwner.
     */
    public void setContainer(final Object key, final Object owner) {
        setOwner(key, owner);
    }

    public void bind(final Object key, final Object owner) {
        setOwner(key, owner);
    }

    public void attach(final Object key, final Object owner) {
        setOwner(key, owner);
    }

    public void setParent(final Object key, final Object owner) {
        setOwner(key, owner);
    }

    public void detach(final Object key, final Object owner) {
        setOwner(key, owner);
    }

    public void attachTo(final Object key, final Object owner) {
        setOwner(key, owner);
    }

    /** @return the object that owns this one, or null */
    public Object getParent() {
        return owner;
    }

    /** @return the nearest object up the chain of owners that is of the type, or null */
    public Object findAncestor(final Class<?> type) {
        // The walk starts at the owner, so this object itself is not returned even when it is of
        // the type.
        Object ancestor = owner;
        while (ancestor != null && !type.isInstance(ancestor)) {
            // An owner that is not a ChangeContext and not of the type ends the walk with null.
            // Example: C is owned by B, which is owned by A; C.findAncestor(A.class) visits B,
            // then A, and returns A.
            ancestor = ancestor instanceof ChangeContext ? ((ChangeContext) ancestor).owner : null;
        }
        return ancestor;
    }

    public boolean isKindOf(final Class<?> type) {
        return type.isInstance(this);
    }

    /** Registers an object that refers to this one under the key of one of its properties. */
    public void addReferrer(final Object key, final Object referrer) {
        referrers.add(referrer);
    }

    /** @return the objects that refer to this one, in the order they were registered */
    public List<Object> getReferrers() {
        // Returns the live list rather than a copy, so changes the caller makes to it show up in
        // this object.
        return referrers;
    }

    // ------------------------------------------------------------------ ownership, owner side

    /** Takes a strongly referenced object among those that this one disposes with itself. */
    protected void adopt(final Object child) {
        // Only ChangeContext children are kept, each once. Adopting does not set the child's
        // owner, so dispose reaches the child only when its owner is also this object, as reclaim
        // and DescriptorFactory.copy arrange.
        if (child instanceof ChangeContext && !adopted.contains(child)) {
            adopted.add((ChangeContext) child);
        }
    }

    /**
     * Every name from adoptChild to retainTarget passes the child unchanged to adopt.
     */
    protected void adoptChild(final Object child) {
        adopt(child);
    }

    protected void attachChild(final Object child) {
        adopt(child);
    }

    protected void attach(final Object child) {
        adopt(child);
    }

    protected void retain(final Object child) {
        adopt(child);
    }

    protected void retainBoundObject(final Object child) {
        adopt(child);
    }

    protected void addStrongReference(final Object child) {
        adopt(child);
    }

    protected void registerChild(final Object child) {
        adopt(child);
    }

    protected void registerOwned(final Object child) {
        adopt(child);
    }

    protected void attachReference(final Object child) {
        adopt(child);
    }

    protected void registerReference(final Object child) {
        adopt(child);
    }

    protected void addChild(final Object child) {
        adopt(child);
    }

    protected void retainPort(final Object child) {
        adopt(child);
    }

    protected void onChildAdded(final Object child) {
        adopt(child);
    }

    protected void retainStrong(final Object child) {
        adopt(child);
    }

    protected void childAdded(final Object child) {
        adopt(child);
    }

    protected void addChangeContext(final Object child) {
        adopt(child);
    }

    protected void registerContext(final Object child) {
        adopt(child);
    }

    protected void retainTarget(final Object child) {
        adopt(child);
    }

    /** Owns the object under the key again, as a setter of a strong reference does: undo and redo call it. */
    public void reclaim(final Object key, final ChangeContext child) {
        // setOwner runs first and also puts the child in this object's owned list; adopt then adds
        // it to adopted, so the child sits in both lists, and dispose skips its second visit.
        child.setOwner(key, this);
        adopt(child);
    }

    /** @return what this object adopted and still owns, in adoption order: what dispose disposes */
    protected List<ChangeContext> getAdopted() {
        // A fresh list is built on each call, in adoption order; adopted children that are now
        // owned elsewhere, or already disposed, are left out.
        final List<ChangeContext> owned = new ArrayList<>();
        for (final ChangeContext child : adopted) {
            if (child.owner == this && !child.isDisposed()) {
                owned.add(child);
            }
        }
        return owned;
    }

    // ------------------------------------------------------------------ change recording

    /** Hands a change of the object's property under the key to the installed recorder. */
    protected void recordChange(final Object key, final Object object, final Object value) {
        // The field is read once into a local so that the null check and the call see the same
        // recorder; with none installed, the change is dropped.
        final ChangeRecorder recorder = changeRecorder;
        if (recorder != null) {
            recorder.recordChange(key, object, value);
        }
    }

    /**
     * This variant and all the ones below it end in the three-argument call, so a recorder sees
     * only key, object and value.
     */
    protected void recordChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void recordReferenceChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    /**
     * Primitive values are boxed on the way: recordIntChange(k, o, 5) reaches the recorder as
     * Integer 5, a double as Double, a boolean as Boolean.
     */
    protected void recordIntChange(final Object key, final Object object, final int value) {
        recordChange(key, object, value);
    }

    protected void recordDoubleChange(final Object key, final Object object, final double value) {
        recordChange(key, object, value);
    }

    protected void recordFloatChange(final Object key, final Object object, final float value) {
        recordChange(key, object, value);
    }

    protected void recordBooleanChange(final Object key, final Object object, final boolean value) {
        recordChange(key, object, value);
    }

    protected void recordObjectChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void recordObjectChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void recordValueChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void recordFieldChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void recordFieldChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void notifyChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void notifyChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void notifyChanging(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void notifyChanging(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void beginChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void beginChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void beforeChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void beforeChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void replaceLink(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void prepareReferenceChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void beforeReferenceChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void beforeReferenceSet(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void rebind(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void recordAttributeChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    /** A child inserted into a list property is recorded as the value; a removal as null. */
    protected void beforeInsert(final Object key, final Object object, final Object child, final int index) {
        // The inserted child is recorded as the value, and the index is not passed on, so
        // inserting the same child at position 0 or at position 3 looks the same to the recorder.
        recordChange(key, object, child);
    }

    protected void fireChildAdding(final Object key, final Object object, final Object child, final int index) {
        recordChange(key, object, child);
    }

    protected void beforeRemove(final Object key, final Object object, final Object child, final int index, final boolean flag) {
        // Any removal is recorded with a null value, the same as fireChildrenClearing, whichever
        // child or index it concerns.
        recordChange(key, object, null);
    }

    protected void fireChildRemoving(final Object key, final Object object, final Object child, final int index, final boolean flag) {
        recordChange(key, object, null);
    }

    protected void fireChildrenClearing(final Object key, final Object object) {
        recordChange(key, object, null);
    }

    protected void fireValueChanging(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void beforeValueChange(final Object key, final Object object, final Object value) {
        recordChange(key, object, value);
    }

    protected void beforeChildChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void notifyChildChanging(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void prepareChildChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void updateRef(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void validateReference(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void prepareChange(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    /** An event of the object is recorded as a change under the key, with the event as the value. */
    protected void dispatchEvent(final Object key, final Object object, final Object event) {
        // The event object itself becomes the recorded value under the key.
        recordChange(key, object, event);
    }

    protected void prepareContainment(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void updateReference(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }

    protected void checkSlotAssignment(final Object key, final Object object, final Object value, final boolean strong) {
        recordChange(key, object, value);
    }
}
