package unnamed;
import java.util.HashMap;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ModelObject;

/**
 * Holds the curve, four auxiliary signal inputs and the holder. Setting one
 * announces the change, binds the new value to this object, fires a change
 * event to the registered listeners and unbinds the old value.
 */
public abstract class AbstractParameter18
    extends BaseParameter
    implements Describable
{
    private static HashMap firstListenerMap;
    private static HashMap secondListenerMap;
    private static HashMap thirdListenerMap;
    private static HashMap fourthListenerMap;
    private static HashMap fifthListenerMap;
    private static HashMap sixthListenerMap;
    private static HashMap seventhListenerMap;
    private static HashMap eighthListenerMap;
    private static HashMap ninthListenerMap;
    private static HashMap tenthListenerMap;
    protected InputSocket firstInput;
    protected InputSocket secondInput;
    /**
     * Listener maps are static, so one map serves every instance, keyed by the instance itself. An
     * entry keeps its instance reachable until the last listener is removed. bindMap holds the
     * curve listeners added through addKeyListener.
     */
    private static HashMap bindMap;
    protected ControlPort curve;
    /**
     * flagMap holds the auxSignalA listeners, routeMap the auxSignalB ones.
     */
    private static HashMap flagMap;
    protected InputSocket auxSignalA;
    private static HashMap routeMap;
    protected InputSocket auxSignalB;
    private static HashMap auxSignalCListenerMap;
    protected InputSocket auxSignalC;
    private static HashMap auxSignalDListenerMap;
    protected InputSocket auxSignalD;
    private static HashMap holderListenerMap;
    protected Holder holder;

    public ControlPort getCurve() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        return curve;
    }

    /**
     * Final, so subclasses intercept through applyCurve instead. The argument must be a non-null
     * ControlPort.
     */
    public final void setCurve(Connectable4 curve) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyCurve(curve);
    }

    /**
     * Any other Connectable4 fails the assertion when assertions are on. With them off, the cast
     * throws ClassCastException.
     */
    protected void applyCurve(Connectable4 curve) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(curve instanceof ControlPort);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setCurveValue(((ControlPort) curve));
    }

    /**
     * Sequence shared by every setter here: announce, assign, bind and connect the new value, run
     * the hook, fire listeners, then unbind the old value. A value equal to the current one
     * changes nothing and fires nothing.
     */
    protected void setCurveValue(final ControlPort curve) {
        assert CodeGenAssert.checkRamonaCodeGen(curve != null);
        assert CodeGenAssert.checkRamonaCodeGen(curve instanceof ControlPort);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // Compared by equals, not identity, so a distinct but equal port is treated as no change.
        if (!curve.equals(this.curve)) {
            // Runs before the field is assigned, so anything it triggers still sees the old curve.
            notifyBeforeChange(getKeys().getCurveKey(),
                this, curve, true);

            ControlPort oldValue = this.curve;
            this.curve = curve;

            // Binding comes before the hook and listeners, so both see the new curve already
            // attached to this object under the curve key.
            if (curve != null) {
                curve.bind(getKeys().getCurveKey(), this);
                connectInput(curve);
            }

            // Called with the field already updated and the old value still bound here.
            onCurveChanged(oldValue);

            // Nothing is fired until someone has registered through addKeyListener.
            if (bindMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    bindMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getCurveKey()),
                        curve, oldValue);
                }
            }

            // Unbinding comes last, so hooks and listeners still get an old value bound to this
            // object. On the first set oldValue is null and this step is skipped.
            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Hook for subclasses. The default body only checks consistency.
     */
    protected void onCurveChanged(ControlPort oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Registers for curve changes on this instance only, even though bindMap is shared. Adding is
     * not allowed while the object is locked.
     */
    public void addKeyListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        // The map is created on first use and never reset to null afterwards.
        if (bindMap == null) {
            bindMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) bindMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            bindMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Unlike adding, removal has no lock check.
     */
    public void removeKeyListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        // The assertion expects a prior add, but the null check below still keeps a call without
        // one harmless when assertions are off.
        assert CodeGenAssert.checkRamonaCodeGen(bindMap != null);
        if (bindMap != null) {
            ValueChangeSupport el = (ValueChangeSupport) bindMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                // Dropping the entry on the last removal lets the map release this instance. For
                // example, after two adds and one remove the entry stays, and after the second
                // remove it is gone.
                if (el.getListenerCount() == 0) {
                    bindMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalA() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        return auxSignalA;
    }

    public final void setAuxSignalA(Input auxA) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyAuxSignalA(auxA);
    }

    protected void applyAuxSignalA(Input auxA) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxA instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalAValue(((InputSocket) auxA));
    }

    /**
     * Same sequence as setCurveValue, under getAuxSignalAKey, notifying the listeners in flagMap.
     */
    protected void setAuxSignalAValue(final InputSocket auxA) {
        assert CodeGenAssert.checkRamonaCodeGen(auxA != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxA instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        if (!auxA.equals(this.auxSignalA)) {
            notifyBeforeChange(getKeys().getAuxSignalAKey(),
                this, auxA, true);

            InputSocket oldValue = this.auxSignalA;
            this.auxSignalA = auxA;

            if (auxA != null) {
                auxA.bind(getKeys().getAuxSignalAKey(), this);
                connectInput((ModelObject) auxA);
            }

            onAuxSignalAChanged(oldValue);

            if (flagMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    flagMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getAuxSignalAKey()),
                        auxA, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    protected void onAuxSignalAChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Listeners added here are notified only when auxSignalA changes. The map is created lazily,
     * as in addKeyListener.
     */
    public void addFlagListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (flagMap == null) {
            flagMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) flagMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            flagMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Drops this instance's flagMap entry once its last listener is gone.
     */
    public void removeFlagListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(flagMap != null);
        if (flagMap != null) {
            ValueChangeSupport el = (ValueChangeSupport) flagMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    flagMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalB() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        return auxSignalB;
    }

    public final void setAuxSignalB(Input auxB) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyAuxSignalB(auxB);
    }

    protected void applyAuxSignalB(Input auxB) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxB instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalBValue(((InputSocket) auxB));
    }

    /**
     * Same sequence as setCurveValue, but the key is getOutput and the listeners come from
     * routeMap.
     */
    protected void setAuxSignalBValue(final InputSocket auxB) {
        assert CodeGenAssert.checkRamonaCodeGen(auxB != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxB instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        if (!auxB.equals(this.auxSignalB)) {
            notifyBeforeChange(getKeys().getOutput(),
                this, auxB, true);

            InputSocket oldValue = this.auxSignalB;
            this.auxSignalB = auxB;

            if (auxB != null) {
                auxB.bind(getKeys().getOutput(), this);
                connectInput((ModelObject) auxB);
            }

            onAuxSignalBChanged(oldValue);

            if (routeMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    routeMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getOutput()),
                        auxB, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    protected void onAuxSignalBChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Listeners added here are notified only when auxSignalB changes.
     */
    public void addRouteListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (routeMap == null) {
            routeMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) routeMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            routeMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Drops this instance's routeMap entry once its last listener is gone.
     */
    public void removeRouteListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(routeMap != null);
        if (routeMap != null) {
            ValueChangeSupport el = (ValueChangeSupport)
                routeMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    routeMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalC() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        return auxSignalC;
    }

    public final void setAuxSignalC(Input auxC) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyAuxSignalC(auxC);
    }

    protected void applyAuxSignalC(Input auxC) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxC instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalCValue(((InputSocket) auxC));
    }

    /**
     * Same sequence as setCurveValue, under the getTitle key, with listeners from
     * auxSignalCListenerMap.
     */
    protected void setAuxSignalCValue(final InputSocket auxC) {
        assert CodeGenAssert.checkRamonaCodeGen(auxC != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxC instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        if (!auxC.equals(auxSignalC)) {
            notifyBeforeChange(getKeys().getTitle(),
                this, auxC, true);

            InputSocket oldValue = auxSignalC;
            auxSignalC = auxC;

            if (auxC != null) {
                auxC.bind(getKeys().getTitle(), this);
                connectInput((ModelObject) auxC);
            }

            onAuxSignalCChanged(oldValue);

            if (auxSignalCListenerMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    auxSignalCListenerMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getTitle()),
                        auxC, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    protected void onAuxSignalCChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Listeners added here are notified only when auxSignalC changes.
     */
    public void addAuxSignalCListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (auxSignalCListenerMap == null) {
            auxSignalCListenerMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) auxSignalCListenerMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            auxSignalCListenerMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Drops this instance's auxSignalCListenerMap entry once its last listener is gone.
     */
    public void removeAuxSignalCListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxSignalCListenerMap != null);
        if (auxSignalCListenerMap != null) {
            ValueChangeSupport el = (ValueChangeSupport)
                auxSignalCListenerMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    auxSignalCListenerMap.remove(this);
                }
            }
        }
    }

    public InputSocket getAuxSignalD() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        return auxSignalD;
    }

    public final void setAuxSignalD(Input auxD) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyAuxSignalD(auxD);
    }

    protected void applyAuxSignalD(Input auxD) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxD instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setAuxSignalDValue(((InputSocket) auxD));
    }

    /**
     * Same sequence as setCurveValue, under the getAuxD key, with listeners from
     * auxSignalDListenerMap.
     */
    protected void setAuxSignalDValue(final InputSocket auxD) {
        assert CodeGenAssert.checkRamonaCodeGen(auxD != null);
        assert CodeGenAssert.checkRamonaCodeGen(auxD instanceof InputSocket);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        if (!auxD.equals(this.auxSignalD)) {
            notifyBeforeChange(getKeys().getAuxD(),
                this, auxD, true);

            InputSocket oldValue = this.auxSignalD;
            this.auxSignalD = auxD;

            if (auxD != null) {
                auxD.bind(getKeys().getAuxD(), this);
                connectInput((ModelObject) auxD);
            }

            onAuxSignalDChanged(oldValue);

            if (auxSignalDListenerMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    auxSignalDListenerMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .getAuxD()),
                        auxD, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    protected void onAuxSignalDChanged(InputSocket oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Listeners added here are notified only when auxSignalD changes.
     */
    public void addAuxSignalDListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(!isLocked());
        if (auxSignalDListenerMap == null) {
            auxSignalDListenerMap = new HashMap();
        }
        ValueChangeSupport el = (ValueChangeSupport) auxSignalDListenerMap.get(this);
        if (el == null) {
            el = new ValueChangeSupport();
            auxSignalDListenerMap.put(this, el);
        }
        el.addListener(listener);
    }

    /**
     * Drops this instance's auxSignalDListenerMap entry once its last listener is gone.
     */
    public void removeAuxSignalDListener(ValueListener listener) {
        assert CodeGenAssert.checkRamonaCodeGen(listener != null);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(auxSignalDListenerMap != null);
        if (auxSignalDListenerMap != null) {
            ValueChangeSupport el = (ValueChangeSupport)
                auxSignalDListenerMap.get(this);
            if (el != null) {
                el.removeListener(listener);
                if (el.getListenerCount() == 0) {
                    auxSignalDListenerMap.remove(this);
                }
            }
        }
    }

    public Holder getHolder() {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        return holder;
    }

    /**
     * Final, so subclasses intercept through applyHolder. The argument must be a non-null Holder.
     */
    public final void setHolder(Holdable holder) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        applyHolder(holder);
    }

    protected void applyHolder(Holdable holder) {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        assert CodeGenAssert.checkRamonaCodeGen(holder instanceof Holder);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        setHolderValue(((Holder) holder));
    }

    /**
     * Same sequence as setCurveValue, under the key returned by reset(), with listeners from
     * holderListenerMap.
     */
    protected void setHolderValue(final Holder holder) {
        assert CodeGenAssert.checkRamonaCodeGen(holder != null);
        assert CodeGenAssert.checkRamonaCodeGen(holder instanceof Holder);
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
        if (!holder.equals(this.holder)) {
            notifyBeforeChange(getKeys().reset(),
                this, holder, true);

            Holder oldValue = this.holder;
            this.holder = holder;

            if (holder != null) {
                holder.bind(getKeys().reset(), this);
                connectInput((ModelObject) holder);
            }

            onHolderChanged(oldValue);

            if (holderListenerMap != null) {
                ValueChangeSupport el = (ValueChangeSupport)
                    holderListenerMap.get(this);
                if (el != null) {
                    el.fireValueChanged(
                        new ChangeEvent(this, getKeys()
                            .reset()),
                        holder, oldValue);
                }
            }

            if (oldValue != null) {
                oldValue.bind((FeatureKey) null, (ModelObject) null);
            }
        }
    }

    /**
     * Hook for subclasses, run before holder listeners fire and before the old holder is unbound.
     */
    protected void onHolderChanged(Holder oldValue)
    {
        assert CodeGenAssert.checkRamonaCodeGen(isConsistent());
    }
}
