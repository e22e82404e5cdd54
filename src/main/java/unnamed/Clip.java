package unnamed;

import java.io.IOException;

/**
 * A clip: the clip of a parameter's curve, or a clip of the launcher and arranger. The members of
 * a launcher clip throw UnsupportedOperationException on a clip that is not one.
 */
public interface Clip extends ParameterPart, Curve, CurveBase {
    default boolean isBusy() {
        throw notLauncherClip();
    }

    default ClipContentData getContent() {
        throw notLauncherClip();
    }

    default Color getColor() {
        throw notLauncherClip();
    }

    default void setColor(final Color color) {
        throw notLauncherClip();
    }

    default String getName() {
        throw notLauncherClip();
    }

    default void setName(final String name) {
        throw notLauncherClip();
    }

    default String getComment() {
        throw notLauncherClip();
    }

    default void setComment(final String comment) {
        throw notLauncherClip();
    }

    default double getQuantization() {
        throw notLauncherClip();
    }

    default void setQuantization(final double quantization) {
        throw notLauncherClip();
    }

    default Object getLaunchMode() {
        throw notLauncherClip();
    }

    default void setLaunchMode(final Object launchMode) {
        throw notLauncherClip();
    }

    default Object getFollowAction() {
        throw notLauncherClip();
    }

    default void setFollowAction(final Object followAction) {
        throw notLauncherClip();
    }

    default Object getReleaseAction() {
        throw notLauncherClip();
    }

    default void setReleaseAction(final Object releaseAction) {
        throw notLauncherClip();
    }

    default double getShuffle() {
        throw notLauncherClip();
    }

    default void setShuffle(final double shuffle) {
        throw notLauncherClip();
    }

    default double getAccent() {
        throw notLauncherClip();
    }

    default void setAccent(final double accent) {
        throw notLauncherClip();
    }

    default double getGain() {
        throw notLauncherClip();
    }

    default void setGain(final double gain) {
        throw notLauncherClip();
    }

    default int getTranspose() {
        throw notLauncherClip();
    }

    default void setTranspose(final int transpose) {
        throw notLauncherClip();
    }

    default boolean getLegato() {
        throw notLauncherClip();
    }

    default void setLegato(final boolean legato) {
        throw notLauncherClip();
    }

    default ClipTiming getTiming() {
        throw notLauncherClip();
    }

    default void setPlayStart(final double playStart) {
        throw notLauncherClip();
    }

    default void setLength(final double length) {
        throw notLauncherClip();
    }

    default Project getProject() {
        throw notLauncherClip();
    }

    default DrumTrack getTrack() {
        throw notLauncherClip();
    }

    /** @return the nearest owner of the class, or null */
    default Object getOwner(final Class<?> type) {
        throw notLauncherClip();
    }

    default ClipModulation getModulation() {
        throw notLauncherClip();
    }

    default Object copy(final com.drarovan.ramona.core.CopyMode mode) {
        throw notLauncherClip();
    }

    /** Points what the clip refers to on the source track at the target track. */
    default void remapTracks(final DrumTrack source, final DrumTrack target, final MappingResult mapping, final boolean relink) {
        throw notLauncherClip();
    }

    /** Processes the clip's content in the project. */
    default void process(final Project project) throws IOException {
        throw notLauncherClip();
    }

    private UnsupportedOperationException notLauncherClip() {
        return new UnsupportedOperationException("not a launcher clip: " + this);
    }
}
