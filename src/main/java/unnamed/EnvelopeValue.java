package unnamed;

/**
 * Something that can be set as an item's envelope.
 */
public interface EnvelopeValue {
}
