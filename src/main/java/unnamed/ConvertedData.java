package unnamed;

/**
 * Data produced by a Converter.
 */
public interface ConvertedData {
}
