/*
 * Each phase method forwards to one inherited ModuleElement method: registerProperties to DAF,
 * resolveProperties to lYE, and finish to s3d.
 */
package unnamed;

/**
 * A type that a type cache holds. Its three phases are the passes of a module element: register,
 * resolve, then finish.
 */
public class CacheType extends ModuleElement {
    public void registerProperties() {
        DAF();
    }

    public void resolveProperties() {
        lYE();
    }

    public void finish() {
        s3d();
    }
}
