/*
 * register wraps the context and widget in a new AlignedRow and appends it to the list; unregister
 * takes it out again. Registering the same context twice gives two rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lines up one part of the mixer's track-group rows across the rows: it holds that part of each
 * row, registered under the row's model context, in the order of registration.
 */
public class RowAligner {
    private final List<AlignedRow> rows = new ArrayList<>();

    /** @return the aligned row that holds the widget, to be put in the widget's place */
    public AlignedRow register(final Object context, final Widget widget) {
        final AlignedRow row = new AlignedRow(context, widget);
        rows.add(row);
        return row;
    }

    public void unregister(final Object context, final AlignedRow row) {
        // Runs only when assertions are enabled; the row must belong to the given context.
        assert Checks.check(row.getModel() == context);
        rows.remove(row);
    }

    public List<AlignedRow> getRows() {
        // The live list, not a copy: it shows later registrations, and callers can change it.
        return rows;
    }
}
