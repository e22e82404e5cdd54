/*
 * Holds a number field's style values in package-visible fields and lets each be changed in two
 * ways. A notifying setter skips equal values, records the change, writes the field and then tells
 * the listeners registered under that property's string key. A plain field setter writes without
 * recording or notifying. Listeners live in one map from property key to ValueChangeSupport; an
 * entry is made on the first add and dropped when its last listener leaves. create builds a named
 * style whose parent text style comes from the given context.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.drarovan.ramona.core.ChangeEvent;

/**
 * The style of a number field: its margins, text height and visible characters, its bar colour,
 * text field style, right frame and text styles. Its fields, setters and listener methods carry the
 * names that NumberFieldStyles reaches them by, id for id: for example the left margin (7923) is
 * kept in sourceListeners, the visible characters (10518) are set by getChild and, as a field, by
 * getChildAt, and the listeners of the right frame (8034) are added by addLeftListener. A setter
 * records the change and tells the property's listeners; a field setter only writes the field.
 */
public class NumberFieldStyle extends Style implements ConnectedNode, StyleEntry {
    /**
     * Set only by create; a style built with the public constructor keeps a null name.
     */
    private String name;
    /** left margin (7923) */
    int sourceListeners = NumberFieldStyles.INSTANCE.getLeftMargin().getDefaultValue();
    /** right margin (7924) */
    int ownerListeners = NumberFieldStyles.INSTANCE.getRightMargin().getDefaultValue();
    /** text height (8038) */
    int host;
    /** visible characters (10518) */
    int owner;
    /** bar color (7922) */
    ColorStyle targetListeners;
    /** text field style (7925) */
    TextFieldStyle hostListeners;
    /** right (8034) */
    FrameStyle right;
    /** parent (8035) */
    TextStyle parent;
    /** target (8036) */
    TextStyle target;
    /** host (8037) */
    TextStyle source;
    /**
     * One ValueChangeSupport per property key, present only while that key has at least one
     * listener. A key must match exactly between a setter and its add and remove methods, or the
     * listeners never hear that setter.
     */
    private final Map<String, ValueChangeSupport> listeners = new HashMap<>();

    public NumberFieldStyle() {
    }

    /** @return a style of that name with a text style of its own from the context */
    public static NumberFieldStyle create(final String name, final StyleContext context) {
        final NumberFieldStyle style = new NumberFieldStyle();
        style.name = name;
        // Only parent gets a value here. The other style references stay null, and the margins
        // keep their defaults from NumberFieldStyles.
        style.parent = context.createTextStyle();
        return style;
    }

    @Override
    public String getName() {
        return name;
    }

    /** @return the id of the style's type */
    public int getStyleId() {
        // Every instance gives the same id, taken from the shared NumberFieldStyles descriptor.
        return NumberFieldStyles.INSTANCE.getId();
    }

    @Override
    public Object getDescriptor() {
        return NumberFieldStyles.INSTANCE;
    }

    /** Records a change of the property while the field still holds the old value. */
    private boolean changing(final String key, final Object oldValue, final Object newValue) {
        // Values are compared with Objects.equals after boxing, so setLeftMargin(4) on a margin of
        // 4 stops here, with nothing recorded or fired.
        if (Objects.equals(oldValue, newValue)) {
            return false;
        }
        recordChange(key, this, newValue);
        // True tells the calling setter that it must now write the field and fire.
        return true;
    }

    private void fire(final String key, final Object newValue, final Object oldValue) {
        // With no entry for the key there are no listeners, so firing does nothing. The event
        // carries this style and the key, and the new value is passed before the old one.
        final ValueChangeSupport support = listeners.get(key);
        if (support != null) {
            support.fireValueChanged(new ChangeEvent(this, key), newValue, oldValue);
        }
    }

    private void listen(final String key, final RangeModel listener) {
        // The support for a key is created when its first listener arrives.
        listeners.computeIfAbsent(key, k -> new ValueChangeSupport()).addListener(listener);
    }

    private void unlisten(final String key, final RangeModel listener) {
        final ValueChangeSupport support = listeners.get(key);
        // Removing a listener from a key that was never listened to does nothing.
        if (support != null) {
            support.removeListener(listener);
            // Dropping the empty support keeps the map holding only keys that have listeners.
            if (support.getListenerCount() == 0) {
                listeners.remove(key);
            }
        }
    }

    public int getLeftMargin() {
        return sourceListeners;
    }

    public void setLeftMargin(final int value) {
        // For example, with a margin of 3, setLeftMargin(8) records the change, writes 8 and fires
        // (8, 3). A second setLeftMargin(8) does nothing.
        if (changing("left_margin", sourceListeners, value)) {
            // The old value must be read before the write so that listeners receive the previous
            // value.
            final int old = sourceListeners;
            sourceListeners = value;
            fire("left_margin", value, old);
        }
    }

    /**
     * Writes even when the value differs, with no change recorded and no listener told.
     */
    public void setLeftMarginField(final int value) {
        sourceListeners = value;
    }

    public void addLeftMarginListener(final RangeModel listener) {
        listen("left_margin", listener);
    }

    public void removeLeftMarginListener(final RangeModel listener) {
        unlisten("left_margin", listener);
    }

    public int getRightMargin() {
        return ownerListeners;
    }

    public void setRightMargin(final int value) {
        if (changing("right_margin", ownerListeners, value)) {
            final int old = ownerListeners;
            ownerListeners = value;
            fire("right_margin", value, old);
        }
    }

    public void setRightMarginField(final int value) {
        ownerListeners = value;
    }

    public void addRightMarginListener(final RangeModel listener) {
        listen("right_margin", listener);
    }

    public void removeRightMarginListener(final RangeModel listener) {
        unlisten("right_margin", listener);
    }

    public int getTextHeight() {
        return host;
    }

    public void setTextHeight(final int value) {
        if (changing("text_height", host, value)) {
            final int old = host;
            host = value;
            fire("text_height", value, old);
        }
    }

    public void setTextHeightField(final int value) {
        host = value;
    }

    /**
     * Registers for text_height, the key that setTextHeight fires.
     */
    public void addOwnerListener(final RangeModel listener) {
        listen("text_height", listener);
    }

    public void removeOwnerListener(final RangeModel listener) {
        unlisten("text_height", listener);
    }

    public int getVisibleCharacters() {
        return owner;
    }

    /**
     * The notifying setter for the visible characters, keyed visible_characters; listeners added
     * through addSourceListener hear it.
     */
    public void getChild(final int value) {
        if (changing("visible_characters", owner, value)) {
            final int old = owner;
            owner = value;
            fire("visible_characters", value, old);
        }
    }

    /**
     * Writes the visible characters with no record and no event.
     */
    public void getChildAt(final int value) {
        owner = value;
    }

    public void addSourceListener(final RangeModel listener) {
        listen("visible_characters", listener);
    }

    public void removeSourceListener(final RangeModel listener) {
        unlisten("visible_characters", listener);
    }

    public ColorStyle getBarColor() {
        return targetListeners;
    }

    /**
     * Takes a ColorStyleNode, while setBarColorField takes any ColorStyle. Null is accepted, and
     * setting null over null fires nothing.
     */
    public void setBarColor(final ColorStyleNode value) {
        if (changing("bar_color", targetListeners, value)) {
            final ColorStyle old = targetListeners;
            targetListeners = value;
            fire("bar_color", value, old);
        }
    }

    public void setBarColorField(final ColorStyle value) {
        targetListeners = value;
    }

    public void addBarColorListener(final RangeModel listener) {
        listen("bar_color", listener);
    }

    public void removeBarColorListener(final RangeModel listener) {
        unlisten("bar_color", listener);
    }

    public TextFieldStyle getTextFieldStyle() {
        return hostListeners;
    }

    /**
     * Takes a TextFieldStyleNode, while the field setter takes any TextFieldStyle.
     */
    public void setTextFieldStyle(final TextFieldStyleNode value) {
        if (changing("text_field_style", hostListeners, value)) {
            final TextFieldStyle old = hostListeners;
            hostListeners = value;
            fire("text_field_style", value, old);
        }
    }

    public void setTextFieldStyleField(final TextFieldStyle value) {
        hostListeners = value;
    }

    public void addTextFieldStyleListener(final RangeModel listener) {
        listen("text_field_style", listener);
    }

    public void removeTextFieldStyleListener(final RangeModel listener) {
        unlisten("text_field_style", listener);
    }

    public FrameStyle getRight() {
        return right;
    }

    public void setRight(final FrameStyleNode value) {
        if (changing("right", right, value)) {
            final FrameStyle old = right;
            right = value;
            fire("right", value, old);
        }
    }

    public void setRightField(final FrameStyle value) {
        right = value;
    }

    /**
     * Listens to the key right, which setRight fires.
     */
    public void addLeftListener(final RangeModel listener) {
        listen("right", listener);
    }

    public void removeLeftListener(final RangeModel listener) {
        unlisten("right", listener);
    }

    public TextStyle getParent() {
        return parent;
    }

    public void setParent(final TextStyleNode value) {
        if (changing("parent", parent, value)) {
            final TextStyle old = parent;
            parent = value;
            fire("parent", value, old);
        }
    }

    public void setParentField(final TextStyle value) {
        parent = value;
    }

    /**
     * Listens to the key parent, which setParent fires.
     */
    public void addRightListener(final RangeModel listener) {
        listen("parent", listener);
    }

    public void removeRightListener(final RangeModel listener) {
        unlisten("parent", listener);
    }

    public TextStyle getTarget() {
        return target;
    }

    public void setTarget(final TextStyleNode value) {
        if (changing("target", target, value)) {
            final TextStyle old = target;
            target = value;
            fire("target", value, old);
        }
    }

    public void setTargetField(final TextStyle value) {
        target = value;
    }

    /**
     * Listens to the key target, which setTarget fires.
     */
    public void addParentListener(final RangeModel listener) {
        listen("target", listener);
    }

    public void removeParentListener(final RangeModel listener) {
        unlisten("target", listener);
    }

    public TextStyle getHost() {
        return source;
    }

    /**
     * Writes the source field under the key host; addTargetListener registers for that key.
     */
    public void setHost(final TextStyleNode value) {
        if (changing("host", source, value)) {
            final TextStyle old = source;
            source = value;
            fire("host", value, old);
        }
    }

    public void setHostField(final TextStyle value) {
        source = value;
    }

    public void addTargetListener(final RangeModel listener) {
        listen("host", listener);
    }

    public void removeTargetListener(final RangeModel listener) {
        unlisten("host", listener);
    }
}
