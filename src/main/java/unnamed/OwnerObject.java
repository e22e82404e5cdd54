package unnamed;

/**
 * The object that owns a parameter, as the parameter sees it.
 */
public interface OwnerObject extends Owner6 {
}
