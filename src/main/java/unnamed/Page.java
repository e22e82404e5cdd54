package unnamed;

/**
 * A page of remote controls.
 */
public interface Page {
}
