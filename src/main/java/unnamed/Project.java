package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A project of the application: what its changes belong to, with its document.
 */
public interface Project {
    Document getDocument();

    /** @return the project's tempo; a project without one throws UnsupportedOperationException */
    default Tempo getTempo() {
        throw new UnsupportedOperationException("no tempo in " + this);
    }

    /** @return the project's arrangement; a project without one throws UnsupportedOperationException */
    default Arrangement getArrangement() {
        throw new UnsupportedOperationException("no arrangement in " + this);
    }
}
