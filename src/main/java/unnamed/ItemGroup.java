/*
 * Declares one method that returns the group's items as a raw List.
 */
package unnamed;

import java.util.List;

/**
 * A group of timeline items that is selected as one.
 */
public interface ItemGroup {
    List getItems();
}
