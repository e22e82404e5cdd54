package unnamed;

/**
 * A kind of editor that a timeline editor offers.
 */
public interface EditorType {
}
