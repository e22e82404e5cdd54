/*
 * Base for property definitions. The name and property type go straight to KeyedDescriptor's
 * constructor, and subclasses supply initialize() and the value class. initialize(List) hands the
 * list to collectProperties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the definitions of a property: its name and property type, the attributes it collects
 * and the class of its values.
 */
public abstract class PropertyDefinition extends KeyedDescriptor {
    /** The attributes of all definitions, which initialize collects into. */
    public static final List DEFAULT_ATTRIBUTES = new ArrayList();

    protected PropertyDefinition(final String name, final int propertyType) {
        super(name, propertyType);
    }

    public abstract void initialize();

    /** Adds the definition's attributes to the list: collectProperties under its name here. */
    protected void initialize(final List attributes) {
        collectProperties(attributes);
    }

    public abstract Class getValueType();
}
