/*
 * Holds the shared state of a device node: four plain values (name, color, enabled, label) and
 * seven child slots (two input sockets, three label outputs, two control ports). Subclasses supply
 * each child through a factory; onActivate or readState creates the children and binds each to its
 * parameter from getContext. Every change runs setX, then applyX, then changeX or updateX, which
 * skips equal values and otherwise announces the change, stores it, calls the onXChanged hook and
 * fires listeners. Listeners live in static per-property maps keyed by device instance, created on
 * first add, and dispose must run to drop this instance from them. Calls are expected on the
 * access thread, which the assertion guards check when assertions are enabled.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;
import java.util.List;

/**
 * Concrete devices must implement the seven create factories and getTarget, and must override
 * getContext, because the version here always throws and nearly every method below calls it.
 */
public abstract class AbstractDevice extends BaseNode implements PortedDevice {
    // Listener registries are shared by all instances, keyed by instance and created lazily.
    private static HashMap nameListeners;
    /**
     * Starts as the empty string; changeName asserts non-null and compares with equals, so setting
     * "" again on a fresh device fires nothing.
     */
    protected String name = "";
    private static HashMap colorListeners;
    /**
     * Starting color; changeColor compares with Color.isEqual rather than by reference, so an
     * equal but distinct Color is treated as no change.
     */
    protected Color color = new Color(0.00000000F, 0.00000000F, 0.00000000F, 1.00000000F);
    private static HashMap enabledListeners;
    /**
     * Starts false, so the first setEnabled(true) is a real change and fires, while
     * setEnabled(false) on a fresh device does nothing.
     */
    protected boolean enabled = false;
    private static HashMap labelListeners;
    protected String label = "";
    private static HashMap leftInputListeners;
    /**
     * The seven child slots stay null until onActivate or readState fills them; getters such as
     * getLeftInput can return null before that.
     */
    protected InputSocket leftInput;
    private static HashMap rightInputListeners;
    protected InputSocket rightInput;
    private static HashMap leftOutputListeners;
    protected Label leftOutput;
    private static HashMap rightOutputListeners;
    protected Label rightOutput;
    private static HashMap mainOutputListeners;
    protected Label mainOutput;
    private static HashMap leftPortListeners;
    protected ControlPort leftPort;
    private static HashMap rightPortListeners;
    protected ControlPort rightPort;
    /**
     * True when assertions are off for this class; then every guard below is skipped, so a null or
     * wrongly typed argument surfaces later as NullPointerException or ClassCastException rather
     * than AssertionError.
     */
    static final boolean assertionsDisabled = !AbstractDevice.class.desiredAssertionStatus();

    protected AbstractDevice() {
    }

    protected final void resetState() {
    }

    @Override
    protected void onActivate() {
        // The base activation runs before any child is built, so whatever it sets up is in place
        // when the factories and getContext are called.
        super.onActivate();
        // All seven slots get fresh instances here even if readState or a setter filled them
        // before; no listener is notified and no earlier child is unbound.
        this.leftInput = this.createLeftInput();
        this.rightInput = this.createRightInput();
        this.leftOutput = this.createLeftOutput();
        this.rightOutput = this.createRightOutput();
        this.mainOutput = this.createMainOutput();
        this.leftPort = this.createLeftPort();
        this.rightPort = this.createRightPort();
        // Binding waits until all seven children exist, so a bind that looks at a sibling slot
        // never sees null; each child is bound to its own parameter with this device as its
        // context.
        this.leftInput.bind(this.getContext().leftInputParam(), this);
        this.rightInput.bind(this.getContext().rightInputParam(), this);
        this.leftOutput.bind(this.getContext().leftOutputParam(), this);
        this.rightOutput.bind(this.getContext().rightOutputParam(), this);
        this.mainOutput.bind(this.getContext().mainOutputParam(), this);
        this.leftPort.bind(this.getContext().leftPortParam(), this);
        this.rightPort.bind(this.getContext().rightPortParam(), this);
    }

    protected abstract InputSocket createLeftInput();

    protected abstract InputSocket createRightInput();

    protected abstract Label createLeftOutput();

    protected abstract Label createRightOutput();

    protected abstract Label createMainOutput();

    protected abstract ControlPort createLeftPort();

    protected abstract ControlPort createRightPort();

    @Override
    public void readState(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
        // The superclass reads its state first; afterwards any slot still null is created and
        // bound, so after a successful read all seven slots are non-null whether or not onActivate
        // ran.
        super.readState(reader);
        // Only empty slots are filled, so children already present keep their identity and
        // binding; the fill order matches onActivate.
        if(this.leftInput == null) {
            this.leftInput = this.createLeftInput();
            this.leftInput.bind(this.getContext().leftInputParam(), this);
        }

        if(this.rightInput == null) {
            this.rightInput = this.createRightInput();
            this.rightInput.bind(this.getContext().rightInputParam(), this);
        }

        if(this.leftOutput == null) {
            this.leftOutput = this.createLeftOutput();
            this.leftOutput.bind(this.getContext().leftOutputParam(), this);
        }

        if(this.rightOutput == null) {
            this.rightOutput = this.createRightOutput();
            this.rightOutput.bind(this.getContext().rightOutputParam(), this);
        }

        if(this.mainOutput == null) {
            this.mainOutput = this.createMainOutput();
            this.mainOutput.bind(this.getContext().mainOutputParam(), this);
        }

        if(this.leftPort == null) {
            this.leftPort = this.createLeftPort();
            this.leftPort.bind(this.getContext().leftPortParam(), this);
        }

        if(this.rightPort == null) {
            this.rightPort = this.createRightPort();
            this.rightPort.bind(this.getContext().rightPortParam(), this);
        }

    }

    @Override
    public void dispose() {
        // Disposing while listeners are being notified trips this guard when assertions are on,
        // since it would pull this device out of registries that may be in use.
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            // The static maps hold strong references to their keys, so each registry drops this
            // instance here; otherwise a device with listeners stays reachable after it is
            // discarded. A null map means no listener of that kind was ever added.
            if(nameListeners != null) {
                nameListeners.remove(this);
            }

            if(colorListeners != null) {
                colorListeners.remove(this);
            }

            if(enabledListeners != null) {
                enabledListeners.remove(this);
            }

            if(labelListeners != null) {
                labelListeners.remove(this);
            }

            if(leftInputListeners != null) {
                leftInputListeners.remove(this);
            }

            if(rightInputListeners != null) {
                rightInputListeners.remove(this);
            }

            if(leftOutputListeners != null) {
                leftOutputListeners.remove(this);
            }

            if(rightOutputListeners != null) {
                rightOutputListeners.remove(this);
            }

            if(mainOutputListeners != null) {
                mainOutputListeners.remove(this);
            }

            if(leftPortListeners != null) {
                leftPortListeners.remove(this);
            }

            if(rightPortListeners != null) {
                rightPortListeners.remove(this);
            }

            // The superclass is disposed last, after all eleven registry entries for this instance
            // are gone.
            super.dispose();
        }
    }

    /**
     * Returned by getOwner, getTopLevel, getOwnerPeer and clone, so all four report the same
     * object.
     */
    public abstract Owner getTarget();

    /**
     * Always throws here; onActivate, readState, every property getter and every change method
     * depend on an override that returns a real context.
     */
    public Context getContext() {
        throw new IllegalStateException();
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    /**
     * Casts the superclass slot to Child, so a slot holding anything else throws
     * ClassCastException; getDevice and getSlot both route through here.
     */
    public Child getChildAt(int index) {
        return (Child) super.getSlot(index);
    }

    @Override
    public com.drarovan.ramona.core.ParamRef getNameProperty() {
        // Builds a new ParamRef on each call, so two calls never return the same object and
        // callers should compare by content, not identity.
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.ParamRef(this, this.getContext().nameParam());
        }
    }

    public String getName() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.name;
        }
    }

    /**
     * Final, so every external name change goes through applyName and then changeName; subclasses
     * hook in by overriding applyName or changeName.
     */
    public final void setName(String value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyName(value);
        }
    }

    /**
     * Override point placed before the comparison in changeName; an override can adjust or drop a
     * value, and must call changeName for the change to be stored and announced.
     */
    protected void applyName(String value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.changeName(value);
        }
    }

    protected void changeName(String value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else {
            // Example: name is "" and value is "A"; the check passes, notifyChanging runs, name
            // becomes "A", onNameChanged gets "", and listeners get ("A", ""). Passing "A" again
            // changes nothing and fires nothing.
            if(!value.equals(this.name)) {
                // The change is announced before the field is written, so whatever notifyChanging
                // reaches still sees the old name through getName.
                this.notifyChanging(this.getContext().nameParam(), this, value);
                String oldValue = this.name;
                this.name = value;
                // The hook runs after the field holds the new value and before listeners fire, so
                // state a subclass updates here is already current when listeners run.
                this.onNameChanged(oldValue);
                // Listeners fire only when this device has a ValueChangeSupport in the shared map;
                // fireValueChanged gets the new value first and the old value second.
                if(nameListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)nameListeners.get(this);
                    if(support != null) {
                        support.fireValueChanged(this.getNameProperty(), value, oldValue);
                    }
                }
            }

        }
    }

    /**
     * Empty hook apart from the thread guard; subclasses override it to react to a name change
     * with the previous value in hand.
     */
    protected void onNameChanged(String oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    public void addNameListener(ValueListener listener) {
        // The guards require a non-null listener, the access thread, and that no notification is
        // running, since adding during a fire would change the set being notified.
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            // The shared map is made on the first add for any device, and each device gets its own
            // ValueChangeSupport on its first add.
            if(nameListeners == null) {
                nameListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)nameListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                nameListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Unlike the add method, a null listener is not rejected here; with assertions on, calling
     * this before any name listener was ever added on any device fails the next guard.
     */
    public void removeNameListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(nameListeners != null)) {
            throw new AssertionError();
        } else {
            if(nameListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)nameListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    // When the support reports no listeners left, its entry is dropped, so the
                    // next add builds a new ValueChangeSupport and devices without listeners take
                    // no room in the map.
                    if(support.getListenerCount() == 0) {
                        nameListeners.remove(this);
                    }
                }
            }

        }
    }

    @Override
    public com.drarovan.ramona.core.ColorRef getColorProperty() {
        // Returns a fresh ColorRef on every call, bound to this device and its color parameter.
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.ColorRef(this, this.getContext().colorParam());
        }
    }

    public Color getColor() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.color;
        }
    }

    /**
     * Final entry point; the path is applyColor, then changeColor, where the isEqual check decides
     * whether anything happens.
     */
    public final void setColor(Color value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyColor(value);
        }
    }

    protected void applyColor(Color value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.changeColor(value);
        }
    }

    protected void changeColor(Color value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else {
            // isEqual is called on the new value, so a null argument throws NullPointerException
            // here when assertions are off; equal colors return with no notification.
            if(!value.isEqual(this.color)) {
                // As with the name, the change is announced first, then the field is swapped, then
                // onColorChanged and the color listeners run, with the new color passed before the
                // old one.
                this.notifyChanging(this.getContext().colorParam(), this, value);
                Color oldValue = this.color;
                this.color = value;
                this.onColorChanged(oldValue);
                if(colorListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)colorListeners.get(this);
                    if(support != null) {
                        support.fireValueChanged(this.getColorProperty(), value, oldValue);
                    }
                }
            }

        }
    }

    /**
     * Hook for subclasses, run after color already holds the new value and before color listeners.
     */
    protected void onColorChanged(Color oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy two-step setup as for names, using the color registry; the same listener object
     * can be registered on other properties independently.
     */
    public void addColorListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(colorListeners == null) {
                colorListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)colorListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                colorListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * With assertions on, this requires that some device added a color listener earlier; the entry
     * is removed once its count reaches zero.
     */
    public void removeColorListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(colorListeners != null)) {
            throw new AssertionError();
        } else {
            if(colorListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)colorListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        colorListeners.remove(this);
                    }
                }
            }

        }
    }

    @Override
    public com.drarovan.ramona.core.BooleanEvent getEnabledProperty() {
        // The enabled flag is exposed as a BooleanEvent, built new on each call from this device
        // and its enabled parameter.
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.BooleanEvent(this, this.getContext().enabledParam());
        }
    }

    public boolean isEnabled() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.enabled;
        }
    }

    /**
     * Final entry point for the enabled flag; overrides belong in applyEnabled or changeEnabled.
     */
    public final void setEnabled(boolean value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyEnabled(value);
        }
    }

    protected void applyEnabled(boolean value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.changeEnabled(value);
        }
    }

    protected void changeEnabled(boolean value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // Booleans are compared by value; from false, setEnabled(true) fires listeners with
            // (true, false), and a second setEnabled(true) does nothing.
            if(value != this.enabled) {
                // The announcement carries the new boolean before the field changes, matching the
                // order used for the other plain properties.
                this.notifyChanging(this.getContext().enabledParam(), this, value);
                boolean oldValue = this.enabled;
                this.enabled = value;
                this.onEnabledChanged(oldValue);
                if(enabledListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
                    if(support != null) {
                        support.fireValueChanged(this.getEnabledProperty(), value, oldValue);
                    }
                }
            }

        }
    }

    /**
     * Hook called with the previous flag once enabled has already changed.
     */
    protected void onEnabledChanged(boolean oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Enabled listeners use their own static registry, so adding one here does not register it for
     * name, color or label changes.
     */
    public void addEnabledListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(enabledListeners == null) {
                enabledListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                enabledListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Removal empties and drops this device's entry once the last enabled listener is gone; a null
     * map means nothing was ever registered.
     */
    public void removeEnabledListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(enabledListeners != null)) {
            throw new AssertionError();
        } else {
            if(enabledListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        enabledListeners.remove(this);
                    }
                }
            }

        }
    }

    @Override
    public com.drarovan.ramona.core.ParamRef getLabelProperty() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.ParamRef(this, this.getContext().labelParam());
        }
    }

    public String getLabel() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.label;
        }
    }

    /**
     * Final; the chain is applyLabel, then changeLabel, with equals deciding whether the value
     * really changed.
     */
    public final void setLabel(String value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyLabel(value);
        }
    }

    protected void applyLabel(String value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.changeLabel(value);
        }
    }

    protected void changeLabel(String value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else {
            // Example: label "x" set to "x" does nothing; set to "y", it announces, stores "y",
            // calls onLabelChanged("x"), then fires ("y", "x").
            if(!value.equals(this.label)) {
                this.notifyChanging(this.getContext().labelParam(), this, value);
                String oldValue = this.label;
                this.label = value;
                this.onLabelChanged(oldValue);
                if(labelListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)labelListeners.get(this);
                    if(support != null) {
                        support.fireValueChanged(this.getLabelProperty(), value, oldValue);
                    }
                }
            }

        }
    }

    /**
     * Runs after the label field is updated and before label listeners are told.
     */
    protected void onLabelChanged(String oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Same guards and lazy registry setup as the other adders; adding while a notification is
     * running fails when assertions are on.
     */
    public void addLabelListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(labelListeners == null) {
                labelListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)labelListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                labelListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Like the other plain-property removers, this does not check the listener for null; it only
     * requires the label registry to exist.
     */
    public void removeLabelListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(labelListeners != null)) {
            throw new AssertionError();
        } else {
            if(labelListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)labelListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        labelListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * May return null before onActivate or readState has filled the slot.
     */
    public InputSocket getLeftInput() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.leftInput;
        }
    }

    /**
     * Takes the wider Input type so callers can pass any Input; applyLeftInput narrows it to
     * InputSocket.
     */
    public final void setLeftInput(Input value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyLeftInput(value);
        }
    }

    /**
     * When assertions are on, a value that is not an InputSocket, or null, fails the instanceof
     * guard; when they are off, a wrong type fails at the cast with ClassCastException.
     */
    protected void applyLeftInput(Input value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof InputSocket)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateLeftInput((InputSocket)value);
            }
        }
    }

    /**
     * Swaps the left input child, reattaches it, notifies listeners, and only then unbinds the
     * child it replaced.
     */
    protected void updateLeftInput(InputSocket value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof InputSocket)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // equals is called on the new child, so a null argument throws NullPointerException
            // here when assertions are off; passing the current child again is a no-op.
            if(!value.equals(this.leftInput)) {
                // Announced as a child change before the slot is written, so whatever is notified
                // can still read the old child from getLeftInput.
                this.notifyChildChanging(this.getContext().leftInputParam(), this, value, true);
                InputSocket oldValue = this.leftInput;
                this.leftInput = value;
                // Always true once the equals call above has passed; the new child is bound to the
                // left input parameter and attached as a child of this device before any hook or
                // listener runs.
                if(value != null) {
                    value.bind(this.getContext().leftInputParam(), this);
                    this.attachChild(value);
                }

                // The hook sees the new child in the field and the old one as its argument, which
                // is still bound at this point.
                this.onLeftInputChanged(oldValue);
                if(leftInputListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
                    if(support != null) {
                        // There is no property getter for this slot, so the event is built inline
                        // from this device and the left input parameter; a new one is made for
                        // each fire.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().leftInputParam()), value, oldValue);
                    }
                }

                // The old child is unbound last, after hook and listeners, so they can still
                // inspect its binding; afterwards it holds a null parameter and context. A slot
                // that was null before has nothing to unbind.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Empty hook apart from the thread guard, called with the child being replaced.
     */
    protected void onLeftInputChanged(InputSocket oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers with the left input registry only; the slot's listeners receive the new and old
     * child objects, not plain values.
     */
    public void addLeftInputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(leftInputListeners == null) {
                leftInputListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                leftInputListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    public void removeLeftInputListener(ValueListener listener) {
        // Unlike removers for the plain properties, the child-slot removers also reject a null
        // listener when assertions are on.
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(leftInputListeners != null)) {
            throw new AssertionError();
        } else {
            if(leftInputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)leftInputListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        leftInputListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * May return null until the slot is filled by onActivate or readState.
     */
    public InputSocket getRightInput() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.rightInput;
        }
    }

    /**
     * Accepts any Input; the narrowing to InputSocket happens in applyRightInput.
     */
    public final void setRightInput(Input value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyRightInput(value);
        }
    }

    /**
     * Requires an InputSocket; a different Input fails the guard when assertions are on, or the
     * cast when they are off.
     */
    protected void applyRightInput(Input value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof InputSocket)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateRightInput((InputSocket)value);
            }
        }
    }

    protected void updateRightInput(InputSocket value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof InputSocket)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // A null value throws at this equals call when assertions are off; the same child
            // passed again causes no notification, binding or unbinding.
            if(!value.equals(this.rightInput)) {
                // Same order as the left input: announce, store, bind and attach the new child,
                // call the hook, fire listeners, then unbind the old child.
                this.notifyChildChanging(this.getContext().rightInputParam(), this, value, true);
                InputSocket oldValue = this.rightInput;
                this.rightInput = value;
                if(value != null) {
                    value.bind(this.getContext().rightInputParam(), this);
                    this.attachChild(value);
                }

                this.onRightInputChanged(oldValue);
                if(rightInputListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)rightInputListeners.get(this);
                    if(support != null) {
                        // The event is created here from this device and the right input
                        // parameter, since the right input has no property getter.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().rightInputParam()), value, oldValue);
                    }
                }

                // Unbinding comes after listeners so they still see the old child bound; it is
                // bound to a null parameter and context.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Hook for subclasses, called after the swap with the replaced child.
     */
    protected void onRightInputChanged(InputSocket oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to the right input registry, creating the map and this device's support on first use.
     */
    public void addRightInputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(rightInputListeners == null) {
                rightInputListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)rightInputListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                rightInputListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Requires a non-null listener and an existing right input registry when assertions are on;
     * drops the entry when its count reaches zero.
     */
    public void removeRightInputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(rightInputListeners != null)) {
            throw new AssertionError();
        } else {
            if(rightInputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)rightInputListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        rightInputListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns the current left output label, which can be null before activation or a state read.
     */
    public Label getLeftOutput() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.leftOutput;
        }
    }

    /**
     * Takes any Output; applyLeftOutput narrows it to Label.
     */
    public final void setLeftOutput(Output value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyLeftOutput(value);
        }
    }

    /**
     * A non-Label Output fails the guard when assertions are on and the cast when they are off.
     */
    protected void applyLeftOutput(Output value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof Label)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateLeftOutput((Label)value);
            }
        }
    }

    protected void updateLeftOutput(Label value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof Label)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // Compares by equals on the new label; a null argument throws here when assertions are
            // off, and an equal label changes nothing.
            if(!value.equals(this.leftOutput)) {
                // The output slot follows the same swap order as the inputs, and the old label
                // stays bound until listeners have run.
                this.notifyChildChanging(this.getContext().leftOutputParam(), this, value, true);
                Label oldValue = this.leftOutput;
                this.leftOutput = value;
                if(value != null) {
                    value.bind(this.getContext().leftOutputParam(), this);
                    this.attachChild(value);
                }

                this.onLeftOutputChanged(oldValue);
                if(leftOutputListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)leftOutputListeners.get(this);
                    if(support != null) {
                        // Builds a fresh ChangeEvent on the left output parameter for each fire.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().leftOutputParam()), value, oldValue);
                    }
                }

                // The replaced label is unbound only after the hook and listeners have seen it.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Called with the replaced label once leftOutput already refers to the new one.
     */
    protected void onLeftOutputChanged(Label oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers in the left output registry, separate from the other two output slots.
     */
    public void addLeftOutputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(leftOutputListeners == null) {
                leftOutputListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)leftOutputListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                leftOutputListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Guards require a listener, the access thread, and an existing left output registry; the
     * entry is dropped once empty.
     */
    public void removeLeftOutputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(leftOutputListeners != null)) {
            throw new AssertionError();
        } else {
            if(leftOutputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)leftOutputListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        leftOutputListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns the right output label, or null before it is created.
     */
    public Label getRightOutput() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.rightOutput;
        }
    }

    /**
     * Final entry for the right output; narrowing to Label happens in applyRightOutput.
     */
    public final void setRightOutput(Output value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyRightOutput(value);
        }
    }

    /**
     * A non-Label value fails here when assertions are on, or at the cast when they are off.
     */
    protected void applyRightOutput(Output value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof Label)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateRightOutput((Label)value);
            }
        }
    }

    protected void updateRightOutput(Label value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof Label)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // Same no-op rule: an equal label causes no notification, and a null argument throws
            // at equals when assertions are off.
            if(!value.equals(this.rightOutput)) {
                // Announce, store, bind and attach, hook, listeners, then unbind the old label, as
                // in the other child slots.
                this.notifyChildChanging(this.getContext().rightOutputParam(), this, value, true);
                Label oldValue = this.rightOutput;
                this.rightOutput = value;
                if(value != null) {
                    value.bind(this.getContext().rightOutputParam(), this);
                    this.attachChild(value);
                }

                this.onRightOutputChanged(oldValue);
                if(rightOutputListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)rightOutputListeners.get(this);
                    if(support != null) {
                        // The event pairs this device with the right output parameter and is built
                        // new for each fire.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().rightOutputParam()), value, oldValue);
                    }
                }

                // Unbinding last keeps the old label bound while listeners run.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Receives the replaced right output label after the slot has changed.
     */
    protected void onRightOutputChanged(Label oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Uses the right output registry; creating it is deferred until the first listener for any
     * device.
     */
    public void addRightOutputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(rightOutputListeners == null) {
                rightOutputListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)rightOutputListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                rightOutputListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Removes the listener and drops this device's entry once it has no listeners left.
     */
    public void removeRightOutputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(rightOutputListeners != null)) {
            throw new AssertionError();
        } else {
            if(rightOutputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)rightOutputListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        rightOutputListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns the main output label, null until onActivate or readState fills it.
     */
    public Label getMainOutput() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.mainOutput;
        }
    }

    /**
     * Final entry point; the Output is narrowed to Label in applyMainOutput.
     */
    public final void setMainOutput(Output value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyMainOutput(value);
        }
    }

    /**
     * Requires a Label; other Output types fail the guard when assertions are on, or the cast when
     * they are off.
     */
    protected void applyMainOutput(Output value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof Label)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateMainOutput((Label)value);
            }
        }
    }

    protected void updateMainOutput(Label value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof Label)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // equals on the new value decides whether to proceed; equal labels change nothing.
            if(!value.equals(this.mainOutput)) {
                // Announced as a child change while getMainOutput still returns the previous
                // label.
                this.notifyChildChanging(this.getContext().mainOutputParam(), this, value, true);
                Label oldValue = this.mainOutput;
                this.mainOutput = value;
                if(value != null) {
                    value.bind(this.getContext().mainOutputParam(), this);
                    this.attachChild(value);
                }

                this.onMainOutputChanged(oldValue);
                if(mainOutputListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)mainOutputListeners.get(this);
                    if(support != null) {
                        // Built from this device and the main output parameter, a new event per
                        // fire.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().mainOutputParam()), value, oldValue);
                    }
                }

                // The previous main output is unbound after listeners, leaving it with a null
                // parameter and context.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Hook called after the main output changes, with the previous label.
     */
    protected void onMainOutputChanged(Label oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to the main output registry, creating it and this device's support when missing.
     */
    public void addMainOutputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(mainOutputListeners == null) {
                mainOutputListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)mainOutputListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                mainOutputListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * With assertions on, this needs a non-null listener and an existing main output registry; an
     * empty support is removed.
     */
    public void removeMainOutputListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(mainOutputListeners != null)) {
            throw new AssertionError();
        } else {
            if(mainOutputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)mainOutputListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        mainOutputListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns the left control port, null until it is created.
     */
    public ControlPort getLeftPort() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.leftPort;
        }
    }

    @Override
    public com.drarovan.ramona.core.ChangeEvent getLeftPortProperty() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().leftPortParam());
        }
    }

    /**
     * Takes any Connectable; applyLeftPort narrows it to ControlPort.
     */
    public final void setLeftPort(Connectable value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyLeftPort(value);
        }
    }

    /**
     * A Connectable that is not a ControlPort fails the guard when assertions are on, or the cast
     * when they are off.
     */
    protected void applyLeftPort(Connectable value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof ControlPort)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateLeftPort((ControlPort)value);
            }
        }
    }

    protected void updateLeftPort(ControlPort value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof ControlPort)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // An equal port is a no-op; a null argument throws at equals when assertions are off.
            if(!value.equals(this.leftPort)) {
                // The port swap follows the child-slot order: announce, store, bind and attach,
                // hook, listeners, unbind the old port.
                this.notifyChildChanging(this.getContext().leftPortParam(), this, value, true);
                ControlPort oldValue = this.leftPort;
                this.leftPort = value;
                if(value != null) {
                    value.bind(this.getContext().leftPortParam(), this);
                    this.attachChild(value);
                }

                this.onLeftPortChanged(oldValue);
                if(leftPortListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)leftPortListeners.get(this);
                    if(support != null) {
                        // The event is built inline even though getLeftPortProperty would produce
                        // the same kind of object.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().leftPortParam()), value, oldValue);
                    }
                }

                // The old port keeps its binding until after listeners, then is unbound.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Hook called with the replaced left port.
     */
    protected void onLeftPortChanged(ControlPort oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers in the left port registry, which is separate from the right port's.
     */
    public void addLeftPortListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(leftPortListeners == null) {
                leftPortListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)leftPortListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                leftPortListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Drops the entry once its listener count reaches zero; with assertions on, a registry must
     * already exist.
     */
    public void removeLeftPortListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(leftPortListeners != null)) {
            throw new AssertionError();
        } else {
            if(leftPortListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)leftPortListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        leftPortListeners.remove(this);
                    }
                }
            }

        }
    }

    /**
     * Returns the right control port, or null before creation.
     */
    public ControlPort getRightPort() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return this.rightPort;
        }
    }

    @Override
    public com.drarovan.ramona.core.ChangeEvent getRightPortProperty() {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            return new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().rightPortParam());
        }
    }

    /**
     * Final entry; the Connectable is narrowed to ControlPort in applyRightPort.
     */
    public final void setRightPort(Connectable value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            this.applyRightPort(value);
        }
    }

    /**
     * Non-ControlPort values fail the guard when assertions are on, or the cast when they are off.
     */
    protected void applyRightPort(Connectable value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof ControlPort)) {
            throw new AssertionError();
        } else {
            if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
                throw new AssertionError();
            } else {
                this.updateRightPort((ControlPort)value);
            }
        }
    }

    protected void updateRightPort(ControlPort value) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(value != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(value instanceof ControlPort)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else {
            // An equal port returns with no effect; otherwise the swap proceeds in the order
            // shared by all child slots.
            if(!value.equals(this.rightPort)) {
                // Announced before the field changes, so the notified code still sees the old
                // right port.
                this.notifyChildChanging(this.getContext().rightPortParam(), this, value, true);
                ControlPort oldValue = this.rightPort;
                this.rightPort = value;
                if(value != null) {
                    value.bind(this.getContext().rightPortParam(), this);
                    this.attachChild(value);
                }

                this.onRightPortChanged(oldValue);
                if(rightPortListeners != null) {
                    ValueChangeSupport support = (ValueChangeSupport)rightPortListeners.get(this);
                    if(support != null) {
                        // The event is made fresh from this device and the right port parameter.
                        support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getContext().rightPortParam()), value, oldValue);
                    }
                }

                // Unbinding the old port last lets listeners still see it attached to its
                // parameter.
                if(oldValue != null) {
                    oldValue.bind((Parameter)null, (com.drarovan.ramona.core.ChangeContext)null);
                }
            }

        }
    }

    /**
     * Hook called after the right port changes, with the previous port.
     */
    protected void onRightPortChanged(ControlPort oldValue) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to the right port registry, creating it and this device's support on first use.
     */
    public void addRightPortListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(!this.isNotifying())) {
            throw new AssertionError();
        } else {
            if(rightPortListeners == null) {
                rightPortListeners = new HashMap();
            }

            ValueChangeSupport support = (ValueChangeSupport)rightPortListeners.get(this);
            if(support == null) {
                support = new ValueChangeSupport();
                rightPortListeners.put(this, support);
            }

            support.addListener(listener);
        }
    }

    /**
     * Requires a non-null listener and an existing right port registry when assertions are on; an
     * empty support is removed.
     */
    public void removeRightPortListener(ValueListener listener) {
        if(!assertionsDisabled && !FloatCoreEnumLoader.check(listener != null)) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(this.isAccessThread())) {
            throw new AssertionError();
        } else if(!assertionsDisabled && !FloatCoreEnumLoader.check(rightPortListeners != null)) {
            throw new AssertionError();
        } else {
            if(rightPortListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)rightPortListeners.get(this);
                if(support != null) {
                    support.removeListener(listener);
                    if(support.getListenerCount() == 0) {
                        rightPortListeners.remove(this);
                    }
                }
            }

        }
    }

    @Override
    public com.drarovan.ramona.core.Copy getDevice(int index) {
        // Indexed access goes through getChildAt, so the same ClassCastException rule holds for a
        // slot that is not a Child.
        return this.getChildAt(index);
    }

    @Override
    public NodeContext getContextParent() {
        // getContextParent, getBaseContext and getContextBase all return getContext, so they share
        // its requirement of an override.
        return this.getContext();
    }

    @Override
    public com.drarovan.ramona.core.Copy getOwner() {
        // getOwner, getTopLevel, getOwnerPeer and clone all return the object supplied by
        // getTarget.
        return this.getTarget();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getSlot(int index) {
        return this.getChildAt(index);
    }

    @Override
    public ContextHolder getBaseContext() {
        return this.getContext();
    }

    @Override
    public BaseNode getTopLevel() {
        return this.getTarget();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getOwnerPeer() {
        return this.getTarget();
    }

    @Override
    public BindingContext getContextBase() {
        return this.getContext();
    }

    @Override
    public Object clone() {
        return this.getTarget();
    }

    @Override
    public Connectable getRightPortRef() {
        // The seven Ref methods expose the slots through the wider interface types (Connectable,
        // Output, Input) by calling the typed getters, so they also carry the access-thread guard.
        return this.getRightPort();
    }

    @Override
    public Connectable getLeftPortRef() {
        return this.getLeftPort();
    }

    @Override
    public Output getMainOutputRef() {
        return this.getMainOutput();
    }

    @Override
    public Output getRightOutputRef() {
        return this.getRightOutput();
    }

    @Override
    public Output getLeftOutputRef() {
        return this.getLeftOutput();
    }

    @Override
    public Input getRightInputRef() {
        return this.getRightInput();
    }

    @Override
    public Input getLeftInputRef() {
        return this.getLeftInput();
    }
}
