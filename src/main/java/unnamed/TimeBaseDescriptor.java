package unnamed;

/**
 * Describes the time base that an element is measured in.
 */
public interface TimeBaseDescriptor {
}
