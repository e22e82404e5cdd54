package unnamed;

/**
 * Data that a Converter reads.
 */
public interface SourceData {
}
