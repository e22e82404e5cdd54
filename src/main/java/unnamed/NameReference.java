/*
 * Holds only a name, and turning it into IR always fails with a TypeCheckException that names it,
 * so any attempt to emit it before resolution fails.
 */
package unnamed;

/**
 * A name in Nitro source that stands for a constant's value until the struct's members are resolved.
 */
public class NameReference implements Initializer {
    private final String name;

    public NameReference(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toIr(final NitroType type) throws TypeCheckException {
        throw new TypeCheckException("the name " + name + " is not resolved");
    }
}
