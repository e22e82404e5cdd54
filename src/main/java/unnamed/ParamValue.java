package unnamed;

/**
 * The value of a parameter, whose changes are recorded at its level.
 */
public interface ParamValue extends Recordable {
    ParamLevel getLevel();
}
