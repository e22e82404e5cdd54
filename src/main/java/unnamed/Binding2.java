package unnamed;

/**
 * A binding to a value, told of its changes.
 */
public interface Binding2 extends ValueListener {
}
