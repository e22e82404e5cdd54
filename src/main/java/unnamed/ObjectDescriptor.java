/*
 * Each subclass names its key and id through the constructor. It supplies its property setup, its
 * object class and whether objects are shared, and two factory methods. The static list is one
 * mutable list shared by every descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.DocumentObject;

/**
 * Base of the descriptors of result objects: the class of its objects, whether they are shared,
 * and how a result and a document object are made.
 */
public abstract class ObjectDescriptor extends KeyedDescriptor {
    /** The properties of all such descriptors, which initProperties collects into. */
    public static final List BASE_PROPERTIES = new ArrayList();

    protected ObjectDescriptor(final String key, final int id) {
        super(key, id);
    }

    public abstract void initProperties();

    public abstract Class getObjectClass();

    public abstract boolean isShared();

    protected abstract ResultObject createResult();

    protected abstract DocumentObject createDocumentObject();
}
