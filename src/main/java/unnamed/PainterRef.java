package unnamed;

/**
 * A value that can be set as a painter of theme settings.
 */
public interface PainterRef {
}
