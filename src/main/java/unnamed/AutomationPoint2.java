/*
 * Gives the envelope a lane point uses and whether the point is active.
 */
package unnamed;

/**
 * A point that an automation lane holds: the envelope it uses, and whether it is active.
 */
public interface AutomationPoint2 {
    boolean isActive();

    Envelope getEnvelope();
}
