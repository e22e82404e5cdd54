/*
 * Adds a panel model and a device-state value to ControlSourceBase.
 */
package unnamed;

public interface ControlSource extends ControlSourceBase {
    public PanelModel getPanelModel();

    public com.drarovan.ramona.core.ValueModel getDeviceState();
}
