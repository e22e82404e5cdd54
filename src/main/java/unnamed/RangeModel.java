package unnamed;

/**
 * A model of a range; as a listener, it hears of a changed value.
 */
public interface RangeModel extends ValueListener {
}
