package unnamed;

/**
 * The transport of a project: what plays it.
 */
public interface Transport {
}
