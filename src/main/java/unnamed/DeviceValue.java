package unnamed;

/**
 * A value that belongs to a device.
 */
public interface DeviceValue {
}
