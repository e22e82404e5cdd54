/*
 * One setter that returns nothing, so the caller gets no result back.
 */
package unnamed;

/**
 * A parameter whose double value a queued action sets.
 */
public interface Parameter3 {
    void setDoubleValue(double value);
}
