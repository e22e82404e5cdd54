/*
 * Holds one chain of changes per owner in a map that creates an empty chain on first access, so
 * lookups never meet a missing owner. Changes are located by identity through indexOf, since
 * Change keeps Object's equals, and navigation returns null past either end or for a change not in
 * its chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ChangeOwner;

/**
 * Keeps each owner's finished changes in a chain, oldest first; a new change is added after the
 * last applied one, dropping the changes that were undone after it.
 */
public class ChangeStore {
    private final Map<ChangeOwner, List<Change>> chains = new HashMap<>();
    private final List<Change> nested = new ArrayList<>();

    /** Starts the owner's chain anew, before its first change. */
    public void start(final ChangeOwner owner) {
        // Replaces any existing chain, dropping its changes.
        chains.put(owner, new ArrayList<>());
    }

    /** Drops the changes after the given one, so that the next one added follows it. */
    public void linkAfter(final Change change) {
        final List<Change> chain = chain(change.getOwner());
        // Chain [c0, c1, c2] and change c0 clear indexes 1 to 3, leaving [c0]; a change not in the
        // chain gives index -1 and clears the whole chain.
        chain.subList(chain.indexOf(change) + 1, chain.size()).clear();
    }

    public void add(final Change change) {
        add(change, true);
    }

    /** Adds the change to its owner's chain, or, when not linked, keeps it outside the chain. */
    public void add(final Change change, final boolean linked) {
        if (linked) {
            chain(change.getOwner()).add(change);
        } else {
            // An unlinked change is never returned by getFirst, getNext or getPrevious.
            nested.add(change);
        }
    }

    public Change getFirst(final ChangeOwner owner) {
        final List<Change> chain = chain(owner);
        return chain.isEmpty() ? null : chain.get(0);
    }

    public Change getNext(final Change change) {
        final List<Change> chain = chain(change.getOwner());
        final int index = chain.indexOf(change);
        return index >= 0 && index + 1 < chain.size() ? chain.get(index + 1) : null;
    }

    public Change getPrevious(final Change change) {
        final List<Change> chain = chain(change.getOwner());
        final int index = chain.indexOf(change);
        return index > 0 ? chain.get(index - 1) : null;
    }

    /** @return whether the new change of the same owner may merge into the last one of the chain */
    public boolean isMergeable(final Change last, final Change change) {
        // True only when last is the tail of its owner's chain and both share an owner by
        // identity.
        return last.getOwner() == change.getOwner() && chain(last.getOwner()).contains(last) && getNext(last) == null;
    }

    private List<Change> chain(final ChangeOwner owner) {
        return chains.computeIfAbsent(owner, key -> new ArrayList<>());
    }
}
