/*
 * Holds five child elements of a node: three Socket2 slots, an InputSocket modifier and a Label
 * output. It keeps each one attached to this node under its own id from the shared Ids.INSTANCE.
 * Subclasses supply the children through the create* factories, which initialize() calls and which
 * readFromDocument() calls again for any slot still null. A slot is replaced through a final
 * setter, then an overridable *Checked step, then an apply* method whose steps run in a fixed
 * order. Listeners live in static per-slot maps keyed by node, and dispose() clears them for this
 * node. Every precondition is a Java assert, so it is skipped when assertions are disabled.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.serial.SerialDocument;

import java.util.HashMap;

public abstract class BaseDeviceNode
    extends NodeBase
    implements DeviceNodeView
{
    /**
     * Current primary child. After initialize() it is attached under getIds().primaryId() with
     * this node as context, and applyPrimary keeps that true for each replacement.
     */
    protected Socket2 primary;
    
    // Listener support is kept in static maps keyed by the node instance
    private static HashMap primaryListeners;
    
    protected Socket2 secondary;
    
    /**
     * Like the map above, this stays null until the first addSecondaryListener call. Because it is
     * static, one map serves every node of every subclass, and each node maps to its own
     * ValueChangeSupport.
     */
    private static HashMap secondaryListeners;
    
    protected Socket2 tertiary;
    
    private static HashMap tertiaryListeners;
    
    /**
     * Unlike the three sockets, this slot is an InputSocket. It is set through setModifier(Input)
     * and read through getModifierNode().
     */
    protected InputSocket modifier;
    
    private static HashMap modifierListeners;
    
    /**
     * The output slot is a Label. It is set through setOutput(Output) and read through
     * getOutput().
     */
    protected Label output;
    
    private static HashMap outputListeners;
    
    /**
     * Leaves all five slots null. They are filled by initialize() or, for any slot still null, by
     * readFromDocument().
     */
    protected BaseDeviceNode()
    {
    }
    
    protected final void onReady()
    {
    }
    
    /**
     * Runs super.initialize() first, then all five factories in slot order, then all five attach
     * calls. So a later factory such as createTertiary() sees the earlier slots already created
     * but not yet attached. Slots set here bypass apply*, so for them there is no beforeChange
     * call, no on*Changed hook and no listener event.
     */
    @Override
    protected void initialize()
    {
        super.initialize();
        primary = createPrimary();
        secondary = createSecondary();
        tertiary = createTertiary();
        modifier = createModifier();
        output = createOutput();

        primary.attach(getIds().primaryId(), this);
        secondary.attach(getIds().secondaryId(), this);
        tertiary.attach(getIds().tertiaryId(), this);
        modifier.attach(getIds().modifierId(), this);
        output.attach(getIds().outputId(), this);
    }
    
    /**
     * Called by initialize() and, for each null slot, by readFromDocument(). The caller calls
     * attach on the result at once, so a null result makes that call throw NullPointerException.
     */
    protected abstract Socket2 createPrimary();
    
    protected abstract Socket2 createSecondary();
    
    protected abstract Socket2 createTertiary();
    
    protected abstract InputSocket createModifier();
    
    protected abstract Label createOutput();
    
    /**
     * After the superclass has read the document, any slot still null gets a fresh factory child
     * attached to its id. Slots that are already non-null are left untouched. As in initialize(),
     * these assignments fire no hooks or listener events.
     */
    @Override
    public void readFromDocument(SerialDocument document)
        throws InvalidDocumentException
    {
        super.readFromDocument(document);
        
        if (primary == null) {
            primary = createPrimary();
            primary.attach(getIds().primaryId(), this);
        }
        if (secondary == null) {
            secondary = createSecondary();
            secondary.attach(getIds().secondaryId(), this);
        }
        if (tertiary == null) {
            tertiary = createTertiary();
            tertiary.attach(getIds().tertiaryId(), this);
        }
        if (modifier == null) {
            modifier = createModifier();
            modifier.attach(getIds().modifierId(), this);
        }
        if (output == null) {
            output = createOutput();
            output.attach(getIds().outputId(), this);
        }
    }
    
    /**
     * Removes this node's ValueChangeSupport from each of the five static maps, so the shared maps
     * stop holding this node and its listeners. It then hands over to super.dispose(). A map that
     * was never created is skipped. The assert requires that isBusy() be false.
     */
    @Override
    public void dispose()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isBusy());
        
        if (primaryListeners != null) {
           primaryListeners.remove(this);
        }
        
        if (secondaryListeners != null) {
           secondaryListeners.remove(this);
        }
        
        if (tertiaryListeners != null) {
           tertiaryListeners.remove(this);
        }
        
        if (modifierListeners != null) {
           modifierListeners.remove(this);
        }
        
        if (outputListeners != null) {
           outputListeners.remove(this);
        }
        
        super.dispose();
    }
    
    /**
     * Each call builds a new DescriptorFactory and casts its create(...) result to CoreView. The
     * view-style as* adapters and clone() below all return this result.
     */
    public CoreView getCoreView()
    {
        return (CoreView) new DescriptorFactory().create((CoreView)this);
    }
    
    /**
     * Every node returns the same Ids.INSTANCE, so slot ids are identical across nodes. The as*
     * adapters that return it all hand out this one shared object.
     */
    public Ids getIds()
    {
        return Ids.INSTANCE;
    }
    
    public Socket2 getPrimary()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        return primary;
    }
    
    /**
     * Final entry point. Overriding setPrimaryChecked is how a subclass changes the way a primary
     * value is taken.
     */
    public final void setPrimary(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        setPrimaryChecked(element);
    }
    
    /**
     * With assertions disabled, a non-Socket2 element fails at the cast with ClassCastException. A
     * null element passes the cast and then fails inside applyPrimary.
     */
    protected void setPrimaryChecked(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(element instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());

        applyPrimary((Socket2)element);
    }
    
    /**
     * Replacing child A with B runs these steps in order: beforeChange(primaryId, this, B, true)
     * while the field still holds A; the field is set to B; B is attached to primaryId with this
     * as context and adopted; onPrimaryChanged(A) runs; listeners receive (B, A); finally A is
     * attached to null, null. A value equal to the current one returns before any of these steps.
     */
    protected void applyPrimary(Socket2 primary)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(primary != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(primary instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        // A null argument throws NullPointerException here, before any state changes. Equality
        // uses Socket2.equals, so an equal but distinct object is not installed and fires nothing.
        if (primary.equals(this.primary)) {
            return;
        }
        
        // Called before the field changes, so any code it runs still reads A from this.primary.
        beforeChange(getIds().primaryId(), this, primary, true);
        
        Socket2 oldPrimary = this.primary;
        this.primary = primary;
        
        if (primary != null) {
            primary.attach(getIds().primaryId(), this);
            adopt(primary);
        }
        
        // The hook runs after B is attached but before listeners fire and before A is detached. An
        // override can therefore still see the old child attached to this node.
        onPrimaryChanged(oldPrimary);
        
        // Listeners are looked up for this node only. If the map was never created or has no entry
        // for this node, nothing is fired.
        if (primaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(
                    new ChangeEvent(this, getIds().primaryId()),
                    primary,
                    oldPrimary);
            }
        }
        
        // Detaching last means A stays attached while the hook and listeners run. After this it is
        // attached with a null id and a null context.
        if (oldPrimary != null) {
            oldPrimary.attach((PropertyId) null, (ChangeContext) null);
        }
    }
    
    /**
     * Empty hook for subclasses. It receives the replaced child, which is null if the slot had
     * never been filled.
     */
    protected void onPrimaryChanged(Socket2 oldPrimary)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
    }
    
    /**
     * The map and this node's ValueChangeSupport are created lazily on first use, and later calls
     * reuse the same support object. The asserts require a non-null listener, the owner thread and
     * that isBusy() be false.
     */
    public void addPrimaryListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isBusy());
        
        if (primaryListeners == null) {
           primaryListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
        if (listeners == null) {
           primaryListeners.put(this, listeners = new ValueChangeSupport());
        }
        listeners.addListener(listener);
    }
    
    /**
     * With assertions disabled, removing before any add does nothing. With them enabled, the
     * assert on primaryListeners checks that the map already exists.
     */
    public void removePrimaryListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(primaryListeners != null);
        
        if (primaryListeners != null) {
           ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
           if (listeners != null) {
              listeners.removeListener(listener);
              // When the last listener is gone, the node's entry is dropped, so a later add starts
              // a fresh ValueChangeSupport. The map itself stays even when empty.
              if (listeners.getListenerCount() == 0) {
                 primaryListeners.remove(this);
              }
           }
        }
    }
    
    /**
     * The secondary and tertiary slots repeat the primary pattern, each with its own field, id and
     * static listener map.
     */
    public Socket2 getSecondary()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        return secondary;
    }
    
    public final void setSecondary(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        setSecondaryChecked(element);
    }
    
    protected void setSecondaryChecked(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(element instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());

        applySecondary((Socket2)element);
    }
    
    /**
     * Follows the same order as applyPrimary: beforeChange while the old value is in place, store,
     * attach and adopt, hook, listeners with (new, old), then detach the old child. An equal value
     * returns early, and null fails at equals.
     */
    protected void applySecondary(Socket2 secondary)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(secondary != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(secondary instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        if (secondary.equals(this.secondary)) {
            return;
        }
        
        beforeChange(getIds().secondaryId(), this, secondary, true);
        
        Socket2 oldSecondary = this.secondary;
        this.secondary = secondary;
        
        if (secondary != null) {
            secondary.attach(getIds().secondaryId(), this);
            adopt(secondary);
        }
        
        onSecondaryChanged(oldSecondary);
        
        if (secondaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(
                    new ChangeEvent(this, getIds().secondaryId()),
                    secondary,
                    oldSecondary);
            }
        }
        
        if (oldSecondary != null) {
            oldSecondary.attach((PropertyId) null, (ChangeContext) null);
        }
    }
    
    protected void onSecondaryChanged(Socket2 oldSecondary)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
    }
    
    public void addSecondaryListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isBusy());
        
        if (secondaryListeners == null) {
           secondaryListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
        if (listeners == null) {
           secondaryListeners.put(this, listeners = new ValueChangeSupport());
        }
        listeners.addListener(listener);
    }
    
    public void removeSecondaryListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(secondaryListeners != null);
        
        if (secondaryListeners != null) {
           ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
           if (listeners != null) {
              listeners.removeListener(listener);
              if (listeners.getListenerCount() == 0) {
                 secondaryListeners.remove(this);
              }
           }
        }
    }
    
    public Socket2 getTertiary()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        return tertiary;
    }
    
    public final void setTertiary(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        setTertiaryChecked(element);
    }
    
    protected void setTertiaryChecked(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(element instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());

        applyTertiary((Socket2)element);
    }
    
    /**
     * Follows the same steps as applyPrimary, using tertiaryId and tertiaryListeners.
     */
    protected void applyTertiary(Socket2 tertiary)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(tertiary != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(tertiary instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        if (tertiary.equals(this.tertiary)) {
            return;
        }
        
        beforeChange(getIds().tertiaryId(), this, tertiary, true);
        
        Socket2 oldTertiary = this.tertiary;
        this.tertiary = tertiary;
        
        if (tertiary != null) {
            tertiary.attach(getIds().tertiaryId(), this);
            adopt(tertiary);
        }
        
        onTertiaryChanged(oldTertiary);
        
        if (tertiaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)tertiaryListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(
                    new ChangeEvent(this, getIds().tertiaryId()),
                    tertiary,
                    oldTertiary);
            }
        }
        
        if (oldTertiary != null) {
            oldTertiary.attach((PropertyId) null, (ChangeContext) null);
        }
    }
    
    protected void onTertiaryChanged(Socket2 oldTertiary)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
    }
    
    public void addTertiaryListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isBusy());
        
        if (tertiaryListeners == null) {
           tertiaryListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)tertiaryListeners.get(this);
        if (listeners == null) {
           tertiaryListeners.put(this, listeners = new ValueChangeSupport());
        }
        listeners.addListener(listener);
    }
    
    public void removeTertiaryListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(tertiaryListeners != null);
        
        if (tertiaryListeners != null) {
           ValueChangeSupport listeners = (ValueChangeSupport)tertiaryListeners.get(this);
           if (listeners != null) {
              listeners.removeListener(listener);
              if (listeners.getListenerCount() == 0) {
                 tertiaryListeners.remove(this);
              }
           }
        }
    }
    
    /**
     * getModifierAsHelper() returns this same value typed as Input.
     */
    public InputSocket getModifierNode()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        return modifier;
    }
    
    public final void setModifier(Input input)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        setModifierChecked(input);
    }
    
    /**
     * Narrows an Input to InputSocket. With assertions disabled, a different Input type fails at
     * the cast.
     */
    protected void setModifierChecked(Input input)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(input instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());

        applyModifier((InputSocket)input);
    }
    
    /**
     * Follows the same steps and order as applyPrimary, with modifierId and modifierListeners. The
     * old InputSocket stays attached until the listeners have run.
     */
    protected void applyModifier(InputSocket modifier)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(modifier != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(modifier instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        if (modifier.equals(this.modifier)) {
            return;
        }
        
        beforeChange(getIds().modifierId(), this, modifier, true);
        
        InputSocket oldModifier = this.modifier;
        this.modifier = modifier;
        
        if (modifier != null) {
            modifier.attach(getIds().modifierId(), this);
            adopt(modifier);
        }
        
        onModifierChanged(oldModifier);
        
        if (modifierListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)modifierListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(
                    new ChangeEvent(this, getIds().modifierId()),
                    modifier,
                    oldModifier);
            }
        }
        
        if (oldModifier != null) {
            oldModifier.attach((PropertyId) null, (ChangeContext) null);
        }
    }
    
    protected void onModifierChanged(InputSocket oldModifier)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
    }
    
    public void addModifierListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isBusy());
        
        if (modifierListeners == null) {
           modifierListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)modifierListeners.get(this);
        if (listeners == null) {
           modifierListeners.put(this, listeners = new ValueChangeSupport());
        }
        listeners.addListener(listener);
    }
    
    public void removeModifierListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(modifierListeners != null);
        
        if (modifierListeners != null) {
           ValueChangeSupport listeners = (ValueChangeSupport)modifierListeners.get(this);
           if (listeners != null) {
              listeners.removeListener(listener);
              if (listeners.getListenerCount() == 0) {
                 modifierListeners.remove(this);
              }
           }
        }
    }
    
    public Label getOutput()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        return output;
    }
    
    public final void setOutput(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        setOutputChecked(output);
    }
    
    /**
     * Narrows an Output to Label. With assertions disabled, any other Output type fails at the
     * cast.
     */
    protected void setOutputChecked(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());

        applyOutput((Label)output);
    }
    
    /**
     * Follows applyPrimary's steps for the output Label: early return on an equal value,
     * beforeChange before the store, attach and adopt the new label, onOutputChanged, listeners,
     * then detach the old label.
     */
    protected void applyOutput(Label output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        
        if (output.equals(this.output)) {
            return;
        }
        
        beforeChange(getIds().outputId(), this, output, true);
        
        Label oldOutput = this.output;
        this.output = output;
        
        if (output != null) {
            output.attach(getIds().outputId(), this);
            adopt(output);
        }
        
        onOutputChanged(oldOutput);
        
        if (outputListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
            if (listeners != null) {
                listeners.fireValueChanged(
                    new ChangeEvent(this, getIds().outputId()),
                    output,
                    oldOutput);
            }
        }
        
        if (oldOutput != null) {
            oldOutput.attach((PropertyId) null, (ChangeContext) null);
        }
    }
    
    protected void onOutputChanged(Label oldOutput)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
    }
    
    public void addOutputListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isBusy());
        
        if (outputListeners == null) {
           outputListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
        if (listeners == null) {
           outputListeners.put(this, listeners = new ValueChangeSupport());
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same lazy-map handling as removePrimaryListener. The entry for this node is dropped once its
     * listener count reaches zero.
     */
    public void removeOutputListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(outputListeners != null);
        
        if (outputListeners != null) {
           ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
           if (listeners != null) {
              listeners.removeListener(listener);
              if (listeners.getListenerCount() == 0) {
                 outputListeners.remove(this);
              }
           }
        }
    }
    
    /**
     * The descriptor-style adapters below return getIds(), and the view-style ones return
     * getCoreView(). Each one only widens that object to the interface its signature names.
     */
    @Override
    public Context3 asDescriptor()
    {
        return this.getIds();
    }
    
    @Override
    public Copy asCoreView()
    {
        return this.getCoreView();
    }
    
    @Override
    public DescriptorRef asDescriptorRef()
    {
        return this.getIds();
    }
    
    @Override
    public NodeBase asBaseNode()
    {
        return this.getCoreView();
    }
    
    @Override
    public DescriptorAlt asDescriptorAlt()
    {
        return this.getIds();
    }
    
    @Override
    public CoreViewAlt asCoreViewAlt()
    {
        return this.getCoreView();
    }
    
    @Override
    public IdsAlt asIdsAlt()
    {
        return this.getIds();
    }
    
    @Override
    public CoreViewTwo asCoreViewTwo()
    {
        return this.getCoreView();
    }
    
    @Override
    public IdsTwo asIdsTwo()
    {
        return this.getIds();
    }
    
    @Override
    public CoreViewThree asCoreViewThree()
    {
        return this.getCoreView();
    }
    
    @Override
    public ContextHolder asIdsThree()
    {
        return this.getIds();
    }
    
    @Override
    public BaseNode asCoreViewFour()
    {
        return this.getCoreView();
    }
    
    @Override
    public ChangeContext asCoreHelper()
    {
        return this.getCoreView();
    }
    
    @Override
    public Binding3 asIdsFour()
    {
        return this.getIds();
    }
    
    /**
     * Returns getCoreView() and never calls super.clone(), so no field-by-field copy of this node
     * is made here.
     */
    @Override
    public Object clone()
    {
        return getCoreView();
    }
    
    /**
     * These helpers expose the slot getters under the wider Output, Input and Element types. They
     * go through those getters, so the owner-thread assertion still applies.
     */
    @Override
    public Output getOutputAsHelper()
    {
        return this.getOutput();
    }
    
    @Override
    public Input getModifierAsHelper()
    {
        return this.getModifierNode();
    }
    
    @Override
    public Element getTertiaryAsNode()
    {
        return this.getTertiary();
    }
    
    @Override
    public Element getSecondaryAsNode()
    {
        return this.getSecondary();
    }
    
    @Override
    public Element getPrimaryAsNodeAlt()
    {
        return this.getPrimary();
    }
}
