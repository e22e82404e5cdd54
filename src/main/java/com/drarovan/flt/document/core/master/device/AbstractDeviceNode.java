/*
 * Keeps nine values of a device node in a document model (uuid, name, parent, link, enabled, rect,
 * label, slot, index) and tells registered listeners when any of them changes. Every public setter
 * calls a protected setXInternal, which calls changeX. changeX compares the new value with the
 * stored one and, only when they differ, calls recordChange or recordReferenceChange, stores the
 * value, runs the onXChanged hook and fires the listeners for this node. Listeners live in nine
 * static maps keyed by node, so all instances share them and dispose must clear this node's
 * entries. Type information, context, binding and every copy-style method come from the single
 * DeviceNodeRegistry instance or from toRamonaNode.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.EditScope;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.UuidChangeEvent;
import unnamed.Binding3;
import unnamed.Color;
import unnamed.Context3;
import unnamed.DocRef;
import unnamed.DocumentObject;
import unnamed.FloatCoreEnumLoader;
import unnamed.LinkNode;
import unnamed.LinkRef;
import unnamed.Owner3;
import unnamed.ParentNode;
import unnamed.ParentRef;
import unnamed.TypeInfo;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Abstract base that holds the field storage and change plumbing. Subclasses extend it through the
 * protected setXInternal methods and the empty onXChanged hooks, which run after the field is
 * updated and before listeners fire.
 */
public abstract class AbstractDeviceNode extends DocRef implements DocumentObject {
    /**
     * Shared by every instance of this class and its subclasses, this map goes from a node to its
     * ValueChangeSupport. It stays null until the first addUuidListener call, which is why every
     * reader checks it for null first. The other eight listener maps follow the same scheme for
     * their own fields.
     */
    private static HashMap uuidListeners;
    protected UUID uuid = UUID.fromString("00000000-0000-0000-0000-000000000000");
    private static HashMap nameListeners;
    protected String name = "";
    private static HashMap parentListeners;
    /**
     * Expected to be non-null once initialize has run, because initialize asserts it and
     * changeParent asserts it on every later change.
     */
    protected ParentNode parent;
    private static HashMap linkListeners;
    /**
     * May stay null: initialize registers it only when one is passed, and changeLink accepts null
     * as a new value.
     */
    protected LinkNode link;
    private static HashMap enabledListeners;
    protected boolean enabled = true;
    private static HashMap rectListeners;
    protected Color rect = new Color(0.0F, 0.0F, 0.0F, 0.0F);
    private static HashMap labelListeners;
    protected String label = "";
    private static HashMap slotListeners;
    /**
     * Stored as a byte; getSlot widens it back to int. The default of -1 is the lower end of the
     * range that setSlotInternal clamps to.
     */
    protected byte slot = -1;
    private static HashMap indexListeners;
    /**
     * Stored as a byte in the same -1..15 scheme as slot, with -1 as its starting value.
     */
    protected byte index = -1;

    protected AbstractDeviceNode() {
    }

    /**
     * Sets all fields except rect and label in one step, without recordChange, hooks or listener
     * events, so it suits a node that is being built. Unlike setSlotInternal and setIndexInternal
     * it does not clamp; slot and index are narrowed to byte exactly as passed, so 20 is stored as
     * 20 and 300 wraps to 44.
     */
    protected final void initialize(UUID uuid, String name, ParentNode parent, LinkNode link, boolean enabled, int slot, int index) {
        this.uuid = uuid;
        this.name = name;
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parent != null);
        this.parent = parent;
        // Registers this node as a referrer of its parent under the registry's parent field
        // descriptor. changeParent repeats this for every later parent.
        this.parent.addReferrer(this.getRegistry().parentField(), this);
        // The link is optional here. With null the field keeps its default and no referrer is
        // registered.
        if (link != null) {
            this.link = link;
            this.link.addReferrer(this.getRegistry().linkField(), this);
        }

        this.enabled = enabled;
        this.slot = (byte)slot;
        this.index = (byte)index;
    }

    /**
     * Removes this node's entry from each of the nine static listener maps before handing off to
     * DocRef.dispose. The maps are static and keyed by the node, so without these removals they
     * would keep referring to a disposed node and its listeners.
     */
    @Override
    public void dispose() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (uuidListeners != null) {
            uuidListeners.remove(this);
        }

        if (nameListeners != null) {
            nameListeners.remove(this);
        }

        if (parentListeners != null) {
            parentListeners.remove(this);
        }

        if (linkListeners != null) {
            linkListeners.remove(this);
        }

        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }

        if (rectListeners != null) {
            rectListeners.remove(this);
        }

        if (labelListeners != null) {
            labelListeners.remove(this);
        }

        if (slotListeners != null) {
            slotListeners.remove(this);
        }

        if (indexListeners != null) {
            indexListeners.remove(this);
        }

        super.dispose();
    }

    /**
     * Passes this node to a new DescriptorFactory and casts the result to DeviceNode. The cast of
     * this means the concrete object must be a DeviceNode; any other subclass would throw
     * ClassCastException here.
     */
    public DeviceNode toRamonaNode() {
        return (DeviceNode)(new DescriptorFactory()).create((DeviceNode)this);
    }

    /**
     * Every instance returns the same static DeviceNodeRegistry.instance. The field descriptors
     * used in events and recorded changes (uuidField, nameField and so on) all come from this
     * object.
     */
    public DeviceNodeRegistry getRegistry() {
        return DeviceNodeRegistry.instance;
    }

    /**
     * Each call builds a new event object bound to this node and the uuid field descriptor.
     * changeUuid calls it only when at least one listener is registered for this node.
     */
    public UuidChangeEvent getUuidChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new UuidChangeEvent(this, this.getRegistry().uuidField());
    }

    public UUID getUuid() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.uuid;
    }

    /**
     * Final, so subclasses cannot bypass the chain. They change the behaviour by overriding
     * setUuidInternal or changeUuid instead.
     */
    public final void setUuid(UUID uuid) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setUuidInternal(uuid);
    }

    protected void setUuidInternal(UUID uuid) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.changeUuid(uuid);
    }

    /**
     * Rejects null only through an assert, so with assertions disabled a null uuid throws
     * NullPointerException from equals. A value equal to the current one records nothing and fires
     * nothing.
     */
    protected void changeUuid(UUID uuid) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(uuid != null);
        if (!uuid.equals(this.uuid)) {
            // The change is recorded with the new value while the field still holds the old one,
            // so the record step always runs before the assignment.
            this.recordChange(this.getRegistry().uuidField(), this, uuid);
            UUID oldUuid = this.uuid;
            this.uuid = uuid;
            // The hook runs after assignment, so a subclass override sees the new value in
            // this.uuid and the previous one in its argument. Listeners are notified only after
            // the hook returns.
            this.onUuidChanged(oldUuid);
            if (uuidListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)uuidListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getUuidChangeEvent(), uuid, oldUuid);
                }
            }
        }
    }

    protected void onUuidChanged(UUID oldUuid) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    /**
     * Lazily creates the shared map and then this node's ValueChangeSupport. Adding the first
     * listener for a node allocates both, and later additions reuse them. Asserts require a live
     * node and a non-null listener.
     */
    public void addUuidListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (uuidListeners == null) {
            uuidListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)uuidListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            uuidListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * When the last listener is gone, the node's entry is removed from the map so that an empty
     * support is not kept. Calling this before any listener was ever added trips the assert when
     * assertions are enabled and does nothing otherwise.
     */
    public void removeUuidListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(uuidListeners != null);
        if (uuidListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)uuidListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    uuidListeners.remove(this);
                }
            }
        }
    }

    public ParamRef getNameChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new ParamRef(this, this.getRegistry().nameField());
    }

    public String getName() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.name;
    }

    /**
     * Same chain as setUuid. Name, label and uuid changes are not wrapped in EditScope.begin and
     * end, unlike enabled, rect, slot and index.
     */
    public final void setName(String name) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setNameInternal(name);
    }

    protected void setNameInternal(String name) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.changeName(name);
    }

    /**
     * String equality decides whether anything happens. Setting "a" over "a" records nothing and
     * fires no listeners, while "a" over "A" counts as a change.
     */
    protected void changeName(String name) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(name != null);
        if (!name.equals(this.name)) {
            this.recordChange(this.getRegistry().nameField(), this, name);
            String oldName = this.name;
            this.name = name;
            this.onNameChanged(oldName);
            if (nameListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getNameChangeEvent(), name, oldName);
                }
            }
        }
    }

    protected void onNameChanged(String oldName) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addNameListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (nameListeners == null) {
            nameListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            nameListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeNameListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(nameListeners != null);
        if (nameListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    public ParentNode getParent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.parent;
    }

    /**
     * Takes the wider ParentRef type, and setParentInternal asserts that the argument is actually
     * a ParentNode before casting.
     */
    public final void setParent(ParentRef parent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setParentInternal(parent);
    }

    protected void setParentInternal(ParentRef parent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parent instanceof ParentNode);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.changeParent((ParentNode)parent);
    }

    /**
     * Unlike the plain-value setters, this one reports the change through recordReferenceChange
     * and also ties the new parent to this node. The new parent is registered as a referent before
     * the hook and listeners run; the old parent is detached only after them.
     */
    protected void changeParent(ParentNode parent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parent != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parent instanceof ParentNode);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        // Uses ParentNode.equals, so passing the current parent again, or one equal to it, is a
        // no-op with no event.
        if (!parent.equals(this.parent)) {
            this.recordReferenceChange(this.getRegistry().parentField(), this, parent, true);
            ParentNode oldParent = this.parent;
            this.parent = parent;
            // Registers this node with the new parent under the parent field and then calls
            // attachReference. This mirrors what initialize does for the first parent.
            if (parent != null) {
                parent.addReferrer(this.getRegistry().parentField(), this);
                this.attachReference(parent);
            }

            this.onParentChanged(oldParent);
            if (parentListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)parentListeners.get(this);
                if (listeners != null) {
                    // Unlike the uuid, name, rect and similar fields, the event here is a plain
                    // ChangeEvent built inline. Listeners receive the new parent first and the old
                    // parent second.
                    listeners.fireValueChanged(new ChangeEvent(this, this.getRegistry().parentField()), parent, oldParent);
                }
            }

            // The previous parent loses its owner.
            if (oldParent != null) {
                // Runs after the listeners, so during notification the old parent still has its
                // owner.
                oldParent.setOwner((Owner3)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Empty by default. An override sees this.parent already set to the new value, with the new
     * parent already registered as referent and the old one not yet cleared.
     */
    protected void onParentChanged(ParentNode oldParent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addParentListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (parentListeners == null) {
            parentListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)parentListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            parentListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Unlike most remove methods here, this one also asserts a non-null listener. The
     * empty-support cleanup is the same.
     */
    public void removeParentListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parentListeners != null);
        if (parentListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)parentListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    parentListeners.remove(this);
                }
            }
        }
    }

    public LinkNode getLink() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.link;
    }

    /**
     * Accepts null, which clears the link. setLinkInternal asserts that a non-null argument is a
     * LinkNode before the cast.
     */
    public final void setLink(LinkRef link) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setLinkInternal(link);
    }

    protected void setLinkInternal(LinkRef link) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(link == null || link instanceof LinkNode);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.changeLink((LinkNode)link);
    }

    /**
     * Follows the same sequence as changeParent but allows null on both sides. The new link is
     * registered as referent only when it is non-null; the old link has its owner cleared only
     * when it was non-null.
     */
    protected void changeLink(LinkNode link) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(link == null || link instanceof LinkNode);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        // Either of two cases counts as a change. Old null and new non-null is one, which covers a
        // first link. Old non-null and not equal to the new value is the other, which covers
        // clearing to null. When both are null, nothing happens; when they are equal non-null
        // links, nothing happens either.
        if (this.link == null && link != null || this.link != null && !this.link.equals(link)) {
            this.recordReferenceChange(this.getRegistry().linkField(), this, link, true);
            LinkNode oldLink = this.link;
            this.link = link;
            // When the link is cleared to null, no referrer is added and attachReference is
            // skipped. Listeners still fire with null as the new value.
            if (link != null) {
                link.addReferrer(this.getRegistry().linkField(), this);
                this.attachReference(link);
            }

            this.onLinkChanged(oldLink);
            if (linkListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)linkListeners.get(this);
                if (listeners != null) {
                    // The event is a ChangeEvent built inline, the same as for parent. Listeners
                    // receive the new link first and then the old one, and either may be null.
                    listeners.fireValueChanged(new ChangeEvent(this, this.getRegistry().linkField()), link, oldLink);
                }
            }

            // The previous link loses its owner.
            if (oldLink != null) {
                oldLink.setOwner((Owner3)null, (ChangeContext)null);
            }
        }
    }

    protected void onLinkChanged(LinkNode oldLink) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addLinkListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (linkListeners == null) {
            linkListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)linkListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            linkListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeLinkListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(linkListeners != null);
        if (linkListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)linkListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    linkListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent getEnabledChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new BooleanEvent(this, this.getRegistry().enabledField());
    }

    public boolean isEnabled() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setEnabledInternal(enabled);
    }

    /**
     * Brackets the change with EditScope.begin and end on this node. The same bracket wraps the
     * rect, slot and index setters but not the uuid, name, parent, link or label setters.
     */
    protected void setEnabledInternal(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        EditScope.begin(this);
        this.changeEnabled(enabled);
        EditScope.end(this);
    }

    /**
     * Calls EditScope.checkActive before anything else. Code that calls changeEnabled directly,
     * instead of going through setEnabledInternal, reaches that check without the begin and end
     * bracket set up there.
     */
    protected void changeEnabled(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        EditScope.checkActive(this);
        if (enabled != this.enabled) {
            this.recordChange(this.getRegistry().enabledField(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            this.onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
                if (listeners != null) {
                    // The boolean values are passed to fireValueChanged new first, then old,
                    // matching the order used by every other field here.
                    listeners.fireValueChanged(this.getEnabledChangeEvent(), enabled, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldEnabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
        if (enabledListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a ColorEvent bound to the rect field descriptor. The field itself is held as a Color
     * with four float components.
     */
    public ColorEvent getRectChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new ColorEvent(this, this.getRegistry().rectField());
    }

    public Color getRect() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.rect;
    }

    public final void setRect(Color rect) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setRectInternal(rect);
    }

    protected void setRectInternal(Color rect) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        EditScope.begin(this);
        this.changeRect(rect);
        EditScope.end(this);
    }

    /**
     * Compares with Color.sameAs rather than equals, so whether a new Color counts as a change
     * depends on sameAs. A null argument is rejected only by the assert; with assertions off, the
     * sameAs call throws NullPointerException.
     */
    protected void changeRect(Color rect) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        EditScope.checkActive(this);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(rect != null);
        if (!rect.sameAs(this.rect)) {
            this.recordChange(this.getRegistry().rectField(), this, rect);
            Color oldRect = this.rect;
            // Stores the passed object itself. getRect later returns this same reference.
            this.rect = rect;
            this.onRectChanged(oldRect);
            if (rectListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)rectListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getRectChangeEvent(), rect, oldRect);
                }
            }
        }
    }

    protected void onRectChanged(Color oldRect) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addRectListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (rectListeners == null) {
            rectListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)rectListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            rectListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeRectListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(rectListeners != null);
        if (rectListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)rectListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    rectListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a new ParamRef for the label field on every call, the same as getNameChangeEvent does
     * for name.
     */
    public ParamRef getLabelChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new ParamRef(this, this.getRegistry().labelField());
    }

    public String getLabel() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.label;
    }

    public final void setLabel(String label) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setLabelInternal(label);
    }

    protected void setLabelInternal(String label) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.changeLabel(label);
    }

    /**
     * Same equality-guarded sequence as changeName. An unchanged label records nothing and fires
     * nothing.
     */
    protected void changeLabel(String label) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label != null);
        if (!label.equals(this.label)) {
            this.recordChange(this.getRegistry().labelField(), this, label);
            String oldLabel = this.label;
            this.label = label;
            this.onLabelChanged(oldLabel);
            if (labelListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)labelListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getLabelChangeEvent(), label, oldLabel);
                }
            }
        }
    }

    protected void onLabelChanged(String oldLabel) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addLabelListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (labelListeners == null) {
            labelListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)labelListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            labelListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeLabelListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(labelListeners != null);
        if (labelListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)labelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    public IntEvent getSlotChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new IntEvent(this, this.getRegistry().slotField());
    }

    public int getSlot() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.slot;
    }

    public final void setSlot(int slot) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setSlotInternal(slot);
    }

    /**
     * Clamping with min and max limits the value to -1..15 before the edit scope opens. For
     * example, 20 becomes min(max(20, -1), 15) = 15 and -5 becomes -1. This keeps the range
     * asserts in changeSlot from failing for inputs that come through the setter.
     */
    protected void setSlotInternal(int slot) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        // Clamp to the valid range -1..15.
        slot = Math.min(Math.max(slot, -1), 15);
        EditScope.begin(this);
        this.changeSlot(slot);
        EditScope.end(this);
    }

    /**
     * Direct callers must already pass a value within -1..15. Only the asserts check it here, and
     * with assertions off an out-of-range value is narrowed to byte without clamping.
     */
    protected void changeSlot(int slot) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(slot >= -1);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(slot <= 15);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        EditScope.checkActive(this);
        if (slot != this.slot) {
            this.recordChange(this.getRegistry().slotField(), this, slot);
            // The old value is kept as a byte. It is widened to int for the hook and for the
            // listener event, so both receive ints, just as the new value arrives.
            byte oldSlot = this.slot;
            this.slot = (byte)slot;
            this.onSlotChanged(oldSlot);
            if (slotListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)slotListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.getSlotChangeEvent(), slot, (int)oldSlot);
                }
            }
        }
    }

    protected void onSlotChanged(int oldSlot) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addSlotListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (slotListeners == null) {
            slotListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)slotListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            slotListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeSlotListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(slotListeners != null);
        if (slotListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)slotListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    slotListeners.remove(this);
                }
            }
        }
    }

    public IntEvent getIndexChangeEvent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return new IntEvent(this, this.getRegistry().indexField());
    }

    public int getIndex() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        return this.index;
    }

    public final void setIndex(int index) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        this.setIndexInternal(index);
    }

    /**
     * Applies the same -1..15 clamp and edit-scope bracket as setSlotInternal. For example,
     * setIndex(100) stores 15.
     */
    protected void setIndexInternal(int index) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        // Clamp to the valid range -1..15.
        index = Math.min(Math.max(index, -1), 15);
        EditScope.begin(this);
        this.changeIndex(index);
        EditScope.end(this);
    }

    /**
     * Mirrors changeSlot: range asserts, checkActive, and an int comparison against the byte
     * field, so a byte of -1 equals an int of -1 and no change is recorded.
     */
    protected void changeIndex(int index) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(index >= -1);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(index <= 15);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        EditScope.checkActive(this);
        if (index != this.index) {
            this.recordChange(this.getRegistry().indexField(), this, index);
            byte oldIndex = this.index;
            this.index = (byte)index;
            this.onIndexChanged(oldIndex);
            if (indexListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)indexListeners.get(this);
                if (listeners != null) {
                    // The new index is sent as an int and the old byte is widened explicitly, so
                    // listeners always get two ints.
                    listeners.fireValueChanged(this.getIndexChangeEvent(), index, (int)oldIndex);
                }
            }
        }
    }

    protected void onIndexChanged(int oldIndex) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
    }

    public void addIndexListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());
        if (indexListeners == null) {
            indexListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)indexListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            indexListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeIndexListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(indexListeners != null);
        if (indexListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)indexListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    indexListeners.remove(this);
                }
            }
        }
    }

    /**
     * getContext, getTypeInfo and getBinding all return the same registry object. It therefore has
     * to be a Context3, a TypeInfo and a Binding3 at once.
     */
    @Override
    public Context3 getContext() {
        return this.getRegistry();
    }

    @Override
    public Copy copy() {
        return this.toRamonaNode();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return this.getRegistry();
    }

    @Override
    public DocRef duplicate() {
        return this.toRamonaNode();
    }

    @Override
    public ChangeContext copyContext() {
        return this.toRamonaNode();
    }

    @Override
    public Binding3 getBinding() {
        return this.getRegistry();
    }

    /**
     * Overrides Object.clone without calling super.clone. The result comes from toRamonaNode, not
     * from a field-by-field copy of this node.
     */
    @Override
    public Object clone() {
        return this.toRamonaNode();
    }
}
