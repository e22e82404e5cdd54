/*
 * Base for state atoms, each of which keeps a name, an id and an ordered list of entries. The
 * constructor leaves the list empty, and entries come from addParams, usually through a subclass's
 * addDefaults. reset clears the list before it calls addDefaults again, so the defaults are not
 * doubled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the state atoms: a named and numbered kind of state that a module registers. An atom
 * holds the entries that addParams gives it; reset drops them and adds the defaults again.
 */
public abstract class StateAtomBase {
    /** The entries that every atom starts with: none of its own in the base. */
    protected static final List defaultEntries = Collections.EMPTY_LIST;

    private final String name;
    private final int id;
    /**
     * A raw list with no duplicate check: adding the same list twice keeps both sets of entries.
     */
    private final List params = new ArrayList();

    protected StateAtomBase(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** @return the atom's entries, in the order they were added */
    public List getParams() {
        // A read-only live view; writes through it throw UnsupportedOperationException.
        return Collections.unmodifiableList(params);
    }

    /** Gives the atom the entries it has by default. */
    public abstract void addDefaults();

    /** Gives the atom the entries of the list; subclasses add their own after these. */
    protected void addParams(final List list) {
        params.addAll(list);
    }

    /** Drops the atom's entries and gives it its default ones again. */
    public void reset() {
        // Clearing first keeps repeated resets from stacking defaults: after two resets, one set
        // of defaults remains.
        params.clear();
        addDefaults();
    }

    /**
     * By default every atom is automatable and none supports editing, unless a subclass overrides
     * these.
     */
    public boolean isAutomatable() {
        return true;
    }

    public boolean supportsEditing() {
        return false;
    }

    /** @return the class of the state objects of this atom */
    public abstract Class<?> getStateClass();

    /** @return a new state object of this atom */
    protected abstract ModelObject createStateObject();

    /** @return the atom's state object: in the base, a new one on each call */
    public ModelObject getStateObject() {
        // Two calls give two distinct objects unless a subclass overrides this to keep one.
        return createStateObject();
    }

    /** @return the name that the atom's state is stored under */
    public String getKeyName() {
        // Defaults to the atom's name; a subclass can store its state under another key by
        // overriding this.
        return name;
    }
}
