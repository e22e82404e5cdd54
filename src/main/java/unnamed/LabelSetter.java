package unnamed;

/**
 * A value that can be set as the label of a theme widget.
 */
public interface LabelSetter {
}
