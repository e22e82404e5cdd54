/*
 * Opens a change with beginChange, then writes envelope segments with insert or replace and
 * answers confirm questions; getProject gives the project the changes are made in.
 */
package unnamed;

import java.util.List;

/**
 * Writes the values of automation lanes as segments of envelopes, in changes of its project.
 */
public interface AutomationEditor {
    void beginChange();

    /** Inserts a segment of the envelope into the list: at the value, moving it by delta. */
    void insert(List list, Envelope envelope, double value, double delta, boolean flag);

    /** Replaces the segment of the envelope in the list: at the value, moving it by delta. */
    void replace(List list, Envelope envelope, double value, double delta, boolean flag);

    Project getProject();

    /** @return whether the user confirms what is asked under the title */
    boolean confirm(String title);
}
