package unnamed;

/**
 * The context of an edit, which owns the filters and updaters that the edit uses.
 */
public interface EditContext {
}
