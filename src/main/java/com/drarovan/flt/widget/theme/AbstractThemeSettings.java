/*
 * Holds thirty bound references of a theme-settings node: Output slots, two Control slots, one
 * ModelNode slot and five painter slots. Each change is announced to listeners registered for that
 * one property. initialize stores the twenty-five non-painter values, while the painters come from
 * the abstract create methods during onCreated, or during readFrom for any painter slot still
 * empty once the superclass has read the document. Every protected setter runs the same ordered
 * steps: an equals gate, beforeReferenceChange, store, attach and adopt the new value (under a
 * strong binding, or unconditionally for painters), the onXChanged hook, listener notification,
 * then detaching the old value. Listener sets live in static maps keyed by node, created on the
 * first add, and dispose removes this node from all thirty of them.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.PainterRef;
import unnamed.ThemeSettingsModel;
import unnamed.RefStrength;
import unnamed.ContextSource;
import unnamed.Binding;
import unnamed.ParameterDescriptor;
import unnamed.Output;
import unnamed.Control;
import unnamed.ModelNode;
import unnamed.AbstractNode;
import unnamed.Holder;
import unnamed.ControlRef;
import unnamed.OutputRef;
import unnamed.ModelNodeRef;
import unnamed.ListenerSupport;

/**
 * Keeps no listener state in instance fields: each instance field is a single bound reference, and
 * observers are looked up in the static maps using this node as the key. A node with an entry in
 * any map therefore stays reachable through that map until its entries are removed. getContext
 * supplies the one shared context whose binding methods name the slot in every attach, event and
 * beforeReferenceChange call.
 */
public abstract class AbstractThemeSettings extends AbstractNode implements ThemeSettingsModel
{
    // Listener registries are shared by all instances and keyed by the owning instance.
    private static HashMap volumeListeners;
    /**
     * Filled by initialize and afterwards replaced only through setVolume. The same pairing of one
     * static listener map with one protected field repeats for every property below, with Control
     * used for mode and caret, ModelNode for cursor and Painter for the five painter slots.
     */
    protected Output volume;
    private static HashMap ownerListeners;
    protected Output owner;
    private static HashMap muteListeners;
    protected Output mute;
    private static HashMap colourListeners;
    protected Output colour;
    private static HashMap opacityListeners;
    protected Output opacity;
    private static HashMap labelListeners;
    protected Output label;
    private static HashMap modeListeners;
    protected Control mode;
    private static HashMap shapeListeners;
    protected Output shape;
    private static HashMap borderListeners;
    protected Output border;
    private static HashMap tintListeners;
    protected Output tint;
    private static HashMap shadowListeners;
    protected Output shadow;
    private static HashMap glowListeners;
    protected Output glow;
    private static HashMap strokeListeners;
    protected Output stroke;
    private static HashMap fillModeListeners;
    protected Output fillMode;
    private static HashMap fontListeners;
    protected Output font;
    private static HashMap paddingListeners;
    protected Output padding;
    private static HashMap marginListeners;
    protected Output margin;
    private static HashMap radiusListeners;
    protected Output radius;
    private static HashMap spacingListeners;
    protected Output spacing;
    private static HashMap iconListeners;
    protected Output icon;
    private static HashMap backgroundListeners;
    protected Output background;
    private static HashMap foregroundListeners;
    protected Output foreground;
    private static HashMap selectionPainterListeners;
    /**
     * Painter slots are not parameters of initialize. They stay null until onCreated or readFrom
     * fills them from the matching create method, so reading one before either has run returns
     * null.
     */
    protected Painter selectionPainter;
    private static HashMap hoverPainterListeners;
    protected Painter hoverPainter;
    private static HashMap pressPainterListeners;
    protected Painter pressPainter;
    private static HashMap disabledPainterListeners;
    protected Painter disabledPainter;
    private static HashMap focusPainterListeners;
    protected Painter focusPainter;
    private static HashMap highlightListeners;
    protected Output highlight;
    private static HashMap caretListeners;
    protected Control caret;
    private static HashMap cursorListeners;
    /**
     * Last slot, typed as ModelNode rather than Output; the public setter receives it as a
     * ModelNodeRef.
     */
    protected ModelNode cursor;

    /**
     * Leaves every slot null, so the getters for the twenty-five non-painter slots return null
     * until initialize has run.
     */
    protected AbstractThemeSettings()
    {
    }

    /**
     * Stores the twenty-five values straight into the fields instead of calling the setters. No
     * beforeReferenceChange call, attachTo, adoptChild, onXChanged hook or listener event happens
     * here. Being final, subclasses cannot replace this behaviour. Each argument is checked for
     * null only when assertions are enabled; with them off a null is stored as it is and later
     * returned by its getter.
     */
    protected final void initialize(final Output volume, final Output owner, final Output mute, final Output colour, final Output opacity, final Output label, final Control mode, final Output shape, final Output border, final Output tint, final Output shadow, final Output glow, final Output stroke, final Output fillMode, final Output font, final Output padding, final Output margin, final Output radius, final Output spacing, final Output icon, final Output background, final Output foreground, final Output highlight, final Control caret, final ModelNode cursor) {
        // Assertions.check sits inside an assert statement, so the check method is not evaluated
        // at all unless the JVM runs with assertions enabled. The same holds for every
        // Assertions.check in this class.
        assert Assertions.check(volume != null);
        this.volume = volume;
        assert Assertions.check(owner != null);
        this.owner = owner;
        assert Assertions.check(mute != null);
        this.mute = mute;
        assert Assertions.check(colour != null);
        this.colour = colour;
        assert Assertions.check(opacity != null);
        this.opacity = opacity;
        assert Assertions.check(label != null);
        this.label = label;
        assert Assertions.check(mode != null);
        this.mode = mode;
        assert Assertions.check(shape != null);
        this.shape = shape;
        assert Assertions.check(border != null);
        this.border = border;
        assert Assertions.check(tint != null);
        this.tint = tint;
        assert Assertions.check(shadow != null);
        this.shadow = shadow;
        assert Assertions.check(glow != null);
        this.glow = glow;
        assert Assertions.check(stroke != null);
        this.stroke = stroke;
        assert Assertions.check(fillMode != null);
        this.fillMode = fillMode;
        assert Assertions.check(font != null);
        this.font = font;
        assert Assertions.check(padding != null);
        this.padding = padding;
        assert Assertions.check(margin != null);
        this.margin = margin;
        assert Assertions.check(radius != null);
        this.radius = radius;
        assert Assertions.check(spacing != null);
        this.spacing = spacing;
        assert Assertions.check(icon != null);
        this.icon = icon;
        assert Assertions.check(background != null);
        this.background = background;
        assert Assertions.check(foreground != null);
        this.foreground = foreground;
        assert Assertions.check(highlight != null);
        this.highlight = highlight;
        assert Assertions.check(caret != null);
        this.caret = caret;
        assert Assertions.check(cursor != null);
        this.cursor = cursor;
    }
    
    /**
     * Builds the five painters once the node exists. super.onCreated runs first, then all five
     * create methods are called, then each result is attached to its own painter binding with this
     * node as holder. No beforeReferenceChange, hook or listener event takes place here, and each
     * slot is assigned whether or not it already held a painter.
     */
    @Override
    protected void onCreated() {
        super.onCreated();
        selectionPainter = createSelectionPainter();
        hoverPainter = createHoverPainter();
        pressPainter = createPressPainter();
        disabledPainter = createDisabledPainter();
        focusPainter = createFocusPainter();
        
        // attachTo receives the painter binding from the shared context together with this node.
        // The attach calls follow all five create calls, so a create method that throws leaves the
        // painters already assigned to their fields unattached.
        selectionPainter.attachTo(getContext().selectionPainterBinding(), this);
        hoverPainter.attachTo(getContext().hoverPainterBinding(), this);
        pressPainter.attachTo(getContext().pressPainterBinding(), this);
        disabledPainter.attachTo(getContext().disabledPainterBinding(), this);
        focusPainter.attachTo(getContext().focusPainterBinding(), this);
    }
    
    /**
     * Factory for the selection painter, called by onCreated and, when the slot is still null
     * after reading, by readFrom. Its result is passed straight to attachTo, so a null return ends
     * in a NullPointerException.
     */
    protected abstract Painter createSelectionPainter();

    /**
     * The hover, press, disabled and focus factories follow the same contract as
     * createSelectionPainter: they are called from onCreated and readFrom, and the result is
     * attached at once.
     */
    protected abstract Painter createHoverPainter();

    protected abstract Painter createPressPainter();

    protected abstract Painter createDisabledPainter();

    protected abstract Painter createFocusPainter();
    
    /**
     * Restores state from a document and then makes sure every painter slot holds a painter.
     * super.readFrom runs first, and only slots that are still null afterwards get a fresh painter
     * from their create method, attached to its binding with this node as holder. A slot the
     * superclass filled is left untouched. If super.readFrom throws InvalidDocumentException, no
     * painter is created.
     */
    @Override
    public void readFrom(final DocumentReader reader) throws InvalidDocumentException {
        super.readFrom(reader);
        
        // Example: if the read leaves selectionPainter set but hoverPainter null, this block is
        // skipped, and below only createHoverPainter is called and only its result is attached.
        if (selectionPainter == null) {
            selectionPainter = createSelectionPainter();
            selectionPainter.attachTo(getContext().selectionPainterBinding(), this);
        }
        
        // Each slot is checked on its own, so any mix of filled and empty painter slots is
        // completed independently, in the same order as in onCreated.
        if (hoverPainter == null) {
            hoverPainter = createHoverPainter();
            hoverPainter.attachTo(getContext().hoverPainterBinding(), this);
        }
        
        if (pressPainter == null) {
            pressPainter = createPressPainter();
            pressPainter.attachTo(getContext().pressPainterBinding(), this);
        }
        
        if (disabledPainter == null) {
            disabledPainter = createDisabledPainter();
            disabledPainter.attachTo(getContext().disabledPainterBinding(), this);
        }
        
        if (focusPainter == null) {
            focusPainter = createFocusPainter();
            focusPainter.attachTo(getContext().focusPainterBinding(), this);
        }
    }
    
    /**
     * Removes this node from all thirty static listener maps before handing over to super.dispose,
     * so the maps no longer keep this node reachable. Only maps that already exist are touched; a
     * map that no instance has used yet is still null and is skipped.
     */
    @Override
    public void dispose() {
        // A second dispose trips this check when assertions are enabled. With them off the
        // removals below repeat on maps that no longer contain this node, and HashMap.remove
        // leaves such a map unchanged.
        assert Assertions.check(!isDisposed());
        // The null guard is needed because each map stays null until the first add call for that
        // property on any instance.
        if (AbstractThemeSettings.volumeListeners != null) {
            AbstractThemeSettings.volumeListeners.remove(this);
        }
        if (AbstractThemeSettings.ownerListeners != null) {
            AbstractThemeSettings.ownerListeners.remove(this);
        }
        if (AbstractThemeSettings.muteListeners != null) {
            AbstractThemeSettings.muteListeners.remove(this);
        }
        if (AbstractThemeSettings.colourListeners != null) {
            AbstractThemeSettings.colourListeners.remove(this);
        }
        if (AbstractThemeSettings.opacityListeners != null) {
            AbstractThemeSettings.opacityListeners.remove(this);
        }
        if (AbstractThemeSettings.labelListeners != null) {
            AbstractThemeSettings.labelListeners.remove(this);
        }
        if (AbstractThemeSettings.modeListeners != null) {
            AbstractThemeSettings.modeListeners.remove(this);
        }
        if (AbstractThemeSettings.shapeListeners != null) {
            AbstractThemeSettings.shapeListeners.remove(this);
        }
        if (AbstractThemeSettings.borderListeners != null) {
            AbstractThemeSettings.borderListeners.remove(this);
        }
        if (AbstractThemeSettings.tintListeners != null) {
            AbstractThemeSettings.tintListeners.remove(this);
        }
        if (AbstractThemeSettings.shadowListeners != null) {
            AbstractThemeSettings.shadowListeners.remove(this);
        }
        if (AbstractThemeSettings.glowListeners != null) {
            AbstractThemeSettings.glowListeners.remove(this);
        }
        if (AbstractThemeSettings.strokeListeners != null) {
            AbstractThemeSettings.strokeListeners.remove(this);
        }
        if (AbstractThemeSettings.fillModeListeners != null) {
            AbstractThemeSettings.fillModeListeners.remove(this);
        }
        if (AbstractThemeSettings.fontListeners != null) {
            AbstractThemeSettings.fontListeners.remove(this);
        }
        if (AbstractThemeSettings.paddingListeners != null) {
            AbstractThemeSettings.paddingListeners.remove(this);
        }
        if (AbstractThemeSettings.marginListeners != null) {
            AbstractThemeSettings.marginListeners.remove(this);
        }
        if (AbstractThemeSettings.radiusListeners != null) {
            AbstractThemeSettings.radiusListeners.remove(this);
        }
        if (AbstractThemeSettings.spacingListeners != null) {
            AbstractThemeSettings.spacingListeners.remove(this);
        }
        if (AbstractThemeSettings.iconListeners != null) {
            AbstractThemeSettings.iconListeners.remove(this);
        }
        if (AbstractThemeSettings.backgroundListeners != null) {
            AbstractThemeSettings.backgroundListeners.remove(this);
        }
        if (AbstractThemeSettings.foregroundListeners != null) {
            AbstractThemeSettings.foregroundListeners.remove(this);
        }
        // Painter listener entries are cleared in the same way. The painters themselves are
        // neither detached nor otherwise touched by this method; only listener registrations go.
        if (AbstractThemeSettings.selectionPainterListeners != null) {
            AbstractThemeSettings.selectionPainterListeners.remove(this);
        }
        if (AbstractThemeSettings.hoverPainterListeners != null) {
            AbstractThemeSettings.hoverPainterListeners.remove(this);
        }
        if (AbstractThemeSettings.pressPainterListeners != null) {
            AbstractThemeSettings.pressPainterListeners.remove(this);
        }
        if (AbstractThemeSettings.disabledPainterListeners != null) {
            AbstractThemeSettings.disabledPainterListeners.remove(this);
        }
        if (AbstractThemeSettings.focusPainterListeners != null) {
            AbstractThemeSettings.focusPainterListeners.remove(this);
        }
        if (AbstractThemeSettings.highlightListeners != null) {
            AbstractThemeSettings.highlightListeners.remove(this);
        }
        if (AbstractThemeSettings.caretListeners != null) {
            AbstractThemeSettings.caretListeners.remove(this);
        }
        if (AbstractThemeSettings.cursorListeners != null) {
            AbstractThemeSettings.cursorListeners.remove(this);
        }
        // super.dispose runs only after every listener entry of this node has been removed.
        super.dispose();
    }
    
    /**
     * Makes the copy through a new DescriptorFactory on each call, passing this node as a
     * ParameterValue and casting the result back. copyValue, copyNode, copyObject and clone all
     * delegate here, so this is the single place that decides how this node is copied. If either
     * cast does not hold, a ClassCastException is thrown.
     */
    public ParameterValue createCopy() {
        return (ParameterValue) new DescriptorFactory().copy((ParameterValue) this);
    }
    
    /**
     * Returns the static ThemeSettingsContext instance, the same object for every node. All
     * binding lookups, and the three role getters at the end of the class, go through it.
     */
    public ThemeSettingsContext getContext() {
        return ThemeSettingsContext.INSTANCE;
    }
    
    /**
     * Returns the stored reference itself, whatever initialize or the last accepted setVolume call
     * stored. Callers get the live object held in the slot.
     */
    public Output getVolume() {
        assert Assertions.check(isAccessible());
        return volume;
    }
    
    /**
     * Public entry typed by the OutputRef interface; it only narrows the argument to Output and
     * forwards it. With assertions off, a ref that is not an Output throws ClassCastException at
     * the cast. A null passes the cast and then throws NullPointerException at the equals call in
     * the protected setter.
     */
    public void setVolume(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setVolume((Output)node);
    }
    
    /**
     * Worked example with a strong volume binding, current value A and argument B.
     * beforeReferenceChange(binding, this, B, false) runs while the field still holds A, and then
     * the field becomes B. B is attached to the binding with this node as holder and adopted as a
     * child, and onVolumeChanged(A) runs. Listeners receive B as the new value and A as the old,
     * and finally A.attachTo(null, null) detaches A. Under a weak binding the attach, adopt and
     * detach steps are skipped.
     */
    protected void setVolume(final Output volume) {
        assert volume != null;
        assert volume instanceof Output;
        assert isAccessible();
        // The binding strength is read on every call rather than cached. The same setter therefore
        // owns its values under a STRONG binding and only points at them under any other strength.
        final boolean strongReferences = this.getContext().volumeBinding().getStrength() == RefStrength.STRONG;
        // The change gate uses equals, not identity. Setting A when the slot already holds A, or
        // an object equal to A, returns at once with no hook call and no event. The argument is
        // the receiver of equals, which is why a null argument throws here when assertions are
        // off.
        if (!volume.equals(this.volume)) {
            // Runs before the field changes, so code inside it still reads the old value through
            // getVolume. If it throws, the slot, the attachments and the listeners are left as
            // they were. Every non-painter setter passes false as the last argument; the painter
            // setters pass true.
            this.beforeReferenceChange(this.getContext().volumeBinding(), this, volume, false);
            final Output oldValue = this.volume;
            this.volume = volume;
            // Attaching comes before adoptChild, so the new value already carries its binding and
            // holder when it is adopted.
            if (volume != null && strongReferences) {
                volume.attachTo(this.getContext().volumeBinding(), this);
                this.adoptChild(volume);
            }
            // The subclass hook runs before the external listeners, so an override can update
            // derived state that listeners then read. The hook receives only the old value,
            // because the new one is already in the field.
            this.onVolumeChanged(oldValue);
            // Listeners are looked up after the hook returns, so a listener the hook registers on
            // this node is notified of this same change. A new ChangeEvent naming this node and
            // the volume binding is built for each firing.
            if (AbstractThemeSettings.volumeListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.volumeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().volumeBinding()), volume, oldValue);
                }
            }
            // The old value is detached only after the hook and the listeners have run, so both
            // can still inspect it in its attached state. If the hook or a listener throws, this
            // step is not reached: the old value stays attached while the field already holds the
            // new one.
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Override point that by default only checks accessibility. It is called once per accepted
     * change and never when the argument equals the current value.
     */
    protected void onVolumeChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * Registers a listener for volume changes of this node only. The static map and this node's
     * ListenerSupport are both created on demand, so a node without listeners has no map entry.
     * Adding to a disposed node trips the assertion; with assertions off the add succeeds and the
     * entry stays until removed, because dispose has already run.
     */
    public void addVolumeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        // The first call on any instance creates the shared map; later calls on other instances
        // reuse it and only add their own entry.
        if (AbstractThemeSettings.volumeListeners == null) {
            AbstractThemeSettings.volumeListeners = new HashMap();
        }
        // get and put use this node as the key through its equals and hashCode. Listeners added on
        // one node are therefore kept apart from those of other nodes.
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.volumeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.volumeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removes one listener and drops this node's entry once its ListenerSupport reports zero
     * listeners.
     */
    public void removeVolumeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        // The assertion flags a removal made before any volume listener was ever added on any
        // instance. With assertions off, the runtime check below turns the same call into a no-op.
        assert Assertions.check(AbstractThemeSettings.volumeListeners != null);
        if (AbstractThemeSettings.volumeListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.volumeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Example: add L1, add L2, then remove L1 leaves a count of one, and the entry
                // stays. Removing L2 brings the count to zero and removes the entry, so the next
                // setVolume finds no support and builds no ChangeEvent.
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.volumeListeners.remove(this);
                }
            }
        }
    }
    
    public Output getOwner() {
        assert Assertions.check(isAccessible());
        return owner;
    }
    
    public void setOwner(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setOwner((Output)node);
    }
    
    protected void setOwner(final Output owner) {
        assert owner != null;
        assert owner instanceof Output;
        assert isAccessible();
        // ownerBinding decides ownership. Under STRONG, a new owner value becomes a child of this
        // node, and the value it replaces is released through attachTo(null, null) at the end of
        // the call.
        final boolean strongReferences = this.getContext().ownerBinding().getStrength() == RefStrength.STRONG;
        if (!owner.equals(this.owner)) {
            this.beforeReferenceChange(this.getContext().ownerBinding(), this, owner, false);
            final Output oldValue = this.owner;
            this.owner = owner;
            if (owner != null && strongReferences) {
                owner.attachTo(this.getContext().ownerBinding(), this);
                this.adoptChild(owner);
            }
            this.onOwnerChanged(oldValue);
            if (AbstractThemeSettings.ownerListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.ownerListeners.get(this);
                if (listeners != null) {
                    // Listeners get the new owner first and the old one second, together with an
                    // event naming this node and ownerBinding.
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().ownerBinding()), owner, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onOwnerChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addOwnerListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.ownerListeners == null) {
            AbstractThemeSettings.ownerListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.ownerListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.ownerListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * If this node's entry is already gone, get returns null and the call does nothing.
     */
    public void removeOwnerListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.ownerListeners != null);
        if (AbstractThemeSettings.ownerListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.ownerListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.ownerListeners.remove(this);
                }
            }
        }
    }
    
    public Output getMute() {
        assert Assertions.check(isAccessible());
        return mute;
    }
    
    public void setMute(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setMute((Output)node);
    }
    
    /**
     * Weak-binding example: if muteBinding is not STRONG and the slot holds M1, setMute(M2) calls
     * beforeReferenceChange, stores M2, runs onMuteChanged(M1) and fires the event. It neither
     * attaches M2 nor detaches M1, so M1 keeps whatever attachment it had.
     */
    protected void setMute(final Output mute) {
        assert mute != null;
        assert mute instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().muteBinding().getStrength() == RefStrength.STRONG;
        if (!mute.equals(this.mute)) {
            this.beforeReferenceChange(this.getContext().muteBinding(), this, mute, false);
            final Output oldValue = this.mute;
            this.mute = mute;
            if (mute != null && strongReferences) {
                mute.attachTo(this.getContext().muteBinding(), this);
                this.adoptChild(mute);
            }
            this.onMuteChanged(oldValue);
            if (AbstractThemeSettings.muteListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.muteListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().muteBinding()), mute, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onMuteChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * Creates the mute map only if no instance has added a mute listener yet; after that, every
     * instance shares the map and owns one entry in it.
     */
    public void addMuteListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.muteListeners == null) {
            AbstractThemeSettings.muteListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.muteListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.muteListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeMuteListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.muteListeners != null);
        if (AbstractThemeSettings.muteListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.muteListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.muteListeners.remove(this);
                }
            }
        }
    }
    
    public Output getColour() {
        assert Assertions.check(isAccessible());
        return colour;
    }
    
    public void setColour(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setColour((Output)node);
    }
    
    /**
     * Same ordered steps as setVolume, keyed to colourBinding. The strength flag is computed
     * before the equals gate, so the binding is consulted even by a call that changes nothing.
     */
    protected void setColour(final Output colour) {
        assert colour != null;
        assert colour instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().colourBinding().getStrength() == RefStrength.STRONG;
        if (!colour.equals(this.colour)) {
            this.beforeReferenceChange(this.getContext().colourBinding(), this, colour, false);
            final Output oldValue = this.colour;
            this.colour = colour;
            if (colour != null && strongReferences) {
                colour.attachTo(this.getContext().colourBinding(), this);
                this.adoptChild(colour);
            }
            this.onColourChanged(oldValue);
            if (AbstractThemeSettings.colourListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.colourListeners.get(this);
                // When no colour listener is registered for this node, the ChangeEvent is never
                // created, so an unobserved change costs at most one map lookup.
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().colourBinding()), colour, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Receives the previous colour; under a strong binding that value is still attached at this
     * point, because detaching happens only after listeners have run.
     */
    protected void onColourChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addColourListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.colourListeners == null) {
            AbstractThemeSettings.colourListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.colourListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.colourListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeColourListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.colourListeners != null);
        if (AbstractThemeSettings.colourListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.colourListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.colourListeners.remove(this);
                }
            }
        }
    }
    
    public Output getOpacity() {
        assert Assertions.check(isAccessible());
        return opacity;
    }
    
    public void setOpacity(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setOpacity((Output)node);
    }
    
    /**
     * The new opacity value is attached before onOpacityChanged runs. Within the hook, getOpacity
     * therefore returns a value already bound to this node when the binding is strong.
     */
    protected void setOpacity(final Output opacity) {
        assert opacity != null;
        assert opacity instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().opacityBinding().getStrength() == RefStrength.STRONG;
        if (!opacity.equals(this.opacity)) {
            this.beforeReferenceChange(this.getContext().opacityBinding(), this, opacity, false);
            final Output oldValue = this.opacity;
            this.opacity = opacity;
            if (opacity != null && strongReferences) {
                opacity.attachTo(this.getContext().opacityBinding(), this);
                this.adoptChild(opacity);
            }
            this.onOpacityChanged(oldValue);
            if (AbstractThemeSettings.opacityListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.opacityListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().opacityBinding()), opacity, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Called after the slot holds the new opacity; overriding it is the only way for a subclass to
     * react before external opacity listeners do.
     */
    protected void onOpacityChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addOpacityListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.opacityListeners == null) {
            AbstractThemeSettings.opacityListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.opacityListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.opacityListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * This remove method, like the others, only shrinks this node's entry. A static map, once
     * created, is never set back to null.
     */
    public void removeOpacityListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.opacityListeners != null);
        if (AbstractThemeSettings.opacityListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.opacityListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.opacityListeners.remove(this);
                }
            }
        }
    }
    
    public Output getLabel() {
        assert Assertions.check(isAccessible());
        return label;
    }
    
    public void setLabel(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setLabel((Output)node);
    }
    
    /**
     * If onLabelChanged throws, the field already holds the new label, no listener is notified,
     * and the old label is not detached.
     */
    protected void setLabel(final Output label) {
        assert label != null;
        assert label instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().labelBinding().getStrength() == RefStrength.STRONG;
        if (!label.equals(this.label)) {
            this.beforeReferenceChange(this.getContext().labelBinding(), this, label, false);
            final Output oldValue = this.label;
            this.label = label;
            if (label != null && strongReferences) {
                label.attachTo(this.getContext().labelBinding(), this);
                this.adoptChild(label);
            }
            this.onLabelChanged(oldValue);
            if (AbstractThemeSettings.labelListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.labelListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().labelBinding()), label, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onLabelChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * Each call hands the listener to this node's ListenerSupport. Whether adding the same
     * listener twice yields two notifications is decided by ListenerSupport, not here.
     */
    public void addLabelListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.labelListeners == null) {
            AbstractThemeSettings.labelListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.labelListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.labelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeLabelListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.labelListeners != null);
        if (AbstractThemeSettings.labelListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.labelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.labelListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Mode is a Control slot rather than an Output. Its getter, setters, hook and listener methods
     * follow the Output pattern with Control in place of Output.
     */
    public Control getMode() {
        assert Assertions.check(isAccessible());
        return mode;
    }
    
    /**
     * Takes a ControlRef and narrows it to Control. With assertions off, a ControlRef that is not
     * a Control throws ClassCastException at the cast.
     */
    public void setMode(final ControlRef control) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(control instanceof Control);
        assert Assertions.check(isAccessible());
        this.setMode((Control)control);
    }
    
    protected void setMode(final Control mode) {
        assert mode != null;
        assert mode instanceof Control;
        assert isAccessible();
        // modeBinding governs ownership of the Control exactly as the Output bindings do for their
        // slots: attach and adopt only under STRONG.
        final boolean strongReferences = this.getContext().modeBinding().getStrength() == RefStrength.STRONG;
        if (!mode.equals(this.mode)) {
            this.beforeReferenceChange(this.getContext().modeBinding(), this, mode, false);
            final Control oldValue = this.mode;
            this.mode = mode;
            if (mode != null && strongReferences) {
                mode.attachTo(this.getContext().modeBinding(), this);
                this.adoptChild(mode);
            }
            this.onModeChanged(oldValue);
            if (AbstractThemeSettings.modeListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.modeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().modeBinding()), mode, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Receives the previous Control; the new one is already readable through getMode.
     */
    protected void onModeChanged(final Control oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addModeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.modeListeners == null) {
            AbstractThemeSettings.modeListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.modeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.modeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeModeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.modeListeners != null);
        if (AbstractThemeSettings.modeListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.modeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.modeListeners.remove(this);
                }
            }
        }
    }
    
    public Output getShape() {
        assert Assertions.check(isAccessible());
        return shape;
    }
    
    public void setShape(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setShape((Output)node);
    }
    
    /**
     * beforeReferenceChange receives the incoming shape, not the old one; the old one is still
     * reachable through the field during that call.
     */
    protected void setShape(final Output shape) {
        assert shape != null;
        assert shape instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().shapeBinding().getStrength() == RefStrength.STRONG;
        if (!shape.equals(this.shape)) {
            this.beforeReferenceChange(this.getContext().shapeBinding(), this, shape, false);
            final Output oldValue = this.shape;
            this.shape = shape;
            if (shape != null && strongReferences) {
                shape.attachTo(this.getContext().shapeBinding(), this);
                this.adoptChild(shape);
            }
            this.onShapeChanged(oldValue);
            if (AbstractThemeSettings.shapeListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.shapeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().shapeBinding()), shape, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onShapeChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addShapeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.shapeListeners == null) {
            AbstractThemeSettings.shapeListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.shapeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.shapeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Keyed by this node, so it cannot remove a listener registered on another node, even when the
     * same listener object was added there too.
     */
    public void removeShapeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.shapeListeners != null);
        if (AbstractThemeSettings.shapeListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.shapeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.shapeListeners.remove(this);
                }
            }
        }
    }
    
    public Output getBorder() {
        assert Assertions.check(isAccessible());
        return border;
    }
    
    public void setBorder(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setBorder((Output)node);
    }
    
    /**
     * Each accepted border change produces exactly one onBorderChanged call and at most one
     * listener firing, in that order. A call stopped by the equals gate produces neither.
     */
    protected void setBorder(final Output border) {
        assert border != null;
        assert border instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().borderBinding().getStrength() == RefStrength.STRONG;
        if (!border.equals(this.border)) {
            this.beforeReferenceChange(this.getContext().borderBinding(), this, border, false);
            final Output oldValue = this.border;
            this.border = border;
            if (border != null && strongReferences) {
                border.attachTo(this.getContext().borderBinding(), this);
                this.adoptChild(border);
            }
            this.onBorderChanged(oldValue);
            if (AbstractThemeSettings.borderListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.borderListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().borderBinding()), border, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onBorderChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addBorderListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.borderListeners == null) {
            AbstractThemeSettings.borderListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.borderListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.borderListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeBorderListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.borderListeners != null);
        if (AbstractThemeSettings.borderListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.borderListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.borderListeners.remove(this);
                }
            }
        }
    }
    
    public Output getTint() {
        assert Assertions.check(isAccessible());
        return tint;
    }
    
    public void setTint(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setTint((Output)node);
    }
    
    /**
     * Example under a strong binding: tint T1 replaced by T2, then by T1 again, runs the full
     * sequence twice. The first call detaches T1 and the second detaches T2, because each call
     * compares only against the current value.
     */
    protected void setTint(final Output tint) {
        assert tint != null;
        assert tint instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().tintBinding().getStrength() == RefStrength.STRONG;
        if (!tint.equals(this.tint)) {
            this.beforeReferenceChange(this.getContext().tintBinding(), this, tint, false);
            final Output oldValue = this.tint;
            this.tint = tint;
            if (tint != null && strongReferences) {
                tint.attachTo(this.getContext().tintBinding(), this);
                this.adoptChild(tint);
            }
            this.onTintChanged(oldValue);
            if (AbstractThemeSettings.tintListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.tintListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().tintBinding()), tint, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onTintChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addTintListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.tintListeners == null) {
            AbstractThemeSettings.tintListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.tintListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.tintListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Removing the last tint listener of this node deletes its entry, so later tint changes skip
     * event construction until a listener is added again.
     */
    public void removeTintListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.tintListeners != null);
        if (AbstractThemeSettings.tintListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.tintListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.tintListeners.remove(this);
                }
            }
        }
    }
    
    public Output getShadow() {
        assert Assertions.check(isAccessible());
        return shadow;
    }
    
    public void setShadow(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setShadow((Output)node);
    }
    
    /**
     * The field is assigned before attaching. A hook or listener that calls setShadow again
     * therefore sees the new value as current, and its own equals gate compares against that
     * value.
     */
    protected void setShadow(final Output shadow) {
        assert shadow != null;
        assert shadow instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().shadowBinding().getStrength() == RefStrength.STRONG;
        if (!shadow.equals(this.shadow)) {
            this.beforeReferenceChange(this.getContext().shadowBinding(), this, shadow, false);
            final Output oldValue = this.shadow;
            this.shadow = shadow;
            if (shadow != null && strongReferences) {
                shadow.attachTo(this.getContext().shadowBinding(), this);
                this.adoptChild(shadow);
            }
            this.onShadowChanged(oldValue);
            if (AbstractThemeSettings.shadowListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.shadowListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().shadowBinding()), shadow, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onShadowChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addShadowListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.shadowListeners == null) {
            AbstractThemeSettings.shadowListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.shadowListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.shadowListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeShadowListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.shadowListeners != null);
        if (AbstractThemeSettings.shadowListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.shadowListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.shadowListeners.remove(this);
                }
            }
        }
    }
    
    public Output getGlow() {
        assert Assertions.check(isAccessible());
        return glow;
    }
    
    public void setGlow(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setGlow((Output)node);
    }
    
    /**
     * Every binding argument comes from getContext().glowBinding(). This node passes itself as
     * holder for the attach and as the source for beforeReferenceChange and the event.
     */
    protected void setGlow(final Output glow) {
        assert glow != null;
        assert glow instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().glowBinding().getStrength() == RefStrength.STRONG;
        if (!glow.equals(this.glow)) {
            this.beforeReferenceChange(this.getContext().glowBinding(), this, glow, false);
            final Output oldValue = this.glow;
            this.glow = glow;
            if (glow != null && strongReferences) {
                glow.attachTo(this.getContext().glowBinding(), this);
                this.adoptChild(glow);
            }
            this.onGlowChanged(oldValue);
            if (AbstractThemeSettings.glowListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.glowListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().glowBinding()), glow, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onGlowChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addGlowListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.glowListeners == null) {
            AbstractThemeSettings.glowListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.glowListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.glowListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Only this node's glow entry is touched; glow listeners registered on other nodes stay in the
     * shared map.
     */
    public void removeGlowListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.glowListeners != null);
        if (AbstractThemeSettings.glowListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.glowListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.glowListeners.remove(this);
                }
            }
        }
    }
    
    public Output getStroke() {
        assert Assertions.check(isAccessible());
        return stroke;
    }
    
    public void setStroke(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setStroke((Output)node);
    }
    
    /**
     * On a strong stroke binding the old stroke is released after notification. A listener that
     * keeps the old value thus holds an object that is detached right after the listener returns.
     */
    protected void setStroke(final Output stroke) {
        assert stroke != null;
        assert stroke instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().strokeBinding().getStrength() == RefStrength.STRONG;
        if (!stroke.equals(this.stroke)) {
            this.beforeReferenceChange(this.getContext().strokeBinding(), this, stroke, false);
            final Output oldValue = this.stroke;
            this.stroke = stroke;
            if (stroke != null && strongReferences) {
                stroke.attachTo(this.getContext().strokeBinding(), this);
                this.adoptChild(stroke);
            }
            this.onStrokeChanged(oldValue);
            if (AbstractThemeSettings.strokeListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.strokeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().strokeBinding()), stroke, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onStrokeChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addStrokeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.strokeListeners == null) {
            AbstractThemeSettings.strokeListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.strokeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.strokeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeStrokeListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.strokeListeners != null);
        if (AbstractThemeSettings.strokeListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.strokeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.strokeListeners.remove(this);
                }
            }
        }
    }
    
    public Output getFillMode() {
        assert Assertions.check(isAccessible());
        return fillMode;
    }
    
    public void setFillMode(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setFillMode((Output)node);
    }
    
    /**
     * Same sequence as the other Output slots, keyed to fillModeBinding and fillModeListeners.
     */
    protected void setFillMode(final Output fillMode) {
        assert fillMode != null;
        assert fillMode instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().fillModeBinding().getStrength() == RefStrength.STRONG;
        if (!fillMode.equals(this.fillMode)) {
            this.beforeReferenceChange(this.getContext().fillModeBinding(), this, fillMode, false);
            final Output oldValue = this.fillMode;
            this.fillMode = fillMode;
            if (fillMode != null && strongReferences) {
                fillMode.attachTo(this.getContext().fillModeBinding(), this);
                this.adoptChild(fillMode);
            }
            this.onFillModeChanged(oldValue);
            if (AbstractThemeSettings.fillModeListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.fillModeListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().fillModeBinding()), fillMode, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onFillModeChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * The fillMode listener methods are named addFillListener and removeFillListener. They
     * register in fillModeListeners, the map that setFillMode fires and dispose clears.
     */
    public void addFillListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.fillModeListeners == null) {
            AbstractThemeSettings.fillModeListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.fillModeListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.fillModeListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeFillListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.fillModeListeners != null);
        if (AbstractThemeSettings.fillModeListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.fillModeListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.fillModeListeners.remove(this);
                }
            }
        }
    }
    
    public Output getFont() {
        assert Assertions.check(isAccessible());
        return font;
    }
    
    public void setFont(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setFont((Output)node);
    }
    
    /**
     * Equality is judged by the Output's own equals. Two distinct font objects that compare equal
     * therefore count as no change, and the slot keeps the first one.
     */
    protected void setFont(final Output font) {
        assert font != null;
        assert font instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().fontBinding().getStrength() == RefStrength.STRONG;
        if (!font.equals(this.font)) {
            this.beforeReferenceChange(this.getContext().fontBinding(), this, font, false);
            final Output oldValue = this.font;
            this.font = font;
            if (font != null && strongReferences) {
                font.attachTo(this.getContext().fontBinding(), this);
                this.adoptChild(font);
            }
            this.onFontChanged(oldValue);
            if (AbstractThemeSettings.fontListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.fontListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().fontBinding()), font, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onFontChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addFontListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.fontListeners == null) {
            AbstractThemeSettings.fontListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.fontListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.fontListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeFontListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.fontListeners != null);
        if (AbstractThemeSettings.fontListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.fontListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.fontListeners.remove(this);
                }
            }
        }
    }
    
    public Output getPadding() {
        assert Assertions.check(isAccessible());
        return padding;
    }
    
    public void setPadding(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setPadding((Output)node);
    }
    
    /**
     * The event carries only this node and paddingBinding; the new and old padding values travel
     * as separate fireValueChanged arguments.
     */
    protected void setPadding(final Output padding) {
        assert padding != null;
        assert padding instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().paddingBinding().getStrength() == RefStrength.STRONG;
        if (!padding.equals(this.padding)) {
            this.beforeReferenceChange(this.getContext().paddingBinding(), this, padding, false);
            final Output oldValue = this.padding;
            this.padding = padding;
            if (padding != null && strongReferences) {
                padding.attachTo(this.getContext().paddingBinding(), this);
                this.adoptChild(padding);
            }
            this.onPaddingChanged(oldValue);
            if (AbstractThemeSettings.paddingListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.paddingListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().paddingBinding()), padding, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onPaddingChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addPaddingListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.paddingListeners == null) {
            AbstractThemeSettings.paddingListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.paddingListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.paddingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * After this node's last padding listener is removed, a later addPaddingListener creates a
     * fresh ListenerSupport for it.
     */
    public void removePaddingListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.paddingListeners != null);
        if (AbstractThemeSettings.paddingListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.paddingListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.paddingListeners.remove(this);
                }
            }
        }
    }
    
    public Output getMargin() {
        assert Assertions.check(isAccessible());
        return margin;
    }
    
    public void setMargin(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setMargin((Output)node);
    }
    
    /**
     * Each Output setter touches only its own field, binding and map. Setting margin never
     * notifies padding or spacing listeners.
     */
    protected void setMargin(final Output margin) {
        assert margin != null;
        assert margin instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().marginBinding().getStrength() == RefStrength.STRONG;
        if (!margin.equals(this.margin)) {
            this.beforeReferenceChange(this.getContext().marginBinding(), this, margin, false);
            final Output oldValue = this.margin;
            this.margin = margin;
            if (margin != null && strongReferences) {
                margin.attachTo(this.getContext().marginBinding(), this);
                this.adoptChild(margin);
            }
            this.onMarginChanged(oldValue);
            if (AbstractThemeSettings.marginListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.marginListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().marginBinding()), margin, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onMarginChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addMarginListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.marginListeners == null) {
            AbstractThemeSettings.marginListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.marginListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.marginListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeMarginListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.marginListeners != null);
        if (AbstractThemeSettings.marginListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.marginListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.marginListeners.remove(this);
                }
            }
        }
    }
    
    public Output getRadius() {
        assert Assertions.check(isAccessible());
        return radius;
    }
    
    public void setRadius(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setRadius((Output)node);
    }
    
    /**
     * When radiusBinding is strong, adoptChild places the new radius under this node. The detach
     * of the old radius at the end of the call is what leaves that radius without a holder.
     */
    protected void setRadius(final Output radius) {
        assert radius != null;
        assert radius instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().radiusBinding().getStrength() == RefStrength.STRONG;
        if (!radius.equals(this.radius)) {
            this.beforeReferenceChange(this.getContext().radiusBinding(), this, radius, false);
            final Output oldValue = this.radius;
            this.radius = radius;
            if (radius != null && strongReferences) {
                radius.attachTo(this.getContext().radiusBinding(), this);
                this.adoptChild(radius);
            }
            this.onRadiusChanged(oldValue);
            if (AbstractThemeSettings.radiusListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.radiusListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().radiusBinding()), radius, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onRadiusChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addRadiusListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.radiusListeners == null) {
            AbstractThemeSettings.radiusListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.radiusListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.radiusListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeRadiusListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.radiusListeners != null);
        if (AbstractThemeSettings.radiusListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.radiusListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.radiusListeners.remove(this);
                }
            }
        }
    }
    
    public Output getSpacing() {
        assert Assertions.check(isAccessible());
        return spacing;
    }
    
    public void setSpacing(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setSpacing((Output)node);
    }
    
    /**
     * Same strength-dependent sequence, keyed to spacingBinding. A weak binding means the spacing
     * value is referenced but never adopted by this node.
     */
    protected void setSpacing(final Output spacing) {
        assert spacing != null;
        assert spacing instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().spacingBinding().getStrength() == RefStrength.STRONG;
        if (!spacing.equals(this.spacing)) {
            this.beforeReferenceChange(this.getContext().spacingBinding(), this, spacing, false);
            final Output oldValue = this.spacing;
            this.spacing = spacing;
            if (spacing != null && strongReferences) {
                spacing.attachTo(this.getContext().spacingBinding(), this);
                this.adoptChild(spacing);
            }
            this.onSpacingChanged(oldValue);
            if (AbstractThemeSettings.spacingListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.spacingListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().spacingBinding()), spacing, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onSpacingChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * Asserts that the node is not disposed. removeSpacingListener checks only accessibility and
     * that the map exists.
     */
    public void addSpacingListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.spacingListeners == null) {
            AbstractThemeSettings.spacingListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.spacingListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.spacingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeSpacingListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.spacingListeners != null);
        if (AbstractThemeSettings.spacingListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.spacingListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.spacingListeners.remove(this);
                }
            }
        }
    }
    
    public Output getIcon() {
        assert Assertions.check(isAccessible());
        return icon;
    }
    
    public void setIcon(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setIcon((Output)node);
    }
    
    /**
     * Icon follows the Output sequence; onIconChanged runs before icon listeners, and the old icon
     * is detached last under a strong binding.
     */
    protected void setIcon(final Output icon) {
        assert icon != null;
        assert icon instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().iconBinding().getStrength() == RefStrength.STRONG;
        if (!icon.equals(this.icon)) {
            this.beforeReferenceChange(this.getContext().iconBinding(), this, icon, false);
            final Output oldValue = this.icon;
            this.icon = icon;
            if (icon != null && strongReferences) {
                icon.attachTo(this.getContext().iconBinding(), this);
                this.adoptChild(icon);
            }
            this.onIconChanged(oldValue);
            if (AbstractThemeSettings.iconListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.iconListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().iconBinding()), icon, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onIconChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addIconListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.iconListeners == null) {
            AbstractThemeSettings.iconListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.iconListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.iconListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeIconListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.iconListeners != null);
        if (AbstractThemeSettings.iconListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.iconListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.iconListeners.remove(this);
                }
            }
        }
    }
    
    public Output getBackground() {
        assert Assertions.check(isAccessible());
        return background;
    }
    
    public void setBackground(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setBackground((Output)node);
    }
    
    /**
     * Background and foreground are set independently. Updating both fires two separate events,
     * each naming its own binding.
     */
    protected void setBackground(final Output background) {
        assert background != null;
        assert background instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().backgroundBinding().getStrength() == RefStrength.STRONG;
        if (!background.equals(this.background)) {
            this.beforeReferenceChange(this.getContext().backgroundBinding(), this, background, false);
            final Output oldValue = this.background;
            this.background = background;
            if (background != null && strongReferences) {
                background.attachTo(this.getContext().backgroundBinding(), this);
                this.adoptChild(background);
            }
            this.onBackgroundChanged(oldValue);
            if (AbstractThemeSettings.backgroundListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.backgroundListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().backgroundBinding()), background, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onBackgroundChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addBackgroundListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.backgroundListeners == null) {
            AbstractThemeSettings.backgroundListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.backgroundListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.backgroundListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeBackgroundListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.backgroundListeners != null);
        if (AbstractThemeSettings.backgroundListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.backgroundListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.backgroundListeners.remove(this);
                }
            }
        }
    }
    
    public Output getForeground() {
        assert Assertions.check(isAccessible());
        return foreground;
    }
    
    public void setForeground(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setForeground((Output)node);
    }
    
    /**
     * Foreground change with the standard order: gate, beforeReferenceChange, store, strong-only
     * attach and adopt, hook, event, strong-only detach.
     */
    protected void setForeground(final Output foreground) {
        assert foreground != null;
        assert foreground instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().foregroundBinding().getStrength() == RefStrength.STRONG;
        if (!foreground.equals(this.foreground)) {
            this.beforeReferenceChange(this.getContext().foregroundBinding(), this, foreground, false);
            final Output oldValue = this.foreground;
            this.foreground = foreground;
            if (foreground != null && strongReferences) {
                foreground.attachTo(this.getContext().foregroundBinding(), this);
                this.adoptChild(foreground);
            }
            this.onForegroundChanged(oldValue);
            if (AbstractThemeSettings.foregroundListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.foregroundListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().foregroundBinding()), foreground, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onForegroundChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addForegroundListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.foregroundListeners == null) {
            AbstractThemeSettings.foregroundListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.foregroundListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.foregroundListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeForegroundListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.foregroundListeners != null);
        if (AbstractThemeSettings.foregroundListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.foregroundListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.foregroundListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * Non-null once onCreated or readFrom has run, because both fill the slot from
     * createSelectionPainter; before that it returns null.
     */
    public Painter getSelectionPainter() {
        assert Assertions.check(isAccessible());
        return selectionPainter;
    }
    
    /**
     * Narrows a PainterRef to Painter and forwards it. With assertions off, a ref that is not a
     * Painter throws ClassCastException at the cast.
     */
    public void setSelectionPainter(final PainterRef painter) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(painter instanceof Painter);
        assert Assertions.check(isAccessible());
        this.setSelectionPainter((Painter)painter);
    }
    
    /**
     * Differs from the Output setters in three ways. No binding strength is consulted, so every
     * accepted painter is attached to selectionPainterBinding and adopted by this node. A replaced
     * non-null painter is detached afterwards. beforeReferenceChange receives true as its last
     * argument.
     */
    protected void setSelectionPainter(final Painter selectionPainter) {
        assert selectionPainter != null;
        assert selectionPainter instanceof Painter;
        assert isAccessible();
        if (!selectionPainter.equals(this.selectionPainter)) {
            // true is the value every painter setter passes here, in place of the false used by
            // all other slots.
            this.beforeReferenceChange(this.getContext().selectionPainterBinding(), this, selectionPainter, true);
            final Painter oldValue = this.selectionPainter;
            this.selectionPainter = selectionPainter;
            // Example: slot holds P1, argument P2. beforeReferenceChange(binding, this, P2, true)
            // runs, the field becomes P2, P2 is attached and adopted, and
            // onSelectionPainterChanged(P1) runs. Listeners get P2 and P1, then P1.attachTo(null,
            // null) runs.
            if (selectionPainter != null) {
                selectionPainter.attachTo(this.getContext().selectionPainterBinding(), this);
                this.adoptChild(selectionPainter);
            }
            this.onSelectionPainterChanged(oldValue);
            if (AbstractThemeSettings.selectionPainterListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.selectionPainterListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().selectionPainterBinding()), selectionPainter, oldValue);
                }
            }
            // The old painter is null only if the slot was never filled by onCreated or readFrom;
            // in that case there is nothing to detach.
            if (oldValue != null) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Runs after the new painter is attached and adopted, while the previous painter is still
     * attached.
     */
    protected void onSelectionPainterChanged(final Painter oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * Painter slots use the same lazy static listener storage as the other slots, and dispose
     * clears these entries too.
     */
    public void addSelectionPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.selectionPainterListeners == null) {
            AbstractThemeSettings.selectionPainterListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.selectionPainterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.selectionPainterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeSelectionPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.selectionPainterListeners != null);
        if (AbstractThemeSettings.selectionPainterListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.selectionPainterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.selectionPainterListeners.remove(this);
                }
            }
        }
    }
    
    public Painter getHoverPainter() {
        assert Assertions.check(isAccessible());
        return hoverPainter;
    }
    
    public void setHoverPainter(final PainterRef painter) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(painter instanceof Painter);
        assert Assertions.check(isAccessible());
        this.setHoverPainter((Painter)painter);
    }
    
    /**
     * Same ownership rules as setSelectionPainter, using hoverPainterBinding: a hover painter set
     * here always ends up attached to and adopted by this node.
     */
    protected void setHoverPainter(final Painter hoverPainter) {
        assert hoverPainter != null;
        assert hoverPainter instanceof Painter;
        assert isAccessible();
        if (!hoverPainter.equals(this.hoverPainter)) {
            this.beforeReferenceChange(this.getContext().hoverPainterBinding(), this, hoverPainter, true);
            final Painter oldValue = this.hoverPainter;
            this.hoverPainter = hoverPainter;
            if (hoverPainter != null) {
                hoverPainter.attachTo(this.getContext().hoverPainterBinding(), this);
                this.adoptChild(hoverPainter);
            }
            this.onHoverPainterChanged(oldValue);
            if (AbstractThemeSettings.hoverPainterListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.hoverPainterListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().hoverPainterBinding()), hoverPainter, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Hook for hover painter replacement; the argument is the painter about to be detached.
     */
    protected void onHoverPainterChanged(final Painter oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addHoverPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.hoverPainterListeners == null) {
            AbstractThemeSettings.hoverPainterListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.hoverPainterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.hoverPainterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Drops this node's hover entry when its last listener leaves; other painter registries are
     * unaffected.
     */
    public void removeHoverPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.hoverPainterListeners != null);
        if (AbstractThemeSettings.hoverPainterListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.hoverPainterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.hoverPainterListeners.remove(this);
                }
            }
        }
    }
    
    public Painter getPressPainter() {
        assert Assertions.check(isAccessible());
        return pressPainter;
    }
    
    public void setPressPainter(final PainterRef painter) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(painter instanceof Painter);
        assert Assertions.check(isAccessible());
        this.setPressPainter((Painter)painter);
    }
    
    /**
     * A press painter set here replaces the one made by createPressPainter. The factory is not
     * consulted again unless readFrom finds the slot null.
     */
    protected void setPressPainter(final Painter pressPainter) {
        assert pressPainter != null;
        assert pressPainter instanceof Painter;
        assert isAccessible();
        if (!pressPainter.equals(this.pressPainter)) {
            this.beforeReferenceChange(this.getContext().pressPainterBinding(), this, pressPainter, true);
            final Painter oldValue = this.pressPainter;
            this.pressPainter = pressPainter;
            if (pressPainter != null) {
                pressPainter.attachTo(this.getContext().pressPainterBinding(), this);
                this.adoptChild(pressPainter);
            }
            this.onPressPainterChanged(oldValue);
            if (AbstractThemeSettings.pressPainterListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.pressPainterListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().pressPainterBinding()), pressPainter, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Receives the replaced press painter; if that is the one from createPressPainter, it is
     * detached right after the listeners run.
     */
    protected void onPressPainterChanged(final Painter oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addPressPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.pressPainterListeners == null) {
            AbstractThemeSettings.pressPainterListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.pressPainterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.pressPainterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removePressPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.pressPainterListeners != null);
        if (AbstractThemeSettings.pressPainterListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.pressPainterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.pressPainterListeners.remove(this);
                }
            }
        }
    }
    
    public Painter getDisabledPainter() {
        assert Assertions.check(isAccessible());
        return disabledPainter;
    }
    
    public void setDisabledPainter(final PainterRef painter) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(painter instanceof Painter);
        assert Assertions.check(isAccessible());
        this.setDisabledPainter((Painter)painter);
    }
    
    /**
     * Listeners hear of a disabled painter change only through this setter; the painter installed
     * by onCreated or readFrom produces no event.
     */
    protected void setDisabledPainter(final Painter disabledPainter) {
        assert disabledPainter != null;
        assert disabledPainter instanceof Painter;
        assert isAccessible();
        if (!disabledPainter.equals(this.disabledPainter)) {
            this.beforeReferenceChange(this.getContext().disabledPainterBinding(), this, disabledPainter, true);
            final Painter oldValue = this.disabledPainter;
            this.disabledPainter = disabledPainter;
            if (disabledPainter != null) {
                disabledPainter.attachTo(this.getContext().disabledPainterBinding(), this);
                this.adoptChild(disabledPainter);
            }
            this.onDisabledPainterChanged(oldValue);
            if (AbstractThemeSettings.disabledPainterListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.disabledPainterListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().disabledPainterBinding()), disabledPainter, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Override point for disabled painter changes; called at most once per accepted change.
     */
    protected void onDisabledPainterChanged(final Painter oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addDisabledPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.disabledPainterListeners == null) {
            AbstractThemeSettings.disabledPainterListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.disabledPainterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.disabledPainterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeDisabledPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.disabledPainterListeners != null);
        if (AbstractThemeSettings.disabledPainterListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.disabledPainterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.disabledPainterListeners.remove(this);
                }
            }
        }
    }
    
    public Painter getFocusPainter() {
        assert Assertions.check(isAccessible());
        return focusPainter;
    }
    
    public void setFocusPainter(final PainterRef painter) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(painter instanceof Painter);
        assert Assertions.check(isAccessible());
        this.setFocusPainter((Painter)painter);
    }
    
    /**
     * Last painter slot: same sequence, with focusPainterBinding and the true flag passed to
     * beforeReferenceChange.
     */
    protected void setFocusPainter(final Painter focusPainter) {
        assert focusPainter != null;
        assert focusPainter instanceof Painter;
        assert isAccessible();
        if (!focusPainter.equals(this.focusPainter)) {
            this.beforeReferenceChange(this.getContext().focusPainterBinding(), this, focusPainter, true);
            final Painter oldValue = this.focusPainter;
            this.focusPainter = focusPainter;
            if (focusPainter != null) {
                focusPainter.attachTo(this.getContext().focusPainterBinding(), this);
                this.adoptChild(focusPainter);
            }
            this.onFocusPainterChanged(oldValue);
            if (AbstractThemeSettings.focusPainterListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.focusPainterListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().focusPainterBinding()), focusPainter, oldValue);
                }
            }
            if (oldValue != null) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onFocusPainterChanged(final Painter oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addFocusPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.focusPainterListeners == null) {
            AbstractThemeSettings.focusPainterListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.focusPainterListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.focusPainterListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeFocusPainterListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.focusPainterListeners != null);
        if (AbstractThemeSettings.focusPainterListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.focusPainterListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.focusPainterListeners.remove(this);
                }
            }
        }
    }
    
    public Output getHighlight() {
        assert Assertions.check(isAccessible());
        return highlight;
    }
    
    public void setHighlight(final OutputRef node) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(node instanceof Output);
        assert Assertions.check(isAccessible());
        this.setHighlight((Output)node);
    }
    
    /**
     * Highlight is an Output slot that follows the painters in the class, but it uses the
     * strength-dependent Output sequence, not the painter one.
     */
    protected void setHighlight(final Output highlight) {
        assert highlight != null;
        assert highlight instanceof Output;
        assert isAccessible();
        final boolean strongReferences = this.getContext().highlightBinding().getStrength() == RefStrength.STRONG;
        if (!highlight.equals(this.highlight)) {
            this.beforeReferenceChange(this.getContext().highlightBinding(), this, highlight, false);
            final Output oldValue = this.highlight;
            this.highlight = highlight;
            if (highlight != null && strongReferences) {
                highlight.attachTo(this.getContext().highlightBinding(), this);
                this.adoptChild(highlight);
            }
            this.onHighlightChanged(oldValue);
            if (AbstractThemeSettings.highlightListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.highlightListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().highlightBinding()), highlight, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    protected void onHighlightChanged(final Output oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addHighlightListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.highlightListeners == null) {
            AbstractThemeSettings.highlightListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.highlightListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.highlightListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeHighlightListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.highlightListeners != null);
        if (AbstractThemeSettings.highlightListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.highlightListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.highlightListeners.remove(this);
                }
            }
        }
    }
    
    public Control getCaret() {
        assert Assertions.check(isAccessible());
        return caret;
    }
    
    public void setCaret(final ControlRef control) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(control instanceof Control);
        assert Assertions.check(isAccessible());
        this.setCaret((Control)control);
    }
    
    /**
     * Second Control slot; like mode, it is attached and adopted only under a strong caretBinding.
     */
    protected void setCaret(final Control caret) {
        assert caret != null;
        assert caret instanceof Control;
        assert isAccessible();
        final boolean strongReferences = this.getContext().caretBinding().getStrength() == RefStrength.STRONG;
        if (!caret.equals(this.caret)) {
            this.beforeReferenceChange(this.getContext().caretBinding(), this, caret, false);
            final Control oldValue = this.caret;
            this.caret = caret;
            if (caret != null && strongReferences) {
                caret.attachTo(this.getContext().caretBinding(), this);
                this.adoptChild(caret);
            }
            this.onCaretChanged(oldValue);
            if (AbstractThemeSettings.caretListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.caretListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().caretBinding()), caret, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Receives the previous caret Control after the new one is stored and, under a strong binding,
     * attached.
     */
    protected void onCaretChanged(final Control oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    public void addCaretListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.caretListeners == null) {
            AbstractThemeSettings.caretListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.caretListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.caretListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeCaretListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.caretListeners != null);
        if (AbstractThemeSettings.caretListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.caretListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.caretListeners.remove(this);
                }
            }
        }
    }
    
    public ModelNode getCursor() {
        assert Assertions.check(isAccessible());
        return cursor;
    }
    
    /**
     * Accepts a ModelNodeRef and narrows it to ModelNode. With assertions off, a non-ModelNode ref
     * throws ClassCastException at the cast.
     */
    public void setCursor(final ModelNodeRef cursorRef) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(cursorRef instanceof ModelNode);
        assert Assertions.check(isAccessible());
        this.setCursor((ModelNode)cursorRef);
    }
    
    /**
     * Cursor holds a ModelNode, but the change sequence is unchanged. cursorBinding strength
     * decides attach, adopt and detach; onCursorChanged gets the old node; listeners get new and
     * old.
     */
    protected void setCursor(final ModelNode cursor) {
        assert cursor != null;
        assert cursor instanceof ModelNode;
        assert isAccessible();
        final boolean strongReferences = this.getContext().cursorBinding().getStrength() == RefStrength.STRONG;
        if (!cursor.equals(this.cursor)) {
            this.beforeReferenceChange(this.getContext().cursorBinding(), this, cursor, false);
            final ModelNode oldValue = this.cursor;
            this.cursor = cursor;
            if (cursor != null && strongReferences) {
                cursor.attachTo(this.getContext().cursorBinding(), this);
                this.adoptChild(cursor);
            }
            this.onCursorChanged(oldValue);
            if (AbstractThemeSettings.cursorListeners != null) {
                final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.cursorListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, this.getContext().cursorBinding()), cursor, oldValue);
                }
            }
            if (oldValue != null && strongReferences) {
                oldValue.attachTo((Binding)null, (ModelObject)null);
            }
        }
    }
    
    /**
     * Last hook; like the others it only checks accessibility unless a subclass overrides it.
     */
    protected void onCursorChanged(final ModelNode oldValue) {
        assert Assertions.check(isAccessible());
    }
    
    /**
     * Last of the thirty listener registries; dispose removes this node from it together with the
     * others.
     */
    public void addCursorListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (AbstractThemeSettings.cursorListeners == null) {
            AbstractThemeSettings.cursorListeners = new HashMap();
        }
        ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.cursorListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSupport();
            AbstractThemeSettings.cursorListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    public void removeCursorListener(final ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractThemeSettings.cursorListeners != null);
        if (AbstractThemeSettings.cursorListeners != null) {
            final ListenerSupport listeners = (ListenerSupport)AbstractThemeSettings.cursorListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    AbstractThemeSettings.cursorListeners.remove(this);
                }
            }
        }
    }
    
    /**
     * The shared context also serves as this node's parameter descriptor, holder and context
     * source. The three getters for those roles return the same object that supplies every
     * binding.
     */
    @Override
    public ParameterDescriptor getParameterDescriptor() {
        return getContext();
    }
    
    /**
     * copyValue, copyNode, copyObject and clone each return the result of createCopy, differing
     * only in the declared type each interface requires.
     */
    @Override
    public ValueObject copyValue() {
        return createCopy();
    }
    
    @Override
    public Holder getHolder() {
        return getContext();
    }
    
    @Override
    public AbstractNode copyNode() {
        return createCopy();
    }
    
    @Override
    public ModelObject copyObject() {
        return createCopy();
    }
    
    @Override
    public ContextSource getContextSource() {
        return getContext();
    }
    
    /**
     * Does not call Object.clone; it returns the factory-made copy, so no
     * CloneNotSupportedException comes from this method.
     */
    @Override
    public Object clone() {
        return createCopy();
    }
}
