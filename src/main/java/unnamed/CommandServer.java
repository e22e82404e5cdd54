package unnamed;

/**
 * The server of the command API, to which clients connect.
 */
public interface CommandServer {
}
