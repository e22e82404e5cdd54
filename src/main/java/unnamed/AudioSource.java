/*
 * Reports what a player needs of an audio source: its name, length and tempo, and whether its end
 * is fixed.
 */
package unnamed;

/**
 * A source of audio: its name, its length in seconds, and its tempo. A source of open length, as
 * one being recorded, has no fixed end.
 */
public interface AudioSource {
    String getName();

    double getLength();

    boolean hasOpenLength();

    /** @return the tempo that the source was played at, in beats per minute */
    double getTempo();
}
