/*
 * Receives routings into a track through connect, one routing per call.
 */
package unnamed;

/**
 * Where routings into a track arrive.
 */
public interface InputEndpoint extends Output {
    void connect(Routing routing);
}
