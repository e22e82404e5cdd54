package unnamed;

/**
 * A Recordable whose changes must not be recorded without a change under way.
 */
public interface NonRecordable extends Recordable {
}
