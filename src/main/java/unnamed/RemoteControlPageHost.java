/*
 * Two reads of the selection: the selected page as an Owner2, and its index.
 */
package unnamed;

/**
 * A view that holds remote-control page choosers and knows the selected page and its index.
 */
public interface RemoteControlPageHost {
    Owner2 getSelectedPage();

    int getSelectedPageIndex();
}
