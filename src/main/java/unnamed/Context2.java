/*
 * A single instance, made through the private constructor, holds the one key named active, which
 * getOwner returns.
 */
package unnamed;

/**
 * The context of AbstractBooleanSetting: the key of its active flag, which getOwner gives.
 */
public class Context2 extends Descriptor implements Session, Scope, OwnerDomain {
    public static final Context2 INSTANCE = new Context2();

    private final PropertyKey owner = new PropertyKey("active");

    private Context2() {
    }

    public PropertyKey getOwner() {
        return owner;
    }
}
