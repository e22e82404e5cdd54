/*
 * Declares one getter for the model object that the row shows.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A row of an editor, which shows one item.
 */
public interface EditorRow {
    ModelObject getItem();
}
