/*
 * Base for source descriptors, which are keyed by a string and an int id passed straight to
 * KeyedDescriptor. Subclasses supply their object class, their category and their property setup.
 * BASE_PROPERTIES is static, so there is one list for every subclass and instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the descriptors of sources: the class of its objects and the category it is listed in.
 */
public abstract class SourceDescriptor extends KeyedDescriptor {
    /** The properties of all sources, which initProperties collects into. */
    public static final List BASE_PROPERTIES = new ArrayList();

    protected SourceDescriptor(final String key, final int id) {
        super(key, id);
    }

    public abstract void initProperties();

    public abstract Class getObjectClass();

    public abstract String getCategory();
}
