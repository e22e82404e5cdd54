/*
 * Three calls per rule: a match test that also takes a MatchResult, a membership test for a Child,
 * and a resolve that can recurse.
 */
package unnamed;

/**
 * A rule of a lookup: whether it matches in a context, which children it covers, and what it
 * resolves to.
 */
public interface RuleFilter {
    boolean matches(LookupContext context, MatchResult result);

    boolean contains(Child child);

    MatchResult resolve(LookupContext context, boolean recursive);
}
