package unnamed;

/**
 * An object that holds data.
 */
public interface DataObject {
}
