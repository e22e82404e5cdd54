package unnamed;

/**
 * Traits of a device.
 */
public interface DeviceTraits {
}
