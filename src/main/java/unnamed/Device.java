/*
 * Combines DeviceBase and DeviceTraits into a single type and adds no members.
 */
package unnamed;

public interface Device extends DeviceBase, DeviceTraits
{

}
