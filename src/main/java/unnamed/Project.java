package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A project of the application: what its changes belong to, with its document.
 */
public interface Project {
    Document getDocument();
}
