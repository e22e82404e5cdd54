/*
 * Declares what a timeline editor asks of its layout: finding items in a region, unwrapping and
 * converting raw objects, checking selectability and locks, creating focus and hover policies,
 * reading and rearranging an object's child items, and reporting the active source and editor
 * types.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;

/**
 * How a timeline editor lays out its entries: their items, rows, lanes and policies.
 */
public interface TimelineLayout {
    EditorModel getDefaultModel();

    ModelObject unwrapItem(ModelObject item);

    List findItemsIn(Region area);

    boolean isSelectable(ModelObject item);

    boolean isLocked(ModelObject item);

    LayoutPolicy createFocusPolicy();

    LayoutPolicy createHoverPolicy();

    LayoutPolicy getTrackHeight(ModelObject ob);

    LayoutPolicy getLayout(ModelObject ob);

    List getChildren(ModelObject ob);

    void setItems(ModelObject ob, List items);

    void moveItem(ModelObject ob, int from, int to);

    void shiftItem(ModelObject ob, int from, int to);

    Track getTrack(ModelItem item);

    EditSource getActiveSource();

    EditorType[] getEditorTypes();

    ModelObject toItem(Object item);

    ModelItem toTrackItem(Object item);
}
