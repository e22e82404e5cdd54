package unnamed;

/**
 * What an editor edits: the source of the events of an item's content.
 */
public interface EditSource {
}
