/*
 * Holds seven property keys named first to seventh, all of STRONG strength. Each key is created
 * once per instance and is returned as the same object by its getter; INSTANCE is the shared
 * instance.
 */
package unnamed;

/**
 * The seven slots of an AbstractSlottedNode: one feature each; every slot holds its value strongly.
 */
public class SlotContext implements RootContext, Context, ContextBinding {
    public static final SlotContext INSTANCE = new SlotContext();

    private final PropertyKey first = new PropertyKey("first", ReferenceStrength.STRONG);
    private final PropertyKey second = new PropertyKey("second", ReferenceStrength.STRONG);
    private final PropertyKey third = new PropertyKey("third", ReferenceStrength.STRONG);
    private final PropertyKey fourth = new PropertyKey("fourth", ReferenceStrength.STRONG);
    private final PropertyKey fifth = new PropertyKey("fifth", ReferenceStrength.STRONG);
    private final PropertyKey sixth = new PropertyKey("sixth", ReferenceStrength.STRONG);
    private final PropertyKey seventh = new PropertyKey("seventh", ReferenceStrength.STRONG);

    /**
     * Protected rather than private: a subclass may create more instances, each with its own key
     * objects, distinct from INSTANCE's.
     */
    protected SlotContext() {
    }

    public PropertyKey getFirstFeature() {
        return first;
    }

    public PropertyKey getSecondFeature() {
        return second;
    }

    public PropertyKey getThirdFeature() {
        return third;
    }

    public PropertyKey getFourthFeature() {
        return fourth;
    }

    public PropertyKey getFifthFeature() {
        return fifth;
    }

    public PropertyKey getSixthFeature() {
        return sixth;
    }

    public PropertyKey getSeventhFeature() {
        return seventh;
    }
}
