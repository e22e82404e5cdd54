package unnamed;

/**
 * A model of a range; as a listener, it hears of a changed value or of a changed link of a node.
 */
public interface RangeModel extends ValueListener {
}
