/*
 * Brings together, under one type, a parameter part, a curve and a clip slot's content. It exposes
 * the clip's content, its appearance, its launch behaviour (quantization, launch, follow and
 * release actions), the values that shape playback (shuffle, accent, gain, transpose, legato), its
 * loop timing, its owners and its modulators. Beyond these accessors, a clip can be copied, can
 * have its track references remapped from one track to another, and can process its content for a
 * project. ClipProcessor calls process once per clip on workers.
 */
package unnamed;

import java.io.IOException;

/**
 * A clip: the clip of a parameter's curve, or a clip of the launcher and arranger.
 */
public interface Clip extends ParameterPart, Curve, CurveBase, ClipLike {
    boolean isBusy();

    ClipContentData getContent();

    Color getColor();

    void setColor(Color color);

    String getName();

    void setName(String name);

    String getComment();

    void setComment(String comment);

    double getQuantization();

    void setQuantization(double quantization);

    Object getLaunchMode();

    void setLaunchMode(Object launchMode);

    Object getFollowAction();

    void setFollowAction(Object followAction);

    Object getReleaseAction();

    void setReleaseAction(Object releaseAction);

    double getShuffle();

    void setShuffle(double shuffle);

    double getAccent();

    void setAccent(double accent);

    double getGain();

    void setGain(double gain);

    int getTranspose();

    void setTranspose(int transpose);

    boolean getLegato();

    void setLegato(boolean legato);

    ClipTiming getTiming();

    void setPlayStart(double playStart);

    void setLength(double length);

    Project getProject();

    DrumTrack getTrack();

    /** @return the nearest owner of the class, or null */
    Object getOwner(Class<?> type);

    ClipModulation getModulation();

    /**
     * Returns Object, so callers such as ClipSources.forClips cast the copy back to Clip.
     */
    Object copy(com.drarovan.ramona.core.CopyMode mode);

    /** Points what the clip refers to on the source track at the target track. */
    void remapTracks(DrumTrack source, DrumTrack target, MappingResult mapping, boolean relink);

    /** Processes the clip's content in the project. */
    void process(Project project) throws IOException;
}
