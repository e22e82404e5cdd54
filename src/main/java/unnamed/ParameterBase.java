/*
 * Holds seven observable parameter properties: source, enabled, target, mode, size, depth and
 * bypassed. Each has a final public setter that delegates to a protected apply step and then an
 * update step. The update step ignores an unchanged value; otherwise it records the change under a
 * kind from getSpec(), stores the value, calls an overridable on…Changed hook with the old value,
 * and notifies listeners registered for this node. Listeners live in static maps keyed by node,
 * created lazily and pruned when a node's last listener goes. The adapter getters at the end
 * return getSpec() or a fresh newDescriptor() copy.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;
import java.util.HashMap;

public abstract class ParameterBase extends BaseNode2 implements ParameterBaseNode {
   protected ParameterBase() {
   }

   /**
    * It is final and has an empty body, so subclasses can neither rely on it for setup nor
    * override it.
    */
   protected final void initialize() {
   }

   /**
    * Removes this node's entry from each of the seven shared registries before the base dispose.
    * Without this, the static maps would keep the disposed node and its listeners reachable. The
    * node must not be frozen.
    */
   @Override
   public void dispose() {
      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (sourceListeners != null) {
         sourceListeners.remove(this);
      }

      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }

      if (targetListeners != null) {
         targetListeners.remove(this);
      }

      if (modeListeners != null) {
         modeListeners.remove(this);
      }

      if (sizeListeners != null) {
         sizeListeners.remove(this);
      }

      if (depthListeners != null) {
         depthListeners.remove(this);
      }

      if (bypassListeners != null) {
         bypassListeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Casts this to ParameterDescriptor3 and copies it through DescriptorFactory. A concrete
    * subclass that does not implement ParameterDescriptor3 throws ClassCastException here and in
    * every getter and clone that delegates to this method. Each call builds a new copy.
    */
   public ParameterDescriptor3 newDescriptor() {
      return (ParameterDescriptor3)new DescriptorFactory().copy((ParameterDescriptor3)this);
   }

   /**
    * Supplies every kind used for recorded changes and events, so overriding it changes the kinds
    * all seven properties report.
    */
   public ParameterSpec getSpec() {
      return ParameterSpec.DEFAULT;
   }

   public Connection getSource() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.source;
   }

   /**
    * This is the final entry point; subclasses intercept at applySource instead.
    */
   public final void setSource(Connectable2 arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applySource(arg);
   }

   protected void applySource(Connectable2 arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(arg == null || arg instanceof Connection);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // The cast makes the Connection overload the most specific match, so this calls the
      // protected setSource(Connection) and does not recurse into the final
      // setSource(Connectable2). With assertions off, a non-Connection argument fails here with
      // ClassCastException.
      this.setSource((Connection)arg);
   }

   protected void setSource(Connection arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg == null || arg instanceof Connection);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // This is a null-aware inequality. Going from null to non-null counts as a change, and so
      // does a current connection not equal to arg, including arg being null. Null to null, or two
      // equal connections, does nothing.
      if (this.source == null && arg != null || this.source != null && !this.source.equals(arg)) {
         // Records before the field changes, so the recorder still sees the old connection on the
         // node. The trailing false is passed only by the two connection properties.
         this.recordChange(this.getSpec().getDescriptorKind(), this, arg, false);
         Connection oldValue = this.source;
         this.source = arg;
         // The hook runs after the field holds the new value and before listeners fire, so an
         // override can read both the old and the new connection.
         this.onSourceChanged(oldValue);
         if (sourceListeners != null) {
            // Only the support stored under this node is notified, even though the map is shared
            // by all instances.
            ValueChangeSupport support = ((ValueChangeSupport)sourceListeners.get(this));
            if (support != null) {
               support.fireValueChanged(new ChangeEvent(this, this.getSpec().getDescriptorKind()), arg, oldValue);
            }
         }

      }
   }

   /**
    * This is an overridable hook with no behaviour of its own.
    */
   protected void onSourceChanged(Connection old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   /**
    * Creates the shared map on first use and one ValueChangeSupport per node. The non-null,
    * owner-thread and not-frozen checks run only when assertions are enabled.
    */
   public void addSourceListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (sourceListeners == null) {
         sourceListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)sourceListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         sourceListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeSourceListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(sourceListeners != null);

      if (sourceListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)sourceListeners.get(this))) != null) {
            support.removeListener(arg);
            // Dropping the entry once the last listener leaves stops the shared map holding
            // listener-less nodes. A later add creates a fresh support.
            if (support.getListenerCount() == 0) {
               sourceListeners.remove(this);
            }
         }

      }
   }

   /**
    * Builds a new event on each call, tagged with the enabled kind from getSpec().
    */
   public BooleanEvent createEnabledEvent() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return new BooleanEvent(this, this.getSpec().getEnabledKind());
   }

   public boolean isEnabled() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.enabled;
   }

   public final void setEnabled(boolean arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applyEnabled(arg);
   }

   /**
    * Subclasses can override this step to adjust the value before updateEnabled compares and
    * stores it.
    */
   protected void applyEnabled(boolean arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.updateEnabled(arg);
   }

   protected void updateEnabled(boolean arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // A repeated value is ignored. A new node starts enabled, so setEnabled(true) on it records
      // nothing and fires nothing.
      if (arg != this.enabled) {
         this.recordChange(this.getSpec().getEnabledKind(), this, arg);
         boolean oldValue = this.enabled;
         this.enabled = arg;
         this.onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            ValueChangeSupport support = ((ValueChangeSupport)enabledListeners.get(this));
            if (support != null) {
               // Listeners receive the new value first and then the old one.
               support.fireValueChanged(this.createEnabledEvent(), arg, oldValue);
            }
         }

      }
   }

   protected void onEnabledChanged(boolean old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   public void addEnabledListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (enabledListeners == null) {
         enabledListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)enabledListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         enabledListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeEnabledListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(enabledListeners != null);

      if (enabledListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)enabledListeners.get(this))) != null) {
            support.removeListener(arg);
            if (support.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }

      }
   }

   public Connection getTarget() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.target;
   }

   public final void setTarget(Connectable2 arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applyTarget(arg);
   }

   protected void applyTarget(Connectable2 arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(arg == null || arg instanceof Connection);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Same routing as applySource, except it calls updateTarget directly instead of an
      // overloaded setter.
      this.updateTarget((Connection)arg);
   }

   protected void updateTarget(Connection arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg == null || arg instanceof Connection);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Uses the same null-aware comparison as source. A null arg clears the target and counts as
      // a change only if a target was set.
      if (this.target == null && arg != null || this.target != null && !this.target.equals(arg)) {
         // As with source, the change is recorded before the field is replaced, and false is
         // passed as the extra argument.
         this.recordChange(this.getSpec().getTargetKind(), this, arg, false);
         Connection oldValue = this.target;
         this.target = arg;
         this.onTargetChanged(oldValue);
         if (targetListeners != null) {
            ValueChangeSupport support = ((ValueChangeSupport)targetListeners.get(this));
            if (support != null) {
               support.fireValueChanged(new ChangeEvent(this, this.getSpec().getTargetKind()), arg, oldValue);
            }
         }

      }
   }

   protected void onTargetChanged(Connection old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   public void addTargetListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (targetListeners == null) {
         targetListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)targetListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         targetListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeTargetListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(targetListeners != null);

      if (targetListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)targetListeners.get(this))) != null) {
            support.removeListener(arg);
            if (support.getListenerCount() == 0) {
               targetListeners.remove(this);
            }
         }

      }
   }

   /**
    * Mode events use TargetEvent tagged with the mode kind. A new instance is built for each
    * notification.
    */
   public TargetEvent createModeEvent() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return new TargetEvent(this, this.getSpec().getModeKind());
   }

   @Override
   public Shade getMode() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.mode;
   }

   public final void setMode(Shade arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applyMode(arg);
   }

   protected void applyMode(Shade arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.updateMode(arg);
   }

   protected void updateMode(Shade arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      // arg must be non-null. equals is called on arg, so with assertions off a null value throws
      // NullPointerException before anything is stored. Example: setting WHITE on a new node
      // changes nothing, because WHITE is the default.
      if (!arg.equals(this.mode)) {
         this.recordChange(this.getSpec().getModeKind(), this, arg);
         Shade oldValue = this.mode;
         this.mode = arg;
         // The hook sees the old mode while the field already holds the new one.
         this.onModeChanged(oldValue);
         if (modeListeners != null) {
            ValueChangeSupport support = ((ValueChangeSupport)modeListeners.get(this));
            if (support != null) {
               support.fireValueChanged(this.createModeEvent(), arg, oldValue);
            }
         }

      }
   }

   protected void onModeChanged(Shade old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   public void addModeListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (modeListeners == null) {
         modeListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)modeListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         modeListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeModeListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(modeListeners != null);

      if (modeListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)modeListeners.get(this))) != null) {
            support.removeListener(arg);
            if (support.getListenerCount() == 0) {
               modeListeners.remove(this);
            }
         }

      }
   }

   @Override
   public IntEvent createSizeEvent() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Builds a new IntEvent on each call, tagged with the size kind; depth builds the same shape
      // with its own kind.
      return new IntEvent(this, this.getSpec().getSizeKind());
   }

   public int getSize() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.size;
   }

   public final void setSize(int arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applySize(arg);
   }

   protected void applySize(int arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Clamps to 0..1024 before updating, so setSize(-5) stores 0 and setSize(5000) stores 1024.
      // Code that calls updateSize directly skips this clamp and relies only on the range asserts.
      this.updateSize(Math.min(Math.max(arg, 0), 1024));
   }

   protected void updateSize(int arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg >= 0);

      assert CodeGenChecks.checkRamonaCodeGen(arg <= 1024);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Compares the int argument with the widened short field. After clamping, equal values such
      // as a second setSize(5000) do nothing.
      if (arg != this.size) {
         this.recordChange(this.getSpec().getSizeKind(), this, arg);
         short oldValue = this.size;
         // The narrowing cast is lossless because the value is within 0..1024.
         this.size = (short)arg;
         this.onSizeChanged(oldValue);
         if (sizeListeners != null) {
            ValueChangeSupport support = ((ValueChangeSupport)sizeListeners.get(this));
            if (support != null) {
               // The old short is widened back to int so both values reach listeners as ints.
               support.fireValueChanged(this.createSizeEvent(), arg, (int)oldValue);
            }
         }

      }
   }

   protected void onSizeChanged(int old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   public void addSizeListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (sizeListeners == null) {
         sizeListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)sizeListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         sizeListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeSizeListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(sizeListeners != null);

      if (sizeListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)sizeListeners.get(this))) != null) {
            support.removeListener(arg);
            if (support.getListenerCount() == 0) {
               sizeListeners.remove(this);
            }
         }

      }
   }

   @Override
   public IntEvent createDepthEvent() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return new IntEvent(this, this.getSpec().getDepthKind());
   }

   public int getDepth() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.depth;
   }

   public final void setDepth(int arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applyDepth(arg);
   }

   protected void applyDepth(int arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Uses the same 0..1024 clamp as size; for example, setDepth(2000) stores 1024 and
      // setDepth(-1) stores 0.
      this.updateDepth(Math.min(Math.max(arg, 0), 1024));
   }

   protected void updateDepth(int arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg >= 0);

      assert CodeGenChecks.checkRamonaCodeGen(arg <= 1024);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Skips recording and notification when the clamped value equals the current depth.
      if (arg != this.depth) {
         this.recordChange(this.getSpec().getDepthKind(), this, arg);
         short oldValue = this.depth;
         // The value is within 0..1024, so the cast to short keeps it exactly.
         this.depth = (short)arg;
         this.onDepthChanged(oldValue);
         if (depthListeners != null) {
            ValueChangeSupport support = ((ValueChangeSupport)depthListeners.get(this));
            if (support != null) {
               support.fireValueChanged(this.createDepthEvent(), arg, (int)oldValue);
            }
         }

      }
   }

   protected void onDepthChanged(int old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   public void addDepthListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (depthListeners == null) {
         depthListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)depthListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         depthListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeDepthListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(depthListeners != null);

      if (depthListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)depthListeners.get(this))) != null) {
            support.removeListener(arg);
            if (support.getListenerCount() == 0) {
               depthListeners.remove(this);
            }
         }

      }
   }

   @Override
   public BooleanEvent createBypassEvent() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // Builds a new BooleanEvent on each call, tagged with the bypass kind.
      return new BooleanEvent(this, this.getSpec().getBypassKind());
   }

   public boolean isBypassed() {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      return this.bypassed;
   }

   public final void setBypassed(boolean arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.applyBypassed(arg);
   }

   protected void applyBypassed(boolean arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      this.updateBypassed(arg);
   }

   protected void updateBypassed(boolean arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      // A new node is not bypassed, so setBypassed(false) on it is a no-op.
      if (arg != this.bypassed) {
         this.recordChange(this.getSpec().getBypassKind(), this, arg);
         boolean oldValue = this.bypassed;
         this.bypassed = arg;
         // Like the other hooks, this one runs before listeners, after the field is updated.
         this.onBypassedChanged(oldValue);
         if (bypassListeners != null) {
            ValueChangeSupport support = ((ValueChangeSupport)bypassListeners.get(this));
            if (support != null) {
               support.fireValueChanged(this.createBypassEvent(), arg, oldValue);
            }
         }

      }
   }

   protected void onBypassedChanged(boolean old) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

   }

   public void addBypassListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(arg != null);

      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(!this.isFrozen());

      if (bypassListeners == null) {
         bypassListeners = new HashMap<>();
      }

      ValueChangeSupport support = ((ValueChangeSupport)bypassListeners.get(this));
      if (support == null) {
         support = new ValueChangeSupport();
         bypassListeners.put(this, support);
      }

      support.addListener(arg);
   }

   public void removeBypassListener(ValueListener arg) {
      assert CodeGenChecks.checkRamonaCodeGen(this.isOwnerThread());

      assert CodeGenChecks.checkRamonaCodeGen(bypassListeners != null);

      if (bypassListeners != null) {
         ValueChangeSupport support;
         if ((support = ((ValueChangeSupport)bypassListeners.get(this))) != null) {
            support.removeListener(arg);
            if (support.getListenerCount() == 0) {
               bypassListeners.remove(this);
            }
         }

      }
   }

   // Listener registries are shared by all instances and keyed by the owning node.
   protected Connection source;
   /**
    * A raw map from node to ValueChangeSupport; every read casts the value back to
    * ValueChangeSupport.
    */
   private static HashMap sourceListeners;
   /**
    * Starts true, so on a new node only a change to false is recorded.
    */
   protected boolean enabled = true;
   private static HashMap enabledListeners;
   /**
    * Starts null; getTarget returns null until a target is set.
    */
   protected Connection target;
   private static HashMap targetListeners;
   /**
    * Starts as WHITE. updateMode requires a non-null value, so setters never leave this null.
    */
   protected Shade mode = Shade.WHITE;
   private static HashMap modeListeners;
   /**
    * Stored as a short; the apply step keeps it within 0..1024.
    */
   protected short size = 0;
   private static HashMap sizeListeners;
   /**
    * Shares the 0..1024 range and short storage with size.
    */
   protected short depth = 0;
   private static HashMap depthListeners;
   /**
    * Starts false, so setBypassed(false) on a new node changes nothing.
    */
   protected boolean bypassed = false;
   private static HashMap bypassListeners;

   /**
    * The getters from here on expose this node through several interface types. Each returns
    * either the shared spec from getSpec() or a new newDescriptor() copy, and none caches the
    * copy.
    */
   @Override
   public ParameterContext getSpecification() {
      return this.getSpec();
   }

   @Override
   public Copy getDescriptor() {
      return this.newDescriptor();
   }

   @Override
   public SpecView getSpecView() {
      return this.getSpec();
   }

   /**
    * Returns a descriptor copy, not this node, so changes made through the result do not reach
    * this instance.
    */
   @Override
   public BaseNode2 getDescriptorBase() {
      return this.newDescriptor();
   }

   @Override
   public SpecRef getSpecHandle() {
      return this.getSpec();
   }

   @Override
   public BaseObject3 getDescriptorHandle() {
      return this.newDescriptor();
   }

   @Override
   public KeyTable getSpecProxy() {
      return this.getSpec();
   }

   @Override
   public Copyable getDescriptorProxy() {
      return this.newDescriptor();
   }

   @Override
   public ChangeContext getDescriptorLink() {
      return this.newDescriptor();
   }

   @Override
   public ContextSource getSpecLink() {
      return this.getSpec();
   }

   /**
    * Returns a descriptor copy from newDescriptor instead of Object.clone's field copy, and never
    * throws CloneNotSupportedException.
    */
   @Override
   public Object clone() {
      return this.newDescriptor();
   }

   @Override
   public Connectable2 getTargetBase() {
      // Goes through getTarget, so the owner-thread assertion applies here as well.
      return this.getTarget();
   }

   @Override
   public Connectable2 getSourceBase() {
      // Goes through getSource, so reading the source this way is also checked for the owner
      // thread.
      return this.getSource();
   }
}
