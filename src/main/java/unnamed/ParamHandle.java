package unnamed;

/**
 * Handle of a parameter of a channel.
 */
public interface ParamHandle {
}
