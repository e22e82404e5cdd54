/*
 * Its one static helper forwards a name to the update context's register method.
 */
package unnamed;

/**
 * Something that can stand for a new item: the copies of model objects.
 */
public interface ItemFactory {
    /** Registers an item under the name in the update context. */
    static void register(final UpdateContext context, final String name) {
        context.register(name);
    }
}
