package unnamed;

/**
 * Told when children are added to or removed from a ChildListOwner.
 */
public interface ChildListener extends ListListener {
}
