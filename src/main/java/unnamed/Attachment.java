package unnamed;

/**
 * What is attached to a parameter.
 */
public interface Attachment {
}
