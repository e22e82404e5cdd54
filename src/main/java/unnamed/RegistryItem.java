/*
 * Caches a document item's file. update queues a refresh through the shared UpdateScheduler, and
 * the refresh rereads the file unless dispose came first.
 */
package unnamed;

import java.io.File;

import com.drarovan.flt.document.core.iface.DocumentItem;

/**
 * The registry's entry for one document item: the file it knows the item by. update() schedules a
 * refresh of the file from the item, which runs when the UpdateScheduler is flushed.
 */
public class RegistryItem {
    public RegistryItem(final DocumentItem documentItem) {
        this.documentItem = documentItem;
        // The file is read once here, and getFile returns it until a refresh or setFile replaces
        // it.
        this.file = documentItem.getFile();
    }

    public DocumentItem getDocumentItem() {
        return documentItem;
    }

    public File getFile() {
        return file;
    }

    public void setFile(final File file) {
        this.file = file;
    }

    public void update() {
        if (!disposed) {
            UpdateScheduler.getInstance().schedule(refresh);
        }
    }

    /** After this the item takes no more updates, even those already scheduled. */
    public void dispose() {
        disposed = true;
    }

    private final DocumentItem documentItem;
    private File file;
    private boolean disposed;
    /**
     * One Runnable is made per item and passed to every schedule call, so repeated updates hand
     * over the same object.
     */
    private final Runnable refresh = this::refresh;

    private void refresh() {
        // Checked again because dispose may run between scheduling and the moment the refresh
        // runs.
        if (!disposed) {
            file = documentItem.getFile();
        }
    }
}
