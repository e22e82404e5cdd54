package unnamed;

/**
 * Base of a toggle.
 */
public interface ToggleBase {
}
