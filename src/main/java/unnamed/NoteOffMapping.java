/*
 * Describes a "note_off" mapping with two parameters, note and velocity. It builds a MIDI note-off
 * action matcher from the values those parameters extract from the arguments.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

public class NoteOffMapping extends BaseMapping {

	private final ParameterSlot noteElement;

	private final ParameterSlot velocityElement;

	NoteOffMapping() {
		super("note_off");
		noteElement = new NoteValue();
		addParameter(noteElement);
		velocityElement = new VelocityValue();
		addParameter(velocityElement);
	}

	public ParameterSlot getNoteElement() {
		return noteElement;
	}

	public ParameterSlot getVelocityElement() {
		return velocityElement;
	}

	@Override
	protected HardwareActionMatcher createMatcher(MidiIn midiIn, Object[] args) {
		// The casts require each slot to extract an Integer or null from args; any other type
		// throws ClassCastException.
		final Integer note = (Integer) noteElement.extract(args);
		final Integer velocity = (Integer) velocityElement.extract(args);
		return midiIn.createNoteOffActionMatcher(note, velocity);
	}

}
