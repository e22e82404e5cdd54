/*
 * Stores a name from initName and a created flag that only completeCreation sets. getIdentifier
 * looks at the parent: if it is a ContainerChild whose own parent is a DeviceContent, that
 * container's getContentPath builds the identifier, and any other parent, including null, gives
 * the local name. Subclasses supply lookup by type and slot, view settings, context entry and
 * exit, updates, actions with their reverts, and views.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document_view_settings.DocumentViewSettings;
import com.drarovan.ramona.core.ChangeContext;

/**
 * Content of a device: named once, when it is created, and addressed by its identifier, the path
 * of content names and positions from the top container down. Updates and actions reach it for
 * the slot they are addressed to.
 */
public abstract class DeviceContent extends ChangeContext {
    private String name;
    /**
     * Starts false; once completeCreation sets it, nothing here clears it.
     */
    private boolean created;

    protected void initName(final String name) {
        this.name = name;
    }

    /** Marks the end of the content's creation. */
    protected void completeCreation() {
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    /** @return the content's own name */
    public String getLocalIdentifier() {
        // Null until initName has run.
        return name;
    }

    /** @return the path that the content's container gives it, or its own name at the top */
    public String getIdentifier() {
        // Example: content named "osc" under a ContainerChild of a DeviceContent gets that
        // container's getContentPath result instead of "osc".
        final Object child = getParent();
        return child instanceof ContainerChild && ((ContainerChild) child).getParent() instanceof DeviceContent
            ? ((DeviceContent) ((ContainerChild) child).getParent()).getContentPath(this)
            : getLocalIdentifier();
    }

    /** @return the identifier of a content that this one holds */
    protected abstract String getContentPath(DeviceContent content);

    public abstract boolean isSelfContained();

    /** @return the content of the type that serves the slot, or null */
    public abstract DeviceContent findContent(Class type, Slot slot);

    protected abstract void collectViewSettings(List list, DocumentViewSettings settings);

    protected abstract void enterContext(ContentContext context);

    protected abstract void leaveContext(ContentContext context);

    /**
     * Updates are split into begin, apply and end hooks; only apply receives the slot being
     * addressed.
     */
    protected abstract void beginUpdate(ContentUpdate update, Scope scope);

    protected abstract void applyUpdate(ContentUpdate update, Scope scope, Slot slot);

    protected abstract void endUpdate(ContentUpdate update, Scope scope);

    public abstract void performAction(ContentAction action, Scope scope, Slot slot);

    public abstract void revertAction(ContentAction action, Scope scope, Slot slot);

    public abstract ContentView createContentView(Scope scope, boolean flag);
}
