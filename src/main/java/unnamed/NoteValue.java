package unnamed;

/**
 * The note number parameter of a hardware mapping.
 */
public class NoteValue extends ParameterSlot {
}
