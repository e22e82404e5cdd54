package unnamed;

/**
 * Base view of a device.
 */
public interface DeviceBase {
}
