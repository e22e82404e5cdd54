package unnamed;

/**
 * A model of a selection.
 */
public interface SelectionModel {
}
