/*
 * Holds the state of a dynamics-processing node: four port references (source, target, sidechain,
 * output) and four numeric parameters (threshold, ratio, gain, order), each with a getter, a
 * setter and listener registration. Every setter follows the same sequence: return early if the
 * value is unchanged, announce the change through notifyChanging, store the new value, call an
 * overridable onXChanged hook, then fire the listeners registered for this node. Listener lists
 * live in static HashMaps keyed by node instance, created on first registration and shared by all
 * instances; dispose removes this node's entries. Port setters also bind and retain the new port
 * and unbind the old one when the kind's descriptor reports a strong reference. The copy-style
 * methods delegate to snapshot, and the graph, node and container accessors return getKind().
 */
package unnamed;

import java.util.HashMap;

/**
 * Each property has a static map from node instance to its ValueChangeSupport, so a node with no
 * listeners for a property costs no entry. Because the maps are static, they are shared by every
 * instance of every subclass and keep a registered node reachable until its entry is removed.
 */
public abstract class AbstractDynamicsProcessor extends AbstractNode implements Connectable3 {
   // Port
   private static HashMap sourceListeners;
   /**
    * Null until initSources runs, as are the other three ports; the getters return whatever is
    * stored, with no null check.
    */
   protected Port source;

   // Port
   private static HashMap targetListeners;
   protected Port target;

   // Port
   private static HashMap sidechainListeners;
   protected Port sidechain;

   // Port
   private static HashMap outputListeners;
   protected Port output;

   // double
   private static HashMap thresholdListeners;
   /**
    * Initial parameter values; setters fire nothing for these because notification only happens
    * when a new value differs from the stored one.
    */
   protected double threshold = 20d;

   // double
   private static HashMap ratioListeners;
   protected double ratio = 0.5d;

   // double
   private static HashMap gainListeners;
   protected double gain = 1d;

   // int
   private static HashMap orderListeners;
   protected int order = 21;

   /**
    * Leaves all ports null, so a subclass has to call initSources before any port getter or setter
    * is used.
    */
   protected AbstractDynamicsProcessor() {
      super();
   }

   /**
    * Sets the source, target, sidechain and output ports of this node; none of them may be null.
    */
   protected final void initSources(final Port srcSource, final Port srcTarget, final Port srcSidechain, final Port srcOutput) {
      // Every guard in this class has this shape: the && short-circuits when $assertionsDisabled
      // is true, so neither the condition nor Assertions2.check is evaluated and no error is
      // thrown. With assertions enabled, a false result raises AssertionError before the field is
      // touched.
      if (!$assertionsDisabled && !Assertions2.check(srcSource != null)) {
         throw new AssertionError();
      }
      // Fields are assigned directly, bypassing the setters, so no notifyChanging call, binding,
      // retain, hook or listener event happens for these initial ports.
      source = srcSource;
      if (!$assertionsDisabled && !Assertions2.check(srcTarget != null)) {
         throw new AssertionError();
      }
      target = srcTarget;
      if (!$assertionsDisabled && !Assertions2.check(srcSidechain != null)) {
         throw new AssertionError();
      }
      sidechain = srcSidechain;
      if (!$assertionsDisabled && !Assertions2.check(srcOutput != null)) {
         throw new AssertionError();
      }
      output = srcOutput;
   }

   @Override
   public void dispose() {
      // A frozen node must not be disposed.
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      // Each of the eight static maps is cleared of this node's entry, otherwise the maps would
      // keep the node and its listeners reachable after disposal. The null checks cover maps that
      // were never created because no listener of that kind was ever added.
      if (sourceListeners != null) sourceListeners.remove(this);
      if (targetListeners != null) targetListeners.remove(this);
      if (sidechainListeners != null) sidechainListeners.remove(this);
      if (outputListeners != null) outputListeners.remove(this);
      if (thresholdListeners != null) thresholdListeners.remove(this);
      if (ratioListeners != null) ratioListeners.remove(this);
      if (gainListeners != null) gainListeners.remove(this);
      if (orderListeners != null) orderListeners.remove(this);
      // Parent teardown runs after the listener maps are cleared, so nothing registered here can
      // be fired during it.
      super.dispose();
   }

   /**
    * Casting this to DynamicsProcessorCopy throws ClassCastException unless the concrete node
    * implements that type; the factory builds a new object on every call.
    */
   public DynamicsProcessorCopy snapshot() {
      return (DynamicsProcessorCopy)new com.drarovan.ramona.core.DescriptorFactory().create((DynamicsProcessorCopy)this);
   }

   /**
    * Source of every descriptor used by the setters and property wrappers, and therefore of each
    * port's reference strength; overriding it changes which descriptors events carry and whether
    * ports are bound and retained.
    */
   public ParameterKind getKind() {
      return ParameterKind.DEFAULT;
   }

   public Port getSource() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return source;
   }

   /**
    * Untyped entry point: after the checks it casts to Port and forwards to the protected
    * overload. With assertions off, a non-Port argument fails at the cast with ClassCastException.
    */
   public void setSource(final ReferenceHolder referenceHolder) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(referenceHolder instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      setSource((Port)referenceHolder);
   }

   /**
    * Precondition is a non-null port: with assertions off, a null value reaches value.equals and
    * throws NullPointerException.
    */
   protected void setSource(final Port value) {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !(value instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      // Computed once before the comparison so the same strength decides both the binding of the
      // new port and the unbinding of the old one.
      final boolean iscontained = getKind().sourceDescriptor().getReferenceStrength() == ReferenceStrength.STRONG;
      // Equality uses equals, not identity: passing a port equal to the current one, including the
      // same instance, returns without notifying, binding or firing.
      if (!value.equals(source)) {
         // Called before the field changes, so anything reacting to it still reads the old port
         // through getSource.
         notifyChanging(getKind().sourceDescriptor(), this, value, false);
         final Port oldValue = source;
         source = value;
         // For a strong reference the new port is bound to this node under the source descriptor
         // and then retained; for any other strength it is only stored.
         if (value != null && iscontained) {
            value.bind(getKind().sourceDescriptor(), this);
            retain(value);
         }
         // The subclass hook runs before external listeners, so any state it derives from the new
         // port is already updated when they are called.
         onSourceChanged(oldValue);
         if (sourceListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
            if (listeners != null) {
               // A new ChangeEvent is built for each firing, carrying this node and the source
               // descriptor, with the new and old ports as values.
               listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKind().sourceDescriptor()), value, oldValue);
            }
         }
         // Unbinding happens last, after listeners fire, so during notification the old port still
         // reports its former binding; a null old value, as when initSources never ran, is
         // skipped.
         if (oldValue != null && iscontained) {
            // detach the replaced value from this node
            oldValue.bind((PropertyDescriptor)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   /**
    * Default hook only checks accessibility; an override receives the previous port while the
    * field already holds the new one.
    */
   protected void onSourceChanged(final Port oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Adding is refused on a frozen node; removal has no such check, so listeners can still be
    * taken off after freezing.
    */
   public void addSourceListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      // The map is created on the first registration for any node, and a node's ValueChangeSupport
      // on its first listener.
      if (sourceListeners == null) sourceListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
      if (listeners == null) {
         sourceListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   /**
    * Removing a listener from a node that never registered one does nothing when assertions are
    * off, because both lookups are guarded.
    */
   public void removeSourceListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(sourceListeners != null)) {
         throw new AssertionError();
      }
      if (sourceListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // When the last listener goes, the node's entry is dropped so empty supports do not
            // accumulate; a later add creates a fresh one.
            if (listeners.getListenerCount() == 0) {
               sourceListeners.remove(this);
            }
         }
      }
   }

   public Port getTarget() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return target;
   }

   /**
    * Same dispatch as the source overload: asserts a Port, then casts and forwards to the typed
    * setter.
    */
   public void setTarget(final ReferenceHolder referenceHolder) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(referenceHolder instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      setTarget((Port)referenceHolder);
   }

   /**
    * Same sequence as setSource, using targetDescriptor for the change notice, binding, event and
    * reference-strength test.
    */
   protected void setTarget(final Port value) {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !(value instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      final boolean iscontained = getKind().targetDescriptor().getReferenceStrength() == ReferenceStrength.STRONG;
      // An equal port returns early, so replacing the target with an equal object fires nothing.
      if (!value.equals(target)) {
         notifyChanging(getKind().targetDescriptor(), this, value, false);
         final Port oldValue = target;
         target = value;
         if (value != null && iscontained) {
            value.bind(getKind().targetDescriptor(), this);
            retain(value);
         }
         onTargetChanged(oldValue);
         if (targetListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKind().targetDescriptor()), value, oldValue);
            }
         }
         // The old target is unbound only for strong references and only after listeners have run.
         if (oldValue != null && iscontained) {
            // detach the replaced value from this node
            oldValue.bind((PropertyDescriptor)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   /**
    * Override point for target changes; receives the previous port while the field holds the new
    * one.
    */
   protected void onTargetChanged(final Port oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Registration mirrors addSourceListener, with a separate per-node support in the static target
    * map.
    */
   public void addTargetListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (targetListeners == null) targetListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
      if (listeners == null) {
         targetListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   public void removeTargetListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(targetListeners != null)) {
         throw new AssertionError();
      }
      if (targetListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An empty support is removed from the map, so the next add starts from a new
            // instance.
            if (listeners.getListenerCount() == 0) {
               targetListeners.remove(this);
            }
         }
      }
   }

   public Port getSidechain() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return sidechain;
   }

   /**
    * Casts to Port after the checks; a non-Port with assertions off throws ClassCastException.
    */
   public void setSidechain(final ReferenceHolder referenceHolder) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(referenceHolder instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      setSidechain((Port)referenceHolder);
   }

   /**
    * Same sequence as setSource, keyed on sidechainDescriptor for notification, binding and event.
    */
   protected void setSidechain(final Port value) {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !(value instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      final boolean iscontained = getKind().sidechainDescriptor().getReferenceStrength() == ReferenceStrength.STRONG;
      // Equality check via equals means a sidechain equal to the current one causes no
      // notification.
      if (!value.equals(sidechain)) {
         notifyChanging(getKind().sidechainDescriptor(), this, value, false);
         final Port oldValue = sidechain;
         sidechain = value;
         if (value != null && iscontained) {
            value.bind(getKind().sidechainDescriptor(), this);
            retain(value);
         }
         onSidechainChanged(oldValue);
         if (sidechainListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)sidechainListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKind().sidechainDescriptor()), value, oldValue);
            }
         }
         // Unbinding of a replaced sidechain is deferred until after listeners, and skipped for a
         // null old value.
         if (oldValue != null && iscontained) {
            // detach the replaced value from this node
            oldValue.bind((PropertyDescriptor)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   /**
    * Override point for sidechain changes; the new port is already stored when it runs.
    */
   protected void onSidechainChanged(final Port oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Rejected on frozen nodes; creates the static sidechain map and this node's support on demand.
    */
   public void addSidechainListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (sidechainListeners == null) sidechainListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)sidechainListeners.get(this);
      if (listeners == null) {
         sidechainListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   public void removeSidechainListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(sidechainListeners != null)) {
         throw new AssertionError();
      }
      if (sidechainListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)sidechainListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Dropping the empty support keeps the static map from holding nodes with no
            // listeners.
            if (listeners.getListenerCount() == 0) {
               sidechainListeners.remove(this);
            }
         }
      }
   }

   public Port getOutput() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return output;
   }

   /**
    * Forwards to the typed output setter after asserting the argument is a Port.
    */
   public void setOutput(final ReferenceHolder referenceHolder) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(referenceHolder instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      setOutput((Port)referenceHolder);
   }

   /**
    * Same sequence as setSource, keyed on outputDescriptor.
    */
   protected void setOutput(final Port value) {
      if (!$assertionsDisabled && value == null) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !(value instanceof Port)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      final boolean iscontained = getKind().outputDescriptor().getReferenceStrength() == ReferenceStrength.STRONG;
      // equals-based comparison: an equal output port returns early with no side effects.
      if (!value.equals(output)) {
         notifyChanging(getKind().outputDescriptor(), this, value, false);
         final Port oldValue = output;
         output = value;
         if (value != null && iscontained) {
            value.bind(getKind().outputDescriptor(), this);
            retain(value);
         }
         onOutputChanged(oldValue);
         if (outputListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKind().outputDescriptor()), value, oldValue);
            }
         }
         // The old output is detached last so listeners observe it still bound during
         // notification.
         if (oldValue != null && iscontained) {
            // detach the replaced value from this node
            oldValue.bind((PropertyDescriptor)null, (com.drarovan.ramona.core.ChangeContext)null);
         }
      }
   }

   /**
    * Override point for output changes, called before external listeners.
    */
   protected void onOutputChanged(final Port oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Rejected on frozen nodes; creates the static output map and this node's support on demand.
    */
   public void addOutputListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (outputListeners == null) outputListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
      if (listeners == null) {
         outputListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   public void removeOutputListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(outputListeners != null)) {
         throw new AssertionError();
      }
      if (outputListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)outputListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Removes this node's entry once no output listeners remain.
            if (listeners.getListenerCount() == 0) {
               outputListeners.remove(this);
            }
         }
      }
   }

   /**
    * Builds a new DoubleParameter on each call, pairing this node with the threshold descriptor;
    * two calls return distinct objects, and applyThreshold uses one as the event source.
    */
   public com.drarovan.ramona.core.DoubleParameter thresholdProperty() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return new com.drarovan.ramona.core.DoubleParameter(this, getKind().thresholdDescriptor());
   }

   public double getThreshold() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return threshold;
   }

   /**
    * Any double is accepted and passed on unchanged; no range is enforced here.
    */
   public void setThreshold(final double threshold) {
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      applyThreshold(threshold);
   }

   protected void applyThreshold(final double value) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      // Primitive != comparison: storing 0.0 when the field holds -0.0 is treated as no change
      // because 0.0 != -0.0 is false, while NaN compares unequal to itself, so setting NaN over
      // NaN notifies and fires again.
      if (value != threshold) {
         // Primitive parameters use the three-argument notifyChanging, while the port setters pass
         // a fourth false argument.
         notifyChanging(getKind().thresholdDescriptor(), this, value);
         final double oldValue = threshold;
         threshold = value;
         // Hook first, listeners second, as in the port setters; there is no binding step for
         // numeric values.
         onThresholdChanged(oldValue);
         if (thresholdListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)thresholdListeners.get(this);
            if (listeners != null) {
               // The event source is a freshly built DoubleParameter rather than a ChangeEvent,
               // unlike the port setters.
               listeners.fireValueChanged(thresholdProperty(), value, oldValue);
            }
         }
      }
   }

   /**
    * Override point for threshold changes; receives the previous value while the field holds the
    * new one.
    */
   protected void onThresholdChanged(final double oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Refused on a frozen node; creates the static threshold map and this node's support on demand.
    */
   public void addThresholdListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (thresholdListeners == null) thresholdListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)thresholdListeners.get(this);
      if (listeners == null) {
         thresholdListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   /**
    * Unlike the port removers, the listener argument is not checked before being handed to
    * removeListener.
    */
   public void removeThresholdListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(thresholdListeners != null)) {
         throw new AssertionError();
      }
      if (thresholdListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)thresholdListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An emptied support is removed so the threshold map holds only nodes with live
            // listeners.
            if (listeners.getListenerCount() == 0) {
               thresholdListeners.remove(this);
            }
         }
      }
   }

   /**
    * New DoubleParameter per call bound to the ratio descriptor, used as the event source in
    * applyRatio.
    */
   public com.drarovan.ramona.core.DoubleParameter ratioProperty() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return new com.drarovan.ramona.core.DoubleParameter(this, getKind().ratioDescriptor());
   }

   public double getRatio() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return ratio;
   }

   /**
    * Accepts any double and forwards it unchanged to applyRatio.
    */
   public void setRatio(final double ratio) {
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      applyRatio(ratio);
   }

   protected void applyRatio(final double value) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      // Same primitive comparison rules as applyThreshold, including the NaN and signed-zero
      // cases.
      if (value != ratio) {
         notifyChanging(getKind().ratioDescriptor(), this, value);
         final double oldValue = ratio;
         ratio = value;
         // Hook runs with the new ratio already stored, before listeners are fired.
         onRatioChanged(oldValue);
         if (ratioListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)ratioListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(ratioProperty(), value, oldValue);
            }
         }
      }
   }

   /**
    * Override point for ratio changes.
    */
   protected void onRatioChanged(final double oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Refused on a frozen node; creates the static ratio map and this node's support on demand.
    */
   public void addRatioListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (ratioListeners == null) ratioListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)ratioListeners.get(this);
      if (listeners == null) {
         ratioListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   public void removeRatioListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(ratioListeners != null)) {
         throw new AssertionError();
      }
      if (ratioListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)ratioListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Drops the ratio entry for this node once its last listener is removed.
            if (listeners.getListenerCount() == 0) {
               ratioListeners.remove(this);
            }
         }
      }
   }

   /**
    * New DoubleParameter per call bound to the gain descriptor, used as the event source in
    * applyGain.
    */
   public com.drarovan.ramona.core.DoubleParameter gainProperty() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return new com.drarovan.ramona.core.DoubleParameter(this, getKind().gainDescriptor());
   }

   public double getGain() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return gain;
   }

   /**
    * Accepts any double and forwards it unchanged to applyGain.
    */
   public void setGain(final double gain) {
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      applyGain(gain);
   }

   protected void applyGain(final double value) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      // Only a value that compares unequal to the stored gain triggers notification, storage, the
      // hook and listeners; setting 1.0 on a fresh node does nothing.
      if (value != gain) {
         notifyChanging(getKind().gainDescriptor(), this, value);
         final double oldValue = gain;
         gain = value;
         onGainChanged(oldValue);
         if (gainListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)gainListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(gainProperty(), value, oldValue);
            }
         }
      }
   }

   /**
    * Override point for gain changes.
    */
   protected void onGainChanged(final double oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Refused on a frozen node; creates the static gain map and this node's support on demand.
    */
   public void addGainListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (gainListeners == null) gainListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)gainListeners.get(this);
      if (listeners == null) {
         gainListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   public void removeGainListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(gainListeners != null)) {
         throw new AssertionError();
      }
      if (gainListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)gainListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Drops the gain entry for this node once its last listener is removed.
            if (listeners.getListenerCount() == 0) {
               gainListeners.remove(this);
            }
         }
      }
   }

   /**
    * Integer parameter wrapper, built fresh on each call from this node and the order descriptor.
    */
   public com.drarovan.ramona.core.IntEvent orderProperty() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return new com.drarovan.ramona.core.IntEvent(this, getKind().orderDescriptor());
   }

   public int getOrder() {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      return order;
   }

   public void setOrder(final int order) {
      if (!$assertionsDisabled && !isAccessible()) {
         throw new AssertionError();
      }
      // Any int passed in reaches applyOrder with the same value, for example 21 stays 21.
      applyOrder(Math.min(Math.max(order,java.lang.Integer.MIN_VALUE),java.lang.Integer.MAX_VALUE));
   }

   protected void applyOrder(final int value) {
      if (!$assertionsDisabled && !Assertions2.check(value >= java.lang.Integer.MIN_VALUE)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(value <= java.lang.Integer.MAX_VALUE)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      // Exact integer comparison: setting 21 on a fresh node returns without firing.
      if (value != order) {
         notifyChanging(getKind().orderDescriptor(), this, value);
         final int oldValue = order;
         order = value;
         // Hook runs with the new order stored, before external listeners.
         onOrderChanged(oldValue);
         if (orderListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport)orderListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(orderProperty(), value, oldValue);
            }
         }
      }
   }

   /**
    * Override point for order changes.
    */
   protected void onOrderChanged(final int oldValue) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Refused on a frozen node; creates the static order map and this node's support on demand.
    */
   public void addOrderListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(listener != null)) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(!isFrozen())) {
         throw new AssertionError();
      }
      if (orderListeners == null) orderListeners = new HashMap();
      ValueChangeSupport listeners = (ValueChangeSupport)orderListeners.get(this);
      if (listeners == null) {
         orderListeners.put(this, (listeners = new ValueChangeSupport()));
      }
      listeners.addListener(listener);
   }

   public void removeOrderListener(final ValueListener listener) {
      if (!$assertionsDisabled && !Assertions2.check(isAccessible())) {
         throw new AssertionError();
      }
      if (!$assertionsDisabled && !Assertions2.check(orderListeners != null)) {
         throw new AssertionError();
      }
      if (orderListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport)orderListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Drops the order entry for this node once its last listener is removed.
            if (listeners.getListenerCount() == 0) {
               orderListeners.remove(this);
            }
         }
      }
   }

   /**
    * The kind object doubles as graph, node holder and container, so the ParameterKind returned by
    * getKind must implement each of those types.
    */
   @Override
   public Context3 getGraph() {
      return getKind();
   }

   /**
    * asCopy, duplicate, asContext and clone all return snapshot(), so each call builds a new copy
    * through the factory.
    */
   @Override
   public com.drarovan.ramona.core.Copy asCopy() {
      return snapshot();
   }

   @Override
   public Holder asNode() {
      return getKind();
   }

   @Override
   public AbstractNode duplicate() {
      return snapshot();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext asContext() {
      return snapshot();
   }

   @Override
   public Binding3 asContainer() {
      return getKind();
   }

   /**
    * Does not call super.clone; the copy comes from the factory, so Object's field-by-field copy
    * is never made.
    */
   @Override
   public Object clone() {
      return snapshot();
   }

   /**
    * Read once at class initialization from the JVM's assertion setting for this class; launching
    * with assertions enabled turns on every guard above, and otherwise none of their conditions
    * are evaluated.
    */
   static final boolean $assertionsDisabled = !AbstractDynamicsProcessor.class.desiredAssertionStatus();
}
