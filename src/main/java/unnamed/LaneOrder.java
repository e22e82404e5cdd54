/*
 * COMPARATOR orders lanes by the fully qualified name of their runtime class, so lanes of one
 * class compare equal; a null lane throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

/**
 * The order of an entry's lanes: lanes of one kind together, kinds by name.
 */
public final class LaneOrder {
    public static final Comparator<Object> COMPARATOR = Comparator.comparing(lane -> lane.getClass().getName());

    private LaneOrder() {
    }
}
