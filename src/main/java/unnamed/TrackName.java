/*
 * The text of a row's name, which can be read and replaced through plain accessors.
 */
package unnamed;

/**
 * The editable name of a group slot row.
 */
public interface TrackName {
    String getText();

    void setText(String text);
}
