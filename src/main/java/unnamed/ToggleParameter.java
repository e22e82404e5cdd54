/*
 * Keeps one boolean and sends every change through one path: setValue calls the overridable
 * applyValue, which calls updateValue, and only a real change notifies the base model, stores the
 * value, runs the onValueChanged hook and fires listeners. Listener sets live in one static map
 * keyed by instance and are removed on dispose or when the last listener leaves. The many
 * getContext* and getWrapper* overrides return the singleton context or a newly built wrapper.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.ObjectDescriptor;
import java.util.HashMap;

public abstract class ToggleParameter extends ModelObject implements BooleanModel {
   // Change listener support per instance, created lazily
   private static HashMap listeners;
   /**
    * A new toggle starts false, so setValue(false) on it fires nothing.
    */
   protected boolean value = false;

   protected ToggleParameter() {
   }

   protected final void initialize() {
   }

   @Override
   public void dispose() {
      // Runs only with assertions enabled; a second dispose trips it.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());

      // Drops this instance's entry so the shared map holds no reference to it after disposal.
      if(listeners != null) {
         listeners.remove(this);
      }

      super.dispose();
   }

   /**
    * Builds a new wrapper on each call; casting this fails with ClassCastException unless the
    * concrete subclass is a ToggleObject.
    */
   public ToggleObject createWrapper() {
      return (ToggleObject)(new DescriptorFactory()).create((ToggleObject)this);
   }

   public ToggleContext getContext() {
      return ToggleContext.INSTANCE;
   }

   public BooleanEvent createChangeEvent() {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      // The event names the context's value field as the changed property.
      return new BooleanEvent(this, this.getContext().getValueField());
   }

   public boolean isValue() {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      return this.value;
   }

   /**
    * Final, so every outside write passes through applyValue, the step subclasses may override.
    */
   public final void setValue(boolean newValueAccessor) {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      this.applyValue(newValueAccessor);
   }

   protected void applyValue(boolean newValue) {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      this.updateValue(newValue);
   }

   protected void updateValue(boolean newValue) {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      // Equal values end here: with value true, setValue(true) notifies no one.
      if(newValue != this.value) {
         // Runs before assignment, so the model still holds the old value; for false to true:
         // notifyChange(field, this, true), value becomes true, onValueChanged(false), listeners
         // get (true, false).
         this.notifyChange(this.getContext().getValueField(), this, newValue);
         boolean oldValue = this.value;
         this.value = newValue;
         this.onValueChanged(oldValue);
         if(listeners != null) {
            ValueChangeSupport cs = (ValueChangeSupport)listeners.get(this);
            if(cs != null) {
               cs.fireValueChanged(this.createChangeEvent(), newValue, oldValue);
            }
         }
      }

   }

   /**
    * Called after the field holds the new value, with the previous one as argument; empty by
    * default.
    */
   protected void onValueChanged(boolean oldValue) {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

   }

   public void addListener(ValueListener listener) {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);

      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      assert FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed());

      if(listeners == null) {
         listeners = new HashMap();
      }

      // The first listener for an instance creates its support object; later ones reuse it.
      ValueChangeSupport cs = (ValueChangeSupport)listeners.get(this);
      if(cs == null) {
         cs = new ValueChangeSupport();
         listeners.put(this, cs);
      }

      cs.addListener(listener);
   }

   public void removeListener(ValueListener listener) {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      // Removing before any listener was ever added trips this when assertions are on, and
      // otherwise does nothing.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(listeners != null);

      if(listeners != null) {
         ValueChangeSupport cs = (ValueChangeSupport)listeners.get(this);
         if(cs != null) {
            cs.removeListener(listener);
            // Keeps the map to instances that still have listeners; the map itself stays
            // allocated.
            if(cs.getListenerCount() == 0) {
               listeners.remove(this);
            }
         }
      }

   }

   @Override
   public ObjectDescriptor createDescriptor() {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      return new ObjectDescriptor(this, this.getContext().getDescriptorKind());
   }

   /**
    * Final entry point; subclasses do the work in doRefresh.
    */
   public final void refresh() {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(this.isThreadValid());

      this.doRefresh();
   }

   protected abstract void doRefresh();

   /**
    * Each of these overrides returns the singleton context or a new wrapper under a different
    * interface type.
    */
   @Override
   public ParameterDescriptor getContextType() {
      return this.getContext();
   }

   @Override
   public Copy getWrapper() {
      return this.createWrapper();
   }

   @Override
   public ContextView getContextView() {
      return this.getContext();
   }

   @Override
   public ModelObject getBaseWrapper() {
      return this.createWrapper();
   }

   @Override
   public Session getContextKind() {
      return this.getContext();
   }

   @Override
   public BaseComponent getWrapperKind() {
      return this.createWrapper();
   }

   @Override
   public Scope getContextScope() {
      return this.getContext();
   }

   @Override
   public Viewable getWrapperScope() {
      return this.createWrapper();
   }

   @Override
   public OwnerDomain getContextSource() {
      return this.getContext();
   }

   @Override
   public Connection getWrapperSource() {
      return this.createWrapper();
   }

   @Override
   public Descriptor getContextOwner() {
      return this.getContext();
   }

   @Override
   public Binding2 getWrapperOwner() {
      return this.createWrapper();
   }

   @Override
   public ChangeContext getWrapperHandle() {
      return this.createWrapper();
   }

   @Override
   public Binding3 getContextHandle() {
      return this.getContext();
   }

   @Override
   public Object clone() {
      // Returns a new wrapper from createWrapper instead of calling Object.clone.
      return this.createWrapper();
   }
}
