/*
 * Abstract rule filter bound to one parent node. It matches when the context's matcher accepts
 * that node for the context's subject, and it contains that node and all of its descendants.
 * Resolving looks up a FeatureValue in the context and falls back to the default value when none
 * is found.
 */
package unnamed;

public abstract class FeatureMatcher extends BaseRule implements
        RuleFilter {

	protected FeatureMatcher() {
    }
	
	/**
	 * Rule initialization runs before the parent is set, and matches and contains both read
	 * parentNode, so this must be called before either.
	 */
	protected final void attach(ParentNode parent) {
        super.initRule();
        setParentNode(parent);
    }

    @Override
    public boolean matches(LookupContext context, MatchResult result) {
        return context.getMatcher().accepts(parentNode, context
                .getSubject());
    }

    @Override
    public boolean contains(Child child) {
        return child == parentNode
                || parentNode
                        .hasDescendant(child);
    }

    public FeatureValue resolveFeature(LookupContext context,
            boolean recursive) {
        FeatureValue feature = (FeatureValue) context
                .lookup(FeatureValue.class);
        assert Checks2.check(feature != null);
        // With assertions disabled, a missing feature yields the default value instead of null.
        if (feature == null) {
            return FeatureValue
                    .defaultValue();
        }
        return feature;
    }

    @Override
    public MatchResult resolve(LookupContext context,
            boolean recursive) {
        return resolveFeature(context, recursive);
    }

}
