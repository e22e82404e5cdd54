/*
 * A spec that yields the value it stands for through toValue.
 */
package unnamed;

/**
 * The spec of a value's source: it tells what value it stands for.
 */
public interface SourceSpec {
    Object toValue();
}
