package unnamed;

/**
 * The descriptor of an object of the model.
 */
public interface RamonaObjectDescriptor {
}
