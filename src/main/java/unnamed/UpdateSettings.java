package unnamed;

/**
 * The settings of an update.
 */
public interface UpdateSettings {
}
