package unnamed;

/**
 * Reference to a parameter's target.
 */
public interface TargetRef {
}
