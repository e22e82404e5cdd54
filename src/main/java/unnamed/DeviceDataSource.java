package unnamed;

/**
 * A data source that a device parameter refers to.
 */
public interface DeviceDataSource extends DataSource {
}
