package unnamed;

/**
 * The context of a lane, seen as what places its cursor.
 */
public interface Cursor {
}
