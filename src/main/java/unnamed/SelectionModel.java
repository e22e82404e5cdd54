package unnamed;

/**
 * A model of a selection.
 */
public interface SelectionModel {
    /** @return the colour that the model selects */
    ColorValue getColorValue();
}
