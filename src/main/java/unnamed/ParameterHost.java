/*
 * Contract for a model element that exposes a value model, references to its value and its
 * modulation, boolean value listeners and a text formatter.
 */
package unnamed;

public interface ParameterHost extends com.drarovan.ramona.core.ModelElement {

    public ValueModel getValueModel();

    public void setValueModel(ValueModel model);

    public com.drarovan.ramona.core.ObjectRef getValueRef();

    public void addValueListener(BooleanListener listener);

    public void removeValueListener(BooleanListener listener);

    public void setFormatter(ValueFormatter modelValueToTextFormatter);

    public com.drarovan.ramona.core.ObjectRef getModulationRef();
}
