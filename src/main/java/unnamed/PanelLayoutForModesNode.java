/*
 * The layout is a single reference that fires listeners only when a different object is set; the
 * modes list is edited through insert, replace and clear, which report the affected range through
 * a fresh ListRef. getApplicableModes returns the live list, so direct edits on it reach no
 * listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.CompositeObject;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.ReferenceEvent;

/**
 * A node that holds a panel layout and the modes the layout applies to. Reference listeners hear
 * of each new layout, list listeners of each change to the modes.
 */
public class PanelLayoutForModesNode implements CompositeObject {
    PanelLayout panelLayout;
    List applicableModes = new ArrayList();
    private final ValueChangeSupport panelLayoutListeners = new ValueChangeSupport();
    private final List<ListListener> applicableModesListeners = new ArrayList<>();

    public PanelLayout getPanelLayout() {
        return panelLayout;
    }

    /** Holds the layout and tells the listeners, when it is another one. */
    public void assignPanelLayout(final PanelLayout layout) {
        final PanelLayout old = panelLayout;
        // The check is by identity, not equals: setting the same object again fires nothing, while
        // an equal but distinct layout still fires with new and old values.
        if (layout != old) {
            panelLayout = layout;
            panelLayoutListeners.fireValueChanged(new ReferenceEvent(this, PanelLayoutForModes.INSTANCE.getPanelLayout()), layout, old);
        }
    }

    /**
     * Narrows the accepted type to PanelLayoutBase and otherwise behaves exactly as
     * assignPanelLayout.
     */
    public void setPanelLayout(final PanelLayoutBase layout) {
        assignPanelLayout(layout);
    }

    public void addPanelLayoutListener(final ReferenceListener listener) {
        panelLayoutListeners.addListener(listener);
    }

    public void removePanelLayoutListener(final ReferenceListener listener) {
        panelLayoutListeners.removeListener(listener);
    }

    public List getApplicableModes() {
        return applicableModes;
    }

    public int getApplicableModeCount() {
        return applicableModes.size();
    }

    public ApplicableMode getApplicableMode(final int index) {
        // Throws ClassCastException if an element that is not an ApplicableMode was put into the
        // raw list directly.
        return (ApplicableMode) applicableModes.get(index);
    }

    public int indexOfApplicableMode(final Mode mode) {
        return applicableModes.indexOf(mode);
    }

    public void insertApplicableMode(final ApplicableMode mode, final int index) {
        // List.add throws IndexOutOfBoundsException for an index outside 0 to size before any
        // listener is told; each insert reports a count of 1.
        applicableModes.add(index, mode);
        for (final ListListener listener : new ArrayList<>(applicableModesListeners)) {
            listener.inserted(modesRef(), index, 1);
        }
    }

    public void replaceApplicableMode(final ApplicableMode mode, final int index) {
        applicableModes.set(index, mode);
        for (final ListListener listener : new ArrayList<>(applicableModesListeners)) {
            // Each listener hears a replacement as the removal and then the insertion of one
            // element at the same index.
            listener.removed(modesRef(), index, 1);
            listener.inserted(modesRef(), index, 1);
        }
    }

    public void clearApplicableModes() {
        // The size is read before clear so listeners learn how many went; clearing an empty list
        // still reports removed at 0 with count 0.
        final int count = applicableModes.size();
        applicableModes.clear();
        for (final ListListener listener : new ArrayList<>(applicableModesListeners)) {
            listener.removed(modesRef(), 0, count);
        }
    }

    public void addApplicableModesListener(final ListListener listener) {
        applicableModesListeners.add(listener);
    }

    public void removeApplicableModesListener(final ListListener listener) {
        applicableModesListeners.remove(listener);
    }

    private ListRef modesRef() {
        return new ListRef(this, PanelLayoutForModes.INSTANCE.getApplicableModes());
    }
}
