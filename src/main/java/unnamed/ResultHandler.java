package unnamed;

/**
 * Handles the result of an insert or move.
 */
public interface ResultHandler extends ResultListener {
}
