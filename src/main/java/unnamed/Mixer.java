/*
 * setParent receives both a key and the owner object that holds the mixer.
 */
package unnamed;

/**
 * A mixer that an item routes to, held by its parent.
 */
public interface Mixer extends MixerValue {
    void setParent(Object key, Object owner);
}
