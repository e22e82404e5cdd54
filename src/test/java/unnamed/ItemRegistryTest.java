/*
 * Checks that an ItemRegistry mirrors its document's item list, with entries for items added
 * before or after it is built, dropped entries on removal and nothing after detach. Entry updates
 * only queue work, and the entry's file changes once the registry or the global UpdateScheduler is
 * flushed. Renaming by old file is checked on and off the event dispatch thread. Each test changes
 * the shared list and may then set an item's mutable file to mimic a save.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.EventQueue;
import java.io.File;

import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.DocumentItem;
import com.drarovan.flt.document.core.iface.DocumentItemList;
import com.drarovan.flt.document.core.iface.DocumentProperties;

class ItemRegistryTest
{
    /** A document item whose file can be moved, as the document does when it saves. */
    private static final class Item implements DocumentItem
    {
        /**
         * Left non-final so a test can move the item, then check whether the registry entry picks
         * up the new file.
         */
        File file;

        Item(final String path)
        {
            file = new File(path);
        }

        @Override
        public File getFile()
        {
            return file;
        }
    }

    /**
     * JUnit Jupiter makes a new test instance per test method by default, so each test starts with
     * an empty list.
     */
    private final DocumentItemList list = new DocumentItemList();
    private final Document document = new Document()
    {
        @Override
        public DocumentItemList getItemList()
        {
            return list;
        }

        @Override
        public EnumTable getEnums()
        {
            return new EnumTable();
        }

        @Override
        public DocumentProperties getProperties()
        {
            return () -> "Song";
        }
    };

    @Test
    void mirrorsInsertsAndRemovals()
    {
        final ItemRegistry registry = new ItemRegistry(document);
        final Item first = new Item("a.wav");
        final Item second = new Item("b.wav");

        // Both go in at index 0, so second ends at 0 and first at 1; that is why remove(1) below
        // drops first.
        list.add(0, first);
        list.add(0, second);
        final RegistryItem firstEntry = registry.findItem(first);
        assertSame(first, firstEntry.getDocumentItem());
        assertEquals(new File("a.wav"), firstEntry.getFile());
        assertNotNull(registry.findItem(second));

        list.remove(1);
        assertNull(registry.findItem(first));
        assertNotNull(registry.findItem(second));
        // The removed entry is disposed: it takes no more updates.
        first.file = new File("moved.wav");
        // The global flush runs any queued update, yet the entry still reports "a.wav", so
        // disposal stopped it from taking the move.
        firstEntry.update();
        UpdateScheduler.getInstance().flush();
        assertEquals(new File("a.wav"), firstEntry.getFile());
    }

    @Test
    void mirrorsTheItemsTheDocumentAlreadyHolds()
    {
        final Item item = new Item("a.wav");
        list.add(0, item);
        final ItemRegistry registry = new ItemRegistry(document);
        assertSame(item, registry.findItem(item).getDocumentItem());

        list.remove(0);
        assertNull(registry.findItem(item));
    }

    @Test
    void updatesRunWhenFlushed() throws Exception
    {
        final ItemRegistry registry = new ItemRegistry(document);
        final Item item = new Item("a.wav");
        list.add(0, item);
        final RegistryItem entry = registry.findItem(item);

        item.file = new File("saved.wav");
        // updateAll only queues the refresh, so the entry keeps "a.wav" until registry.flush runs
        // it.
        registry.updateAll();
        assertEquals(new File("a.wav"), entry.getFile());
        registry.flush();
        assertEquals(new File("saved.wav"), entry.getFile());

        // invokeAndWait runs the rename on the event dispatch thread and blocks, so the next
        // assertion sees its result; the entry is found by its old file "saved.wav".
        EventQueue.invokeAndWait(() -> registry.renameFile(new File("saved.wav"), new File("renamed.wav")));
        assertEquals(new File("renamed.wav"), entry.getFile());
        // Renaming is for the event dispatch thread only.
        assertThrows(AssertionError.class, () -> registry.renameFile(new File("renamed.wav"), new File("x.wav")));
    }

    @Test
    void mirrorsNothingAfterDetach()
    {
        final ItemRegistry registry = new ItemRegistry(document);
        registry.detach();

        final Item item = new Item("a.wav");
        list.add(0, item);
        assertNull(registry.findItem(item));
        // Removal after detach is still exercised, and the test fails if it throws.
        list.remove(0);
    }
}
