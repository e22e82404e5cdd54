/*
 * Upgrades a document written before a revision in two steps. First apply runs the inherited
 * upgrade over the document's root, where upgradeNode gives each node whose class id matches a
 * mapping that mapping's atom. Then it hands the document and its info document to the subclass's
 * migrate.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.IdMapping;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectUpgrader;

/**
 * Migrates documents written before its revision: each stored object of the document whose class
 * id is mapped gets the mapping's atom, then migrate adjusts the document and its info document.
 */
public abstract class DocumentMigration extends ObjectUpgrader {
    private final List<IdMapping> mappings;

    protected DocumentMigration(final long revision, final IdMapping[] mappings) {
        super(revision, Arrays.stream(mappings).map(IdMapping::getClassId).toArray(ClassId[]::new));
        // The array is cloned first, so later writes to the caller's array leave the mappings
        // unchanged.
        this.mappings = Arrays.asList(mappings.clone());
    }

    /** Migrates the document and its info document if they were written before the revision. */
    public void apply(final DocumentNode doc, final DocumentNode infoDoc, final long documentRevision)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Only strictly older documents change; at or past the source revision both steps are
        // skipped.
        if (documentRevision < getSourceRevision()) {
            upgrade(doc.getRoot(), documentRevision);
            // Runs after upgrade, so migrate sees the atoms already set; only the main document's
            // root goes through upgrade, while infoDoc is only passed to migrate.
            migrate(doc, infoDoc);
        }
    }

    @Override
    protected void upgradeNode(final SerialObject parent, final SerialObject node) {
        // All mappings are checked, so if two share a class id the atom of the later one is the
        // one kept.
        for (final IdMapping mapping : mappings) {
            if (mapping.getClassId().equals(node.getClassId())) {
                node.setAtom(mapping.getAtom());
            }
        }
    }

    protected abstract void migrate(DocumentNode doc, DocumentNode infoDoc);

    protected final void setResourcePath(final DocumentNode doc, final String path) {
        doc.setResourcePath(path);
    }
}
