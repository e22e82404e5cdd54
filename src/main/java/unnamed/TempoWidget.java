/*
 * A unipolar parameter widget for tempo, shown in BPM, whose default is 110.0. Each value change
 * is passed to the superclass first, then reported to the attached TempoModel when one exists.
 */
package unnamed;

public class TempoWidget extends ParameterWidget implements TempoWidgetContract {

   /**
    * Order matters: the default is set and applied before completeInitialization, and the state
    * check runs only when assertions are enabled.
    */
   public static TempoWidget create() {
      TempoWidget widget = new TempoWidget();
      widget.initTempo();
      widget.completeInitialization();
      assert ParameterStates.isValid(widget.getState());

      return widget;
   }

   protected TempoWidget() {

   }

   @Override
   public boolean isBipolar() {
      return false;
   }

   protected final void initTempo() {
      super.setDefaultValue(110.0);
      // Applies the default just set, so a new widget starts at 110.0.
      this.resetValue();
   }

   @Override
   protected String getParameterName() {
      return "Tempo";
   }

   protected BpmFormat defaultUnit() {
      return BpmFormat.getInstance();
   }

   /**
    * Throws ClassCastException if the attached model is not a TempoModel; returns null when
    * getModel does.
    */
   public TempoModel getTempoModel() {
      return (TempoModel) this.getModel();
   }

   @Override
   protected void setValue(final double value) {
      // The base value is stored before the model is notified, so onTempoChanged sees the new
      // value; with no model attached only the base update happens.
      super.setValue(value);
      TempoModel tempoModel = this.getTempoModel();
      if (tempoModel != null) {
         tempoModel.onTempoChanged();
      }

   }

   @Override
   protected ValueFormat getValueFormat() {
      return this.defaultUnit();
   }

}
