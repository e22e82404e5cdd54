/*
 * A single read that gives the hosted time scale.
 */
package unnamed;

/**
 * What holds a time scale that the containers under it measure their events in.
 */
public interface TimeScaleHost {
    TimeScale getTimeScale();
}
