package unnamed;

import com.drarovan.ramona.core.ModelItem;

/**
 * What an editor shows for an item of the timeline.
 */
public interface EditorNode extends ModelItem {
}
