package unnamed;

/**
 * The context of a device: the component that stands for the device that bindings bind to.
 */
public abstract class DeviceContext extends Component implements ItemFactory {
    public abstract RemoteControlsDevice getDevice();
}
