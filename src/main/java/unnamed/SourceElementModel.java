package unnamed;

/**
 * An element that a parameter takes as its source.
 */
public interface SourceElementModel {
}
