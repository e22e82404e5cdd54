/*
 * Widget type descriptors are set up lazily: the first getSupertypes or isComplete call runs the
 * subclass's setUp. setUp fills the supertype list through setSupertypes or addSupertypes and then
 * calls markComplete; supertypesOf builds such a list by reflection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The type of a widget: its name and id, the class of its widgets and the types it derives from.
 * A type is set up on first use: it takes its supertypes, then completes itself.
 */
public abstract class WidgetType {
    private final String name;
    private final int id;
    private final List<Object> supertypes = new ArrayList<>();
    private boolean ready;
    private boolean complete;

    protected WidgetType(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    /** @return the type class, its interfaces, then the same for each superclass in turn */
    protected static List<Object> supertypesOf(final Class<?> type) {
        final List<Object> types = new ArrayList<>();
        // The loop stops before Object, so Object is never listed and Object.class yields an empty
        // list; for B extends A implements I, with A implements J, the result is [B, I, A, J].
        for (Class<?> level = type; level != Object.class; level = level.getSuperclass()) {
            types.add(level);
            types.addAll(Arrays.asList(level.getInterfaces()));
        }
        return List.copyOf(types);
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public abstract Class getInstanceClass();

    /** @return the types this type derives from, nearest first */
    public List<Object> getSupertypes() {
        if (!ready) {
            // ready is set before setUp, so a getSupertypes call from inside setUp returns the
            // list filled so far instead of recursing; if setUp throws, it is not run again.
            ready = true;
            setUp();
        }
        // Returns the internal list itself, so callers see later changes from setSupertypes.
        return supertypes;
    }

    /** @return whether the type is set up and complete */
    public boolean isComplete() {
        // Called only to trigger setUp; complete stays false unless setUp calls markComplete.
        getSupertypes();
        return complete;
    }

    /** Takes the type's supertypes, then completes the type. */
    protected abstract void setUp();

    protected void setSupertypes(final List supertypes) {
        // Clearing first makes this a replacement, while addSupertypes appends; duplicates are
        // kept either way.
        this.supertypes.clear();
        addSupertypes(supertypes);
    }

    protected void addSupertypes(final List supertypes) {
        for (final Object supertype : supertypes) {
            this.supertypes.add(supertype);
        }
    }

    protected void markComplete() {
        complete = true;
    }
}
