/*
 * Captures a parameter and a double at construction. Every call to run sets that same value on the
 * parameter, so the action can run later or more than once.
 */
package unnamed;

/**
 * An action, recorded now, that sets a parameter's double value when it runs.
 */
public class QueuedAction implements Runnable {
    private final Parameter3 parameter;
    private final double value;

    public QueuedAction(final Parameter3 parameter, final double value) {
        this.parameter = parameter;
        this.value = value;
    }

    @Override
    public void run() {
        parameter.setDoubleValue(value);
    }
}
