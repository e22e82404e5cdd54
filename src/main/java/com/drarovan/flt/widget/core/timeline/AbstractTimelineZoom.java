/*
 * Holds two zoom values for a timeline component, a pitch spacing (dipsPerPitch) and a time zoom,
 * and notifies per-instance listeners when either one changes. Each setter ends in an apply method
 * that stores the new value, calls an overridable change hook and then fires that instance's
 * listeners with a parameter built from the timeline model. Listener sets live in static maps
 * keyed by instance: they are created on the first add and pruned when a set empties or the
 * instance is disposed. The remaining overrides each return either getTimelineModel() or
 * createTimelineModel(). Most methods assert that setup has finished before they run.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

import unnamed.AbstractComponent;
import unnamed.Binding3;
import unnamed.Checks4;
import unnamed.Component;
import unnamed.Context3;
import unnamed.ItemFactory;
import unnamed.Mixer2;
import unnamed.ParameterDescriptor2;
import unnamed.SessionRef;
import unnamed.SettableParameter;
import unnamed.Transport;
import unnamed.TypeInfo;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;
import unnamed.Zoomable;

public abstract class AbstractTimelineZoom extends TimelineComponent implements Zoomable {

	public abstract TimelineState createTimelineModel();

    protected double dipsPerPitch;
    protected double timeZoom;
    // Listener registries keyed by instance, created lazily on first registration.
    private static HashMap dipsPerPitchListeners;
    private static HashMap timeZoomListeners;

    protected AbstractTimelineZoom() {
        // Starts at 10, inside the 8 to 24 range that applyDipsPerPitch asserts, and timeZoom
        // starts at the same value.
        dipsPerPitch = 10.0;
        timeZoom = dipsPerPitch;
    }

    /**
     * Empty and final, so subclasses cannot add steps to it.
     */
    protected final void finishSetup() {}

    @Override
    public void dispose() {
        assert Checks4.check(!isDisposed());
        // Either registry may still be null if no listener was ever added to any instance.
        if(dipsPerPitchListeners != null)
            dipsPerPitchListeners.remove(this);
        if(timeZoomListeners != null)
            timeZoomListeners.remove(this);
        super.dispose();
    }

    public TimelineModel getTimelineModel() {
        // Always throws here, so the parameter getters and every accessor below that delegates to
        // this method only return when a subclass overrides it.
        throw new IllegalStateException();
    }

    public DoubleParameter getDipsPerPitchParameter() {
        assert Checks4.check(isSetUp());
        return new DoubleParameter(this, getTimelineModel().getDipsPerPitchValue());
    }

    public double getDipsPerPitch() {
        assert Checks4.check(isSetUp());
        return dipsPerPitch;
    }

    public void setDipsPerPitch(double dipsPerPitch) {
        assert isSetUp();
        // Clamp to the supported range before applying.
        dipsPerPitch = Math.min(Math.max(dipsPerPitch, 8D), 24D);
        // When a "dips_per_pitch" parameter exists, the value goes through it; if that parameter
        // is not settable, the call changes nothing.
        SettableParameter param = (SettableParameter)findParameter("dips_per_pitch");
        if(param != null)
        {
            if(param.isSettable())
                param.setDoubleValue(dipsPerPitch);
        } else
        {
            // With no parameter found, the value is applied directly and the change is still
            // announced to listeners.
            applyDipsPerPitch(dipsPerPitch);
        }
    }

    protected void applyDipsPerPitch(double dipsPerPitch) {
        assert Checks4.check(dipsPerPitch >= 8D);
        assert Checks4.check(dipsPerPitch <= 24D);
        assert Checks4.check(isSetUp());
        // Setting the current value again does nothing, so neither the hook nor the listeners run.
        if(dipsPerPitch != this.dipsPerPitch)
        {
            // The old value is kept so the hook and the listeners can both receive it after the
            // field has been overwritten.
            double oldDipsPerPitch = this.dipsPerPitch;
            this.dipsPerPitch = dipsPerPitch;
            // The hook runs before the listeners, so a subclass can update its own state before
            // outside code hears of the change.
            onDipsPerPitchChanged(oldDipsPerPitch);
            if(dipsPerPitchListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)dipsPerPitchListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getDipsPerPitchParameter(), dipsPerPitch, oldDipsPerPitch);
            }
        }
    }

    /**
     * Override point for subclasses; the new value is already in the field when it is called.
     */
    protected void onDipsPerPitchChanged(double oldDipsPerPitch) {
        assert Checks4.check(isSetUp());
    }

    public void addDipsPerPitchListener(ValueListener l) {
        assert Checks4.check(l != null);
        assert Checks4.check(isSetUp());
        assert Checks4.check(!isDisposed());
        if(dipsPerPitchListeners == null)
            dipsPerPitchListeners = new HashMap();
        // Each instance gets its own ValueChangeSupport, created on first use.
        ValueChangeSupport listeners = (ValueChangeSupport)dipsPerPitchListeners.get(this);
        if(listeners == null)
        {
            listeners = new ValueChangeSupport();
            dipsPerPitchListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    public void removeDipsPerPitchListener(ValueListener l) {
        assert Checks4.check(isSetUp());
        // Under assertions, removing before any add fails; without them, the null check below
        // makes the call a no-op.
        assert Checks4.check(dipsPerPitchListeners != null);
        if(dipsPerPitchListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)dipsPerPitchListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0)
                    dipsPerPitchListeners.remove(this);
            }
        }
    }

    public DoubleParameter getTimeZoomParameter() {
        assert Checks4.check(isSetUp());
        return new DoubleParameter(this, getTimelineModel().getTimeZoomValue());
    }

    public double getTimeZoom() {
        assert Checks4.check(isSetUp());
        return timeZoom;
    }

    public void setTimeZoom(double timeZoom) {
        assert isSetUp();
        // Unlike the pitch setter, there is no clamping and no parameter lookup; the value is
        // applied directly.
        applyTimeZoom(timeZoom);
    }

    protected void applyTimeZoom(double timeZoom) {
        assert Checks4.check(isSetUp());
        // Same change-only rule as applyDipsPerPitch: an equal value fires nothing.
        if(timeZoom != this.timeZoom)
        {
            double oldTimeZoom = this.timeZoom;
            this.timeZoom = timeZoom;
            onTimeZoomChanged(oldTimeZoom);
            if(timeZoomListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)timeZoomListeners.get(this);
                if(listeners != null)
                    listeners.fireValueChanged(getTimeZoomParameter(), timeZoom, oldTimeZoom);
            }
        }
    }

    protected void onTimeZoomChanged(double oldTimeZoom) {
        assert Checks4.check(isSetUp());
    }

    public void addTimeZoomListener(ValueListener l) {
        assert Checks4.check(l != null);
        assert Checks4.check(isSetUp());
        assert Checks4.check(!isDisposed());
        if(timeZoomListeners == null)
            timeZoomListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)timeZoomListeners.get(this);
        if(listeners == null)
        {
            listeners = new ValueChangeSupport();
            timeZoomListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    public void removeTimeZoomListener(ValueListener l) {
        assert Checks4.check(isSetUp());
        assert Checks4.check(timeZoomListeners != null);
        if(timeZoomListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)timeZoomListeners.get(this);
            if(listeners != null)
            {
                listeners.removeListener(l);
                // Empties the entry the same way as the pitch registry, so dispose and removal
                // keep the map limited to instances that have listeners.
                if(listeners.getListenerCount() == 0)
                    timeZoomListeners.remove(this);
            }
        }
    }

    @Override
    public void validate()
        throws InvariantFailedException
    {
        // Adds no checks of its own to those in the superclass.
        super.validate();
    }

    @Override
    public Context3 getContext() {
        return getTimelineModel();
    }

    @Override
    public Copy getCopy() {
        return createTimelineModel();
    }

    @Override
    public TimelineHost getHost() {
        return getTimelineModel();
    }

    @Override
    public TimelineComponent getTimelineComponent() {
        return createTimelineModel();
    }

    @Override
    public Grid getGrid() {
        return getTimelineModel();
    }

    @Override
    public Canvas getCanvas() {
        return createTimelineModel();
    }

    @Override
    public Ruler getRuler() {
        return getTimelineModel();
    }

    @Override
    public Viewport getViewport() {
        return createTimelineModel();
    }

    @Override
    public Scroller getScroller() {
        return getTimelineModel();
    }

    @Override
    public Cursor getCursor() {
        return createTimelineModel();
    }

    @Override
    public Selection getSelection() {
        return getTimelineModel();
    }

    @Override
    public Snapper getSnapper() {
        return createTimelineModel();
    }

    @Override
    public Transport getTransport() {
        return getTimelineModel();
    }

    @Override
    public Component getComponent() {
        return createTimelineModel();
    }

    @Override
    public SessionRef getSessionRef() {
        return getTimelineModel();
    }

    @Override
    public Mixer2 getMixer() {
        return createTimelineModel();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getTimelineModel();
    }

    @Override
    public AbstractComponent getAbstractComponent() {
        return createTimelineModel();
    }

    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getTimelineModel();
    }

    @Override
    public ItemFactory getItemFactory() {
        return createTimelineModel();
    }

    @Override
    public ChangeContext getChangeContext() {
        return createTimelineModel();
    }

    @Override
    public Binding3 getBinding() {
        return getTimelineModel();
    }

    @Override
    public Object clone() {
        // Returns a model from createTimelineModel() instead of a field-by-field copy of this
        // object.
        return createTimelineModel();
    }

}
