/*
 * Describes the number-field style type to the property framework: it supplies the type's
 * parameters, creates new NumberFieldStyle instances, and reads and writes their properties by
 * integer id. Each typed accessor switches on the property id, handles the ids it knows, and
 * passes any other id to StyleType, so inherited properties keep working. The families differ in
 * how they reach the style: direct field writes, setter calls, calls to its ...Field methods, or
 * adding and removing RangeModel listeners. The overloads that take Style, ModelObject or
 * PropertyContainer cast to NumberFieldStyle and forward to the typed versions.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyContainer;
import java.util.List;

public class NumberFieldStyles
extends StyleType {
    /**
     * The constructor is private, so this is the only instance, and the parameter getters pass it
     * as the owning type of each parameter they build.
     */
    public static final NumberFieldStyles INSTANCE = new NumberFieldStyles();
    /**
     * The four parameter objects are static, start as null, and are each built on first request by
     * their getter and then reused.
     */
    private static AmountParam barColor = null;
    private static IntParam leftMargin = null;
    private static IntParam rightMargin = null;
    private static AmountParam textFieldStyle = null;

    private NumberFieldStyles() {
        // Hands the type name and a numeric type id to StyleType.
        super("number_field_style", 2197);
    }

    @Override
    public void registerParameters() {
        // Fills PARAMETERS through collectParameters, so the superclass parameters land ahead of
        // this type's own.
        this.collectParameters(PARAMETERS);
    }

    @Override
    protected void collectParameters(List deepList) {
        // The superclass adds its parameters first; this type then appends its four in a fixed
        // order: bar color, left margin, right margin, text field style.
        super.collectParameters(deepList);
        this.addParameter(this.getBarColor(), deepList);
        this.addParameter(this.getLeftMargin(), deepList);
        this.addParameter(this.getRightMargin(), deepList);
        this.addParameter(this.getTextFieldStyle(), deepList);
    }

    @Override
    public void setUp() {
        super.setUp();
    }

    @Override
    public Class getDataClass() {
        // The data class matches the class createStyle builds, so objects made by this type are of
        // the class it reports.
        return NumberFieldStyle.class;
    }

    protected NumberFieldStyle createStyle() {
        // Both newStyle and newObject go through this method, so overriding it changes what either
        // factory returns.
        return new NumberFieldStyle();
    }

    public AmountParam getBarColor() {
        // Its id, 7922, is the same one the component accessors below switch on for the bar color,
        // and it passes ColorStyles.INSTANCE alongside this type.
        if (barColor == null) {
            barColor = new AmountParam("bar_color", 7922, INSTANCE, ColorStyles.INSTANCE, ParamLevel.SHARED, "bar_color", false, 394);
        }
        // Debug.check sits inside assert, so it is only evaluated when assertions are enabled.
        assert Debug.check(barColor != null);
        return barColor;
    }

    public IntParam getLeftMargin() {
        // The two margin parameters use ids 7923 and 7924, the ids the int accessors route to the
        // left and right margin; the last two arguments span the whole int range.
        if (leftMargin == null) {
            leftMargin = new IntParam("left_margin", 7923, INSTANCE, 5, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Debug.check(leftMargin != null);
        return leftMargin;
    }

    public IntParam getRightMargin() {
        if (rightMargin == null) {
            rightMargin = new IntParam("right_margin", 7924, INSTANCE, 5, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert Debug.check(rightMargin != null);
        return rightMargin;
    }

    public AmountParam getTextFieldStyle() {
        // Built like the bar color parameter but with TextFieldStyles.INSTANCE; its id 7925 is the
        // one the component accessors use for the text field style.
        if (textFieldStyle == null) {
            textFieldStyle = new AmountParam("text_field_style", 7925, INSTANCE, TextFieldStyles.INSTANCE, ParamLevel.SHARED, "text_field_style", false, 394);
        }
        assert Debug.check(textFieldStyle != null);
        return textFieldStyle;
    }

    protected void setIntProperty(NumberFieldStyle component, int property, int value) {
        assert Debug.check(component != null);
        // A property id of 0 fails this assertion, but only when assertions are enabled.
        assert Debug.check(property != 0);
        // This path assigns the style's public fields directly instead of calling setters; for
        // example, id 7923 writes the value straight into the sourceListeners field.
        switch (property) {
            case 7923: {
                component.sourceListeners = value;
                break;
            }
            case 7924: {
                component.ownerListeners = value;
                break;
            }
            case 8038: {
                component.host = value;
                break;
            }
            case 10518: {
                component.owner = value;
                break;
            }
            default: {
                // Ids not handled here reach StyleType unchanged.
                super.setIntProperty(component, property, value);
            }
        }
    }

    public int getIntProperty(NumberFieldStyle component, int property) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        switch (property) {
            // Id 14 is answered here with the style id before the superclass is asked, so the
            // superclass never sees that id from this method.
            case 14: {
                return component.getStyleId();
            }
            case 7923: {
                return component.getLeftMargin();
            }
            case 7924: {
                return component.getRightMargin();
            }
            case 8038: {
                return component.getTextHeight();
            }
            case 10518: {
                return component.getVisibleCharacters();
            }
        }
        // Every case returns, so only ids outside the switch reach the superclass.
        return super.getIntProperty(component, property);
    }

    public void setIntValue(NumberFieldStyle component, int property, int value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Unlike setIntProperty, this path goes through the style's setters; for example, 8038
        // calls setTextHeight, the same value getIntProperty reads for that id.
        switch (property) {
            case 7923: {
                component.setLeftMargin(value);
                break;
            }
            case 7924: {
                component.setRightMargin(value);
                break;
            }
            case 8038: {
                component.setTextHeight(value);
                break;
            }
            case 10518: {
                component.getChild(value);
                break;
            }
            default: {
                super.setIntValue(component, property, value);
            }
        }
    }

    public void setIntField(NumberFieldStyle component, int property, int value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // A third write path for the same ids, calling the style's ...Field methods rather than
        // its setters or its fields.
        switch (property) {
            case 7923: {
                component.setLeftMarginField(value);
                break;
            }
            case 7924: {
                component.setRightMarginField(value);
                break;
            }
            case 8038: {
                component.setTextHeightField(value);
                break;
            }
            case 10518: {
                component.getChildAt(value);
                break;
            }
            default: {
                super.setIntField(component, property, value);
            }
        }
    }

    public void setObjectProperty(NumberFieldStyle component, int property, RangeModel object) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Adds the RangeModel as a listener on the style for the int property ids; setObjectValue
        // below removes it, so a caller must use the same id for both calls to detach it.
        switch (property) {
            case 7923: {
                component.addLeftMarginListener(object);
                break;
            }
            case 7924: {
                component.addRightMarginListener(object);
                break;
            }
            case 8038: {
                component.addOwnerListener(object);
                break;
            }
            case 10518: {
                component.addSourceListener(object);
                break;
            }
            default: {
                super.setObjectProperty(component, property, object);
            }
        }
    }

    public void setObjectValue(NumberFieldStyle component, int property, RangeModel object) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Mirrors setObjectProperty id for id, calling the matching remove method.
        switch (property) {
            case 7923: {
                component.removeLeftMarginListener(object);
                break;
            }
            case 7924: {
                component.removeRightMarginListener(object);
                break;
            }
            case 8038: {
                component.removeOwnerListener(object);
                break;
            }
            case 10518: {
                component.removeSourceListener(object);
                break;
            }
            default: {
                super.setObjectValue(component, property, object);
            }
        }
    }

    protected void setComponentProperty(NumberFieldStyle component, int property, ModelObject value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Handles the reference-valued ids 7922, 7925 and 8034 to 8037 by assigning fields
        // directly; a value of the wrong type throws ClassCastException, while null passes the
        // cast and is stored.
        switch (property) {
            case 7922: {
                component.targetListeners = (ColorStyle)value;
                break;
            }
            case 7925: {
                component.hostListeners = (TextFieldStyle)value;
                break;
            }
            case 8034: {
                component.right = (FrameStyle)value;
                break;
            }
            case 8035: {
                component.parent = (TextStyle)value;
                break;
            }
            case 8036: {
                component.target = (TextStyle)value;
                break;
            }
            case 8037: {
                component.source = (TextStyle)value;
                break;
            }
            default: {
                super.setComponentProperty(component, property, value);
            }
        }
    }

    public ModelObject getComponentProperty(NumberFieldStyle component, int property) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Every case returns, so only ids outside this set fall through to the superclass at the
        // end.
        switch (property) {
            case 7922: {
                return component.getBarColor();
            }
            case 7925: {
                return component.getTextFieldStyle();
            }
            case 8034: {
                return component.getRight();
            }
            case 8035: {
                return component.getParent();
            }
            case 8036: {
                return component.getTarget();
            }
            case 8037: {
                return component.getHost();
            }
        }
        return super.getComponentProperty(component, property);
    }

    public void setComponentValue(NumberFieldStyle component, int property, ModelObject value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // The value is cast first to the style interface and then to its node type, so it must be
        // a node object; either cast failing throws ClassCastException.
        switch (property) {
            case 7922: {
                component.setBarColor((ColorStyleNode)(ColorStyle)value);
                break;
            }
            case 7925: {
                component.setTextFieldStyle((TextFieldStyleNode)(TextFieldStyle)value);
                break;
            }
            case 8034: {
                component.setRight((FrameStyleNode)(FrameStyle)value);
                break;
            }
            case 8035: {
                component.setParent((TextStyleNode)(TextStyle)value);
                break;
            }
            case 8036: {
                component.setTarget((TextStyleNode)(TextStyle)value);
                break;
            }
            case 8037: {
                component.setHost((TextStyleNode)(TextStyle)value);
                break;
            }
            default: {
                super.setComponentValue(component, property, value);
            }
        }
    }

    public void setComponentField(NumberFieldStyle component, int property, ModelObject value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Same ids as setComponentValue, but it calls the ...Field methods with only the interface
        // cast, so no node type is required.
        switch (property) {
            case 7922: {
                component.setBarColorField((ColorStyle)value);
                break;
            }
            case 7925: {
                component.setTextFieldStyleField((TextFieldStyle)value);
                break;
            }
            case 8034: {
                component.setRightField((FrameStyle)value);
                break;
            }
            case 8035: {
                component.setParentField((TextStyle)value);
                break;
            }
            case 8036: {
                component.setTargetField((TextStyle)value);
                break;
            }
            case 8037: {
                component.setHostField((TextStyle)value);
                break;
            }
            default: {
                super.setComponentField(component, property, value);
            }
        }
    }

    protected void setObjectField(NumberFieldStyle component, int property, RangeModel value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Adds a RangeModel listener for the reference-valued ids; setObjectBinding below removes
        // it for the same id.
        switch (property) {
            case 7922: {
                component.addBarColorListener(value);
                break;
            }
            case 7925: {
                component.addTextFieldStyleListener(value);
                break;
            }
            case 8034: {
                component.addLeftListener(value);
                break;
            }
            case 8035: {
                component.addRightListener(value);
                break;
            }
            case 8036: {
                component.addParentListener(value);
                break;
            }
            case 8037: {
                component.addTargetListener(value);
                break;
            }
            default: {
                super.setObjectField(component, property, value);
            }
        }
    }

    protected void setObjectBinding(NumberFieldStyle component, int property, RangeModel value) {
        assert Debug.check(component != null);
        assert Debug.check(property != 0);
        // Mirrors setObjectField id for id, calling the matching remove method.
        switch (property) {
            case 7922: {
                component.removeBarColorListener(value);
                break;
            }
            case 7925: {
                component.removeTextFieldStyleListener(value);
                break;
            }
            case 8034: {
                component.removeLeftListener(value);
                break;
            }
            case 8035: {
                component.removeRightListener(value);
                break;
            }
            case 8036: {
                component.removeParentListener(value);
                break;
            }
            case 8037: {
                component.removeTargetListener(value);
                break;
            }
            default: {
                super.setObjectBinding(component, property, value);
            }
        }
    }

    // Generic entry points cast to NumberFieldStyle and forward to the typed implementations.
    @Override
    protected void setObjectBinding(Style node, int property, RangeModel obs) {
        // A node of another style type fails the cast with ClassCastException before any property
        // is touched.
        this.setObjectBinding((NumberFieldStyle)node, property, obs);
    }

    @Override
    protected void setObjectField(Style node, int property, RangeModel value) {
        this.setObjectField((NumberFieldStyle)node, property, value);
    }

    @Override
    public void setComponentField(Style node, int property, ModelObject value) {
        this.setComponentField((NumberFieldStyle)node, property, value);
    }

    @Override
    public void setComponentValue(Style node, int property, ModelObject value) {
        this.setComponentValue((NumberFieldStyle)node, property, value);
    }

    @Override
    public ModelObject getComponentProperty(Style node, int property) {
        return this.getComponentProperty((NumberFieldStyle)node, property);
    }

    @Override
    protected void setComponentProperty(Style node, int property, ModelObject property_value) {
        this.setComponentProperty((NumberFieldStyle)node, property, property_value);
    }

    @Override
    public void setObjectValue(Style node, int property, RangeModel value) {
        this.setObjectValue((NumberFieldStyle)node, property, value);
    }

    @Override
    public void setObjectProperty(Style node, int property, RangeModel property_value) {
        this.setObjectProperty((NumberFieldStyle)node, property, property_value);
    }

    @Override
    public void setIntField(Style node, int property, int value) {
        this.setIntField((NumberFieldStyle)node, property, value);
    }

    @Override
    public void setIntValue(Style node, int property, int value) {
        this.setIntValue((NumberFieldStyle)node, property, value);
    }

    @Override
    public int getIntProperty(Style node, int property) {
        return this.getIntProperty((NumberFieldStyle)node, property);
    }

    @Override
    protected void setIntProperty(Style node, int property, int property_value) {
        this.setIntProperty((NumberFieldStyle)node, property, property_value);
    }

    @Override
    protected Style newStyle() {
        // Style creation and generic object creation share createStyle, so both always yield a
        // NumberFieldStyle.
        return this.createStyle();
    }

    @Override
    protected void setIntProperty(ModelObject component, int property, int property_value) {
        // Only the int get and set accessors also take a ModelObject; like the Style and
        // PropertyContainer forms, these overloads all end in the same typed body.
        this.setIntProperty((NumberFieldStyle)component, property, property_value);
    }

    @Override
    public int getIntProperty(ModelObject component, int property) {
        return this.getIntProperty((NumberFieldStyle)component, property);
    }

    @Override
    protected void setObjectBinding(PropertyContainer component, int property, RangeModel obs) {
        this.setObjectBinding((NumberFieldStyle)component, property, obs);
    }

    @Override
    protected void setObjectField(PropertyContainer component, int property, RangeModel value) {
        this.setObjectField((NumberFieldStyle)component, property, value);
    }

    @Override
    public void setComponentField(PropertyContainer component, int property, ModelObject value) {
        this.setComponentField((NumberFieldStyle)component, property, value);
    }

    @Override
    public void setComponentValue(PropertyContainer component, int property, ModelObject value) {
        this.setComponentValue((NumberFieldStyle)component, property, value);
    }

    @Override
    protected void setComponentProperty(PropertyContainer component, int property, ModelObject property_value) {
        this.setComponentProperty((NumberFieldStyle)component, property, property_value);
    }

    @Override
    public ModelObject getComponentProperty(PropertyContainer component, int property) {
        return this.getComponentProperty((NumberFieldStyle)component, property);
    }

    @Override
    public void setObjectValue(PropertyContainer component, int property, RangeModel value) {
        this.setObjectValue((NumberFieldStyle)component, property, value);
    }

    @Override
    public void setObjectProperty(PropertyContainer component, int property, RangeModel property_value) {
        this.setObjectProperty((NumberFieldStyle)component, property, property_value);
    }

    @Override
    public void setIntField(PropertyContainer component, int property, int value) {
        this.setIntField((NumberFieldStyle)component, property, value);
    }

    @Override
    public void setIntValue(PropertyContainer component, int property, int value) {
        this.setIntValue((NumberFieldStyle)component, property, value);
    }

    @Override
    protected void setIntProperty(PropertyContainer component, int property, int property_value) {
        this.setIntProperty((NumberFieldStyle)component, property, property_value);
    }

    @Override
    public int getIntProperty(PropertyContainer component, int property) {
        return this.getIntProperty((NumberFieldStyle)component, property);
    }

    @Override
    protected ModelObject newObject() {
        // Returns a fresh NumberFieldStyle through createStyle, the same path newStyle uses.
        return this.createStyle();
    }
}
