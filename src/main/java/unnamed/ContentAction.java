package unnamed;

/**
 * An action performed on a device's content, which can be reverted.
 */
public interface ContentAction {
}
