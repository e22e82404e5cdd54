/*
 * Holds the position of one argument in a call's argument array and reads that argument back from
 * any array passed in.
 */
package unnamed;

/**
 * A parameter of a hardware mapping: it takes the argument at the position the mapping gave it.
 */
public abstract class ParameterSlot {
    /**
     * Starts at -1, so calling extract before a position is assigned throws
     * ArrayIndexOutOfBoundsException.
     */
    int index = -1;

    /** @return this parameter's argument */
    public Object extract(final Object[] args) {
        return args[index];
    }
}
