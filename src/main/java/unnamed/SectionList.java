package unnamed;

/**
 * The sections of an arrangement, in time order.
 */
public interface SectionList {
    /** @return the section at the time, or null */
    Object findAt(double time);
}
