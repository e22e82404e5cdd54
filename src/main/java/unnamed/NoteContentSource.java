/*
 * Declares the model-object contract for note content: its descriptor, note settings and event
 * list, plus setters for name and content.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NoteSettings;

import java.util.List;

public interface NoteContentSource extends ModelObject {
	@Override
	public ClassDescriptor getDescriptor();

	public NoteSettings getNoteSettings();

	public List getNoteEvents();

	public void setNoteName(String name);

	public void setNoteContent(NoteContent source);
}
