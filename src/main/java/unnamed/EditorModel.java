package unnamed;

/**
 * The model that an editor shows by default.
 */
public interface EditorModel {
}
