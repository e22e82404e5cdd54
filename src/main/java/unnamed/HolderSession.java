/*
 * Extends Holder so that the held value is a PropertyKey named "root", which getRoot returns. It
 * also keeps eight strong PropertyKeys named "first" to "eighth", each created once per instance
 * and handed out by its matching descriptor method. The same object serves as the session, the
 * context and the binding.
 */
package unnamed;

/**
 * The session of AbstractPropertyHolder, also its context, holder and binding: the keys of its
 * eight references, each held strongly, and the root that controllers are attached under.
 */
public class HolderSession extends Holder implements Session, Context3, Binding3 {
    /**
     * Every HolderSession creates its own eight keys, so the keys of two sessions are different
     * objects even though their names match.
     */
    private final PropertyKey firstKey = new PropertyKey("first", ReferenceStrength.STRONG);
    private final PropertyKey secondKey = new PropertyKey("second", ReferenceStrength.STRONG);
    private final PropertyKey thirdKey = new PropertyKey("third", ReferenceStrength.STRONG);
    private final PropertyKey fourthKey = new PropertyKey("fourth", ReferenceStrength.STRONG);
    private final PropertyKey fifthKey = new PropertyKey("fifth", ReferenceStrength.STRONG);
    private final PropertyKey sixthKey = new PropertyKey("sixth", ReferenceStrength.STRONG);
    private final PropertyKey seventhKey = new PropertyKey("seventh", ReferenceStrength.STRONG);
    private final PropertyKey eighthKey = new PropertyKey("eighth", ReferenceStrength.STRONG);

    protected HolderSession() {
        // The root key is built without a ReferenceStrength, unlike the eight keys above.
        super(new PropertyKey("root"));
    }

    /** @return the key that every holder's controller is attached under */
    public Object getRoot() {
        // Returns the root PropertyKey passed to Holder in the constructor, typed only as Object.
        return value;
    }

    public PropertyKey firstDescriptor() {
        return firstKey;
    }

    public PropertyKey secondDescriptor() {
        return secondKey;
    }

    public PropertyKey thirdDescriptor() {
        return thirdKey;
    }

    public PropertyKey fourthDescriptor() {
        return fourthKey;
    }

    public PropertyKey fifthDescriptor() {
        return fifthKey;
    }

    public PropertyKey sixthDescriptor() {
        return sixthKey;
    }

    public PropertyKey seventhDescriptor() {
        return seventhKey;
    }

    public PropertyKey eighthDescriptor() {
        return eighthKey;
    }
}
