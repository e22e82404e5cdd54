package unnamed;

/**
 * A value that can be set as the border of a theme widget.
 */
public interface BorderSetter {
}
