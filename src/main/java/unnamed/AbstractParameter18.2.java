package unnamed;
import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;

/**
 * Each observable reference follows one pattern: a getter, a final public setter taking the
 * general type, an overridable step that casts to the concrete type, and a typed setter that does
 * the change. Listener sets live in the static maps below, one ValueChangeSupport per instance.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {
    // Listener registries are static and keyed by the owning instance.
    private static HashMap beforeChangeListeners;
    protected int index = 0;
    private static HashMap headerRegistry;
    protected int count = 0;
    protected Host owner;
    private static HashMap sourceListeners;
    /**
     * Source, target and secondary are kept in fallback, leftInputDefault and leftInputOverride.
     * The mapping is kept in curveShape and the curve in clip.
     */
    protected InputSocket fallback;
    private static HashMap targetListeners;
    protected InputSocket leftInputDefault;
    private static HashMap secondaryListeners;
    protected InputSocket leftInputOverride;
    private static HashMap mappingListeners;
    protected Lane curveShape;
    private static HashMap curveListeners;
    protected Clip clip;
    protected Label envelope;
    protected InputSocket depth;
    protected InputSocket feedbackSlot;
    protected InputSocket feedback;
    protected InputSocket depth2;
    protected Socket2 attack;
    private static HashMap contextMap;
    protected InputSocket inputBackup;

    protected void setIndex(int value) {
        assert Checks.verify(value >= Integer.MIN_VALUE);
        assert Checks.verify(value <= Integer.MAX_VALUE);
        assert Checks.verify(checkState());
        // The new value is compared with and stored in count, and the old count is what the hook
        // and listeners get. index is not read or written here.
        if (value != count) {
            // prepareValueChange runs before the assignment, so it still sees the old value.
            prepareValueChange(getKeys().indexKey(), this, value);
            int oldCount = count;
            count = value;
            onIndexChanged(oldCount);
            if (headerRegistry != null)
            {
            	ValueChangeSupport instance = (ValueChangeSupport) headerRegistry.get(this);
            	// Listeners get the new value first, then the old one.
            	if (instance != null) instance.fireValueChanged(getModRef(), value, oldCount);
            }
        }
    }

    protected void onIndexChanged(int oldValue) {
        assert Checks.verify(checkState());
    }

    public void addIndexListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        // Listeners cannot be added once the instance is sealed.
        assert Checks.verify(!isSealed());
        if (headerRegistry == null) {
            headerRegistry = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) headerRegistry.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            headerRegistry.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeIndexListener(ValueListener listener) {
        assert Checks.verify(checkState());
        // When assertions are off, removing from a registry that was never created does nothing.
        assert Checks.verify(headerRegistry != null);
        if (headerRegistry != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) headerRegistry.get(this);
            if (instance != null) {
                instance.removeListener(listener);
                // Dropping the empty entry means the next add creates a fresh ValueChangeSupport
                // for this instance.
                if (instance.getListenerCount() == 0) {
                    headerRegistry.remove(this);
                }
            }
        }
    }

    public Host getOwner() {
        return this.owner;
    }

    public InputSocket getSource() {
        assert Checks.verify(checkState());
        return this.fallback;
    }

    /**
     * The final entry point always routes through setSource2, so subclasses override that step and
     * not this one.
     */
    public final void setSource(Input input) {
    	assert Checks.verify(checkState());
    	setSource2(input);
    }

    protected void setSource2(Input input) {
    	assert Checks.verify(checkState());
        assert Checks.verify(input instanceof InputSocket);
        assert Checks.verify(checkState());
        // With assertions off, an input that is not an InputSocket fails here with a
        // ClassCastException.
        setSource((InputSocket) input);
    }

    protected void setSource(InputSocket port) {
        assert Checks.verify(port != null);
        assert Checks.verify(port instanceof InputSocket);
        assert Checks.verify(checkState());
        // The comparison uses equals, so an equal but distinct socket is ignored: nothing is
        // reparented and no event fires.
        if (!port.equals(this.fallback)) {
            // prepareReferenceChange runs before the field changes, so it sees the previous port
            // in place.
            prepareReferenceChange(getKeys().sourceKey(), this, port, true);
            InputSocket oldPort = this.fallback;
            this.fallback = port;
            if (port != null) {
                // The new port is parented and connected before the hook and listeners run, so
                // they observe it fully attached.
                port.setParent(getKeys().sourceKey(), this);
                this.connectInput((ChangeContext) port);
            }
            // The hook receives the old port, while the field already holds the new one.
            onSourceChanged(oldPort);
            if (sourceListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) sourceListeners.get(this);
                if (instance != null) {
                	 // The event is built from this instance and the source key, and it carries
                	 // the new port first, then the old one.
                	 instance.fireValueChanged(new ChangeEvent(this, getKeys().sourceKey()), port, oldPort);
                }
            }
            // The old port is detached only after the hook and listeners have run, so it is still
            // parented while they see it.
            if (oldPort != null) {
                oldPort.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onSourceChanged(InputSocket port) {
        assert Checks.verify(checkState());
    }

    public void addSourceListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (sourceListeners == null) {
        	sourceListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) sourceListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            sourceListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeSourceListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(sourceListeners != null);
        if (sourceListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) sourceListeners.get(this);
            if (instance != null) {
                instance.removeListener(listener);
                if (instance.getListenerCount() == 0) {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getTarget() {
        assert Checks.verify(checkState());
        return this.leftInputDefault;
    }

    public final void setTarget(Input input) {
       assert Checks.verify(checkState());
       setTarget2(input);
    }

    protected void setTarget2(Input input) {
        assert Checks.verify(checkState());
        assert Checks.verify(input instanceof InputSocket);
        assert Checks.verify(checkState());
        setTarget((InputSocket) input);
    }

    protected void setTarget(InputSocket port) {
        assert Checks.verify(port != null);
        assert Checks.verify(port instanceof InputSocket);
        assert Checks.verify(checkState());
        // Same ordering as setSource: prepare, assign, attach and connect the new port, hook,
        // listeners, then detach the old port.
        if (!port.equals(this.leftInputDefault)) {
            prepareReferenceChange(getKeys().targetKey(), this, port, true);
            InputSocket oldPort = this.leftInputDefault;
            this.leftInputDefault = port;
            if (port != null) {
                port.setParent(getKeys().targetKey(), this);
                this.connectInput((ChangeContext) port);
            }
            onTargetChanged(oldPort);
            if (targetListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) targetListeners.get(this);
                if (instance != null) {
                	 instance.fireValueChanged(new ChangeEvent(this, getKeys().targetKey()), port, oldPort);
                }
            }
            if (oldPort != null) {
                oldPort.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onTargetChanged(InputSocket port) {
        assert Checks.verify(checkState());
    }

    public void addTargetListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (targetListeners == null) {
        	 targetListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) targetListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
             targetListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeTargetListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(targetListeners != null);
        if (targetListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) targetListeners.get(this);
            if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getSecondary() {
        assert Checks.verify(checkState());
        return this.leftInputOverride;
    }

    /**
     * This public final entry is the secondary counterpart of setSource and setTarget. The
     * overridable step is the setSecondary(Input) overload.
     */
    public final void setSecondary2(Input input) {
        assert Checks.verify(checkState());
         setSecondary(input);
    }

    protected void setSecondary(Input input) {
        assert Checks.verify(checkState());
        assert Checks.verify(input instanceof InputSocket);
        assert Checks.verify(checkState());
         // The cast picks the InputSocket overload; without it the call would resolve back to
         // setSecondary(Input).
         setSecondary((InputSocket) input);
    }

    protected void setSecondary(InputSocket port) {
        assert Checks.verify(port != null);
        assert Checks.verify(port instanceof InputSocket);
        assert Checks.verify(checkState());
        // Same ordering as setSource, keyed by secondaryKey.
        if (!port.equals(this.leftInputOverride)) {
            prepareReferenceChange(getKeys().secondaryKey(), this, port, true);
            InputSocket oldPort = this.leftInputOverride;
            this.leftInputOverride = port;
            if (port != null) {
                port.setParent(getKeys().secondaryKey(), this);
                connectInput((ChangeContext) port);
            }
            onSecondaryChanged(oldPort);
            if (secondaryListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) secondaryListeners.get(this);
                if (instance != null) {
                	instance.fireValueChanged(new ChangeEvent(this, getKeys().secondaryKey()), port, oldPort);
                }
            }
            if (oldPort != null) {
                oldPort.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondaryChanged(InputSocket port) {
        assert Checks.verify(checkState());
    }

    public void addSecondaryListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (secondaryListeners == null) {
        	 secondaryListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) secondaryListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            secondaryListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeSecondaryListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(secondaryListeners != null);
        if (secondaryListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) secondaryListeners.get(this);
        	if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
            	   secondaryListeners.remove(this);
                }
            }
        }
    }

    public Lane getMapping() {
        assert Checks.verify(checkState());
        return this.curveShape;
    }

    public final void setMapping(Mapping mapping) {
        assert Checks.verify(checkState());
         setMapping2(mapping);
    }

    protected void setMapping2(Mapping mapping) {
        assert Checks.verify(checkState());
        // With assertions off, a Mapping that is not a Lane fails at the cast with a
        // ClassCastException.
        assert Checks.verify(mapping instanceof Lane);
        assert Checks.verify(checkState());
         setMapping((Lane) mapping);
    }

    protected void setMapping(Lane curve) {
        assert Checks.verify(curve != null);
        assert Checks.verify(curve instanceof Lane);
        assert Checks.verify(checkState());
        // Same ordering as setSource, keyed by mappingKey, with a Lane in place of a port.
        if (!curve.equals(this.curveShape)) {
            prepareReferenceChange(getKeys().mappingKey(), this, curve, true);
            Lane oldCurve = this.curveShape;
            this.curveShape = curve;
            if (curve != null) {
                curve.setParent(getKeys().mappingKey(), this);
                connectInput((ChangeContext) curve);
            }
            onMappingChanged(oldCurve);
            if (mappingListeners != null) {
            	ValueChangeSupport instance = (ValueChangeSupport) mappingListeners.get(this);
                if (instance != null) {
                	instance.fireValueChanged(new ChangeEvent(this, getKeys().mappingKey()), curve, oldCurve);
                }
            }
            if (oldCurve != null) {
                oldCurve.setParent((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onMappingChanged(Lane curve) {
        assert Checks.verify(checkState());
    }

    public void addMappingListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (mappingListeners == null) {
        	mappingListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) mappingListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            mappingListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeMappingListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(mappingListeners != null);
        if (mappingListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) mappingListeners.get(this);
            if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
            	  mappingListeners.remove(this);
                }
            }
        }
    }

  public Clip getCurve() {
      assert Checks.verify(checkState());
      return this.clip;
  }

  public final void setCurve(Curve curve) {
      assert Checks.verify(checkState());
      setCurve2(curve);
  }

  protected void setCurve2(Curve curve) {
      assert Checks.verify(checkState());
      assert Checks.verify(curve instanceof Clip);
      assert Checks.verify(checkState());
      setCurve((Clip) curve);
  }

  protected void setCurve(Clip newClip) {
      assert Checks.verify(newClip != null);
      assert Checks.verify(newClip instanceof Clip);
      assert Checks.verify(checkState());
    // Same ordering as setSource, keyed by curveKey, with a Clip in place of a port.
    if (!newClip.equals(this.clip)) {
      	prepareReferenceChange(getKeys().curveKey(), this, newClip, true);
          Clip oldClip = this.clip;
          this.clip = newClip;
          if (newClip != null) {
          	newClip.setParent(getKeys().curveKey(), this);
              connectInput((ChangeContext) newClip);
          }
          onCurveChanged(oldClip);
          if (curveListeners != null)
          {
        	  ValueChangeSupport instance = (ValueChangeSupport) curveListeners.get(this);
              if (instance != null) instance.fireValueChanged(new ChangeEvent(this, getKeys().curveKey()), newClip, oldClip);
          }
          if (oldClip != null) {
              oldClip.setParent((Owner3) null, (ChangeContext) null);
          }
      }
  }

    protected void onCurveChanged(Clip curve) {
        assert Checks.verify(checkState());
    }

    public void addCurveListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(!isSealed());
        if (curveListeners == null) {
        	curveListeners = new HashMap();
        }
        ValueChangeSupport instance = (ValueChangeSupport) curveListeners.get(this);
        if (instance == null) {
            instance = new ValueChangeSupport();
            curveListeners.put(this, instance);
        }
        instance.addListener(listener);
    }

    public void removeCurveListener(ValueListener listener) {
        assert Checks.verify(listener != null);
        assert Checks.verify(checkState());
        assert Checks.verify(curveListeners != null);
        if (curveListeners != null) {
        	ValueChangeSupport instance = (ValueChangeSupport) curveListeners.get(this);
            if (instance != null) {
            	instance.removeListener(listener);
               if (instance.getListenerCount() == 0) {
            	   curveListeners.remove(this);
                }
            }
        }
    }

    public Label getEnvelope() {
        assert Checks.verify(checkState());
        return this.envelope;
    }

    /**
     * The output is only forwarded to onLfoChanged. No field in this class is set, and no listener
     * registered here is notified.
     */
    public final void setLfo(Output output) {
        assert Checks.verify(checkState());
        onLfoChanged(output);
    }
}
