/*
 * Tests NumberFieldStyles, which reads and writes a NumberFieldStyle's properties by numeric id,
 * then DisplayStyles, the named list of eight styles built from a theme, and the shared
 * WavetableReference. Helper classes record what reaches them. Named logs every colour or font set
 * on it, Theme hands out fixed named values, and Heard logs range events as "new old". A
 * ModelProbes recorder logs recorded changes. Id access comes in value, property and field forms,
 * and the tests check which forms record a change and which only store.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyContainer;

/** DisplayStyles, NumberFieldStyles and WavetableReference. */
class StylesAndReferencesTest {
    /** A named colour, font, frame, text field or text style; a text style remembers what it got. */
    static final class Named implements ColorStyleNode, FontStyle, FrameStyleNode, TextFieldStyleNode, TextStyleNode {
        final String name;
        /**
         * Calls are appended in order, so tests can check which theme values reached a text style
         * and in what sequence.
         */
        final List<Object> got = new ArrayList<>();

        Named(final String name) {
            this.name = name;
        }

        @Override
        public Object getDescriptor() {
            return null;
        }

        @Override
        public void setTextColor(final ColorStyleNode color) {
            got.add(color);
        }

        @Override
        public void setBackgroundColor(final ColorStyleNode color) {
            got.add(color);
        }

        @Override
        public void setFont(final FontStyle font) {
            got.add(font);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** A theme whose every colour, font and style is named for what it is. */
    static final class Theme implements StyleContext, StyleContext.Colors, StyleContext.Fonts {
        /**
         * Only Transport and Transport Small have frames, and only Transport has a text field
         * style.
         */
        final Map<String, FrameStyle> frames = Map.of("Transport", new Named("transport frame"),
                "Transport Small", new Named("small frame"));
        final Map<String, TextFieldStyle> fields = Map.of("Transport", new Named("transport field"));
        final Named displayBackground = new Named("display background");
        final Named hitechBackground = new Named("hitech background");
        final Named monochromeBackground = new Named("monochrome background");
        final Named displayText = new Named("display text");
        final Named insideText = new Named("inside text");
        final Named displayFont = new Named("display font");
        final Named insideFont = new Named("inside font");
        final Named transportFont = new Named("transport font");

        /**
         * The theme is its own Colors and Fonts, so every colour and font it gives out is one of
         * the fields here.
         */
        @Override public Colors getColors() { return this; }
        @Override public Fonts getFonts() { return this; }
        @Override public Map<String, FrameStyle> getFrameStyles() { return frames; }
        @Override public Map<String, TextFieldStyle> getTextFieldStyles() { return fields; }
        /**
         * Each call makes a new text style, so each display style's parent keeps its own log.
         */
        @Override public TextStyle createTextStyle() { return new Named("text"); }
        @Override public ColorStyle getDisplayBackground() { return displayBackground; }
        @Override public ColorStyle getHitechDisplayBackground() { return hitechBackground; }
        @Override public ColorStyle getMonochromeDisplayBackground() { return monochromeBackground; }
        @Override public ColorStyle getDisplayText() { return displayText; }
        @Override public ColorStyle getInsideDisplayText() { return insideText; }
        @Override public FontStyle getDisplayFont() { return displayFont; }
        @Override public FontStyle getInsideDisplayFont() { return insideFont; }
        @Override public FontStyle getTransportFont() { return transportFont; }
    }

    /** A range model that remembers each change as "new old". */
    static final class Heard implements RangeModel {
        final List<String> events = new ArrayList<>();

        @Override
        public void valueChanged(final Object event, final Object newValue, final Object oldValue) {
            events.add(newValue + " " + oldValue);
        }
    }

    private final ModelProbes.Recorded recorded = new ModelProbes.Recorded().install();
    private final NumberFieldStyles type = NumberFieldStyles.INSTANCE;
    private final NumberFieldStyle style = new NumberFieldStyle();

    @AfterEach
    void uninstall() {
        recorded.close();
    }

    @Test
    void aNumberFieldStyleTypeReachesEachIntByItsId() {
        // The ids reach fields as the assertions below read them: 7923 the left margin, 8038 the
        // text height and 10518 the visible characters. Each set is recorded as "name value".
        type.setIntValue(style, 7923, 7);
        type.setIntValue(style, 8038, 12);
        type.setIntValue(style, 10518, 6);
        assertEquals(7, style.getLeftMargin());
        assertEquals(12, style.getTextHeight());
        assertEquals(6, style.getVisibleCharacters());
        assertEquals(List.of("left_margin 7", "text_height 12", "visible_characters 6"), recorded.changes);

        // The field forms write the field and record nothing.
        type.setIntProperty(style, 7924, 3);
        type.setIntField(style, 10518, 9);
        assertEquals(3, type.getIntProperty(style, 7924));
        // The ModelObject cast takes the generic read path, which reaches the same field 10518
        // written just before.
        assertEquals(9, type.getIntProperty((ModelObject) style, 10518));
        assertEquals(3, recorded.changes.size());

        // The generic entries reach the same fields; id 14 is the id of the style's type.
        type.setIntValue((Style) style, 7923, 1);
        type.setIntValue((PropertyContainer) style, 7924, 2);
        assertEquals(1, type.getIntProperty((PropertyContainer) style, 7923));
        assertEquals(2, type.getIntProperty((Style) style, 7924));
        assertEquals(2197, type.getIntProperty(style, 14));
    }

    @Test
    void aNumberFieldStyleTypeReachesEachComponentByItsId() {
        final Named frame = new Named("frame");
        final Named text = new Named("text");
        final Named color = new Named("color");
        // 8034 reaches the right frame, 8037 the host and 7922 the bar colour. setComponentValue
        // records but setComponentProperty does not, hence only two changes.
        type.setComponentValue(style, 8034, frame);
        type.setComponentValue(style, 8037, text);
        type.setComponentProperty(style, 7922, color);
        assertSame(frame, style.getRight());
        assertSame(text, style.getHost());
        assertSame(color, style.getBarColor());
        assertSame(frame, type.getComponentProperty(style, 8034));
        assertSame(text, type.getComponentProperty((Style) style, 8037));
        // An id whose component was never set reads back as null.
        assertNull(type.getComponentProperty(style, 8036));
        assertEquals(List.of("right frame", "host text"), recorded.changes);
    }

    @Test
    void aListenerAddedByIdHearsThatPropertyUntilItIsRemoved() {
        final Heard margins = new Heard();
        final Heard colors = new Heard();
        final Named color = new Named("color");
        // setObjectProperty and setObjectField add a listener for the property with that id;
        // setObjectValue and setObjectBinding below remove it.
        type.setObjectProperty(style, 7923, margins);
        type.setObjectField(style, 7922, colors);
        // The margin goes from 5 to 4, heard as "4 5". The repeat changes nothing, and 7924 is
        // another property, so neither of those is heard.
        type.setIntValue(style, 7923, 4);
        type.setIntValue(style, 7923, 4);
        type.setIntValue(style, 7924, 4);
        type.setComponentValue(style, 7922, color);
        type.setObjectValue(style, 7923, margins);
        type.setObjectBinding(style, 7922, colors);
        // After removal, the margin change to 5 and the colour change to other reach no listener.
        type.setIntValue(style, 7923, 5);
        type.setComponentValue(style, 7922, new Named("other"));
        assertEquals(List.of("4 5"), margins.events);
        assertEquals(List.of("color null"), colors.events);
    }

    @Test
    void anUnknownIdGoesToTheBaseWhichKnowsNone() {
        // Unknown ids fall through to the base and are rejected. 7923 is unknown to the component
        // and object-field lookups, even though the int and listener paths accept it.
        assertThrows(IllegalArgumentException.class, () -> type.setIntValue(style, 99, 1));
        assertThrows(IllegalArgumentException.class, () -> type.getIntProperty((ModelObject) style, 99));
        assertThrows(IllegalArgumentException.class, () -> type.getComponentProperty(style, 7923));
        assertThrows(IllegalArgumentException.class, () -> type.setObjectField(style, 7923, new Heard()));
        // The base style type makes no objects of its own.
        assertThrows(UnsupportedOperationException.class, () -> StyleType.getInstance().newObject());
    }

    @Test
    void aNumberFieldStyleTypeListsItsParametersAfterItsBasesAndMakesItsStyles() {
        final List<Object> list = new ArrayList<>(List.of("base"));
        // collectParameters appends after whatever the list already holds: bar colour, left
        // margin, right margin, then text field style.
        type.collectParameters(list);
        assertEquals(List.of("base", type.getBarColor(), type.getLeftMargin(), type.getRightMargin(),
                type.getTextFieldStyle()), list);
        assertInstanceOf(NumberFieldStyle.class, type.newObject());
        assertSame(NumberFieldStyle.class, type.getDataClass());
    }

    @Test
    void displayStylesAreANamedListWithTheDefaultFirst() {
        final Theme theme = new Theme();
        final DisplayStyles styles = DisplayStyles.create(theme);
        final List<String> names = new ArrayList<>();
        for (final Object child : styles.getChildren()) {
            names.add(((NumberFieldStyle) child).getName());
        }
        assertEquals(List.of("Default", "Narrow", "Display", "Inside Display", "Inside Hitech Display",
                "Inside Monochrome Display", "Transport", "Small Transport"), names);
        assertEquals("Default", styles.getDefault().getName());
        // Children are reachable by index, by name through getChild or findChild, and through
        // getChildAt; an unknown name gives null.
        assertSame(styles.getChild(3), styles.getChild("Inside Display"));
        assertSame(styles.getChild(7), styles.findChild("Small Transport"));
        assertSame(styles.getChild(2), styles.getChildAt(2));
        assertNull(styles.getChild("Wide"));
        assertEquals(ValidationState.VALID, styles.getData());

        // The seven variants are also the links, left to host.
        assertSame(styles.getChild(1), styles.getLeft());
        assertSame(styles.getChild(7), styles.getHost());

        // A repeated initialize replaces the children; disposing the list disposes them.
        final NumberFieldStyle first = styles.getDefault();
        // Initialising again builds eight new children. The replaced ones, such as first, are
        // disposed neither then nor when the list is disposed later.
        styles.initialize(theme);
        assertEquals(8, styles.getChildren().size());
        assertNotSame(first, styles.getDefault());
        final NumberFieldStyle second = styles.getDefault();
        styles.dispose();
        assertTrue(second.isDisposed());
        assertFalse(first.isDisposed());
    }

    @Test
    void theDefaultStyleHasTheDeclaredMargins() {
        final NumberFieldStyle style = DisplayStyles.create(new Theme()).getDefault();
        assertEquals(List.of(5, 5), List.of(style.getLeftMargin(), style.getRightMargin()));
    }

    @Test
    void eachDisplayStyleIsSetUpFromTheTheme() {
        final Theme theme = new Theme();
        final DisplayStyles styles = DisplayStyles.create(theme);
        final NumberFieldStyle narrow = styles.getChild("Narrow");
        // Narrow has margins of 4 and 4.
        assertEquals(List.of(4, 4), List.of(narrow.getLeftMargin(), narrow.getRightMargin()));
        // Default's text style receives nothing from the theme, while Display's gets text colour,
        // background and font, in that order.
        assertEquals(List.of(), ((Named) styles.getDefault().getParent()).got);
        assertEquals(List.of(theme.displayText, theme.displayBackground, theme.displayFont),
                ((Named) styles.getChild("Display").getParent()).got);
        // Inside Hitech Display combines the inside text colour and font with the hitech
        // background.
        assertEquals(List.of(theme.insideText, theme.hitechBackground, theme.insideFont),
                ((Named) styles.getChild("Inside Hitech Display").getParent()).got);

        final NumberFieldStyle transport = styles.getChild("Transport");
        assertEquals(List.of(0, 0), List.of(transport.getLeftMargin(), transport.getRightMargin()));
        assertSame(theme.frames.get("Transport"), transport.getRight());
        assertSame(theme.fields.get("Transport"), transport.getTextFieldStyle());
        // Transport has zero margins and takes its frame and field style from the theme maps under
        // Transport. Its text style gets text colour, font and then background, a different order
        // from the display styles.
        assertEquals(List.of(theme.insideText, theme.transportFont, theme.hitechBackground),
                ((Named) transport.getParent()).got);

        final NumberFieldStyle small = styles.getChild("Small Transport");
        // Small Transport sets a text height of 17, uses the Transport Small frame and shares the
        // Transport text field style.
        assertEquals(17, small.getTextHeight());
        assertSame(theme.frames.get("Transport Small"), small.getRight());
        assertSame(theme.fields.get("Transport"), small.getTextFieldStyle());
    }

    @Test
    void displayStylesAreTheirOwnCopyClass() {
        final DisplayStyles styles = DisplayStyles.create(new Theme());
        // copy returns a new DisplayStyles that shares the same linked styles and is described by
        // ContextType.INSTANCE.
        final DisplayStyles copy = styles.copy();
        assertNotSame(styles, copy);
        assertSame(styles.getLeft(), copy.getLeft());
        assertSame(ContextType.INSTANCE, copy.getDescriptor());
    }

    @Test
    void wavetableReferenceIsBuiltBeforeItsParametersAndSharesThem() {
        final WavetableReference reference = WavetableReference.INSTANCE;
        final List<Object> list = new ArrayList<>();
        // addParameters appends five parameters, the cycle size first.
        reference.addParameters(list);
        final List<Integer> ids = new ArrayList<>();
        for (final Object parameter : list) {
            ids.add(((TypeParameter) parameter).getId());
        }
        assertEquals(List.of(11284, 11285, 11306, 11307, 11407), ids);
        assertSame(reference.cycleSizeParam(), list.get(0));
        // cycleSizeParam returns one instance on every call.
        assertSame(reference.cycleSizeParam(), reference.cycleSizeParam());
        // Any cycle size that the first pass registered is the one the getter hands out.
        for (final Object parameter : DeviceNodeType.PARAMETERS) {
            // Every DeviceNodeType parameter with the cycle size's id must be that same instance.
            if (((TypeParameter) parameter).getId() == 11284) {
                assertSame(reference.cycleSizeParam(), parameter);
            }
        }

        // A node seen as a device node still reaches its engine wavetable by id.
        final WavetableReferenceNode node = reference.createNode();
        final EngineWavetable wavetable = new EngineWavetable() { };
        // The value is written through the DeviceNode view and read through the BaseObject view,
        // both with id 11407, and must come back as the same object.
        reference.setObjectValue((DeviceNode) node, 11407, wavetable);
        assertSame(wavetable, reference.getObjectValue((BaseObject) node, 11407));
    }
}
