/*
 * Declares a single step that turns SourceData into ConvertedData.
 */
package unnamed;

public interface Converter {
   ConvertedData convert(SourceData source);
}
