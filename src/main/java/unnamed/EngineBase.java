package unnamed;

/**
 * Something that can be set as the engine of a binding widget.
 */
public interface EngineBase {
}
