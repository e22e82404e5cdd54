/*
 * Keeps a type's kind and answers the per-id reference operations: set, get, assign, assign
 * selected page, and add or remove a listener. Each operation comes in a Mixer2, an
 * AbstractComponent and a Copy form. Every base version throws the IllegalArgumentException built
 * by unknownProperty, so an id works only where a subclass overrides the matching overload.
 * configure runs before property collection and postConfigure after it, closing with
 * finishProperties.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * Base of the object types that a class describes (ObjectType is the interface that the model's
 * contexts implement): a key and an id, a kind, the properties the type collects, and the
 * reference properties of its objects by id. The base has no reference property of its own, so
 * every id that reaches it is unknown.
 */
public abstract class AbstractObjectType extends KeyedDescriptor
    implements ObjectType, Context3, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
    /**
     * Starts as DEFAULT_KIND. setKind replaces it with any value, including null, without
     * checking.
     */
    private String kind = DEFAULT_KIND;

    protected AbstractObjectType(final String key, final int id) {
        // The key and id are kept by KeyedDescriptor. getKey supplies the key used in
        // unknownProperty's message.
        super(key, id);
    }

    public String getKind() {
        return kind;
    }

    public void setKind(final String kind) {
        this.kind = kind;
    }

    /** Sets the type up before its properties are collected. */
    public abstract void configure();

    /** Finishes the type once its properties are collected. */
    public void postConfigure() {
        // A subclass that overrides postConfigure without calling super skips finishProperties.
        finishProperties();
    }

    public abstract Class getObjectClass();

    /** @return the folder of the package the type belongs to */
    public abstract String getPackagePath();

    protected abstract Component createComponent();

    protected abstract ChangeContext createChangeContext();

    /**
     * The overload is chosen by the static type of the object argument. A subclass must therefore
     * override each of the Mixer2, AbstractComponent and Copy forms it serves, and overriding one
     * leaves the others throwing.
     */
    protected void setReference(final Mixer2 object, final int propertyId, final ChangeContext o) {
        // Throws rather than ignoring the call, so in the base a write to an id the type lacks
        // does not pass silently.
        throw unknownProperty(propertyId);
    }

    protected void setReference(final AbstractComponent object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    protected void setReference(final Copy object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    public ChangeContext getReference(final Mixer2 object, final int propertyId) {
        // Throws instead of returning null, so a missing property cannot be read as an empty
        // reference.
        throw unknownProperty(propertyId);
    }

    public ChangeContext getReference(final AbstractComponent object, final int propertyId) {
        throw unknownProperty(propertyId);
    }

    public ChangeContext getReference(final Copy object, final int propertyId) {
        throw unknownProperty(propertyId);
    }

    public void assignReference(final Mixer2 object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    public void assignReference(final AbstractComponent object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    public void assignReference(final Copy object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    public void assignSelectedPage(final Mixer2 object, final int propertyId, final ChangeContext o) {
        // Selected-page assignment also works by property id and shares the same throwing
        // fallback.
        throw unknownProperty(propertyId);
    }

    public void assignSelectedPage(final AbstractComponent object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    public void assignSelectedPage(final Copy object, final int propertyId, final ChangeContext o) {
        throw unknownProperty(propertyId);
    }

    protected void addReferenceListener(final Mixer2 object, final int propertyId, final ValueListener listener) {
        throw unknownProperty(propertyId);
    }

    protected void addReferenceListener(final AbstractComponent object, final int propertyId, final ValueListener listener) {
        throw unknownProperty(propertyId);
    }

    protected void addReferenceListener(final Copy object, final int propertyId, final ValueListener listener) {
        throw unknownProperty(propertyId);
    }

    protected void removeReferenceListener(final Mixer2 object, final int propertyId, final ValueListener listener) {
        throw unknownProperty(propertyId);
    }

    protected void removeReferenceListener(final AbstractComponent object, final int propertyId, final ValueListener listener) {
        throw unknownProperty(propertyId);
    }

    protected void removeReferenceListener(final Copy object, final int propertyId, final ValueListener listener) {
        throw unknownProperty(propertyId);
    }

    /**
     * Returns the exception rather than throwing it, so each caller's own throw statement ends the
     * method. This lets the getReference forms compile without a return value.
     */
    private IllegalArgumentException unknownProperty(final int propertyId) {
        // Example: a type keyed Track that is asked for id 12 yields the message "Track has no
        // reference property 12".
        return new IllegalArgumentException(getKey() + " has no reference property " + propertyId);
    }
}
