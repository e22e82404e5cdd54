package unnamed;

/**
 * The type of a model object as the change machinery sees it.
 */
public interface RamonaObjectType {
}
