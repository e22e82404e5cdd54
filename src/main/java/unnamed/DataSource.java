package unnamed;

/**
 * Where a parameter's data comes from.
 */
public interface DataSource {
}
