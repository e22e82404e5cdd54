/*
 * Holds a parameter's state and publishes each change: a linked value reference, an int value and
 * position, count and depth stored as bytes and clamped to 1..100, and a contained source element.
 * Each setter clamps or casts its argument and passes it to an apply method, which does nothing
 * when the new value equals the current one. Otherwise the apply method records the change, stores
 * the field, calls an overridable hook and then notifies the listeners registered for this
 * instance. Listener lists live in static maps keyed by instance; each map is created on the first
 * add, and an instance's entry is dropped when its last listener is removed or the instance is
 * disposed.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.ReferenceEvent;

import java.util.HashMap;

/**
 * The listener maps are raw HashMaps whose values are cast to ValueChangeSupport on every read,
 * which is why these warnings are suppressed for the whole class.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class AbstractParameter5 extends ChangeContext implements Parameter5Model {
    // Only referenced: assignLinkedValue never sets a container on it, unlike source, which
    // applySource adopts as a child.
    protected LinkedValue linkedValue;
    // Changed only through setIndex, so index changes are never recorded and no listener hears
    // about them.
    protected int index;
    protected int value;
    protected int position;
    // Kept as a byte; applyCount only stores values in 1..100, which fit in a byte's -128..127.
    protected byte count;
    protected byte depth;
    // Contained element: applySource sets this parameter as its container and adopts it, and
    // detaches the one it replaces.
    protected SourceElement source;

    // Listener registries are shared by all instances and keyed by the owning parameter.
    private static HashMap linkedValueListeners;

    private static HashMap valueListeners;

    private static HashMap positionListeners;

    private static HashMap countListeners;

    private static HashMap depthListeners;

    private static HashMap sourceListeners;

    // Count and depth start at 1, the lowest value setCount and setDepth accept; the reference
    // fields start as null.
    protected AbstractParameter5() {
        this.index = 0;
        this.value = 0;
        this.position = 0;
        this.count = (byte) 1;
        this.depth = (byte) 1;
    }

    // Writes the field directly, bypassing change recording and listeners.
    protected final void setIndex(int $index) {
        this.index = $index;
    }

    @Override
    public void dispose() {
        // Removes this instance's entry from each static registry so the shared maps stop holding
        // it; a null map means no listener of that kind was ever added.
        assert Checks.holds(!isDisposed());
        if (linkedValueListeners != null)
            linkedValueListeners.remove(this);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (positionListeners != null)
            positionListeners.remove(this);
        if (countListeners != null)
            countListeners.remove(this);
        if (depthListeners != null)
            depthListeners.remove(this);
        if (sourceListeners != null)
            sourceListeners.remove(this);
        super.dispose();
    }

    // createCopy, clone and copyChangeContext all return this fresh copy, never this instance; the
    // copy itself is made by DescriptorFactory.
    public Parameter5 duplicate() {
        return (Parameter5) new DescriptorFactory().copy((Parameter5) this);
    }

    // Returns the shared singleton that supplies the feature descriptors used in every change
    // record and event below.
    public Parameter5Type getFactory() {
        return Parameter5Type.INSTANCE;
    }

    public LinkedValue getLinkedValue() {
        assert Checks.holds(isAccessible());
        return linkedValue;
    }

    // The instanceof check runs only when assertions are enabled; without it, an argument that is
    // not a LinkedValue fails at the cast with ClassCastException.
    public void setLinkedValue(LinkedValueModel $linkedValue) {
        assert Checks.holds(isAccessible());
        assert Checks.holds($linkedValue == null || $linkedValue instanceof LinkedValue);
        assert Checks.holds(isAccessible());
        assignLinkedValue((LinkedValue) $linkedValue);
    }

    protected void assignLinkedValue(LinkedValue $linkedValue) {
        assert Checks.holds($linkedValue == null || $linkedValue instanceof LinkedValue);
        assert Checks.holds(isAccessible());
        // A change means null to non-null, or a non-null current value that is not equal to the
        // new one; because equals is used, an equal but distinct object counts as no change and
        // nothing is recorded.
        if (this.linkedValue == null && $linkedValue != null || this.linkedValue != null && !this.linkedValue.equals($linkedValue)) {
            // The change is recorded before the field is overwritten, and before the hook and
            // listeners run.
            recordReferenceChange(getFactory().linkedValueFeature(), this, $linkedValue, false);
            LinkedValue old = this.linkedValue;
            this.linkedValue = $linkedValue;
            // The hook runs before listeners are notified, so a subclass can react to the new
            // value first.
            onLinkedValueChanged(old);
            // An event is built only when listeners exist for this particular instance.
            if (linkedValueListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) linkedValueListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getFactory().linkedValueFeature());
                    listeners.fireValueChanged(event, $linkedValue, old);
                }
            }
        }
    }

    protected void onLinkedValueChanged(LinkedValue old) {
        assert Checks.holds(isAccessible());
    }

    // Creates the shared map on first use and one ValueChangeSupport per instance, reused by later
    // adds.
    public void addLinkedValueListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(!isDisposed());
        if (linkedValueListeners == null)
            linkedValueListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) linkedValueListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            linkedValueListeners.put(this, listeners);
        }
        listeners.addListener($l);
    }

    // The entry is removed once its listener count reaches zero, so the next add starts a new
    // support object.
    public void removeLinkedValueListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        // The null check is asserted but also handled below, so with assertions off, removing from
        // a never-created map is a no-op.
        assert Checks.holds(linkedValueListeners != null);
        if (linkedValueListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) linkedValueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener($l);
                if (listeners.getListenerCount() == 0)
                    linkedValueListeners.remove(this);
            }
        }
    }

    public int getIndex() {
        return this.index;
    }

    public IntEvent newValueEvent() {
        assert Checks.holds(isAccessible());
        return new IntEvent(this, getFactory().valueFeature());
    }

    @Override
    public int getValue() {
        assert Checks.holds(isAccessible());
        return this.value;
    }

    public void setValue(int $value) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(isAccessible());
        // Clamping to Integer.MIN_VALUE and MAX_VALUE changes no int: max(x, MIN) is x and min(x,
        // MAX) is x, so every argument reaches applyValue unchanged.
        applyValue(Math.min(Math.max($value, -2147483648), 2147483647));
    }

    protected void applyValue(int _value) {
        assert Checks.holds(_value >= -2147483648);
        assert Checks.holds(_value <= 2147483647);
        assert Checks.holds(isAccessible());
        if (_value != this.value) {
            recordIntChange(getFactory().valueFeature(), this, _value);
            int old = this.value;
            this.value = _value;
            // old holds the previous value so the hook and listeners both get the before and after
            // values.
            onValueChanged(old);
            if (valueListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) valueListeners.get(this);
                if (listeners != null) {
                    IntEvent event = newValueEvent();
                    listeners.fireValueChanged(event, _value, old);
                }
            }
        }
    }

    // Default hook only asserts accessibility; subclasses override it to react after the field
    // changes.
    protected void onValueChanged(int old) {
        assert Checks.holds(isAccessible());
    }

    public void addValueListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(!isDisposed());
        if (valueListeners == null)
            valueListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) valueListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            valueListeners.put(this, listeners);
        }
        listeners.addListener($l);
    }

    public void removeValueListener(ValueListener $l) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(valueListeners != null);
        if (valueListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener($l);
                if (listeners.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    // Position follows the same record, store, hook, notify sequence as value, with its own
    // feature and registry.
    public IntEvent newPositionEvent() {
        assert Checks.holds(isAccessible());
        return new IntEvent(this, getFactory().positionFeature());
    }

    @Override
    public int getPosition() {
        assert Checks.holds(isAccessible());
        return this.position;
    }

    public void setPosition(int $position) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(isAccessible());
        // As in setValue, this clamp leaves any int unchanged.
        applyPosition(Math.min(Math.max($position, -2147483648), 2147483647));
    }

    protected void applyPosition(int _position) {
        assert Checks.holds(_position >= -2147483648);
        assert Checks.holds(_position <= 2147483647);
        assert Checks.holds(isAccessible());
        if (_position != this.position) {
            recordIntChange(getFactory().positionFeature(), this, _position);
            int old = this.position;
            this.position = _position;
            onPositionChanged(old);
            if (positionListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) positionListeners.get(this);
                if (listeners != null) {
                    IntEvent event = newPositionEvent();
                    listeners.fireValueChanged(event, _position, old);
                }
            }
        }
    }

    protected void onPositionChanged(int old) {
        assert Checks.holds(isAccessible());
    }

    public void addPositionListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(!isDisposed());
        if (positionListeners == null)
            positionListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) positionListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            positionListeners.put(this, listeners);
        }
        listeners.addListener($l);
    }

    public void removePositionListener(ValueListener $l) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(positionListeners != null);
        if (positionListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) positionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener($l);
                if (listeners.getListenerCount() == 0)
                    positionListeners.remove(this);
            }
        }
    }

    public IntEvent newCountEvent() {
        assert Checks.holds(isAccessible());
        return new IntEvent(this, getFactory().countFeature());
    }

    @Override
    public int getCount() {
        assert Checks.holds(isAccessible());
        // The byte widens to a positive int, since only 1..100 is ever stored.
        return this.count;
    }

    public void setCount(int $count) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(isAccessible());
        // Out-of-range input is clamped rather than rejected: setCount(0) stores 1, setCount(250)
        // stores 100, setCount(42) stores 42.
        applyCount(Math.min(Math.max($count, 1), 100));
    }

    protected void applyCount(int _count) {
        assert Checks.holds(_count >= 1);
        assert Checks.holds(_count <= 100);
        assert Checks.holds(isAccessible());
        // The stored byte is widened before comparison, so setting the current count again records
        // nothing.
        if (_count != this.count) {
            recordIntChange(getFactory().countFeature(), this, _count);
            int old = this.count;
            // The cast keeps the value because every clamped count lies in byte range.
            this.count = (byte) _count;
            onCountChanged(old);
            if (countListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) countListeners.get(this);
                if (listeners != null) {
                    IntEvent event = newCountEvent();
                    listeners.fireValueChanged(event, _count, old);
                }
            }
        }
    }

    protected void onCountChanged(int old) {
        assert Checks.holds(isAccessible());
    }

    public void addCountListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(!isDisposed());
        if (countListeners == null)
            countListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) countListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            countListeners.put(this, listeners);
        }
        listeners.addListener($l);
    }

    public void removeCountListener(ValueListener $l) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(countListeners != null);
        if (countListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) countListeners.get(this);
            if (listeners != null) {
                listeners.removeListener($l);
                if (listeners.getListenerCount() == 0)
                    countListeners.remove(this);
            }
        }
    }

    public IntEvent newDepthEvent() {
        assert Checks.holds(isAccessible());
        return new IntEvent(this, getFactory().depthFeature());
    }

    @Override
    public int getDepth() {
        assert Checks.holds(isAccessible());
        return this.depth;
    }

    public void setDepth(int $depth) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(isAccessible());
        // Same clamp as count: setDepth(-5) stores 1, setDepth(101) stores 100.
        applyDepth(Math.min(Math.max($depth, 1), 100));
    }

    protected void applyDepth(int _depth) {
        assert Checks.holds(_depth >= 1);
        assert Checks.holds(_depth <= 100);
        assert Checks.holds(isAccessible());
        if (_depth != this.depth) {
            recordIntChange(getFactory().depthFeature(), this, _depth);
            int old = this.depth;
            // Depth stays within 1..100, so narrowing to byte keeps the value.
            this.depth = (byte) _depth;
            onDepthChanged(old);
            if (depthListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) depthListeners.get(this);
                if (listeners != null) {
                    IntEvent event = newDepthEvent();
                    listeners.fireValueChanged(event, _depth, old);
                }
            }
        }
    }

    protected void onDepthChanged(int old) {
        assert Checks.holds(isAccessible());
    }

    public void addDepthListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(!isDisposed());
        if (depthListeners == null)
            depthListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) depthListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            depthListeners.put(this, listeners);
        }
        listeners.addListener($l);
    }

    public void removeDepthListener(ValueListener $l) {
        assert Checks.holds(isAccessible());
        assert Checks.holds(depthListeners != null);
        if (depthListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) depthListeners.get(this);
            if (listeners != null) {
                listeners.removeListener($l);
                if (listeners.getListenerCount() == 0)
                    depthListeners.remove(this);
            }
        }
    }

    public SourceElement getSource() {
        assert Checks.holds(isAccessible());
        return this.source;
    }

    // applySource builds its own ChangeEvent for the same feature instead of calling this method.
    @Override
    public ChangeEvent newSourceEvent() {
        assert Checks.holds(isAccessible());
        return new ChangeEvent(this, getFactory().sourceFeature());
    }

    @Override
    public void setSource(SourceElementModel $source) {
        assert Checks.holds(isAccessible());
        assert Checks.holds($source == null || $source instanceof SourceElement);
        assert Checks.holds(isAccessible());
        applySource((SourceElement) $source);
    }

    protected void applySource(SourceElement _source) {
        assert Checks.holds(_source == null || _source instanceof SourceElement);
        assert Checks.holds(isAccessible());
        // Uses the same null and equals test as assignLinkedValue, so reassigning an equal source
        // does nothing.
        if (this.source == null && _source != null || this.source != null && !this.source.equals(_source)) {
            // Recorded with true, whereas the linked value reference is recorded with false.
            recordReferenceChange(getFactory().sourceFeature(), this, _source, true);
            SourceElement old = this.source;
            this.source = _source;
            // A new source is given this parameter as its container under the source feature and
            // adopted before the hook and listeners run; a null source skips this.
            if (_source != null) {
                _source.setContainer(getFactory().sourceFeature(), this);
                adoptChild(_source);
            }
            onSourceChanged(old);
            // Listeners run before the previous source is detached below, so during notification
            // the old source still has this parameter as its container.
            if (sourceListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) sourceListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getFactory().sourceFeature());
                    listeners.fireValueChanged(event, _source, old);
                }
            }
            // The previous source is detached from this parameter.
            if (old != null)
                old.setContainer((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onSourceChanged(SourceElement old) {
        assert Checks.holds(isAccessible());
    }

    public void addSourceListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(!isDisposed());
        if (sourceListeners == null)
            sourceListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) sourceListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            sourceListeners.put(this, listeners);
        }
        listeners.addListener($l);
    }

    public void removeSourceListener(ValueListener $l) {
        assert Checks.holds($l != null);
        assert Checks.holds(isAccessible());
        assert Checks.holds(sourceListeners != null);
        if (sourceListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) sourceListeners.get(this);
            if (listeners != null) {
                listeners.removeListener($l);
                if (listeners.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }

    // Uses the source reference feature, a different descriptor from the one newSourceEvent uses.
    @Override
    public ReferenceEvent newSourceListenerEvent() {
        assert Checks.holds(isAccessible());
        return new ReferenceEvent(this, getFactory().sourceReferenceFeature());
    }

    // copyChangeContext, createCopy and clone each produce a new duplicate(); clone never calls
    // Object.clone.
    @Override
    public ChangeContext copyChangeContext() {
        return duplicate();
    }

    // getContext and getBinding both return the Parameter5Type singleton.
    @Override
    public Context3 getContext() {
        return getFactory();
    }

    @Override
    public Copy createCopy() {
        return duplicate();
    }

    @Override
    public Binding3 getBinding() {
        return getFactory();
    }

    @Override
    public Object clone() {
        return duplicate();
    }

    // Delegates to getLinkedValue, so the same accessibility assertion applies.
    @Override
    public LinkedValueModel getLinkedValueModel() {
        return getLinkedValue();
    }
}
