/*
 * Has a single getter through which a builder reaches its PortType when it builds.
 */
package unnamed;

/**
 * Gives the PortType that a PortBuilder looks up at build time.
 */
public interface PortTypeSource {
    PortType getPortType();
}
