/*
 * A single read that gives the container's tempo map.
 */
package unnamed;

/**
 * What holds timed items and gives the tempo map that their music time is measured in.
 */
public interface TimedContainer {
    TempoMap getTempoMap();
}
