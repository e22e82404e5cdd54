package unnamed;

/**
 * A value that can be set as the LFO source of a params holder.
 */
public interface LfoSourceRef {
}
