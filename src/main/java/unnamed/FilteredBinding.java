package unnamed;

class FilteredBinding extends BaseBinding {
    private final Model parent;
    private final Matcher matcher;

    public FilteredBinding(final String type, final Model source, final BindingContext context) {
        super(type, source, context);
        this.parent = source;
        this.matcher = context.createMatcher(MatchMode.MODE, type);
    }

    @Override
    protected boolean matches() {
        // The base match is consulted only when the matcher accepts the parent's filter value.
        return this.matcher.matches(this.parent.getFilterValue()) && super.matches();
    }
}
