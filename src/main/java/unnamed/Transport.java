package unnamed;

/**
 * The transport of a project: what plays it, from where and at what tempo.
 */
public interface Transport {
    /** @return the position playback starts from */
    double getPlayStart();

    /** @return the current tempo, in beats per minute */
    double getTempo();
}
