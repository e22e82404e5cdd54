/*
 * Receives the number of slots that a page has, through setCount.
 */
package unnamed;

/**
 * Takes the number of slots of a page.
 */
public interface SlotWriter {
    void setCount(int count);
}
