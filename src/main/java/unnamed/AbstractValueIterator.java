/*
 * Collects the values once, on the first hasNext or next call. It keeps those whose number passes
 * the start bound for the direction, sorts them, and then hands them out by index. Subclasses
 * supply the node-to-value conversion and the number of each value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Steps through the values of a collection of nodes in the order of their numbers: forward from
 * the first value at or after the start, or backward from the last value at or before it.
 */
public abstract class AbstractValueIterator implements Iterator<IteratedValue> {
    private final IteratorSource source;
    private final Collection nodes;
    private final double start;
    private final IterationDirection direction;
    private List<IteratedValue> values;
    /**
     * The index of the next value to return. It only grows.
     */
    private int next;

    protected AbstractValueIterator(final IteratorSource source, final Collection nodes, final double start,
            final IterationDirection direction) {
        this.source = source;
        this.nodes = nodes;
        this.start = start;
        this.direction = direction;
    }

    @Override
    public boolean hasNext() {
        // The first hasNext or next call builds the list, so changes to nodes after that are not
        // seen.
        return values().size() > next;
    }

    @Override
    public IteratedValue next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // values is already built here, because hasNext above went through values().
        return values.get(next++);
    }

    protected abstract double toDouble(IteratedValue value);

    protected abstract IteratedValue toIteratedValueFromNode(ChangeContext node);

    private List<IteratedValue> values() {
        if (values == null) {
            final boolean forward = direction == IterationDirection.FORWARD;
            values = new ArrayList<>();
            // Every node must be a ChangeContext, or the cast throws ClassCastException while the
            // list is built.
            for (final Object node : nodes) {
                final IteratedValue value = toIteratedValueFromNode((ChangeContext) node);
                final double number = toDouble(value);
                // Both bounds are inclusive, and a NaN number fails both tests and is dropped.
                // Example: numbers 3, 1, 5, 2 with start 2 keep 3, 5, 2 going forward and 1, 2
                // going backward.
                if (forward ? number >= start : number <= start)
                    values.add(value);
            }
            final Comparator<IteratedValue> order = Comparator.comparingDouble(this::toDouble);
            values.sort(forward ? order : order.reversed());
        }
        return values;
    }
}
