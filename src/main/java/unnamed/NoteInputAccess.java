/*
 * Model-object contract for anything that exposes a NoteInput.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NoteInput;

public interface NoteInputAccess extends ModelObject {

	public NoteInput getNoteInput();
}
