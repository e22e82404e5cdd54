/*
 * Holds eight ParameterCopy4 references and one Engine reference for a model object. Each
 * reference has a getter, a notifying setter and per-widget listener registration, and the class
 * also holds two Binding5 editors that subclasses create. Every notifying setter runs the same
 * sequence: skip an equal value, call prepareReferenceChange, store the field, take containment
 * when the feature is STRONG, run an overridable onXxxChanged hook, fire listeners, then release
 * the old value. Listeners live in static maps shared by all instances and keyed by widget; each
 * map is created on first registration and trimmed per widget by remove calls and dispose. All
 * type queries return the BindingWidgetType singleton, and every copy-style method goes through
 * copy().
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.BindingWidgetModel;
import unnamed.ReferenceStrength;
import unnamed.Binding3;
import unnamed.Owner3;
import unnamed.Context3;
import unnamed.Binding5;
import unnamed.ParameterCopy4;
import unnamed.ModelObject;
import unnamed.ModelObjectType;
import unnamed.ModelNode;
import unnamed.NodeType;
import unnamed.Engine;
import unnamed.EngineBase;
import unnamed.ValueChangeSupport;

/**
 * Subclasses must implement createLeftEditor and createRightEditor. At runtime they must also be
 * BindingWidget instances, because copy() casts this to BindingWidget and throws
 * ClassCastException otherwise.
 */
public abstract class AbstractBindingWidget extends ModelObject implements BindingWidgetModel {
    /**
     * Static, so one map serves every instance of this class and its subclasses, keyed by widget
     * with a ValueChangeSupport as value. It stays null until the first addSourceRefListener by
     * any widget, and no code here sets it back to null, so after that it only grows or shrinks.
     */
    private static HashMap sourceRefListeners;
    /**
     * When sourceRefFeature is STRONG, the internal setter makes this widget the container of the
     * stored value.
     */
    protected ParameterCopy4 sourceRef;

    private static HashMap targetRefListeners;
    protected ParameterCopy4 targetRef;

    private static HashMap leftRefListeners;
    protected ParameterCopy4 leftRef;

    private static HashMap rightRefListeners;
    protected ParameterCopy4 rightRef;

    private static HashMap startRefListeners;
    protected ParameterCopy4 startRef;

    private static HashMap endRefListeners;
    protected ParameterCopy4 endRef;

    /**
     * Each of the nine listener maps follows the sourceRefListeners pattern independently, so one
     * can be null while another is populated.
     */
    private static HashMap ownerRefListeners;
    protected ParameterCopy4 ownerRef;

    private static HashMap parentRefListeners;
    protected ParameterCopy4 parentRef;

    /**
     * Shared static map for engine-change listeners, created lazily by addEngineListener.
     */
    private static HashMap engineListeners;
    /**
     * Written either directly by setEngine(Engine), with no events, or through setEngine2, which
     * notifies and manages containment.
     */
    protected Engine engine;

    /**
     * Set by onInitialize or by deserialize when still null, and attached to leftEditorFeature
     * with this widget as owner; null before either runs.
     */
    protected Binding5 leftEditor;

    protected Binding5 rightEditor;

    /**
     * Leaves every reference, the engine and both editors null; editors appear only after
     * onInitialize or deserialize.
     */
    protected AbstractBindingWidget() {
        super();
    }

    /**
     * Assigns the field directly: no equality check, no prepareReferenceChange, no containment, no
     * onEngineChanged and no listener events, unlike setEngine2. Because it is final, subclasses
     * cannot reroute it. If Engine is a subtype of EngineBase, as the cast in
     * setEngine(EngineBase) assumes, Java picks this more specific overload for an Engine-typed
     * argument wherever it is accessible.
     */
    protected final void setEngine(Engine newEngine)
    {
        assert Assertions.check(newEngine != null);
        engine = newEngine;
    }

    @Override
    protected void onInitialize()
    {
        // Superclass initialization runs first, so whatever it prepares is in place before the
        // editors are built against getContext().
        super.onInitialize();

        // Unlike deserialize, these assignments do not check for existing editors, so each call
        // builds and attaches a fresh pair.
        leftEditor = createLeftEditor();
        rightEditor = createRightEditor();
        // Each editor receives its feature descriptor from the BindingWidgetType singleton plus
        // this widget, tying it to its slot here.
        leftEditor.attachTo(getContext().leftEditorFeature(), this);
        rightEditor.attachTo(getContext().rightEditorFeature(), this);
    }

    /**
     * Called by onInitialize every time and by deserialize only when leftEditor is null. The
     * result must be non-null, because attachTo is invoked on it straight away.
     */
    protected abstract Binding5 createLeftEditor();

    protected abstract Binding5 createRightEditor();

    @Override
    public void deserialize(com.drarovan.ramona.serial.SerialDocument attachedDocument)
        throws InvalidDocumentException
    {
        // If the superclass throws InvalidDocumentException, it propagates before either editor is
        // touched. Otherwise the null checks below run afterwards, so an editor already present is
        // kept and only a missing one is created and attached, as onInitialize would.
        super.deserialize(attachedDocument);
        if (leftEditor == null) {
            leftEditor = createLeftEditor();
            leftEditor.attachTo(getContext().leftEditorFeature(), this);
        }
        // Each editor is checked separately, so a widget with only leftEditor set gets just a new
        // right editor.
        if (rightEditor == null) {
            rightEditor = createRightEditor();
            rightEditor.attachTo(getContext().rightEditorFeature(), this);
        }
    }



    @Override
    public void dispose() {
        // With assertions enabled, a second dispose fails here. With them disabled, the removals
        // below run again and do nothing for keys already gone.
        assert Assertions.check(!isDisposed());

        // Remove from ValueChangeSupports.
        if (sourceRefListeners != null) {
            // Removing the whole entry drops every listener this widget registered for the feature
            // at once, without calling removeListener on each; other widgets' entries in the
            // shared map are untouched.
            sourceRefListeners.remove(this);
        }
        if (targetRefListeners != null) {
            targetRefListeners.remove(this);
        }
        if (leftRefListeners != null) {
            leftRefListeners.remove(this);
        }
        if (rightRefListeners != null) {
            rightRefListeners.remove(this);
        }
        if (startRefListeners != null) {
            startRefListeners.remove(this);
        }
        if (endRefListeners != null) {
            endRefListeners.remove(this);
        }
        if (ownerRefListeners != null) {
            ownerRefListeners.remove(this);
        }
        if (parentRefListeners != null) {
            parentRefListeners.remove(this);
        }
        // The null check matters because a map exists only if some widget ever registered a
        // listener for that feature.
        if (engineListeners != null) {
            engineListeners.remove(this);
        }

        // Listener entries are cleared before super.dispose, while this widget still counts as not
        // disposed.
        super.dispose();
    }


    public BindingWidget copy() {
        // A new DescriptorFactory is built on each call. Both casts require the concrete class to
        // be a BindingWidget.
        return (BindingWidget) (new com.drarovan.ramona.core.DescriptorFactory()).copy((BindingWidget)this);
    }


    public BindingWidgetType getContext()
    {
        // Every instance returns the same singleton, so the feature descriptors and their
        // strengths used by all setters come from one shared type object.
        return BindingWidgetType.INSTANCE;
    }



    public ParameterCopy4 getSourceRef()
    {
        // Only validity is asserted; the result is null until a setter or a subclass stores a
        // value.
        assert Assertions.check(isValid());
        return sourceRef;
    }

    /**
     * Public entry typed by ParameterBase. With assertions disabled, a non-ParameterCopy4 argument
     * throws ClassCastException at the cast, and null passes the cast into the internal setter,
     * whose value.equals call then throws NullPointerException.
     */
    public void setSourceRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        setSourceRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setSourceRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // strong is 1 when sourceRefFeature is declared STRONG and 0 otherwise. For a WEAK feature
        // it is 0, so the value is stored and announced but never adopted, and the old value keeps
        // its container.
        int strong = (getContext().sourceRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        // Equality, not identity, decides the outcome: an object equal to the current value leaves
        // the field pointing at the old object and fires nothing. On the first call sourceRef is
        // null, so value is compared with null.
        if (! value.equals(sourceRef)) {
            // Called before the field changes, so it can still see the old sourceRef alongside the
            // incoming value.
            prepareReferenceChange(getContext().sourceRefFeature(), this, value, false);

            // The previous value is kept for the hook, the event and the final release.
            ParameterCopy4 oldValue = sourceRef;
            sourceRef = value;
            if (value != null && strong != 0) {
                // Containment is set before adoptChild and before the hook and listeners, so all
                // of them see the new value already owned by this widget under sourceRefFeature.
                value.setContainer(getContext().sourceRefFeature(), this);
                adoptChild(value);
            }

            // The hook runs after the field is updated and before listeners fire, so an override
            // sees getSourceRef() return the new value and acts before any outside listener.
            onSourceRefChanged(oldValue);

            // No event object is built when no widget has ever registered for this feature, or
            // when this widget has no entry in the map.
            if (sourceRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)sourceRefListeners.get(this);
                if (listeners != null) {
                    // The event carries this widget and the feature; listeners receive the new
                    // value first, then the old one.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().sourceRefFeature()), value, oldValue);
                }
            }

            // The old value is released last, so the hook and listeners still see it attached to
            // this widget. For a WEAK feature nothing is released because nothing was adopted.
            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    /**
     * Empty apart from the validity assert; subclasses override it to react. It is reached only
     * from the internal setter, and only when the value differs.
     */
    protected void onSourceRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    public void addSourceRefListener(ValueListener listener)
    {
        // Registration needs a non-null listener and a valid widget that is not disposed. For
        // example, if widgets A and B each add one listener, the shared map holds two entries; a
        // second listener from A joins A's existing ValueChangeSupport.
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (sourceRefListeners == null) {
            // The first registration by any widget creates the map, which all widgets share from
            // then on.
            sourceRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            sourceRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            // The widget itself is the key, so lookups depend on how ModelObject instances compare
            // as HashMap keys.
            sourceRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeSourceRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        // With assertions disabled, the null check below turns a call made before any registration
        // into a no-op.
        assert Assertions.check(sourceRefListeners != null);

        if (sourceRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                sourceRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    // Continuing the example, B removes its only listener, its count drops to 0
                    // and its entry goes, leaving A's entry alone. B's next add then creates a
                    // fresh ValueChangeSupport.
                    sourceRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getTargetRef()
    {
        // Same contract as getSourceRef: asserts validity and may return null.
        assert Assertions.check(isValid());
        return targetRef;
    }

    /**
     * Narrows ParameterBase to ParameterCopy4 the same way setSourceRef does, with the same cast
     * and null outcomes when assertions are disabled.
     */
    public void setTargetRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        setTargetRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setTargetRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // Same steps as setSourceRef, but strength, containment and the event all use
        // targetRefFeature, and notification goes through targetRefListeners.
        int strong = (getContext().targetRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(targetRef)) {
            prepareReferenceChange(getContext().targetRefFeature(), this, value, false);

            ParameterCopy4 oldValue = targetRef;
            targetRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().targetRefFeature(), this);
                adoptChild(value);
            }

            // Called with the previous target, which may be null on the first assignment.
            onTargetRefChanged(oldValue);

            if (targetRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)targetRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().targetRefFeature()), value, oldValue);
                }
            }

            // Detaching after notification means listeners can still navigate from the old target
            // back to this widget.
            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onTargetRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    public void addTargetRefListener(ValueListener listener)
    {
        // Registers in targetRefListeners, so these listeners hear only target changes, not source
        // or other reference changes.
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (targetRefListeners == null) {
            targetRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            targetRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            targetRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeTargetRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(targetRefListeners != null);

        if (targetRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                targetRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    // Dropping the emptied entry keeps the shared map from holding widgets that no
                    // longer listen.
                    targetRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getLeftRef()
    {
        // Returns the left reference without side effects.
        assert Assertions.check(isValid());
        return leftRef;
    }

    public void setLeftRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        // Forwards to the ParameterCopy4 overload, where the equality check, containment and
        // events happen.
        setLeftRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setLeftRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // Strength comes from leftRefFeature, so left and right references can differ in
        // containment even though their code matches.
        int strong = (getContext().leftRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(leftRef)) {
            prepareReferenceChange(getContext().leftRefFeature(), this, value, false);

            ParameterCopy4 oldValue = leftRef;
            leftRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().leftRefFeature(), this);
                // When leftRefFeature is STRONG, adoptChild follows setContainer, so the new value
                // has its container set before it is adopted.
                adoptChild(value);
            }

            // Override point for subclasses that keep values derived from the left reference.
            onLeftRefChanged(oldValue);

            if (leftRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)leftRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().leftRefFeature()), value, oldValue);
                }
            }

            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onLeftRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    public void addLeftRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        // Adding a listener to a disposed widget fails this assertion; dispose would already have
        // removed the widget's entry.
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (leftRefListeners == null) {
            leftRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            leftRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            leftRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeLeftRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        // Asserts that some widget has registered a left listener before any removal.
        assert Assertions.check(leftRefListeners != null);

        if (leftRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                leftRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    leftRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getRightRef()
    {
        assert Assertions.check(isValid());
        return rightRef;
    }

    public void setRightRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        // Same narrowing as setLeftRef(ParameterBase) before entering the notifying setter.
        setRightRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setRightRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // rightRefFeature's strength decides whether the new right value is adopted and the old
        // one released.
        int strong = (getContext().rightRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(rightRef)) {
            prepareReferenceChange(getContext().rightRefFeature(), this, value, false);

            ParameterCopy4 oldValue = rightRef;
            rightRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().rightRefFeature(), this);
                adoptChild(value);
            }

            // The hook sees rightRef already updated and runs before listeners.
            onRightRefChanged(oldValue);

            if (rightRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)rightRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().rightRefFeature()), value, oldValue);
                }
            }

            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onRightRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Lazily creates rightRefListeners and this widget's ValueChangeSupport.
     */
    public void addRightRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (rightRefListeners == null) {
            rightRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            rightRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            rightRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeRightRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(rightRefListeners != null);

        if (rightRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                rightRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    // Once the count reaches zero, this widget has no entry for right changes
                    // until it adds a listener again.
                    rightRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getStartRef()
    {
        assert Assertions.check(isValid());
        return startRef;
    }

    public void setStartRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        // Forwards to the notifying start setter after the type assertions.
        setStartRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setStartRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // 1 for a STRONG startRefFeature, 0 otherwise, as in the other setters.
        int strong = (getContext().startRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(startRef)) {
            // Receives the incoming start value while startRef still holds the old one.
            prepareReferenceChange(getContext().startRefFeature(), this, value, false);

            ParameterCopy4 oldValue = startRef;
            startRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().startRefFeature(), this);
                adoptChild(value);
            }

            // Override to react to start changes; it receives the old value, which is null on
            // first assignment.
            onStartRefChanged(oldValue);

            if (startRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)startRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().startRefFeature()), value, oldValue);
                }
            }

            if (oldValue != null && strong != 0) {
               
                // Runs only for a STRONG feature with a previous value.
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onStartRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Start listeners are kept in their own static map, separate from end listeners.
     */
    public void addStartRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (startRefListeners == null) {
            startRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            startRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            startRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeStartRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(startRefListeners != null);

        if (startRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                startRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    startRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getEndRef()
    {
        assert Assertions.check(isValid());
        return endRef;
    }

    public void setEndRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        // Forwards to the notifying end setter.
        setEndRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setEndRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // endRefFeature's strength drives containment for the end reference.
        int strong = (getContext().endRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(endRef)) {
            prepareReferenceChange(getContext().endRefFeature(), this, value, false);

            ParameterCopy4 oldValue = endRef;
            endRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().endRefFeature(), this);
                adoptChild(value);
            }

            // Called once per actual change of endRef, never for an equal value.
            onEndRefChanged(oldValue);

            if (endRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)endRefListeners.get(this);
                if (listeners != null) {
                    // Listeners get an event naming endRefFeature, then the new and old end
                    // values.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().endRefFeature()), value, oldValue);
                }
            }

            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onEndRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    public void addEndRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (endRefListeners == null) {
            endRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            endRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            endRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Removes the listener, then drops this widget's entry when its list is empty.
     */
    public void removeEndRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(endRefListeners != null);

        if (endRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                endRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    endRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getOwnerRef()
    {
        assert Assertions.check(isValid());
        return ownerRef;
    }

    public void setOwnerRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        // Forwards to the notifying owner setter.
        setOwnerRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setOwnerRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // The strength of ownerRefFeature decides whether the owner value becomes a child of this
        // widget.
        int strong = (getContext().ownerRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(ownerRef)) {
            prepareReferenceChange(getContext().ownerRefFeature(), this, value, false);

            ParameterCopy4 oldValue = ownerRef;
            ownerRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().ownerRefFeature(), this);
                adoptChild(value);
            }

            // Override point for owner changes.
            onOwnerRefChanged(oldValue);

            if (ownerRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)ownerRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().ownerRefFeature()), value, oldValue);
                }
            }

            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onOwnerRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Registers owner-change listeners for this widget in the shared ownerRefListeners map.
     */
    public void addOwnerRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (ownerRefListeners == null) {
            ownerRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            ownerRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            ownerRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeOwnerRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(ownerRefListeners != null);

        if (ownerRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                ownerRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    ownerRefListeners.remove(this);
                }
            }
        }
    }



    public ParameterCopy4 getParentRef()
    {
        assert Assertions.check(isValid());
        return parentRef;
    }

    public void setParentRef(ParameterBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof ParameterCopy4);
        assert Assertions.check(isValid());
        // Forwards to the notifying parent setter.
        setParentRef((ParameterCopy4)ref);
    }

    /**Internal method.*/
    protected void setParentRef(ParameterCopy4 value)
    {
        assert value != null;
        assert value instanceof ParameterCopy4;
        assert isValid();

        // The strength of parentRefFeature decides adoption and release of parent values.
        int strong = (getContext().parentRefFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        if (! value.equals(parentRef)) {
            prepareReferenceChange(getContext().parentRefFeature(), this, value, false);

            ParameterCopy4 oldValue = parentRef;
            parentRef = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().parentRefFeature(), this);
                adoptChild(value);
            }

            // Override point for parent changes, run before listeners.
            onParentRefChanged(oldValue);

            if (parentRefListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)parentRefListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().parentRefFeature()), value, oldValue);
                }
            }

            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onParentRefChanged(ParameterCopy4 oldValue)
    {
        assert Assertions.check(isValid());
    }

    public void addParentRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (parentRefListeners == null) {
            parentRefListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            parentRefListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            parentRefListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    /**
     * Mirrors the other remove methods, using parentRefListeners.
     */
    public void removeParentRefListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(parentRefListeners != null);

        if (parentRefListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                parentRefListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    parentRefListeners.remove(this);
                }
            }
        }
    }



    /**
     * Returns the engine whether it was assigned by setEngine(Engine), without events, or by
     * setEngine2, with events.
     */
    public Engine getEngine()
    {
        assert Assertions.check(isValid());
        return engine;
    }

    /**
     * Routes to setEngine2, not to setEngine(Engine), so a call made through this EngineBase
     * signature always takes the notifying path, including prepareReferenceChange and listeners.
     */
    public void setEngine(EngineBase ref)
    {
        assert Assertions.check(isValid());
        assert Assertions.check(ref instanceof Engine);
        assert Assertions.check(isValid());
        setEngine2((Engine)ref);
    }

    /**Internal method.*/
    protected void setEngine2(Engine value)
    {
        assert value != null;
        assert value instanceof Engine;
        assert isValid();

        // Strength comes from engineFeature; when STRONG, the engine is adopted as a child of this
        // widget.
        int strong = (getContext().engineFeature().getStrength() == ReferenceStrength.STRONG) ? 1 : 0;
        // A value equal to the current engine, including one assigned earlier through the
        // non-notifying setEngine(Engine), produces no event.
        if (! value.equals(engine)) {
            prepareReferenceChange(getContext().engineFeature(), this, value, false);

            Engine oldValue = engine;
            engine = value;
            if (value != null && strong != 0) {
                value.setContainer(getContext().engineFeature(), this);
                adoptChild(value);
            }

            // Not called when the engine is assigned through setEngine(Engine).
            onEngineChanged(oldValue);

            if (engineListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)engineListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this,
                        getContext().engineFeature()), value, oldValue);
                }
            }

            // When STRONG, the previous engine loses its container only after listeners have run.
            if (oldValue != null && strong != 0) {
               
                oldValue.setContainer((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
            }
        }
    }

    protected void onEngineChanged(Engine oldValue)
    {
        assert Assertions.check(isValid());
    }

    /**
     * Engine listeners are notified only by setEngine2, so direct assignments through
     * setEngine(Engine) reach none of them.
     */
    public void addEngineListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(!isDisposed());

        // Create the map of ValueChangeSupports if not yet present.
        if (engineListeners == null) {
            engineListeners = new HashMap();
        }

        // Lookup event support for the object
        ValueChangeSupport listenerList = (ValueChangeSupport)
            engineListeners.get(this);

        // Create a event support for this object.
        if (listenerList == null) {
            listenerList = new ValueChangeSupport();
            engineListeners.put(this, listenerList);
        }
        listenerList.addListener(listener);
    }

    public void removeEngineListener(ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isValid());
        assert Assertions.check(engineListeners != null);

        if (engineListeners != null) {
            // Lookup event support for the object
            ValueChangeSupport listenerList = (ValueChangeSupport)
                engineListeners.get(this);

            if (listenerList != null) {
                // Remove listener from list.
                listenerList.removeListener(listener);

                // Remove the event support if its list contains no more listeners.
                if (listenerList.getListenerCount() == 0) {
                    // Drops this widget's engine-listener entry once its last listener is gone.
                    engineListeners.remove(this);
                }
            }
        }
    }


    /**
     * Unlike the reference getters, the editor getters assert nothing and return null before
     * onInitialize or deserialize.
     */
    public Binding5 getLeftEditor()
    {
        return leftEditor;
    }

    public Binding5 getRightEditor()
    {
        return rightEditor;
    }

    @Override
    public Context3 getContextType()
    {
        // All four type queries return getContext(), so a subclass that overrides getContext
        // changes every one of them together.
        return getContext();
    }
    @Override
    public com.drarovan.ramona.core.Copy duplicate()
    {
        // duplicate, copyObject, copyNode, copyChangeContext and clone all return copy(), so
        // overriding copy changes each of them.
        return copy();
    }
    @Override
    public ModelObjectType getObjectType()
    {
        return getContext();
    }
    @Override
    public ModelObject copyObject()
    {
        return copy();
    }
    @Override
    public NodeType getNodeType()
    {
        return getContext();
    }
    @Override
    public ModelNode copyNode()
    {
        return copy();
    }
    @Override
    public com.drarovan.ramona.core.ChangeContext copyChangeContext()
    {
        return copy();
    }
    @Override
    public Binding3 getBindingType()
    {
        return getContext();
    }
    @Override
    public Object clone()
    {
        // Returns copy() and never calls super.clone, so Object's field-by-field cloning is not
        // used.
        return copy();
    }



}
