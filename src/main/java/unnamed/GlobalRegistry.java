/*
 * Holds one process-wide Registry; assertions require set to run once, with a non-null registry,
 * before any get.
 */
package unnamed;

public class GlobalRegistry
{
    private static Registry current;

    public static void set(Registry registry)
    {
        assert RegistryChecks.check(current == null);
        assert RegistryChecks.check(registry != null);
        current = registry;
    }

    public static Registry get()
    {
        assert RegistryChecks.check(current != null);
        return current;
    }
}
