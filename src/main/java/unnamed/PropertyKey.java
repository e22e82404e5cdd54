/*
 * Immutable pair of a name and an optional ReferenceStrength, where a null strength marks a plain
 * value. getStrength and strength both return getReferenceStrength. getLevel maps the strength
 * onto the ParamLevel constant that has the same name.
 */
package unnamed;

/**
 * The key of one property in a model descriptor: its name and, for a reference, the strength with
 * which the holder keeps its value.
 */
public class PropertyKey {
    private final String name;
    private final ReferenceStrength strength;

    /** A key of a plain value, which no one owns. */
    public PropertyKey(final String name) {
        this(name, null);
    }

    public PropertyKey(final String name, final ReferenceStrength strength) {
        this.name = name;
        this.strength = strength;
    }

    public String getName() {
        return name;
    }

    /** @return the strength of the reference, or null for a plain value */
    public ReferenceStrength getReferenceStrength() {
        return strength;
    }

    public ReferenceStrength getStrength() {
        return getReferenceStrength();
    }

    public ReferenceStrength strength() {
        return getReferenceStrength();
    }

    /** @return the strength as a parameter level, or null for a plain value */
    public ParamLevel getLevel() {
        // Matches by constant name, so STRONG looks up ParamLevel.STRONG. A strength that has no
        // level of the same name makes valueOf throw.
        return strength == null ? null : ParamLevel.valueOf(strength.name());
    }

    @Override
    public String toString() {
        // Returns only the name, so a key made as new PropertyKey("level") prints as level.
        return name;
    }
}
