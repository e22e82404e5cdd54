/*
 * Adds one container callback, which receives the key along with the container.
 */
package unnamed;

/**
 * A parameter that a bound value targets; a value that holds it strongly becomes its container.
 */
public interface ParamTarget extends ParamValue {
    void setContainer(Object key, Object container);
}
