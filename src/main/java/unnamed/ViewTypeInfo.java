package unnamed;

/**
 * What a view tells of itself: its view type, context, session, scope, owner domain, descriptor
 * and binding, as one object.
 */
public abstract class ViewTypeInfo extends ViewType implements Session, Scope, OwnerDomain {
}
