package unnamed;

/**
 * Inserts an arranger time selection as new tracks of a group; it needs nothing.
 */
public class InsertTracksTimeSelectionEdit extends com.drarovan.ramona.core.EditTransaction {
}
