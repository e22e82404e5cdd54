package unnamed;

import java.util.List;

/**
 * An object that holds lists, each under the key of its property.
 */
public interface ListOwner {
    /** @return the elements of the list under the key, in order */
    List getElements(Object feature);
}
