package unnamed;

/**
 * The base of a parameter's host.
 */
public interface HostBase {
}
