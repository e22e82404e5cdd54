/*
 * Value iterator that reads each node's iterated value and converts it to a double through
 * NumericIteratedValue; its constructor passes every argument on to AbstractValueIterator.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.util.Collection;

public class ParameterValueIterator extends AbstractValueIterator {
    public ParameterValueIterator(IteratorSource s, Collection c, double $i, IterationDirection $direction) {
        super(s, c, $i, $direction);
    }

    protected IteratedValue toIteratedValue(IteratedNode $node) {
        return $node.getIteratedValue();
    }

    /**
     * The cast throws ClassCastException for any iterated value that is not a
     * NumericIteratedValue.
     */
    @Override
    protected double toDouble(IteratedValue $key) {
        return ((NumericIteratedValue) $key).getNumber();
    }

    /**
     * Each node must be an IteratedNode, or this cast throws.
     */
    @Override
    protected IteratedValue toIteratedValueFromNode(ChangeContext $node) {
        return toIteratedValue((IteratedNode) $node);
    }
}
