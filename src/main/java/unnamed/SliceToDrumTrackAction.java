/*
 * Action that sets up a drum track through a project controller. getPreferences returns the
 * controller's project. createActionForSlice stores the setup for slice i from
 * DrumTrackSetup.forSlice and wraps this action in a new SliceAction. getSetup builds the drum
 * track on first use and caches both the track and its setup.
 */
package unnamed;

public class SliceToDrumTrackAction extends ActionBase {
    private final ProjectController controller;
    private DrumTrackSetup drumTrackSetup;
    private DrumTrack drumTrack;
    static final boolean assertionsDisabled = !SliceToDrumTrackAction.class.desiredAssertionStatus();

    public SliceToDrumTrackAction(ProjectController controller) {
        this.controller = controller;
    }

    @Override
    public Project getPreferences() {
        return controller.getProject();
    }

    @Override
    public com.drarovan.ramona.core.EditAction createActionForSlice(int i) {
        setup = DrumTrackSetup.forSlice(i);
        return new SliceAction(this);
    }

    @Override
    public String getName() {
        return Localizer.translate("action.slice_to_drum_track.name");
    }

    /**
     * Only the first call creates and registers an instrument track, inserts the master device at
     * index 0 and builds the setup from it; later calls return the cached setup.
     */
    @Override
    public DrumTrackSetup getSetup() {
        if (drumTrackSetup == null) {
            drumTrack = controller.createTrack(TrackType.INSTRUMENT);
            controller.registerTrack((TrackModel) drumTrack);
            com.drarovan.flt.document.core.master.device.MasterDevice masterDevice = ProjectDocuments.getMasterDevice();
            drumTrack.getDevices().insertDevice(masterDevice, 0, false, null);
            // The device must now be owned by the new track before a setup is built from it.
            if (!assertionsDisabled && !Assertions.verify((masterDevice.getOwner() == drumTrack)))
                throw new AssertionError();
            drumTrackSetup = ProjectDocuments.createSetup(masterDevice);
        }
        return drumTrackSetup;
    }

    /**
     * Null until getSetup has run at least once.
     */
    @Override
    protected DrumTrack getDrumTrack() {
        return drumTrack;
    }
}
