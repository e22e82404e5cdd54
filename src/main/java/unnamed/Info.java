package unnamed;

/**
 * The type information of a parameter.
 */
public interface Info extends TypeInfo {
}
