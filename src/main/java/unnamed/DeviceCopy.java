package unnamed;

/**
 * A copy of an AbstractShortParameter.
 */
public abstract class DeviceCopy extends AbstractShortParameter implements ItemFactory {
}
