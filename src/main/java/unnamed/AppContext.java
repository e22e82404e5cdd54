/*
 * Lets a document ask its application for the restoring flag, the transport and the project.
 */
package unnamed;

/**
 * The application a document is open in: its transport, its project, and whether it is restoring
 * the document, during which stored values are taken as they are.
 */
public interface AppContext {
    boolean isRestoring();

    Transport getTransport();

    Project getProject();
}
