package unnamed;

/**
 * A value that can be set as a model node of theme settings.
 */
public interface ModelNodeRef {
}
