/*
 * Lets an audio output be given its owner under a key.
 */
package unnamed;

/**
 * The output of an audio lane; the lane owns it when its key is strong.
 */
public interface AudioOutput {
    void setOwner(Object key, Object owner);
}
