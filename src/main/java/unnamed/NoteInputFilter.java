/*
 * Answers every descriptor request with the one shared NoteInputFilterDescriptor instance, so all
 * filters share a single descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelNode;

/**
 * A filter of the notes that a note input lets through; note input settings hold a list of them.
 */
public class NoteInputFilter extends ChangeContext implements ModelNode {
    @Override
    public Object getDescriptor() {
        return NoteInputFilterDescriptor.INSTANCE;
    }
}
