package unnamed;

/**
 * The transport of the application: where playback starts, and the tempo.
 */
public interface Transport {
    double getPlayStart();

    double getTempo();
}
