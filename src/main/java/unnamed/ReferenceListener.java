package unnamed;

/**
 * Hears of a changed reference: the event that names it, the new target and the old one.
 */
public interface ReferenceListener extends ValueListener {
}
