package unnamed;

/**
 * Hears of a changed slot of a value holder.
 */
public interface Lang_activeEventStartEnd extends ValueListener {
}
