/*
 * Lets an audio input be given its owner under a key.
 */
package unnamed;

/**
 * The input of an audio lane; the lane owns it when its key is strong.
 */
public interface AudioInput {
    void setOwner(Object key, Object owner);
}
