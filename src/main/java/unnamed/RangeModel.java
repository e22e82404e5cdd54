package unnamed;

/**
 * A model of a range.
 */
public interface RangeModel {
}
