/*
 * Keeps class descriptors in the order each was first added, holding each one only once, and
 * exposes them read-only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A package of class descriptors, in the order they were registered; each is held once.
 */
public final class ClassPackage {
    private final List<ClassDescriptor> descriptors = new ArrayList<>();

    public void add(final ClassDescriptor descriptor) {
        // The duplicate check uses equals on the list, one element at a time, so adding costs time
        // in proportion to the package's size.
        if (!descriptors.contains(descriptor)) {
            descriptors.add(descriptor);
        }
    }

    public List<ClassDescriptor> getDescriptors() {
        // The read-only view stays tied to the live list, so descriptors added later show up in
        // it.
        return Collections.unmodifiableList(descriptors);
    }
}
