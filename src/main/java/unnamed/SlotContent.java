package unnamed;

/**
 * What a slot of a holder can be given.
 */
public interface SlotContent {
}
