/*
 * Base for device content that holds an ordered list of ContainerChild objects and reports list
 * changes to listeners. The list is created on the first insert and set back to null by
 * removeAllChildren, so every reader treats null as an empty list. Insert and removal call
 * beforeInsert or beforeRemove first, set or clear each child's parent link, and notify the
 * listeners this instance keeps in a static map keyed by instance. Copying goes through a Copier
 * on a NamedContainer cast, and the type and copy accessors delegate to getType and copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

abstract public class AbstractDeviceContainer
    extends DeviceContent
    implements ContentContainer
{
    /**
     * Null until the first insert and again after removeAllChildren; holds ContainerChild entries
     * in order.
     */
    protected List children;

    /**
     * Static and created on the first addChildListener call; it maps each container instance to
     * its ListListeners holder.
     */
    private static HashMap childListeners;

    protected AbstractDeviceContainer()
    {
    }

    protected final void init()
    {
    }

    @Override
    public void dispose()
    {
        assert ContainerChecks.check(!isDisposed());

        if (childListeners != null) {
            childListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * The cast requires this object to be a NamedContainer; any other subclass reaching this line
     * gets a ClassCastException.
     */
    public NamedContainer copy()
    {
        return (NamedContainer) new com.drarovan.ramona.core.Copier().copy((NamedContainer) this);
    }

    public ContainerType getType()
    {
        return ContainerType.INSTANCE;
    }

    public List getChildren()
    {
        assert ContainerChecks.check(hasAccess());
        // Callers get a read-only view of the list, or the shared empty list when no child was
        // ever added.
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    public com.drarovan.ramona.core.ListRef createRef()
    {
        assert ContainerChecks.check(hasAccess());
        return new com.drarovan.ramona.core.ListRef(this, getType().childrenProperty());
    }

    public int childCount()
    {
        assert ContainerChecks.check(hasAccess());
        return children == null ? 0 : children.size();
    }

    public ContainerChild getChild(int index)
    {
        assert ContainerChecks.check(index >= 0);
        assert ContainerChecks.check(index < childCount());
        assert ContainerChecks.check(hasAccess());
        return (ContainerChild) children.get(index);
    }

    public int indexOf(ContainerItem child)
    {
        assert ContainerChecks.check(child != null);
        assert ContainerChecks.check(child instanceof ContainerChild);
        assert ContainerChecks.check(hasAccess());
        // Returns -1 when the list was never created, the same result List.indexOf gives for an
        // absent child.
        return children == null ? -1 : children.indexOf(child);
    }

    public void insertChild(ContainerChild child, int index)
    {
        assert ContainerChecks.check(hasAccess());
        insert(child, index);
    }

    /**
     * Appends by inserting at childCount, for example at index 3 in a container with three
     * children.
     */
    public final void addChild(ContainerChild child)
    {
        assert ContainerChecks.check(hasAccess());
        insertChild(child, childCount());
    }

    public void insert(ContainerChild child, int index)
    {
        // A null child is rejected even with assertions off. The remaining preconditions are only
        // asserted: the child must not already be present or have a parent, and index may equal
        // childCount in order to append.
        if (child == null) throw new IllegalArgumentException();

        assert ContainerChecks.check(children == null || !children.contains(child));
        assert ContainerChecks.check(child.getParent() == null);
        assert ContainerChecks.check(index >= 0 && index <= childCount());
        assert ContainerChecks.check(hasAccess());

        if (children == null) {
            children = new ArrayList(10);
        }

        // beforeInsert runs before the list changes, so it sees the previous contents together
        // with the intended index.
        beforeInsert(getType().childrenProperty(), this, child, index);

        children.add(index, child);
        child.setParent(getType().childrenProperty(), this);

        // onChildAdded runs after the parent link is set, and listeners are told last, with a
        // count of one at the inserted index.
        onChildAdded(child);

        if (childListeners != null) {
            ListListeners list = (ListListeners) childListeners.get(this);
            if (list != null) {
                list.fireInserted(new com.drarovan.ramona.core.ListRef(this, getType().childrenProperty()), index, 1);
            }
        }
    }

    protected void removeAt(ContainerChild child, int index, boolean flag)
    {
        assert ContainerChecks.check(child != null);
        assert ContainerChecks.check(children != null);
        assert ContainerChecks.check(children.contains(child));
        assert ContainerChecks.check(child.getParent() == this);
        assert ContainerChecks.check(index >= 0 && index < children.size());
        assert ContainerChecks.check(children.get(index).equals(child));
        assert ContainerChecks.check(hasAccess());
        beforeRemove(getType().childrenProperty(), this, child, index, flag);

        // Unlike insert, listeners are notified before the child leaves the list, so the child is
        // still at index while they run; its parent link is cleared afterwards.
        if (childListeners != null) {
            ListListeners list = (ListListeners) childListeners.get(this);
            if (list != null) {
                list.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getType().childrenProperty()), index, 1);
            }
        }

        children.remove(index);

        child.setParent((ListProperty) null, (com.drarovan.ramona.core.ModelObject) null);
    }

    protected void removeAllChildren()
    {
        assert ContainerChecks.check(hasAccess());

        // A null or empty list does nothing, so no empty removal event is fired.
        if (children != null && !children.isEmpty()) {
            if (childListeners != null) {
                ListListeners list = (ListListeners) childListeners.get(this);
                if (list != null) {
                    // One event covers the whole range, for example index 0 with count 4 for four
                    // children, and it fires before any parent link is cleared.
                    list.fireRemoved(new com.drarovan.ramona.core.ListRef(this, getType().childrenProperty()), 0, children.size());
                }
            }

            for (Iterator it = children.iterator();
                 it.hasNext();
                 ) {
                ContainerChild child = (ContainerChild) it.next();

                child.setParent((ListProperty) null, (com.drarovan.ramona.core.ModelObject) null);
            }
            // The list is dropped rather than cleared, which returns the container to the state it
            // had before any insert.
            children = null;
        }
    }

    public void addChildListener(ListListener l)
    {
        assert ContainerChecks.check(l != null);
        assert ContainerChecks.check(hasAccess());
        assert ContainerChecks.check(!isDisposed());

        if (childListeners == null) {
            childListeners = new HashMap();
        }

        ListListeners list = (ListListeners) childListeners.get(this);
        if (list == null) {
            list = new ListListeners();
            childListeners.put(this, list);
        }

        // The holder receives a new ListRef for this container's children property together with
        // the listener.
        list.addListener(createRef(),
                                         l);

    }

    public void removeChildListener(ListListener l)
    {
        assert ContainerChecks.check(l != null);
        assert ContainerChecks.check(hasAccess());
        assert ContainerChecks.check(childListeners != null);

        if (childListeners != null) {
            ListListeners list = (ListListeners) childListeners.get(this);
            if (list != null) {
                list.removeListener(createRef(), l);

                // The holder is removed once its last listener goes, so the static map does not
                // keep this container as a key.
                if (list.isEmpty()) {
                    childListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ElementType getElementType()
    {
        return getType();
    }

    @Override
    public com.drarovan.ramona.core.ModelElement copyElement()
    {
        return copy();
    }

    @Override
    public DeviceContentType getDeviceContentType()
    {
        return getType();
    }

    @Override
    public DeviceContent copyDeviceContent()
    {
        return copy();
    }

    @Override
    public ContentObjectType getContentObjectType()
    {
        return getType();
    }

    @Override
    public ContentObject copyContentObject()
    {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject()
    {
        return copy();
    }

    @Override
    public ObjectType getObjectType()
    {
        return getType();
    }

    @Override
    public Object clone()
    {
        return copy();
    }
}
