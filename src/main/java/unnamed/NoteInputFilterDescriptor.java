/*
 * One shared instance passes note_input_filter and 0 to ClassDescriptor and names NoteInputFilter
 * as the class of its instances.
 */
package unnamed;

/**
 * Descriptor of the note input filters that note input settings hold in their filter list.
 */
public class NoteInputFilterDescriptor extends ClassDescriptor {
    public static final NoteInputFilterDescriptor INSTANCE = new NoteInputFilterDescriptor();

    private NoteInputFilterDescriptor() {
        super("note_input_filter", 0);
    }

    @Override
    public Class getInstanceClass() {
        return NoteInputFilter.class;
    }
}
