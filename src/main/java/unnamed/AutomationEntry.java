/*
 * Pairs an automation event with the clip it came from.
 */
package unnamed;

/**
 * One automation entry: its event, and the clip it comes from.
 */
public interface AutomationEntry {
    Object getEvent();

    Clip getSource();
}
