package unnamed;

/**
 * The value a source holds; it is a BaseValue.
 */
public interface SourceValue extends BaseValue {
}
