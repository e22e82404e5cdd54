package unnamed;

/**
 * The type of a device content.
 */
public interface DeviceContentType {
}
