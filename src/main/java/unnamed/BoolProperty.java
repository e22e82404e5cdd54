/*
 * Describes the one class of boolean elements: INSTANCE registers a single property, "value" with
 * id 9971, and makes BoolValue elements on instantiate. Each generic PropertyOwner accessor
 * override casts the owner to BoolValue and forwards to a typed helper. That helper handles id
 * 9971 on the element itself and sends every other id to the superclass's matching accessor, so
 * inherited properties keep working. registerProperties(List) lets the superclass fill the list
 * first, so base properties come before the value field.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.PropertyOwner;
import java.util.List;

public class BoolProperty extends NitroObjectClass {
    /**
     * Read once when the class loads; when true, the short-circuit skips every NitroSupport.check
     * call in the typed helpers.
     */
    static final boolean assertionsDisabled = !BoolProperty.class.desiredAssertionStatus();
    /**
     * The only instance, since the constructor is private; the value PropertyField also refers
     * back to it.
     */
    public static final BoolProperty INSTANCE = new BoolProperty();
    /**
     * Built lazily by getValueProperty and then shared by every later caller.
     */
    private static PropertyField valueProperty = null;

    private BoolProperty() {
        super("nitro_bool_property", 3368);
    }

    @Override
    public void registerProperties() {
        // Registers into the shared NitroObjectClass.DEFAULT_PROPERTIES list, which gains the
        // value field after the inherited entries.
        registerProperties(NitroObjectClass.DEFAULT_PROPERTIES);
    }

    @Override
    protected void registerProperties(final List list) {
        super.registerProperties(list);
        registerProperty(getValueProperty(), list);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Class getElementClass() {
        return BoolValue.class;
    }

    protected BoolValue createElement() {
        return new BoolValue();
    }

    @Override
    public boolean isArray() {
        return false;
    }

    public PropertyField getValueProperty() {
        // The first call builds the field with id 9971, and that id must stay equal to the case
        // label in every typed helper below, or the value property would fall through to the
        // superclass.
        if (valueProperty == null) {
            valueProperty = new PropertyField("value", 9971, INSTANCE, null, 394);
        }
        if (!assertionsDisabled && !NitroSupport.check(valueProperty != null)) {
            throw new AssertionError();
        } else {
            return valueProperty;
        }
    }


    /**
     * Assigns the element's field directly instead of going through setValue; storeBoolean routes
     * here.
     */
    protected void setBoolProperty(final BoolValue element, final int i, final boolean flag) {
        if (!assertionsDisabled && !NitroSupport.check(element != null)) {
            throw new AssertionError();
        }
        // With assertions on, id 0 is rejected, so callers must pass a real property id.
        if (!assertionsDisabled && !NitroSupport.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 9971:
                element.value = flag;
                break;
            default:
                // Calls the superclass version by name; an unqualified storeBoolean would hit this
                // class's override and loop back into this method.
                super.storeBoolean(element, i, flag);
                break;
        }
    }


    public boolean getBoolProperty(final BoolValue element, final int i) {
        if (!assertionsDisabled && !NitroSupport.check(element != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !NitroSupport.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 9971:
                return element.getValue();
            default:
                return super.getBoolean(element, i);
        }
    }


    /**
     * Same dispatch as setBoolProperty, but id 9971 goes through BoolValue.setValue; setBoolean
     * routes here.
     */
    public void setBoolValue(final BoolValue element, final int i, final boolean flag) {
        if (!assertionsDisabled && !NitroSupport.check(element != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !NitroSupport.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 9971:
                element.setValue(flag);
                break;
            default:
                super.setBoolean(element, i, flag);
                break;
        }
    }


    /**
     * Id 9971 goes through BoolValue.changeValue; updateBoolean routes here.
     */
    public void setBoolFlag(final BoolValue element, final int i, final boolean flag) {
        if (!assertionsDisabled && !NitroSupport.check(element != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !NitroSupport.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 9971:
                element.changeValue(flag);
                break;
            default:
                super.updateBoolean(element, i, flag);
                break;
        }
    }


    /**
     * Target of readProperty: the value property is filled from the given ValueData by readValue.
     */
    public void setObjectProperty(final BoolValue element, final int i, final ValueData value) {
        if (!assertionsDisabled && !NitroSupport.check(element != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !NitroSupport.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 9971:
                element.readValue(value);
                break;
            default:
                super.readProperty(element, i, value);
                break;
        }
    }


    /**
     * Target of writeProperty: the value property is written into the given ValueData by
     * writeValue.
     */
    public void setObjectValue(final BoolValue element, final int i, final ValueData value) {
        if (!assertionsDisabled && !NitroSupport.check(element != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !NitroSupport.check(i != 0)) {
            throw new AssertionError();
        }
        switch (i) {
            case 9971:
                element.writeValue(value);
                break;
            default:
                super.writeProperty(element, i, value);
                break;
        }
    }


    @Override
    public void writeProperty(final PropertyOwner owner, final int i, final ValueData value) {
        // The cast throws ClassCastException when the owner is not a BoolValue, and each override
        // below casts the same way.
        setObjectValue((BoolValue) owner, i, value);
    }


    @Override
    public void readProperty(final PropertyOwner owner, final int i, final ValueData value) {
        setObjectProperty((BoolValue) owner, i, value);
    }


    @Override
    public void updateBoolean(final PropertyOwner owner, final int i, final boolean flag) {
        setBoolFlag((BoolValue) owner, i, flag);
    }


    @Override
    public void setBoolean(final PropertyOwner owner, final int i, final boolean flag) {
        setBoolValue((BoolValue) owner, i, flag);
    }


    @Override
    protected void storeBoolean(final PropertyOwner owner, final int i, final boolean flag) {
        setBoolProperty((BoolValue) owner, i, flag);
    }


    @Override
    public boolean getBoolean(final PropertyOwner owner, final int i) {
        return getBoolProperty((BoolValue) owner, i);
    }


    @Override
    protected ObjectInstance instantiate() {
        // Each call returns a new BoolValue through createElement.
        return createElement();
    }

}
