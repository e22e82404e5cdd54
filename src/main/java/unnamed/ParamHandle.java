/*
 * Declares refresh, setting and clearing of the armed state, and a value setter; their effects
 * belong to implementers.
 */
package unnamed;

/**
 * Handle of a parameter of a channel.
 */
public interface ParamHandle {
    /** Brings the handle up to date with its parameter. */
    void refresh();

    void setArmed(boolean armed);

    void clearArmed(boolean armed);

    void setValue(double value);
}
