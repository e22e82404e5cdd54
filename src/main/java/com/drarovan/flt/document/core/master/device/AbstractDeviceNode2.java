/*
 * Holds the editable state of a device node (a voice count, several flags, text fields, an
 * identifier, a colour value, and references to source, port and link objects) and sends each
 * change through one pipeline. A setter passes the value down to a protected change method, with
 * voice count going through a clamp step first. That method compares against the stored value,
 * records the change, stores it, calls an overridable on...Changed hook with the old value, and
 * then fires any listeners registered for this node. Listeners live in static per-property
 * HashMaps shared by all instances and keyed by the node; each entry holds one ValueChangeSupport
 * that is created on the first add and dropped when its last listener goes. dispose clears this
 * node's entry from every one of those maps before handing over to the superclass, and every
 * descriptor and copy request funnels into getDescriptor and createCopy.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ColorEvent;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.RamonaObject;
import com.drarovan.ramona.core.TriggerEvent;
import com.drarovan.ramona.core.UuidChangeEvent;

import unnamed.Color;
import unnamed.CoreObjectDescriptor;
import unnamed.DataObject;
import unnamed.DataObjectDescriptor;
import unnamed.DeviceProperties;
import unnamed.Invariants;
import unnamed.Link;
import unnamed.LinkModel;
import unnamed.ModelObject;
import unnamed.ModelObjectDescriptor;
import unnamed.PortModel;
import unnamed.RamonaObjectDescriptor;
import unnamed.SignalFlow;
import unnamed.SourceModel;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Abstract: subclasses must supply applyTextValue, applyReset and applyLoaded, which the final
 * setTextValue, reset and notifyLoaded call after the access check. Everything else here is
 * concrete. Subclasses change behaviour by overriding the protected apply, change or on...Changed
 * methods, because most public setters are final.
 */
public abstract class AbstractDeviceNode2 extends DocumentObject implements DeviceProperties
{

    /**
     * Returns the same singleton as getDescriptor, so a caller asking for the core-level
     * descriptor and one asking for the device-node descriptor get one identical object. The other
     * get...Descriptor overrides further down do the same.
     */
    @Override
    public CoreObjectDescriptor getCoreObjectDescriptor() {
        return this.getDescriptor();
    }

    /**
     * Protected and empty, so the field initializers apply until initialize or a setter changes
     * them: voice count 1, enabled, visible and editable true, muted, bypassed and selected false,
     * empty strings, null uuid and references.
     */
    protected AbstractDeviceNode2() {}

    /**
     * Writes the five fields directly, skipping recordChange, the on...Changed hooks and listener
     * notification. Calling it after listeners are attached would change those values without any
     * event, so it belongs right after construction. It asserts nothing, so a null identifier or
     * description is stored as given. A later setDescription then compares its text against null
     * with equals and treats any text as a change.
     */
    protected final void initialize(UUID value, String description, SignalFlow signalType, boolean muted, boolean bypassed)
    {
        this.uuid = value;
        this.description = description;
        this.signalType = signalType;
        this.muted = muted;
        this.bypassed = bypassed;
    }

    /**
     * Detaches every listener registered on this node by removing the node's entry from each of
     * the twenty-four static listener maps, so the shared maps stop referencing it. Maps that no
     * node has created yet are skipped by the null checks.
     */
    @Override
    public void dispose()
    {
        // With assertions enabled, a second dispose fails here. Without them the removals below
        // find no entries and change nothing in the maps.
        assert Invariants.check(!this.isDisposed());
        if (voiceCountListeners != null)
        {
            voiceCountListeners.remove(this);
        }
        if (enabledListeners != null)
        {
            enabledListeners.remove(this);
        }
        if (uuidListeners != null)
        {
            uuidListeners.remove(this);
        }
        if (nameListeners != null)
        {
            nameListeners.remove(this);
        }
        if (labelListeners != null)
        {
            labelListeners.remove(this);
        }
        if (descriptionListeners != null)
        {
            descriptionListeners.remove(this);
        }
        if (shortNameListeners != null)
        {
            shortNameListeners.remove(this);
        }
        if (tagTextListeners != null)
        {
            tagTextListeners.remove(this);
        }
        if (categoryListeners != null)
        {
            categoryListeners.remove(this);
        }
        if (mutedListeners != null)
        {
            mutedListeners.remove(this);
        }
        if (bypassedListeners != null)
        {
            bypassedListeners.remove(this);
        }
        if (visibleListeners != null)
        {
            visibleListeners.remove(this);
        }
        if (leftSourceListeners != null)
        {
            leftSourceListeners.remove(this);
        }
        if (leftPortListeners != null)
        {
            leftPortListeners.remove(this);
        }
        if (secondSourceListeners != null)
        {
            secondSourceListeners.remove(this);
        }
        if (rightPortListeners != null)
        {
            rightPortListeners.remove(this);
        }
        if (boundsListeners != null)
        {
            boundsListeners.remove(this);
        }
        if (portAListeners != null)
        {
            portAListeners.remove(this);
        }
        if (portBListeners != null)
        {
            portBListeners.remove(this);
        }
        if (portCListeners != null)
        {
            portCListeners.remove(this);
        }
        if (portDListeners != null)
        {
            portDListeners.remove(this);
        }
        if (portEListeners != null)
        {
            portEListeners.remove(this);
        }
        if (selectedListeners != null)
        {
            selectedListeners.remove(this);
        }
        if (editableListeners != null)
        {
            editableListeners.remove(this);
        }
        // The superclass dispose runs last, after the listener entries are gone. A property change
        // triggered during that disposal would find no support entry for this node and notify
        // nobody.
        super.dispose();
    }

    /**
     * Builds a copy by passing this node, cast to Copy, to a new DescriptorFactory. clone and
     * every copy* method in this class return this result, so this is the one place that decides
     * how a node is copied.
     */
    public Copy createCopy()
    {
        return (Copy)(new DescriptorFactory()).copy((Copy)this);
    }

    /**
     * Returns the shared DeviceNodeDescriptor.INSTANCE. Every property key passed to recordChange,
     * recordReferenceChange and the event constructors is fetched through it, for example
     * getDescriptor().voiceCountProperty().
     */
    public DeviceNodeDescriptor getDescriptor()
    {
        return DeviceNodeDescriptor.INSTANCE;
    }

    /**
     * Creates a new IntEvent on each call, pairing this node with the voice-count property.
     * applyVoiceCount calls it at notification time, so each change delivers its own event object.
     */
    public IntEvent getVoiceCountParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new IntEvent(this, this.getDescriptor().voiceCountProperty());
    }

    /**
     * Returns the short field widened to int. When the value arrived through the setter chain or
     * the default, it lies in 1..666.
     */
    public int getVoiceCount() {
        assert Invariants.check(this.isAccessAllowed());

        return this.voiceCount;
    }

    /**
     * Protected, unlike the public final setters of most other properties, so only subclasses and
     * code in the same package can change the voice count. It only forwards the value to the clamp
     * step.
     */
    protected void setVoiceCount(int value) {
        assert Invariants.check(this.isAccessAllowed());

        this.clampVoiceCount(value);
    }

    /**
     * Forces any int into the range that applyVoiceCount asserts. A value of 0 or -5 becomes 1,
     * 1000 becomes 666, and 12 passes through unchanged. Overriding this method changes the
     * clamping for every setVoiceCount call.
     */
    protected void clampVoiceCount(int value) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(this.isAccessAllowed());
        // clamp into the supported range 1..666
        this.applyVoiceCount(Math.min(Math.max(value, 1), 666));
    }

    /**
     * Compares, records, stores and notifies for the voice count. It expects a value that is
     * already clamped, so any caller other than clampVoiceCount must keep the value within 1..666
     * itself.
     */
    protected void applyVoiceCount(int value) {
        assert Invariants.check(value >= 1);
        assert Invariants.check(value <= 666);
        assert Invariants.check(this.isAccessAllowed());

        // Setting the current value again, for example 4 when voiceCount is already 4, records
        // nothing, skips the hook and fires no event.
        if (value != this.voiceCount) {
            // Recorded before the field is written. At this point voiceCount still holds the
            // previous value while the call carries the new one.
            this.recordChange(this.getDescriptor().voiceCountProperty(), this, value);
            // The old value is kept as a short and widened back to int for the hook and the event.
            // The narrowing cast on the next line cannot lose digits because the value lies in
            // 1..666, well inside the short range.
            short oldVoiceCount = this.voiceCount;
            this.voiceCount = (short) value;
            // The hook runs after the field update and before listeners. An override sees the new
            // value in the field and the previous one as its argument, and anything it changes is
            // already in place when listeners are told.
            this.onVoiceCountChanged(oldVoiceCount);

            // The shared map stays null until some node first adds a voice-count listener, and
            // even then it may hold no entry for this node. In either case nothing is fired.
            if (voiceCountListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)voiceCountListeners.get(this);
                if (valueChangeSupport != null) {
                    // Listeners receive the event, then the new value, then the old one. A change
                    // from 2 to 8 fires with 8 followed by 2.
                    valueChangeSupport.fireValueChanged(this.getVoiceCountParameter(), value, (int) oldVoiceCount);
                }
            }
        }
    }

    /**
     * An empty extension point apart from its access assertion. Subclasses override it to react
     * after the voice count has changed, and they receive the value from before the change.
     */
    protected void onVoiceCountChanged(int old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    // listeners are kept in static maps keyed by the node
    private static HashMap voiceCountListeners;

    /**
     * Registers a listener for this node only. The static map is created lazily on the first add
     * by any node; then this node's ValueChangeSupport is fetched, or created and stored, and the
     * listener is added to it. ValueChangeSupport decides whether adding the same listener twice
     * keeps two entries.
     */
    public void addVoiceCountListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        // Adding to a disposed node is rejected under assertions. dispose has already cleared this
        // node's entries, and a second dispose is itself disallowed, so a new entry would never be
        // cleared by it.
        assert Invariants.check(!this.isDisposed());

        if (voiceCountListeners == null) {
            voiceCountListeners = new HashMap();
        }

        // The raw HashMap returns Object, hence the cast. The only values put into these private
        // maps are ValueChangeSupport instances, so the cast holds.
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)voiceCountListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            voiceCountListeners.put(this, valueChangeSupport);
        }

        // The support object is stored in the map before the listener is added, so the entry
        // exists even if addListener throws.
        valueChangeSupport.addListener(listener);
    }

    /**
     * Removes one listener from this node's support object and drops the map entry once its
     * listener count reaches zero, so a node with no listeners is not kept as a key in the shared
     * map.
     */
    public void removeVoiceCountListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        // Under assertions, this fails if no node has ever added a voice-count listener. Without
        // assertions, the null check below turns the call into a no-op.
        assert Invariants.check(voiceCountListeners != null);

        if (voiceCountListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)voiceCountListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                // Removing the empty entry means a later add creates a fresh ValueChangeSupport
                // instead of reusing this one.
                if (valueChangeSupport.getListenerCount() == 0) {
                    voiceCountListeners.remove(this);
                }
            }
        }
    }

    /**
     * Stored as a short. The default of 1 equals the lower bound of the clamp, so a new node
     * already satisfies the range applyVoiceCount asserts.
     */
    protected short voiceCount = 1;

    /**
     * Returns a new BooleanEvent naming the enabled property. changeEnabled builds one per
     * notification through this method.
     */
    public BooleanEvent getEnabledParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new BooleanEvent(this, this.getDescriptor().enabledProperty());
    }

    public boolean isEnabled() {
        assert Invariants.check(this.isAccessAllowed());

        return this.enabled;
    }

    /**
     * Protected, so outside code can read enabled and listen to it but cannot set it. The value
     * passes through applyEnabled to changeEnabled; an override of applyEnabled that does not call
     * super stops the change before any comparison runs.
     */
    protected void setEnabled(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.applyEnabled(value);
    }

    protected void applyEnabled(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeEnabled(value);
    }

    protected void changeEnabled(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        // Only a real flip counts. Setting true while enabled is already true does nothing;
        // setting false then records the change and fires listeners with false as the new value
        // and true as the old.
        if (value != this.enabled) {
            this.recordChange(this.getDescriptor().enabledProperty(), this, value);
            boolean oldEnabled = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(oldEnabled);

            if (enabledListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getEnabledParameter(), value, oldEnabled);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    /**
     * Shared across all nodes like the other listener maps. HashMap finds entries through the
     * node's equals and hashCode, so two nodes that compare equal would share one listener entry.
     */
    private static HashMap enabledListeners;

    public void addEnabledListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            enabledListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(enabledListeners != null);

        if (enabledListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    protected boolean enabled = true;

    /**
     * Identifier changes are reported through a UuidChangeEvent instead of the ParamRef or
     * BooleanEvent types used by the other scalar properties.
     */
    public UuidChangeEvent getUuidParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new UuidChangeEvent(this, this.getDescriptor().uuidProperty());
    }

    @Override
    public UUID getUuid() {
        assert Invariants.check(this.isAccessAllowed());

        return this.uuid;
    }

    /**
     * Public and final, like the setters of most properties below. Subclasses change identifier
     * handling through applyUuid or changeUuid instead.
     */
    @Override
    public final void setUuid(UUID value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyUuid(value);
    }

    protected void applyUuid(UUID value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeUuid(value);
    }

    protected void changeUuid(UUID value) {
        assert Invariants.check(this.isAccessAllowed());
        // A null identifier is refused under assertions. Without them, value.equals on the next
        // line throws NullPointerException, so the field can become null only through initialize
        // or a direct write.
        assert Invariants.check(value != null);

        // The comparison calls equals on the incoming value, so a null field is handled: on a
        // fresh node uuid is null, value.equals(null) is false, and the first real identifier is
        // recorded and reported with null as the old value.
        if (!value.equals(this.uuid)) {
            this.recordChange(this.getDescriptor().uuidProperty(), this, value);
            UUID oldUuid = this.uuid;
            this.uuid = value;
            this.onUuidChanged(oldUuid);

            if (uuidListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)uuidListeners.get(this);
                if (valueChangeSupport != null) {
                    // Listeners get the new and the previous UUID. The previous one is null the
                    // first time an identifier replaces the default.
                    valueChangeSupport.fireValueChanged(this.getUuidParameter(), value, oldUuid);
                }
            }
        }
    }

    protected void onUuidChanged(UUID old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap uuidListeners;

    public void addUuidListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (uuidListeners == null) {
            uuidListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)uuidListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            uuidListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeUuidListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(uuidListeners != null);

        if (uuidListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)uuidListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    uuidListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts null until initialize or setUuid supplies a value, so getUuid can return null on a
     * node that was never initialized.
     */
    protected UUID uuid = null;

    /**
     * All six text properties use ParamRef as their event type: name, label, description, short
     * name, tag text and category. Each call builds a new one bound to this node and the given
     * property.
     */
    public ParamRef getNameParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ParamRef(this, this.getDescriptor().nameProperty());
    }

    @Override
    public String getName() {
        assert Invariants.check(this.isAccessAllowed());

        return this.name;
    }

    @Override
    public final void setName(String value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyName(value);
    }

    protected void applyName(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeName(value);
    }

    /**
     * Follows the same steps as the identifier: assert non-null, compare with equals, record,
     * store, run the hook, notify. The comparison is exact, so "Gain" and "gain" differ and a
     * change of case alone is recorded and fired.
     */
    protected void changeName(String value) {
        assert Invariants.check(this.isAccessAllowed());
        // A null name fails the assertion, or with assertions off throws NullPointerException at
        // equals. Setting "" on a fresh node equals the default and produces no event.
        assert Invariants.check(value != null);

        if (!value.equals(this.name)) {
            this.recordChange(this.getDescriptor().nameProperty(), this, value);
            String oldName = this.name;
            this.name = value;
            this.onNameChanged(oldName);

            if (nameListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)nameListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getNameParameter(), value, oldName);
                }
            }
        }
    }

    protected void onNameChanged(String old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap nameListeners;

    public void addNameListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (nameListeners == null) {
            nameListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)nameListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            nameListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeNameListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(nameListeners != null);

        if (nameListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)nameListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Defaults to the empty string, so getName does not return null on a fresh node.
     */
    protected String name = "";

    public ParamRef getLabelParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ParamRef(this, this.getDescriptor().labelProperty());
    }

    @Override
    public String getLabel() {
        assert Invariants.check(this.isAccessAllowed());

        return this.label;
    }

    @Override
    public final void setLabel(String value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyLabel(value);
    }

    protected void applyLabel(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeLabel(value);
    }

    /**
     * Label has its own descriptor property, listener map and hook, but otherwise mirrors the name
     * handling. A label change does not touch the name or fire name listeners.
     */
    protected void changeLabel(String value) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(value != null);

        if (!value.equals(this.label)) {
            this.recordChange(this.getDescriptor().labelProperty(), this, value);
            String oldLabel = this.label;
            this.label = value;
            this.onLabelChanged(oldLabel);

            if (labelListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)labelListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getLabelParameter(), value, oldLabel);
                }
            }
        }
    }

    protected void onLabelChanged(String old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap labelListeners;

    public void addLabelListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (labelListeners == null) {
            labelListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)labelListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            labelListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeLabelListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(labelListeners != null);

        if (labelListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)labelListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    protected String label = "";

    public ParamRef getDescriptionParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ParamRef(this, this.getDescriptor().descriptionProperty());
    }

    @Override
    public String getDescription() {
        assert Invariants.check(this.isAccessAllowed());

        return this.description;
    }

    /**
     * Only changes made through this setter reach description listeners. initialize also writes
     * the description, but it neither records nor notifies.
     */
    @Override
    public final void setDescription(String value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyDescription(value);
    }

    protected void applyDescription(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeDescription(value);
    }

    protected void changeDescription(String value) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(value != null);

        // When description is still null from initialize, any non-null text compares unequal here,
        // so it is recorded and fired with null as the old value.
        if (!value.equals(this.description)) {
            this.recordChange(this.getDescriptor().descriptionProperty(), this, value);
            String oldDescription = this.description;
            this.description = value;
            this.onDescriptionChanged(oldDescription);

            if (descriptionListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)descriptionListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getDescriptionParameter(), value, oldDescription);
                }
            }
        }
    }

    protected void onDescriptionChanged(String old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap descriptionListeners;

    public void addDescriptionListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (descriptionListeners == null) {
            descriptionListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)descriptionListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            descriptionListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeDescriptionListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(descriptionListeners != null);

        if (descriptionListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)descriptionListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    protected String description = "";

    public ParamRef getShortNameParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ParamRef(this, this.getDescriptor().shortNameProperty());
    }

    public String getShortName() {
        assert Invariants.check(this.isAccessAllowed());

        return this.shortName;
    }

    public final void setShortName(String s) {
        assert Invariants.check(this.isAccessAllowed());

        this.applyShortName(s);
    }

    protected void applyShortName(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeShortName(value);
    }

    /**
     * Short-name changes are recorded under shortNameProperty and reach only short-name listeners.
     * The body repeats changeName step for step, so a rule added to one text property must be
     * added to each of the others separately.
     */
    protected void changeShortName(String value) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(value != null);

        if (!value.equals(this.shortName)) {
            this.recordChange(this.getDescriptor().shortNameProperty(), this, value);
            String oldShortName = this.shortName;
            this.shortName = value;
            this.onShortNameChanged(oldShortName);

            if (shortNameListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)shortNameListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getShortNameParameter(), value, oldShortName);
                }
            }
        }
    }

    protected void onShortNameChanged(String old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap shortNameListeners;

    public void addShortNameListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (shortNameListeners == null) {
            shortNameListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)shortNameListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            shortNameListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeShortNameListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(shortNameListeners != null);

        if (shortNameListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)shortNameListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    shortNameListeners.remove(this);
                }
            }
        }
    }

    protected String shortName = "";

    public ParamRef getTagTextParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ParamRef(this, this.getDescriptor().tagTextProperty());
    }

    public String getTagText() {
        assert Invariants.check(this.isAccessAllowed());

        return this.tagText;
    }

    public final void setTagText(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.applyTagText(value);
    }

    protected void applyTagText(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeTagText(value);
    }

    /**
     * Rejects null under assertions and ignores a repeated value. Setting "drums" twice in a row
     * records and notifies only on the first call.
     */
    protected void changeTagText(String value) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(value != null);

        if (!value.equals(this.tagText)) {
            this.recordChange(this.getDescriptor().tagTextProperty(), this, value);
            String oldTagText = this.tagText;
            this.tagText = value;
            this.onTagTextChanged(oldTagText);

            if (tagTextListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tagTextListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getTagTextParameter(), value, oldTagText);
                }
            }
        }
    }

    protected void onTagTextChanged(String old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap tagTextListeners;

    public void addTagTextListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (tagTextListeners == null) {
            tagTextListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tagTextListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            tagTextListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeTagTextListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(tagTextListeners != null);

        if (tagTextListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tagTextListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    tagTextListeners.remove(this);
                }
            }
        }
    }

    protected String tagText = "";

    public ParamRef getCategoryParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ParamRef(this, this.getDescriptor().categoryProperty());
    }

    @Override
    public String getCategory() {
        assert Invariants.check(this.isAccessAllowed());

        return this.category;
    }

    @Override
    public final void setCategory(String value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyCategory(value);
    }

    protected void applyCategory(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeCategory(value);
    }

    /**
     * Compared with equals like the other text fields. The steps and their order (record, store,
     * hook, notify) are the same as in changeName.
     */
    protected void changeCategory(String value) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(value != null);

        if (!value.equals(this.category))
        {
            this.recordChange(this.getDescriptor().categoryProperty(), this, value);
            String oldCategory = this.category;
            this.category = value;
            this.onCategoryChanged(oldCategory);

            if (categoryListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)categoryListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(this.getCategoryParameter(), value, oldCategory);
                }
            }
        }
    }

    protected void onCategoryChanged(String old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap categoryListeners;

    public void addCategoryListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (categoryListeners == null) {
            categoryListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)categoryListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            categoryListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeCategoryListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(categoryListeners != null);

        if (categoryListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)categoryListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    categoryListeners.remove(this);
                }
            }
        }
    }

    protected String category = "";

    /**
     * Read-only here: it has no setter, no listener map and no access assertion. The value changes
     * only through initialize or a subclass writing the protected field, and such changes are
     * never recorded or broadcast.
     */
    @Override
    public SignalFlow getSignalType()
    {
        return this.signalType;
    }

    /**
     * Used when initialize is never called; initialize replaces it with whatever SignalFlow it is
     * given, including null.
     */
    protected SignalFlow signalType = SignalFlow.AUDIO_TO_AUDIO;

    public BooleanEvent getMutedParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new BooleanEvent(this, this.getDescriptor().mutedProperty());
    }

    @Override
    public boolean isMuted() {
        assert Invariants.check(this.isAccessAllowed());

        return this.muted;
    }

    @Override
    public final void setMuted(boolean value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyMuted(value);
    }

    protected void applyMuted(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeMuted(value);
    }

    /**
     * The extra inner block does not change behaviour. The compare, record, store, hook and notify
     * steps match changeEnabled, keyed by mutedProperty.
     */
    protected void changeMuted(boolean value) {
        {
            assert Invariants.check(this.isAccessAllowed());

            if (value != this.muted) {
                this.recordChange(this.getDescriptor().mutedProperty(), this, value);
                boolean oldMuted = this.muted;
                this.muted = value;
                this.onMutedChanged(oldMuted);

                if (mutedListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)mutedListeners.get(this);
                    if (valueChangeSupport != null) {
                        valueChangeSupport.fireValueChanged(this.getMutedParameter(), value, oldMuted);
                    }
                }
            }
        }
    }

    protected void onMutedChanged(boolean old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap mutedListeners;

    public void addMutedListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)mutedListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            mutedListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(mutedListeners != null);

        if (mutedListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)mutedListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Defaults to false. initialize may overwrite it without recording or notifying.
     */
    protected boolean muted = false;

    public BooleanEvent getBypassedParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new BooleanEvent(this, this.getDescriptor().bypassedProperty());
    }

    @Override
    public boolean isBypassed()
    {
        assert Invariants.check(this.isAccessAllowed());

        return this.bypassed;
    }

    @Override
    public final void setBypassed(boolean value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyBypassed(value);
    }

    protected void applyBypassed(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeBypassed(value);
    }

    /**
     * Bypassed is independent of muted: changing one records only its own property and fires only
     * its own listeners. A caller wanting both flags changed issues two separate changes, and each
     * is recorded and notified on its own.
     */
    protected void changeBypassed(boolean value) {
        {
            assert Invariants.check(this.isAccessAllowed());

            if (value != this.bypassed) {
                this.recordChange(this.getDescriptor().bypassedProperty(), this, value);
                boolean oldBypassed = this.bypassed;
                this.bypassed = value;
                this.onBypassedChanged(oldBypassed);

                if (bypassedListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)bypassedListeners.get(this);
                    if (valueChangeSupport != null) {
                        valueChangeSupport.fireValueChanged(this.getBypassedParameter(), value, oldBypassed);
                    }
                }
            }
        }
    }

    protected void onBypassedChanged(boolean old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap bypassedListeners;

    public void addBypassedListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (bypassedListeners == null) {
            bypassedListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)bypassedListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            bypassedListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeBypassedListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(bypassedListeners != null);

        if (bypassedListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)bypassedListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    bypassedListeners.remove(this);
                }
            }
        }
    }

    protected boolean bypassed = false;

    public BooleanEvent getVisibleParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new BooleanEvent(this, this.getDescriptor().visibleProperty());
    }

    public boolean isVisible() {
        assert Invariants.check(this.isAccessAllowed());

        return this.visible;
    }

    public final void setVisible(boolean value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyVisible(value);
    }

    protected void applyVisible(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeVisible(value);
    }

    /**
     * Visibility changes go through recordChange like every other stored flag. Hiding a visible
     * node records visibleProperty with false and fires visible listeners with false, then true.
     */
    protected void changeVisible(boolean value) {
        {
            assert Invariants.check(this.isAccessAllowed());

            if (value != this.visible) {
                this.recordChange(this.getDescriptor().visibleProperty(), this, value);
                boolean oldVisible = this.visible;
                this.visible = value;
                this.onVisibleChanged(oldVisible);

                if (visibleListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)visibleListeners.get(this);
                    if (valueChangeSupport != null) {
                        valueChangeSupport.fireValueChanged(this.getVisibleParameter(), value, oldVisible);
                    }
                }
            }
        }
    }

    protected void onVisibleChanged(boolean old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap visibleListeners;

    public void addVisibleListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)visibleListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            visibleListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeVisibleListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(visibleListeners != null);

        if (visibleListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)visibleListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    protected boolean visible = true;

    /**
     * Returns the concrete SourceNode, while the setter accepts the wider SourceModel.
     * applyLeftSource narrows the type on the way in.
     */
    public SourceNode getLeftSource() {
        assert Invariants.check(this.isAccessAllowed());
        return this.leftSource;
    }

    public final void setLeftSource(SourceModel s) {
        assert Invariants.check(this.isAccessAllowed());
        this.applyLeftSource(s);
    }

    /**
     * Accepts the interface type and casts it to SourceNode. Under assertions, a SourceModel that
     * is not a SourceNode fails the instanceof check first; without them, the cast throws
     * ClassCastException. null passes both steps and clears the reference.
     */
    protected void applyLeftSource(SourceModel s) {
        {
            assert Invariants.check(this.isAccessAllowed());
            assert Invariants.check(s == null || s instanceof SourceNode);
            assert Invariants.check(this.isAccessAllowed());
            this.changeLeftSource((SourceNode)s);
        }
    }

    /**
     * Reference properties differ from value properties in two ways. They are recorded through
     * recordReferenceChange with a false flag, and the event is a plain ChangeEvent built inline
     * instead of coming from a get...Parameter method.
     */
    protected void changeLeftSource(SourceNode value) {
        {
            assert Invariants.check(value == null || value instanceof SourceNode);
            assert Invariants.check(this.isAccessAllowed());

            // Null-aware inequality test. Field null and value null: no change. Field null and
            // value set: change. Field set and value null: equals(null) is false, so change. Both
            // set: change only when equals reports a difference, so a different instance that is
            // equal to the current one is ignored.
            if (this.leftSource == null && value != null || this.leftSource != null && !this.leftSource.equals(value)) {
                // Recorded with the new reference while leftSource still holds the old one,
                // matching the record-before-store order of the value properties.
                this.recordReferenceChange(this.getDescriptor().leftSourceProperty(), this, value, false);
                SourceNode oldValue = this.leftSource;
                this.leftSource = value;
                this.onLeftSourceChanged(oldValue);

                if (leftSourceListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)leftSourceListeners.get(this);
                    if (valueChangeSupport != null) {
                        // Listeners receive the new and the old reference. Either may be null: the
                        // old one when a source is attached for the first time, the new one when
                        // it is detached.
                        valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().leftSourceProperty()), value, oldValue);
                    }
                }
            }
        }
    }

    protected void onLeftSourceChanged(SourceNode old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap leftSourceListeners;

    public void addLeftSourceListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (leftSourceListeners == null) {
            leftSourceListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)leftSourceListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            leftSourceListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    /**
     * Unlike the removers of the value properties, the removers of the reference and link
     * properties also assert that the listener is non-null.
     */
    public void removeLeftSourceListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(leftSourceListeners != null);

        if (leftSourceListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)leftSourceListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    leftSourceListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts null, so getLeftSource returns null until a source is attached.
     */
    protected SourceNode leftSource;

    public PortNode getLeftPort()
    {
        assert Invariants.check(this.isAccessAllowed());
        return this.leftPort;
    }

    public final void setLeftPort(PortModel port)
    {
        assert Invariants.check(this.isAccessAllowed());
        this.applyLeftPort(port);
    }

    protected void applyLeftPort(PortModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof PortNode);
        assert Invariants.check(this.isAccessAllowed());
        this.changeLeftPort((PortNode)port);
    }

    /**
     * Uses the same null-aware comparison as changeLeftSource, applied to a PortNode. Clearing a
     * set port with null records the reference change and notifies with null as the new value and
     * the former port as the old.
     */
    protected void changeLeftPort(PortNode port) {
        assert Invariants.check(port == null || port instanceof PortNode);
        assert Invariants.check(this.isAccessAllowed());

        if (this.leftPort == null && port != null || this.leftPort != null && !this.leftPort.equals(port)) {
            this.recordReferenceChange(this.getDescriptor().leftPortProperty(), this, port, false);
            PortNode oldPort = this.leftPort;
            this.leftPort = port;
            this.onLeftPortChanged(oldPort);

            if (leftPortListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)leftPortListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().leftPortProperty()), port, oldPort);
                }
            }
        }
    }

    protected void onLeftPortChanged(PortNode old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap leftPortListeners;

    public void addLeftPortListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (leftPortListeners == null) {
            leftPortListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)leftPortListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            leftPortListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeLeftPortListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(leftPortListeners != null);

        if (leftPortListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)leftPortListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    leftPortListeners.remove(this);
                }
            }
        }
    }

    protected PortNode leftPort;

    public SourceNode getSecondSource() {
        assert Invariants.check(this.isAccessAllowed());
        return this.secondSource;
    }

    public final void setSecondSource(SourceModel s) {
        assert Invariants.check(this.isAccessAllowed());
        this.applySecondSource(s);
    }

    protected void applySecondSource(SourceModel s) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(s == null || s instanceof SourceNode);
        assert Invariants.check(this.isAccessAllowed());
        this.changeSecondSource((SourceNode)s);
    }

    /**
     * The second source is a separate reference from the left source. Nothing here stops the same
     * SourceNode from being stored in both, and each field records and notifies on its own.
     */
    protected void changeSecondSource(SourceNode value) {
        assert Invariants.check(value == null || value instanceof SourceNode);
        assert Invariants.check(this.isAccessAllowed());
        if (this.secondSource == null && value != null || this.secondSource != null && !this.secondSource.equals(value)) {
            this.recordReferenceChange(this.getDescriptor().secondSourceProperty(), this, value, false);
            SourceNode oldValue = this.secondSource;
            this.secondSource = value;
            this.onSecondSourceChanged(oldValue);
            if (secondSourceListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondSourceListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().secondSourceProperty()), value, oldValue);
                }
            }
        }
    }

    protected void onSecondSourceChanged(SourceNode old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap secondSourceListeners;

    public void addSecondSourceListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (secondSourceListeners == null) {
            secondSourceListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondSourceListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            secondSourceListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeSecondSourceListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(secondSourceListeners != null);

        if (secondSourceListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondSourceListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    secondSourceListeners.remove(this);
                }
            }
        }
    }

    protected SourceNode secondSource;

    public PortNode getRightPort()
    {
        assert Invariants.check(this.isAccessAllowed());
        return this.rightPort;
    }

    public final void setRightPort(PortModel port)
    {
        assert Invariants.check(this.isAccessAllowed());
        this.applyRightPort(port);
    }

    protected void applyRightPort(PortModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof PortNode);
        assert Invariants.check(this.isAccessAllowed());
        this.changeRightPort((PortNode)port);
    }

    /**
     * Handles the right port the same way changeLeftPort handles the left. Each port slot has its
     * own descriptor property, listener map and hook.
     */
    protected void changeRightPort(PortNode value) {
        assert Invariants.check(value == null || value instanceof PortNode);
        assert Invariants.check(this.isAccessAllowed());

        if (this.rightPort == null && value != null || this.rightPort != null && !this.rightPort.equals(value)) {
            this.recordReferenceChange(this.getDescriptor().rightPortProperty(), this, value, false);
            PortNode oldValue = this.rightPort;
            this.rightPort = value;
            this.onRightPortChanged(oldValue);

            if (rightPortListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)rightPortListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().rightPortProperty()), value, oldValue);
                }
            }
        }
    }

    protected void onRightPortChanged(PortNode old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap rightPortListeners;

    public void addRightPortListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (rightPortListeners == null) {
            rightPortListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)rightPortListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            rightPortListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeRightPortListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(rightPortListeners != null);

        if (rightPortListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)rightPortListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    rightPortListeners.remove(this);
                }
            }
        }
    }

    protected PortNode rightPort;

    /**
     * Builds a new ColorEvent for the bounds property on each call. changeBounds obtains its event
     * through this method.
     */
    public ColorEvent getBoundsParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new ColorEvent(this, this.getDescriptor().boundsProperty());
    }

    @Override
    public Color getBounds()
    {
        assert Invariants.check(this.isAccessAllowed());

        return this.bounds;
    }

    public final void setBounds(Color value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyBounds(value);
    }

    protected void applyBounds(Color value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeBounds(value);
    }

    protected void changeBounds(Color value) {
        {
            assert Invariants.check(this.isAccessAllowed());
            assert Invariants.check(value != null);

            // Equality goes through Color.isSameAs rather than equals, so that method decides when
            // a new colour counts as unchanged. The value must be non-null because the method is
            // called on it.
            if (!value.isSameAs(this.bounds)) {
                this.recordChange(this.getDescriptor().boundsProperty(), this, value);
                Color oldBounds = this.bounds;
                this.bounds = value;
                this.onBoundsChanged(oldBounds);

                if (boundsListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)boundsListeners.get(this);
                    if (valueChangeSupport != null) {
                        valueChangeSupport.fireValueChanged(this.getBoundsParameter(), value, oldBounds);
                    }
                }
            }
        }
    }

    protected void onBoundsChanged(Color old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap boundsListeners;

    @Override
    public void addBoundsListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (boundsListeners == null) {
            boundsListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)boundsListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            boundsListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    @Override
    public void removeBoundsListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(boundsListeners != null);

        if (boundsListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)boundsListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    boundsListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each node gets its own Color instance from this initializer, built from four zero
     * components. It is replaced only through setBounds or a direct write.
     */
    protected Color bounds = new Color(0.0F, 0.0F, 0.0F, 0.0F);

    /**
     * The five link slots A to E hold Link references. Each getter returns the concrete Link,
     * while each setter accepts the LinkModel interface.
     */
    public Link getPortA() {
        assert Invariants.check(this.isAccessAllowed());
        return this.portA;
    }

    /**
     * Unlike the source and port references, the link slots expose a get...Parameter method.
     * changePortA still builds its own ChangeEvent with the same node and property, so listeners
     * get an equivalent event.
     */
    @Override
    public ChangeEvent getPortAParameter() {
        assert Invariants.check(this.isAccessAllowed());
        return new ChangeEvent(this, this.getDescriptor().portAProperty());
    }

    public final void setPortA(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        this.applyPortA(port);
    }

    /**
     * A LinkModel that is not a Link fails the instanceof assertion, or the cast when assertions
     * are off. null is allowed and empties the slot.
     */
    protected void applyPortA(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof Link);
        assert Invariants.check(this.isAccessAllowed());
        this.changePortA((Link)port);
    }

    protected void changePortA(Link port) {
        assert Invariants.check(port == null || port instanceof Link);
        assert Invariants.check(this.isAccessAllowed());

        // Uses the same null-aware test as the other references. Replacing link L1 with an object
        // equal to L1 does nothing; replacing it with null records a reference change and fires
        // with null, then L1.
        if (this.portA == null && port != null || this.portA != null && !this.portA.equals(port)) {
            this.recordReferenceChange(this.getDescriptor().portAProperty(), this, port, false);
            Link oldPort = this.portA;
            this.portA = port;
            this.onPortAChanged(oldPort);

            if (portAListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portAListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().portAProperty()), port, oldPort);
                }
            }
        }
    }

    protected void onPortAChanged(Link old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap portAListeners;

    public void addPortAListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (portAListeners == null) {
            portAListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portAListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            portAListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removePortAListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(portAListeners != null);

        if (portAListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portAListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    portAListeners.remove(this);
                }
            }
        }
    }

    protected Link portA;

    public Link getPortB() {
        assert Invariants.check(this.isAccessAllowed());
        return this.portB;
    }

    @Override
    public ChangeEvent getPortBParameter() {
        assert Invariants.check(this.isAccessAllowed());
        return new ChangeEvent(this, this.getDescriptor().portBProperty());
    }

    public final void setPortB(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        this.applyPortB(port);
    }

    protected void applyPortB(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof Link);
        assert Invariants.check(this.isAccessAllowed());
        this.changePortB((Link)port);
    }

    /**
     * Port B follows the port A steps with its own property, map and hook. Changing one link slot
     * never touches or notifies another.
     */
    protected void changePortB(Link value) {
        assert Invariants.check(value == null || value instanceof Link);
        assert Invariants.check(this.isAccessAllowed());

        if (this.portB == null && value != null || this.portB != null && !this.portB.equals(value)) {
            this.recordReferenceChange(this.getDescriptor().portBProperty(), this, value, false);
            Link oldValue = this.portB;
            this.portB = value;
            this.onPortBChanged(oldValue);

            if (portBListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portBListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().portBProperty()), value, oldValue);
                }
            }
        }
    }

    protected void onPortBChanged(Link old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap portBListeners;

    public void addPortBListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (portBListeners == null) {
            portBListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portBListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            portBListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removePortBListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(portBListeners != null);

        if (portBListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portBListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    portBListeners.remove(this);
                }
            }
        }
    }

    protected Link portB;

    public Link getPortC() {
        assert Invariants.check(this.isAccessAllowed());
        return this.portC;
    }

    @Override
    public ChangeEvent getPortCParameter() {
        assert Invariants.check(this.isAccessAllowed());
        return new ChangeEvent(this, this.getDescriptor().portCProperty());
    }

    public final void setPortC(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        this.applyPortC(port);
    }

    protected void applyPortC(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof Link);
        assert Invariants.check(this.isAccessAllowed());
        this.changePortC((Link)port);
    }

    /**
     * Port C repeats the port B logic under portCProperty. The old link is captured before the
     * field is written so the hook and listeners can receive it.
     */
    protected void changePortC(Link value) {
        assert Invariants.check(value == null || value instanceof Link);
        assert Invariants.check(this.isAccessAllowed());

        if (this.portC == null && value != null || this.portC != null && !this.portC.equals(value)) {
            this.recordReferenceChange(this.getDescriptor().portCProperty(), this, value, false);
            Link oldValue = this.portC;
            this.portC = value;
            this.onPortCChanged(oldValue);

            if (portCListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portCListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().portCProperty()), value, oldValue);
                }
            }
        }
    }

    protected void onPortCChanged(Link old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap portCListeners;

    public void addPortCListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (portCListeners == null) {
            portCListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portCListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            portCListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removePortCListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(portCListeners != null);

        if (portCListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portCListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    portCListeners.remove(this);
                }
            }
        }
    }

    protected Link portC;

    public Link getPortD() {
        assert Invariants.check(this.isAccessAllowed());
        return this.portD;
    }

    @Override
    public ChangeEvent getPortDParameter() {
        assert Invariants.check(this.isAccessAllowed());
        return new ChangeEvent(this, this.getDescriptor().portDProperty());
    }

    public final void setPortD(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        this.applyPortD(port);
    }

    protected void applyPortD(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof Link);
        assert Invariants.check(this.isAccessAllowed());
        this.changePortD((Link)port);
    }

    /**
     * Port D differs from the other link slots only in its property key, listener map and hook.
     */
    protected void changePortD(Link value) {
        assert Invariants.check(value == null || value instanceof Link);
        assert Invariants.check(this.isAccessAllowed());

        if (this.portD == null && value != null || this.portD != null && !this.portD.equals(value)) {
            this.recordReferenceChange(this.getDescriptor().portDProperty(), this, value, false);
            Link oldValue = this.portD;
            this.portD = value;
            this.onPortDChanged(oldValue);

            if (portDListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portDListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().portDProperty()), value, oldValue);
                }
            }
        }
    }

    protected void onPortDChanged(Link old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap portDListeners;

    public void addPortDListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (portDListeners == null) {
            portDListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portDListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            portDListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removePortDListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(portDListeners != null);

        if (portDListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portDListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    portDListeners.remove(this);
                }
            }
        }
    }

    protected Link portD;

    public Link getPortE() {
        assert Invariants.check(this.isAccessAllowed());
        return this.portE;
    }

    @Override
    public ChangeEvent getPortEParameter() {
        assert Invariants.check(this.isAccessAllowed());
        return new ChangeEvent(this, this.getDescriptor().portEProperty());
    }

    public final void setPortE(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        this.applyPortE(port);
    }

    protected void applyPortE(LinkModel port) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(port == null || port instanceof Link);
        assert Invariants.check(this.isAccessAllowed());
        this.changePortE((Link)port);
    }

    /**
     * Port E completes the five link slots. As with the others, setting the current link again is
     * ignored, and null detaches it.
     */
    protected void changePortE(Link value) {
        assert Invariants.check(value == null || value instanceof Link);
        assert Invariants.check(this.isAccessAllowed());

        if (this.portE == null && value != null || this.portE != null && !this.portE.equals(value)) {
            this.recordReferenceChange(this.getDescriptor().portEProperty(), this, value, false);
            Link oldValue = this.portE;
            this.portE = value;
            this.onPortEChanged(oldValue);

            if (portEListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portEListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, this.getDescriptor().portEProperty()), value, oldValue);
                }
            }
        }
    }

    protected void onPortEChanged(Link old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap portEListeners;

    public void addPortEListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (portEListeners == null) {
            portEListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portEListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            portEListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removePortEListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(portEListeners != null);

        if (portEListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)portEListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    portEListeners.remove(this);
                }
            }
        }
    }

    protected Link portE;

    @Override
    public BooleanEvent getSelectedParameter() {
        assert Invariants.check(this.isAccessAllowed());
        return new BooleanEvent(this, this.getDescriptor().selectedProperty());
    }

    @Override
    public boolean isSelected()
    {
        assert Invariants.check(this.isAccessAllowed());

        return this.selected;
    }

    @Override
    public final void setSelected(boolean value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applySelected(value);
    }

    protected void applySelected(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeSelected(value);
    }

    /**
     * Selection is recorded like any stored property, so selecting a node passes through
     * recordChange before the field flips. Listeners then get the new flag and the old one, after
     * onSelectedChanged has run.
     */
    protected void changeSelected(boolean value) {
        {
            assert Invariants.check(this.isAccessAllowed());

            if (value != this.selected) {
                this.recordChange(this.getDescriptor().selectedProperty(), this, value);
                boolean oldSelected = this.selected;
                this.selected = value;
                this.onSelectedChanged(oldSelected);

                if (selectedListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)selectedListeners.get(this);
                    if (valueChangeSupport != null) {
                        valueChangeSupport.fireValueChanged(this.getSelectedParameter(), value, oldSelected);
                    }
                }
            }
        }
    }

    protected void onSelectedChanged(boolean old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap selectedListeners;

    public void addSelectedListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (selectedListeners == null) {
            selectedListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)selectedListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            selectedListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeSelectedListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(selectedListeners != null);

        if (selectedListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)selectedListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    selectedListeners.remove(this);
                }
            }
        }
    }

    /**
     * New nodes start unselected.
     */
    protected boolean selected = false;

    @Override
    public BooleanEvent getEditableParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new BooleanEvent(this, this.getDescriptor().editableProperty());
    }

    public boolean isEditable() {
        assert Invariants.check(this.isAccessAllowed());

        return this.editable;
    }

    public final void setEditable(boolean value)
    {
        assert Invariants.check(this.isAccessAllowed());

        this.applyEditable(value);
    }

    protected void applyEditable(boolean value) {
        assert Invariants.check(this.isAccessAllowed());

        this.changeEditable(value);
    }

    /**
     * Turning editable off records editableProperty with false, then runs onEditableChanged with
     * true, then notifies editable listeners with false and true.
     */
    protected void changeEditable(boolean value) {
        {
            assert Invariants.check(this.isAccessAllowed());

            if (value != this.editable) {
                this.recordChange(this.getDescriptor().editableProperty(), this, value);
                boolean oldEditable = this.editable;
                this.editable = value;
                this.onEditableChanged(oldEditable);

                if (editableListeners != null) {
                    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)editableListeners.get(this);
                    if (valueChangeSupport != null) {
                        valueChangeSupport.fireValueChanged(this.getEditableParameter(), value, oldEditable);
                    }
                }
            }
        }
    }

    protected void onEditableChanged(boolean old) {
        assert Invariants.check(this.isAccessAllowed());
    }

    private static HashMap editableListeners;

    public void addEditableListener(ValueListener listener) {
        assert Invariants.check(listener != null);
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(!this.isDisposed());

        if (editableListeners == null) {
            editableListeners = new HashMap();
        }

        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)editableListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            editableListeners.put(this, valueChangeSupport);
        }

        valueChangeSupport.addListener(listener);
    }

    public void removeEditableListener(ValueListener listener) {
        assert Invariants.check(this.isAccessAllowed());
        assert Invariants.check(editableListeners != null);

        if (editableListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)editableListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    editableListeners.remove(this);
                }
            }
        }
    }

    protected boolean editable = true;


    /**
     * Subclasses decide how a text value is interpreted. setTextValue only checks access before
     * calling this, so parsing and any property changes that result happen in the override.
     */
    protected abstract void applyTextValue(String value);

    /**
     * The subclass carries out the reset here. The final reset method adds only the access
     * assertion around it.
     */
    protected abstract void applyReset();

    /**
     * Subclass hook run by notifyLoaded. Nothing in this class calls notifyLoaded, so the caller
     * decides when loading counts as finished.
     */
    protected abstract void applyLoaded();

    /**
     * Final, so the access assertion always runs before the subclass's text handling.
     */
    @Override
    public final void setTextValue(String value) {
        assert Invariants.check(this.isAccessAllowed());

        this.applyTextValue(value);
    }

    /**
     * Final wrapper; subclasses change reset behaviour only through applyReset.
     */
    public final void reset() {
        assert Invariants.check(this.isAccessAllowed());

        this.applyReset();
    }

    /**
     * The trigger has no stored value, setter or listener map here. This method only builds a
     * TriggerEvent naming the trigger property.
     */
    @Override
    public TriggerEvent getTriggerParameter() {
        assert Invariants.check(this.isAccessAllowed());

        return new TriggerEvent(this, this.getDescriptor().triggerProperty());
    }

    /**
     * Final wrapper that checks access, then hands control to the subclass's applyLoaded.
     */
    public final void notifyLoaded() {
        assert Invariants.check(this.isAccessAllowed());

        this.applyLoaded();
    }

    /**
     * Every copy* override returns createCopy(), so a copy requested through any supertype view is
     * the same kind of object. The declared return types differ only to match each supertype's
     * signature.
     */
    @Override
    public CoreObject copyCoreObject() {
        return this.createCopy();
    }

    /**
     * Like the other get...Descriptor overrides, this returns the single DeviceNodeDescriptor
     * instance, typed as the supertype's descriptor.
     */
    @Override
    public DocumentObjectDescriptor getDocumentObjectDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public DocumentObject copyDocumentObject() {
        return this.createCopy();
    }

    @Override
    public DeviceObjectDescriptor getDeviceObjectDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public DeviceObject copyDeviceObject() {
        return this.createCopy();
    }

    @Override
    public ModelObjectDescriptor getModelObjectDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public ModelObject copyModelObject() {
        return this.createCopy();
    }

    @Override
    public DataObjectDescriptor getDataObjectDescriptor() {
        return this.getDescriptor();
    }

    @Override
    public DataObject copyDataObject() {
        return this.createCopy();
    }

    @Override
    public RamonaObject copyRamonaObject() {
        return this.createCopy();
    }

    @Override
    public RamonaObjectDescriptor getRamonaObjectDescriptor() {
        return this.getDescriptor();
    }

    /**
     * Delegates to createCopy instead of calling super.clone, so no field-by-field Object.clone
     * copy is made and CloneNotSupportedException cannot arise here.
     */
    @Override
    public Object clone() {
        return this.createCopy();
    }

    /**
     * Returns the port E link through the LinkModel interface type. Like the other get...Model
     * methods, it adds no access assertion of its own; the concrete getter it calls asserts
     * access.
     */
    @Override
    public LinkModel getPortEModel() {
        return this.getPortE();
    }

    @Override
    public LinkModel getPortDModel() {
        return this.getPortD();
    }

    @Override
    public LinkModel getPortCModel() {
        return this.getPortC();
    }

    @Override
    public LinkModel getPortBModel() {
        return this.getPortB();
    }
}
