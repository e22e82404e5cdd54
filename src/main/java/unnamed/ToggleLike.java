package unnamed;

/**
 * Adds no members; any ToggleLike is simply a ToggleBase.
 */
public interface ToggleLike extends ToggleBase {
}
