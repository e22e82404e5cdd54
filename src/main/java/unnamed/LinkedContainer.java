package unnamed;

/**
 * A container linked to another one, whose events it shows in the time of its owner.
 */
public interface LinkedContainer {
}
