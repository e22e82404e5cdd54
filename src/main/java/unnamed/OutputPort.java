package unnamed;

/**
 * A port of a channel.
 */
public interface OutputPort {
}
