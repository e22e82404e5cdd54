package unnamed;

/**
 * The context a reference is attached in, beside its host.
 */
public interface ChangeContext {
}
