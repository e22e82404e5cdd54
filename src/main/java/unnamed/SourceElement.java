/*
 * A source element that is told its container and the key it is held under.
 */
package unnamed;

/**
 * An element that a parameter contains as its source.
 */
public interface SourceElement extends SourceElementModel {
    void setContainer(Object key, Object container);
}
