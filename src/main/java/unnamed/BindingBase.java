package unnamed;

/**
 * A value that can be set as the binding of a parameter.
 */
public interface BindingBase {
}
