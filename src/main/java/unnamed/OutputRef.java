package unnamed;

/**
 * A value that can be set as an output of theme settings.
 */
public interface OutputRef {
}
