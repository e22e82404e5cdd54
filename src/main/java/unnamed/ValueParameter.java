/*
 * Holds four Port references, one Zone reference, five int settings and one double setting. Each
 * effective change is reported both to the change log inherited from ChangeContext, through the
 * record calls, and to the listeners of that one property. Every setter returns early on an equal
 * value, then records, stores, calls an overridable hook and notifies listeners. The reference
 * setters also adopt the new value and release the old one when the kind marks that reference
 * strong. Listener lists sit in static maps keyed by instance, so dispose must run to drop them.
 * Subclasses call init after the no-arg constructor.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import java.util.HashMap;

/**
 * Abstract; copy casts this to ValueParameterImpl, so copying any instance that is not a
 * ValueParameterImpl throws ClassCastException.
 */
public abstract class ValueParameter
extends ChangeContext
implements ValueParameterModel
{
    /**
     * Set by init or setSource and null until init runs; the setters reject null only through
     * assertions.
     */
    protected Port source;
    protected Port target;
    protected Port fallback;
    /**
     * A plain Port property handled exactly like source; it is changed only by init and setOwner,
     * not by the setContainer calls the setters make.
     */
    protected Port owner;
    /**
     * Initial value kept until a setter changes it; init touches none of the five int settings or
     * scale.
     */
    protected int precision = 7;
    protected int resolution = 7;
    protected int gridSize = 7;
    protected int depth = 7;
    /**
     * Starts at 11, unlike the 7 shared by the other int settings, which matters for the equality
     * check in setCountValue.
     */
    protected int count = 11;
    /**
     * The only Zone-typed reference; it goes through setStamp and setStampValue rather than the
     * Port setters.
     */
    protected Zone stamp;
    protected double scale = 1.0;
    // Per-instance listener registries, created on first use.
    private static HashMap sourceListeners;
    /**
     * Static, so one map serves all instances. Each key is an instance and each value its
     * ValueChangeSupport, removed when its last listener goes or on dispose.
     */
    private static HashMap targetListeners;
    private static HashMap fallbackListeners;
    private static HashMap ownerListeners;
    private static HashMap precisionListeners;
    private static HashMap resolutionListeners;
    private static HashMap gridListeners;
    private static HashMap depthListeners;
    private static HashMap countListeners;
    private static HashMap stampListeners;
    private static HashMap scaleListeners;
    /**
     * Leaves every reference null, so each Port and Zone getter returns null until a subclass
     * calls init.
     */
    protected ValueParameter() {}
    /**
     * Stores the five references directly. Unlike the setters, it records no change, fires no
     * listener and calls neither setContainer nor adoptChild, even for strong references. Non-null
     * is checked only when assertions are enabled, and final keeps subclasses from altering it.
     */
    protected final void init(Port source, Port target, Port fallback, Port owner, Zone stamp) {
        assert Assertions2.check(source != null);
        this.source = source;
        assert Assertions2.check(target != null);
        this.target = target;
        assert Assertions2.check(fallback != null);
        this.fallback = fallback;
        assert Assertions2.check(owner != null);
        this.owner = owner;
        assert Assertions2.check(stamp != null);
        this.stamp = stamp;
    }
    @Override
    public void dispose() {
        assert Assertions2.check(!isDisposed());
        if (sourceListeners != null) sourceListeners.remove(this);
        if (targetListeners != null) targetListeners.remove(this);
        if (fallbackListeners != null) fallbackListeners.remove(this);
        if (ownerListeners != null) ownerListeners.remove(this);
        if (precisionListeners != null) precisionListeners.remove(this);
        if (resolutionListeners != null) resolutionListeners.remove(this);
        if (gridListeners != null) gridListeners.remove(this);
        if (depthListeners != null) depthListeners.remove(this);
        if (countListeners != null) countListeners.remove(this);
        if (stampListeners != null) stampListeners.remove(this);
        if (scaleListeners != null) scaleListeners.remove(this);
        super.dispose();
    }
    /**
     * Delegates to DescriptorFactory.copy and casts the result; copyContext, clone and createCopy
     * all return what this method returns.
     */
    public ValueParameterImpl copy() {
        return (ValueParameterImpl) new DescriptorFactory().copy((ValueParameterImpl) this);
    }
    /**
     * Always returns the single ValueParameterKind.INSTANCE, so every instance uses the same
     * property keys and reference strengths; getBinding and getModelKind return it as well.
     */
    public ValueParameterKind getKind() {
        return ValueParameterKind.INSTANCE;
    }
    @Override
    public ChangeContext copyContext() {
        return this.copy();
    }
    
    public Port getSource() {
        assert Assertions2.check(isAccessible());
        return source;
    }
    /**
     * Public entry taking the wider ReferenceHolder type. The instanceof check is only an
     * assertion, so with assertions off any other holder fails with ClassCastException at the
     * cast.
     */
    public void setSource(ReferenceHolder o) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(o instanceof Port);
        assert Assertions2.check(isAccessible());
        setSource((Port) o);
    }
    /**
     * Worked case with a strong source, replacing port A by port B. The change is recorded, B gets
     * this as container and is adopted, and onSourceChanged(A) runs. Listeners then receive (B,
     * A), and only after that is A's container cleared, so the hook and listeners still see A
     * attached.
     */
    protected void setSource(Port newValue) {
        assert newValue != null;
        assert newValue instanceof Port;
        assert isAccessible();
        // The kind's strength for source decides whether this instance owns the port it holds.
        boolean strong = this.getKind().source().getStrength() == ReferenceStrength.STRONG;
        // Equal values end here, with nothing recorded and no listener fired. With assertions off,
        // a null argument throws NullPointerException on this call.
        if (newValue.equals(this.source)) return;

        // Called while the field still holds the old port.
        recordReferenceChange(getKind().source(), this, newValue, false);
        Port oldValue = this.source;
        this.source = newValue;
        // Only a strong reference makes this instance the port's container and adopts it as a
        // child; a weak one is just stored.
        if (newValue != null && strong) {
            newValue.setContainer(getKind().source(), this);
            adoptChild(newValue);
        }
        // The hook runs after the field and containment have changed but before any listener is
        // told.
        onSourceChanged(oldValue);
        // A null map means no source listener was ever added on any instance, so there is nobody
        // to notify.
        if (sourceListeners != null) {
            ValueChangeSupport vcs = (ValueChangeSupport) sourceListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(new ChangeEvent(this, getKind().source()),
                                     newValue, oldValue);
            }
        }
        // The old port is detached last, after listeners have run.
        if (oldValue != null && strong) oldValue.setContainer((Owner3) null,
                                                             (ChangeContext) null);
    }
    /**
     * Empty hook for subclasses; it gets the previous port while the field already holds the new
     * one.
     */
    protected void onSourceChanged(Port oldValue) {
        assert Assertions2.check(isAccessible());
    }
    /**
     * Creates the shared map and this instance's support object only when needed, so an instance
     * without listeners has no entry.
     */
    public void addSourceListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (sourceListeners == null) sourceListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) sourceListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            sourceListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    /**
     * Does nothing when this instance has no support object. When the last listener is removed the
     * entry is dropped, and later source changes skip notification.
     */
    public void removeSourceListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(sourceListeners != null);
        if (sourceListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) sourceListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }
    
    public Port getTarget() {
        assert Assertions2.check(isAccessible());
        return target;
    }
    public void setTarget(ReferenceHolder o) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(o instanceof Port);
        assert Assertions2.check(isAccessible());
        setTarget((Port) o);
    }
    /**
     * Same sequence as setSource but keyed by getKind().target(). Its strength is read separately,
     * so target may be owned while source is not, or the reverse.
     */
    protected void setTarget(Port newValue) {
        assert newValue != null;
        assert newValue instanceof Port;
        assert isAccessible();
        boolean strong = this.getKind().target().getStrength() == ReferenceStrength.STRONG;
        if (newValue.equals(this.target)) return;

        recordReferenceChange(getKind().target(), this, newValue, false);
        Port oldValue = this.target;
        this.target = newValue;
        if (newValue != null && strong) {
            newValue.setContainer(getKind().target(), this);
            adoptChild(newValue);
        }
        // Overrides of onTargetChanged run before target listeners hear of the change.
        onTargetChanged(oldValue);
        if (targetListeners != null) {
            ValueChangeSupport vcs = (ValueChangeSupport) targetListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(new ChangeEvent(this, getKind().target()),
                                     newValue, oldValue);
            }
        }
        if (oldValue != null && strong) oldValue.setContainer((Owner3) null,
                                                             (ChangeContext) null);
    }
    protected void onTargetChanged(Port oldValue) {
        assert Assertions2.check(isAccessible());
    }
    /**
     * Target listeners live in targetListeners, apart from the source map, so a listener added
     * here hears only target changes.
     */
    public void addTargetListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (targetListeners == null) targetListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) targetListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            targetListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    public void removeTargetListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(targetListeners != null);
        if (targetListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) targetListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }
    
    public Port getFallback() {
        assert Assertions2.check(isAccessible());
        return fallback;
    }
    public void setFallback(ReferenceHolder o) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(o instanceof Port);
        assert Assertions2.check(isAccessible());
        setFallback((Port) o);
    }
    /**
     * Setting fallback to a port equal to the current one returns before recording, so repeated
     * sets of the same value leave no trace in the change log.
     */
    protected void setFallback(Port newValue) {
        assert newValue != null;
        assert newValue instanceof Port;
        assert isAccessible();
        boolean strong = this.getKind().fallback().getStrength() == ReferenceStrength.STRONG;
        if (newValue.equals(this.fallback)) return;

        recordReferenceChange(getKind().fallback(), this, newValue, false);
        Port oldValue = this.fallback;
        this.fallback = newValue;
        if (newValue != null && strong) {
            newValue.setContainer(getKind().fallback(), this);
            adoptChild(newValue);
        }
        onFallbackChanged(oldValue);
        if (fallbackListeners != null) {
            ValueChangeSupport vcs = (ValueChangeSupport) fallbackListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(new ChangeEvent(this, getKind().fallback()),
                                     newValue, oldValue);
            }
        }
        if (oldValue != null && strong) oldValue.setContainer((Owner3) null,
                                                             (ChangeContext) null);
    }
    protected void onFallbackChanged(Port oldValue) {
        assert Assertions2.check(isAccessible());
    }
    /**
     * Asserted not disposed: dispose removed this instance's entry, and nothing would remove one
     * created afterwards.
     */
    public void addFallbackListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (fallbackListeners == null) fallbackListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) fallbackListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            fallbackListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    /**
     * The map's existence is asserted, yet with assertions off a missing map is tolerated and the
     * call does nothing.
     */
    public void removeFallbackListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(fallbackListeners != null);
        if (fallbackListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) fallbackListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    fallbackListeners.remove(this);
            }
        }
    }
    
    public Port getOwner() {
        assert Assertions2.check(isAccessible());
        return owner;
    }
    public void setOwner(ReferenceHolder o) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(o instanceof Port);
        assert Assertions2.check(isAccessible());
        setOwner((Port) o);
    }
    /**
     * Listeners get a ChangeEvent built from this instance and the owner key, with the new port
     * first and the old one second.
     */
    protected void setOwner(Port newValue) {
        assert newValue != null;
        assert newValue instanceof Port;
        assert isAccessible();
        boolean strong = this.getKind().owner().getStrength() == ReferenceStrength.STRONG;
        if (newValue.equals(this.owner)) return;

        recordReferenceChange(getKind().owner(), this, newValue, false);
        Port oldValue = this.owner;
        this.owner = newValue;
        if (newValue != null && strong) {
            newValue.setContainer(getKind().owner(), this);
            adoptChild(newValue);
        }
        onOwnerChanged(oldValue);
        if (ownerListeners != null) {
            ValueChangeSupport vcs = (ValueChangeSupport) ownerListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(new ChangeEvent(this, getKind().owner()),
                                     newValue, oldValue);
            }
        }
        if (oldValue != null && strong) oldValue.setContainer((Owner3) null,
                                                             (ChangeContext) null);
    }
    protected void onOwnerChanged(Port oldValue) {
        assert Assertions2.check(isAccessible());
    }
    /**
     * All owner listeners of one instance share one support object, so each of them receives every
     * owner change of that instance.
     */
    public void addOwnerListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (ownerListeners == null) ownerListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) ownerListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            ownerListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    public void removeOwnerListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(ownerListeners != null);
        if (ownerListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) ownerListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    ownerListeners.remove(this);
            }
        }
    }
    
    /**
     * Builds a fresh IntEvent on every call, so two notifications never share an event object.
     * setPrecisionValue uses it as the event passed to listeners.
     */
    public IntEvent getPrecisionProperty() {
        assert Assertions2.check(isAccessible());
        return new IntEvent(this, getKind().precision());
    }
    public int getPrecision() {
        assert Assertions2.check(isAccessible());
        return precision;
    }
    /**
     * Public entry for precision; setPrecisionValue does the equality check, recording and
     * notification.
     */
    public void setPrecision(int newValue) {
        assert isAccessible();
        setPrecisionValue(Math.min(Math.max(newValue, Integer.MIN_VALUE),
                                   Integer.MAX_VALUE));
    }
    /**
     * Int changes use recordIntChange and need no containment work. Example: precision 7 set to 9
     * records 9, stores it, calls onPrecisionChanged(7) and fires (9, 7). Setting 9 again returns
     * at the equality check.
     */
    protected void setPrecisionValue(int newValue) {
        assert Assertions2.check(newValue >= Integer.MIN_VALUE);
        assert Assertions2.check(newValue <= Integer.MAX_VALUE);
        assert Assertions2.check(isAccessible());
        if (newValue == this.precision) return;

        // Recorded before the field is overwritten, as in every setter here.
        recordIntChange(getKind().precision(), this, newValue);
        int oldValue = this.precision;
        this.precision = newValue;
        onPrecisionChanged(oldValue);
        if (precisionListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) precisionListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(getPrecisionProperty(), newValue,
                                     oldValue);
            }
        }
    }
    /**
     * Empty hook; the field already holds the new precision when it runs.
     */
    protected void onPrecisionChanged(int oldValue) {
        assert Assertions2.check(isAccessible());
    }
    public void addPrecisionListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (precisionListeners == null) precisionListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) precisionListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            precisionListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    /**
     * Unlike the Port and Zone removers, there is no assertion against a null listener here; the
     * argument is passed straight to removeListener.
     */
    public void removePrecisionListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(precisionListeners != null);
        if (precisionListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) precisionListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    precisionListeners.remove(this);
            }
        }
    }
    
    /**
     * Pairs this instance with the resolution key from the kind, so the event names which int
     * setting changed.
     */
    public IntEvent getResolutionProperty() {
        assert Assertions2.check(isAccessible());
        return new IntEvent(this, getKind().resolution());
    }
    public int getResolution() {
        assert Assertions2.check(isAccessible());
        return resolution;
    }
    public void setResolution(int newValue) {
        assert isAccessible();
        setResolutionValue(Math.min(Math.max(newValue, Integer.MIN_VALUE),
                                    Integer.MAX_VALUE));
    }
    /**
     * Example: from the default 7, setResolution(0) records 0, calls onResolutionChanged(7) and
     * fires (0, 7). Any int, negative ones included, is stored as given.
     */
    protected void setResolutionValue(int newValue) {
        assert Assertions2.check(newValue >= Integer.MIN_VALUE);
        assert Assertions2.check(newValue <= Integer.MAX_VALUE);
        assert Assertions2.check(isAccessible());
        if (newValue == this.resolution) return;

        recordIntChange(getKind().resolution(), this, newValue);
        int oldValue = this.resolution;
        this.resolution = newValue;
        onResolutionChanged(oldValue);
        if (resolutionListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) resolutionListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(getResolutionProperty(), newValue,
                                     oldValue);
            }
        }
    }
    protected void onResolutionChanged(int oldValue) {
        assert Assertions2.check(isAccessible());
    }
    public void addResolutionListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (resolutionListeners == null) resolutionListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) resolutionListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            resolutionListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    public void removeResolutionListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(resolutionListeners != null);
        if (resolutionListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) resolutionListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    resolutionListeners.remove(this);
            }
        }
    }
    
    /**
     * Carries the gridSize key from the kind; the listeners it reaches are kept in gridListeners.
     */
    public IntEvent getGridProperty() {
        assert Assertions2.check(isAccessible());
        return new IntEvent(this, getKind().gridSize());
    }
    public int getGridSize() {
        assert Assertions2.check(isAccessible());
        return gridSize;
    }
    public void setGridSize(int newValue) {
        assert isAccessible();
        setGridSizeValue(Math.min(Math.max(newValue, Integer.MIN_VALUE),
                                  Integer.MAX_VALUE));
    }
    /**
     * Hooks see the new gridSize in the field and the old one as argument; listeners get the same
     * pair after the hook returns.
     */
    protected void setGridSizeValue(int newValue) {
        assert Assertions2.check(newValue >= Integer.MIN_VALUE);
        assert Assertions2.check(newValue <= Integer.MAX_VALUE);
        assert Assertions2.check(isAccessible());
        if (newValue == this.gridSize) return;

        recordIntChange(getKind().gridSize(), this, newValue);
        int oldValue = this.gridSize;
        this.gridSize = newValue;
        onGridSizeChanged(oldValue);
        if (gridListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) gridListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(getGridProperty(), newValue,
                                     oldValue);
            }
        }
    }
    protected void onGridSizeChanged(int oldValue) {
        assert Assertions2.check(isAccessible());
    }
    /**
     * Registers in gridListeners, the map that setGridSizeValue reads.
     */
    public void addGridListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (gridListeners == null) gridListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) gridListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            gridListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    public void removeGridListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(gridListeners != null);
        if (gridListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) gridListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    gridListeners.remove(this);
            }
        }
    }
    
    public IntEvent getDepthProperty() {
        assert Assertions2.check(isAccessible());
        return new IntEvent(this, getKind().depth());
    }
    public int getDepth() {
        assert Assertions2.check(isAccessible());
        return depth;
    }
    public void setDepth(int newValue) {
        assert isAccessible();
        setDepthValue(Math.min(Math.max(newValue, Integer.MIN_VALUE),
                               Integer.MAX_VALUE));
    }
    /**
     * Example: setDepth(-1) from 7 stores -1 and fires (-1, 7); calling setDepth(-1) again does
     * nothing.
     */
    protected void setDepthValue(int newValue) {
        assert Assertions2.check(newValue >= Integer.MIN_VALUE);
        assert Assertions2.check(newValue <= Integer.MAX_VALUE);
        assert Assertions2.check(isAccessible());
        if (newValue == this.depth) return;

        recordIntChange(getKind().depth(), this, newValue);
        int oldValue = this.depth;
        this.depth = newValue;
        onDepthChanged(oldValue);
        if (depthListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) depthListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(getDepthProperty(), newValue,
                                     oldValue);
            }
        }
    }
    protected void onDepthChanged(int oldValue) {
        assert Assertions2.check(isAccessible());
    }
    public void addDepthListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (depthListeners == null) depthListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) depthListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            depthListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    /**
     * An unknown listener is handed to removeListener anyway; the entry is dropped only if the
     * count then reads zero.
     */
    public void removeDepthListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(depthListeners != null);
        if (depthListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) depthListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    depthListeners.remove(this);
            }
        }
    }
    
    public IntEvent getCountProperty() {
        assert Assertions2.check(isAccessible());
        return new IntEvent(this, getKind().count());
    }
    public int getCount() {
        assert Assertions2.check(isAccessible());
        return count;
    }
    public void setCount(int newValue) {
        assert isAccessible();
        setCountValue(Math.min(Math.max(newValue, Integer.MIN_VALUE),
                               Integer.MAX_VALUE));
    }
    /**
     * Count starts at 11, so setCount(11) on a fresh instance returns immediately without
     * recording, while setCount(12) records and notifies with (12, 11).
     */
    protected void setCountValue(int newValue) {
        assert Assertions2.check(newValue >= Integer.MIN_VALUE);
        assert Assertions2.check(newValue <= Integer.MAX_VALUE);
        assert Assertions2.check(isAccessible());
        if (newValue == this.count) return;

        recordIntChange(getKind().count(), this, newValue);
        int oldValue = this.count;
        this.count = newValue;
        onCountChanged(oldValue);
        if (countListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) countListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(getCountProperty(), newValue,
                                     oldValue);
            }
        }
    }
    protected void onCountChanged(int oldValue) {
        assert Assertions2.check(isAccessible());
    }
    public void addCountListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (countListeners == null) countListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) countListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            countListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    /**
     * The entry survives while at least one count listener remains.
     */
    public void removeCountListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(countListeners != null);
        if (countListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) countListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    countListeners.remove(this);
            }
        }
    }
    
    /**
     * Null until init runs.
     */
    public Zone getStamp() {
        assert Assertions2.check(isAccessible());
        return stamp;
    }
    /**
     * Takes a ZoneHolder and casts it to Zone; the instanceof check exists only as an assertion.
     */
    public void setStamp(ZoneHolder o) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(o instanceof Zone);
        assert Assertions2.check(isAccessible());
        setStampValue((Zone) o);
    }
    /**
     * Mirrors the Port setters for a Zone value. Whether the stamp is owned depends on the
     * strength of getKind().stamp().
     */
    protected void setStampValue(Zone newValue) {
        assert newValue != null;
        assert newValue instanceof Zone;
        assert isAccessible();
        boolean strong = this.getKind().stamp().getStrength() == ReferenceStrength.STRONG;
        if (newValue.equals(this.stamp)) return;

        recordReferenceChange(getKind().stamp(), this, newValue, false);
        Zone oldValue = this.stamp;
        this.stamp = newValue;
        if (newValue != null && strong) {
            newValue.setContainer(getKind().stamp(), this);
            adoptChild(newValue);
        }
        onStampChanged(oldValue);
        if (stampListeners != null) {
            ValueChangeSupport vcs = (ValueChangeSupport) stampListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(new ChangeEvent(this, getKind().stamp()),
                                     newValue, oldValue);
            }
        }
        // For a strong stamp, the replaced zone loses this container only after stamp listeners
        // have run.
        if (oldValue != null && strong) oldValue.setContainer((Owner3) null,
                                                             (ChangeContext) null);
    }
    protected void onStampChanged(Zone oldValue) {
        assert Assertions2.check(isAccessible());
    }
    public void addStampListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (stampListeners == null) stampListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) stampListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            stampListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    public void removeStampListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(stampListeners != null);
        if (stampListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) stampListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    stampListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns a DoubleParameter instead of an IntEvent to match the double field, freshly built on
     * each call.
     */
    public DoubleParameter getScaleProperty() {
        assert Assertions2.check(isAccessible());
        return new DoubleParameter(this, getKind().scale());
    }
    public double getScale() {
        assert Assertions2.check(isAccessible());
        return scale;
    }
    /**
     * Forwards without any range handling, so every double, infinities and NaN included, reaches
     * setScaleValue.
     */
    public void setScale(double newValue) {
        assert isAccessible();
        setScaleValue(newValue);
    }
    protected void setScaleValue(double newValue) {
        assert Assertions2.check(isAccessible());
        // Primitive == decides here. NaN never equals itself, so setting NaN while scale is
        // already NaN records and fires again. 0.0 == -0.0, so switching from 0.0 to -0.0 is
        // dropped.
        if (newValue == this.scale) return;

        // Doubles go through recordDoubleChange, before the field is overwritten.
        recordDoubleChange(getKind().scale(), this, newValue);
        double oldValue = this.scale;
        this.scale = newValue;
        onScaleChanged(oldValue);
        if (scaleListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) scaleListeners.get(this);
            if (vcs != null) {
                vcs.fireValueChanged(getScaleProperty(), newValue,
                                     oldValue);
            }
        }
    }
    protected void onScaleChanged(double oldValue) {
        assert Assertions2.check(isAccessible());
    }
    public void addScaleListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        if (scaleListeners == null) scaleListeners = new HashMap();
        ValueChangeSupport vcs
          = (ValueChangeSupport) scaleListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            scaleListeners.put(this, vcs);
        }
        vcs.addListener(listener);
    }
    /**
     * Leaves the map itself in place even when it becomes empty.
     */
    public void removeScaleListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(scaleListeners != null);
        if (scaleListeners != null) {
            ValueChangeSupport vcs
              = (ValueChangeSupport) scaleListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                    scaleListeners.remove(this);
            }
        }
    }


    /**
     * Exposes the kind as this instance's Binding3.
     */
    @Override
    public Binding3 getBinding() {
        return getKind();
    }
    /**
     * Makes no super.clone call; the result comes from DescriptorFactory through copy.
     */
    @Override
    public Object clone() {
        return copy();
    }
    @Override
    public ModelKind getModelKind() {
        return getKind();
    }
    /**
     * Same result as copy, typed as Copy.
     */
    @Override
    public Copy createCopy() {
        return copy();
    }
}
