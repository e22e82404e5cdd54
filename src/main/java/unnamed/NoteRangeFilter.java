/*
 * Singleton state atom registered with the key "note_range_filter_atom" and number 407. It is
 * editable but not automatable, and adds only the base default entries. Two state paths exist:
 * createStateObject builds a fresh NoteRangeState each time, while getStateObject returns the
 * single shared instance from NoteRangeState.getInstance().
 */
package unnamed;

import java.util.List;

public class NoteRangeFilter extends StateAtomBase {

    /**
     * The only instance, since the constructor is private.
     */
    public static final NoteRangeFilter INSTANCE = new NoteRangeFilter();

    private NoteRangeFilter() {
        super("note_range_filter_atom", 407);
    }

    @Override
    public void addDefaults() {
        addParams(StateAtomBase.defaultEntries);
    }

    @Override
    protected void addParams(List list) {
        super.addParams(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public boolean supportsEditing() {
        return true;
    }

    @Override
    public Class<?> getStateClass() {
        return NoteRangeState.class;
    }

    protected NoteRangeState createState() {
        return new NoteRangeState();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createStateObject() {
        return createState();
    }

    /**
     * Every caller gets the same shared object, unlike createState, which allocates a new one on
     * each call.
     */
    public NoteRangeState getSharedState() {
        return NoteRangeState.getInstance();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getStateObject() {
        return getSharedState();
    }

    @Override
    public String getKeyName() {
        return "voice_logic";
    }
}
