/*
 * Interface for a mixer channel. It exposes value and collection models, a selection, a range,
 * states, many named ParamHandle parameters, signal handles, two ports, two signals and a meter.
 * Only the selection and the range have setters; everything else is read-only through this
 * interface. Implementations decide how these members relate to one another.
 */
package unnamed;

public interface MixerChannelView extends ChannelBase {
    public com.drarovan.ramona.core.ValueModel getPrimaryView();

    public com.drarovan.ramona.core.ValueModel getSecondaryView();

    public com.drarovan.ramona.core.CollectionModel getFirstModel();

    public SelectionModel getCurrentSelection();

    public void setCurrentSelection(SelectionModel selection);

    /**
     * The getter returns a BoundsValue, while setRangeModel below takes a RangeModel, a different
     * declared type.
     */
    public com.drarovan.ramona.core.BoundsValue getRangeModel();

    public void setRangeModel(RangeModel range);

    public com.drarovan.ramona.core.StateValue getPrimaryState();

    public com.drarovan.ramona.core.CollectionModel getSecondModel();

    public ParamHandle getSizeParam();

    public ParamHandle getOffsetParam();

    public ParamHandle getCountParam();

    public SignalHandle getHandle();

    public ParamHandle getWidthParam();

    public ParamHandle getHeightParam();

    public ParamHandle getDepthParam();

    public SignalHandle getTarget();

    public ParamHandle getEnabledParam();

    public ParamHandle getLevelParam();

    public ParamHandle getPanParam();

    public com.drarovan.ramona.core.StateValue getMuteState();

    public OutputPort getOutputPort();

    public OutputPort getInputPort();

    public ParamHandle getSoloParam();

    public ParamHandle getArmParam();

    public Signal getStatusSignal();

    public Signal getChangeSignal();

    public MeterHandle getMeter();
}
