package unnamed;

/**
 * What the user is doing in a view.
 */
public enum InteractionMode {
    SELECTION
}
