/*
 * Static helpers only: prepare adds the nitro child to the registry's root storage, and check
 * passes its condition to FloatCoreEnumLoader.check and returns that call's result.
 */
package unnamed;

/**
 * Support of the Nitro caches: the storage they need, and their check helper.
 */
public final class NitroSupport {
    private NitroSupport() {
    }

    /** Makes the "nitro" storage under the registry's root storage, unless it is there. */
    public static void prepare(final TypeCacheRegistry registry) {
        registry.getRootStorage().addChild("nitro");
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
