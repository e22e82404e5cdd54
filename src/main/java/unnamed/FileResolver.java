/*
 * Declares a service that turns a path and a URI, with a relative flag, into a file reference,
 * entry or handle, and lets callers set a base directory.
 */
package unnamed;

import java.io.File;

public interface FileResolver extends Service {

   FileReference resolveReference(String path, String uri, boolean relative);

   FileEntry resolveEntry(String path, String uri, boolean relative);

   FileHandle resolveHandle(String path, String uri, boolean relative);

   void setBaseDirectory(File resourceDir);

}
