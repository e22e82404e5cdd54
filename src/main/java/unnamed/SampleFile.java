/*
 * Declares one getter, which returns the file's AudioSource.
 */
package unnamed;

/**
 * A file of samples, which holds an audio source.
 */
public interface SampleFile {
    AudioSource getAudioSource();
}
