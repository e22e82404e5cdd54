/*
 * Captures the event, the project and the slot row when built, so that the import can be queued as
 * a Runnable. run looks up the tempo track only when it runs, then passes the event and the row to
 * importTempo.
 */
package unnamed;

/**
 * Imports a clip's tempo automation into the project's tempo track at a slot row.
 */
public class TempoImporter implements Runnable {
    private final TempoEvent tempoEvent;

    private final Project project;

    private final int slotIndex;

    public TempoImporter(final TempoEvent tempoEvent, final Project project, final int slotIndex) {
        this.tempoEvent = tempoEvent;
        this.project = project;
        this.slotIndex = slotIndex;
    }

    @Override
    public void run() {
        project.getTempoTrack().importTempo(tempoEvent, slotIndex);
    }
}
