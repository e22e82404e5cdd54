package unnamed;

/**
 * A value that can be set as the padding of a theme widget.
 */
public interface PaddingSetter {
}
