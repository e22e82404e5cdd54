/*
 * Container whose children each own one or more slots; most operations find the child that owns a
 * given slot and forward to that child's content. Instances come from create, which sets the name,
 * runs init and completes creation. Entering and leaving a context reach every child, while
 * updates, actions and reverts reach only the slot's owner and do nothing when no child owns the
 * slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class NamedContainer
    extends AbstractDeviceContainer
    implements SlotContentContainer
{
    public static NamedContainer create(String name)
    {
        NamedContainer instance = new NamedContainer();
        instance.setName(name);
        instance.completeCreation();
        assert ContentChecks.check(instance.isCreated());
        return instance;
    }

    protected NamedContainer()
    {
    }

    protected final void setName(String setName)
    {
        super.initName(setName);
        init();
    }

    @Override
    public boolean isSelfContained()
    {
        return false;
    }

    @Override
    public DeviceContent findContent(Class type, Slot slot)
    {
        // With a slot but no owning child the result is null, and there is no fallback search
        // across all children.
        if (slot != null) {
            ContainerChild child = findChild(slot);
            if (child != null) {
                return child.getContent().findContent(type, slot);
            }
        } else {
            // Without a slot, children are searched in list order and the first non-null result is
            // returned.
            for (ContainerChild child : (List<ContainerChild>) getChildren()) {
                DeviceContent found = child.getContent().findContent(type, slot);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void collectViewSettings(List list, com.drarovan.flt.document_view_settings.DocumentViewSettings settings)
    {
    }

    @Override
    protected void enterContext(ContentContext context)
    {
        for (ContainerChild child : (List<ContainerChild>) getChildren()) {
            child.getContent().enterContext(context);
        }
    }

    @Override
    protected void leaveContext(ContentContext context)
    {
        for (ContainerChild child : (List<ContainerChild>) getChildren()) {
            child.getContent().leaveContext(context);
        }
    }

    @Override
    protected void applyUpdate(ContentUpdate update, Scope scope, Slot slot)
    {
        ContainerChild child = findChild(slot);
        if (child != null) {
            child.getContent().applyUpdate(update, scope, slot);
        }
    }

    /**
     * Beginning and ending an update do nothing here; only applyUpdate reaches the children.
     */
    @Override
    protected void beginUpdate(ContentUpdate update, Scope scope)
    {
    }

    @Override
    protected void endUpdate(ContentUpdate update, Scope scope)
    {
    }

    @Override
    public void revertAction(ContentAction action, Scope scope, Slot slot)
    {
        ContainerChild child = findChild(slot);
        if (child != null) {
            child.getContent().revertAction(action, scope, slot);
        }
    }

    @Override
    public void performAction(ContentAction action, Scope scope, Slot slot)
    {
        ContainerChild child = findChild(slot);
        if (child != null) {
            child.getContent().performAction(action, scope, slot);
        }
    }

    @Override
    public ContentView createContentView(Scope scope, boolean flag)
    {
        assert ContentChecks.check(scope != null);
        return ContentViews.create(
            this, scope, flag);
    }

    public void addChild(DeviceContent content, Slot... slots)
    {
        assert ContentChecks.check(content != null);
        assert ContentChecks.check(slots != null);
        assert ContentChecks.check(slots.length >= 1);

        // All the given slots go to one new ContainerChild, and the assertions require at least
        // one slot.
        addChild(ContainerChild.create(
                     content, Arrays.asList(slots)));
    }

    /**
     * Find the Child owned by the given slot
     * @param slot
     * @return the found child or null
     */
    public ContainerChild findChild(Slot slot)
    {
        // The first child in list order that owns the slot is returned, so when ownership
        // overlaps, the earlier child is chosen.
        for (ContainerChild child : (List<ContainerChild>) getChildren()) {
            if (child.ownsSlot(slot)) {
                return child;
            }
        }

        return null;
    }

    @Override
    protected String getContentPath(DeviceContent content)
    {
        // Positions count from 1; for example, the third child's content yields
        // identifier.3.localIdentifier. Content that does not belong to a direct child throws
        // IllegalStateException.
        int index = 1;
        for (ContainerChild child : (List<ContainerChild>) getChildren()) {
            if (child.getContent() == content) {
                return getIdentifier() + "." + index + "." + content.getLocalIdentifier();
            }

            index++;
        }

        throw new IllegalStateException();
    }
}
