/*
 * Lists the ways content is transferred; COPY is the only one.
 */
package unnamed;

/**
 * How a clip's content is transferred.
 */
public enum ClipMode {
    COPY
}
