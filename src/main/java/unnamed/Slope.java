package unnamed;

/**
 * The slope beside a value.
 */
public interface Slope {
}
