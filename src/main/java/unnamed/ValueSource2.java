/*
 * Exposes getSource as the base value for BaseValueSource callers.
 */
package unnamed;

public interface ValueSource2 extends BaseValueSource {
  SourceValue getSource();

  @Override
  default BaseValue getBaseValue() {
    return getSource();
  }
}
