package unnamed;

/**
 * How events are split where a gap is inserted.
 */
public interface SplitMode {
}
