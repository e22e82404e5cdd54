/*
 * ComponentProvider that looks up a port by string id and an axis number.
 */
package unnamed;

public interface PortProvider extends ComponentProvider
{
    Port getPort(final String id, int axis);
}
