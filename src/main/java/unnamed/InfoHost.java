package unnamed;

/**
 * What holds the information about the containers under it.
 */
public interface InfoHost {
}
