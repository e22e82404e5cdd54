/*
 * Gives the number of automation entries and each entry by index.
 */
package unnamed;

/**
 * A set of automation entries.
 */
public interface AutomationSet {
    int size();

    AutomationEntry get(int index);
}
