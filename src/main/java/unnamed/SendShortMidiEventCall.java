/*
 * Immutable holder: the constructor stores the settings and three ints as given, with no range
 * check, and the getters return them unchanged.
 */
package unnamed;

/**
 * A call of the send_short_midi_event action of note input settings: the status byte and the two
 * data bytes of the event to send.
 */
public final class SendShortMidiEventCall {
    private final NoteInputSettings settings;
    /**
     * Neither masked nor checked; a value outside 0 to 255 is kept as passed.
     */
    private final int status;
    private final int data1;
    private final int data2;

    public SendShortMidiEventCall(final NoteInputSettings settings, final int status, final int data1,
        final int data2) {
        this.settings = settings;
        this.status = status;
        this.data1 = data1;
        this.data2 = data2;
    }

    public NoteInputSettings getSettings() {
        return settings;
    }

    public int getStatus() {
        return status;
    }

    public int getData1() {
        return data1;
    }

    public int getData2() {
        return data2;
    }
}
