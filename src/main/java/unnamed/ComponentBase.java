/*
 * Stores the latest change request until a subclass's refresh shows it. It keeps a bound model and
 * hands a model to each sink in list order.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the components that show a model. A change request is kept as the component's state
 * before refresh shows it; bindModel keeps the model, and bindTo hands a model to each sink.
 */
public abstract class ComponentBase {
    protected ChangeRequest change;
    protected Model model;

    protected void onChange(final ChangeRequest request) {
        // Only the latest request is kept; a second call before refresh replaces the first.
        change = request;
    }

    /** Shows the component's current state. */
    protected abstract void refresh();

    protected void bindModel(final Wiring wiring, final Model model) {
        this.model = model;
    }

    protected void bindTo(final List<Consumer<Object>> sinks, final Model model) {
        // Sinks run in list order; an empty list does nothing, and an exception from one sink
        // stops the rest.
        for (final Consumer<Object> sink : sinks) {
            sink.accept(model);
        }
    }
}
