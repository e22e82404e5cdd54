package unnamed;

/**
 * The type of a model entity.
 */
public interface RamonaEntityType {
}
