/*
 * Binds a component to a model: bindModel runs the base binding, casts the wiring and model to
 * their concrete types, registers event and value callbacks that query the model, then binds the
 * wiring's sinks to the base model.
 */
package unnamed;

public abstract class BoundComponent extends ComponentBase implements ComponentLike {
   protected BoundComponent() {
   }

   protected final void applyChange(ChangeRequest arg) {
      super.onChange(arg);
      this.refresh();
   }

   @Override
   protected void bindModel(Wiring arg, Model arg2) {
      super.bindModel(arg, arg2);
      WiringImpl wiring = (WiringImpl)arg;
      ModelImpl model = (ModelImpl)arg2;
      wiring.bindEvent((eventArg) -> {
         model.getDescriptorBase();
      });
      wiring.bindValue((valueArg) -> {
         model.getSpecHandle();
      });
      this.bindTo(wiring.getSinks(), model.getBaseModel());
   }
}
