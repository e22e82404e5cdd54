/*
 * A single instance holds eight final PropertyKey fields, and each binding getter returns its
 * field, so callers always share the same key objects.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter17: the bindings of its properties. The reference is held
 * strongly, the zone shared, and the node is always bound.
 */
public final class ParamContext2 implements Context3, Binding3 {
    /**
     * Built eagerly; with the private constructor it is the only instance.
     */
    public static final ParamContext2 INSTANCE = new ParamContext2();

    /**
     * reference and node are STRONG, zone is SHARED, and the five id and scope keys use the
     * one-argument constructor.
     */
    private final PropertyKey reference = new PropertyKey("reference", ReferenceStrength.STRONG);
    private final PropertyKey node = new PropertyKey("node", ReferenceStrength.STRONG);
    private final PropertyKey zone = new PropertyKey("zone", ReferenceStrength.SHARED);
    private final PropertyKey typeId = new PropertyKey("type_id");
    private final PropertyKey kindId = new PropertyKey("kind_id");
    private final PropertyKey scope = new PropertyKey("scope");
    private final PropertyKey modeId = new PropertyKey("mode_id");
    private final PropertyKey groupId = new PropertyKey("group_id");

    private ParamContext2() {
    }

    /**
     * Each getter returns its final field directly; no key is created on call.
     */
    public PropertyKey referenceBinding() {
        return reference;
    }

    public PropertyKey nodeBinding() {
        return node;
    }

    public PropertyKey zoneBinding() {
        return zone;
    }

    public PropertyKey typeIdBinding() {
        return typeId;
    }

    public PropertyKey kindIdBinding() {
        return kindId;
    }

    public PropertyKey scopeBinding() {
        return scope;
    }

    public PropertyKey modeIdBinding() {
        return modeId;
    }

    public PropertyKey groupIdBinding() {
        return groupId;
    }
}
