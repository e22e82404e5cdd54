/*
 * Builds the fixed list of named number-field styles for displays and transport controls, and
 * looks them up by position or by name. create runs a set sequence: construct, initialize,
 * finishSetup, then an assertion check on the data. initialize empties the list and appends eight
 * styles in a fixed order, so positions are stable, from Default at 0 to Small Transport at 7.
 * Each factory method takes its colors, fonts, frames and text-field styles from the shared
 * StyleContext.
 */
package unnamed;

public class DisplayStyles
extends ConnectedNodes
implements NamedStyleList
{

    public static DisplayStyles create(StyleContext ctx)
    {
        // The constructor is protected, so this factory is the public way in, and on every call it
        // runs initialize before finishSetup.
        DisplayStyles styles = new DisplayStyles();
        styles.initialize(ctx);
        styles.finishSetup();
        // Debug-style checks inside assert only run when the JVM has assertions enabled; with them
        // off, create returns the list unchecked.
        assert Validation.isValid(styles.getData());
        return styles;
    }

    protected DisplayStyles()
    {
    }

    protected final void initialize(StyleContext ctx)
    {
        // Clearing first means a repeated call to initialize replaces the list rather than
        // appending a second set of eight styles.
        super.clear();

        // The default style is added first so that it sits at index 0.
        addChild((StyleEntry) createDefault(ctx));
        final NumberFieldStyle narrow = createNarrow(ctx);
        addChild((StyleEntry) narrow);
        final NumberFieldStyle display = createDisplay(ctx);
        addChild((StyleEntry) display);
        // The three inside-display styles share one factory and differ only in title and
        // background color: the display, hitech display and monochrome display backgrounds.
        final NumberFieldStyle insideDisplay = createInsideDisplay(ctx, "Inside Display", ctx.getColors().getDisplayBackground());
        addChild((StyleEntry) insideDisplay);
        final NumberFieldStyle insideHitech = createInsideDisplay(ctx, "Inside Hitech Display", ctx.getColors().getHitechDisplayBackground());
        addChild((StyleEntry) insideHitech);
        final NumberFieldStyle insideMonochrome = createInsideDisplay(ctx, "Inside Monochrome Display", ctx.getColors().getMonochromeDisplayBackground());
        addChild((StyleEntry) insideMonochrome);
        final NumberFieldStyle transport = createTransport(ctx);
        addChild((StyleEntry) transport);
        final NumberFieldStyle smallTransport = createSmallTransport(ctx);
        addChild((StyleEntry) smallTransport);

        // The seven non-default styles are also passed to init, in the same order in which they
        // were added.
        init(narrow, display, insideDisplay, insideHitech, insideMonochrome, transport, smallTransport);
    }

    @Override
    public NumberFieldStyle getChild(int idx)
    {
        // The cast throws ClassCastException if the child at idx is not a NumberFieldStyle.
        return (NumberFieldStyle) super.getChild(idx);
    }

    public NumberFieldStyle getDefault()
    {
        // Relies on initialize adding the default style first; reordering the addChild calls would
        // change what this returns.
        return getChild(0);
    }

    public NumberFieldStyle getChild(String name)
    {
        // Calls super.findChild directly, so it does not loop back through the findChild override
        // below, which itself delegates here.
        return (NumberFieldStyle)super.findChild(name);
    }

    private NumberFieldStyle createDefault(StyleContext ctx)
    {
        return NumberFieldStyle.create("Default", ctx);
    }

    private NumberFieldStyle createNarrow(StyleContext ctx)
    {
        final NumberFieldStyle narrow;
        narrow = NumberFieldStyle.create("Narrow", ctx);
        // Narrow keeps the default look but sets both margins to 4; the transport styles set them
        // to 0.
        narrow.setLeftMargin(4);
        narrow.setRightMargin(4);
        return narrow;
    }

    private NumberFieldStyle createDisplay(StyleContext ctx)
    {
        final NumberFieldStyle style;
        style = NumberFieldStyle.create("Display", ctx);
        // Colors and font are applied to the style returned by getParent, not set on the
        // number-field style itself.
        style.getParent().setTextColor((ColorStyleNode)ctx.getColors().getDisplayText());
        style.getParent().setBackgroundColor((ColorStyleNode)ctx.getColors().getDisplayBackground());
        style.getParent().setFont((FontStyle)ctx.getFonts().getDisplayFont());
        return style;
    }

    private NumberFieldStyle createInsideDisplay(StyleContext ctx, String title, ColorStyle textBg)
    {
        final NumberFieldStyle insideDisplay = NumberFieldStyle.create(title, ctx);
        insideDisplay.getParent().setTextColor((ColorStyleNode)ctx.getColors().getInsideDisplayText());
        insideDisplay.getParent().setBackgroundColor((ColorStyleNode)textBg);
        insideDisplay.getParent().setFont((FontStyle)ctx.getFonts().getInsideDisplayFont());
        return insideDisplay;
    }

    private NumberFieldStyle createTransport(StyleContext ctx)
    {
        return createNamedTransport("Transport", ctx);
    }

    public NumberFieldStyle createNamedTransport(String name, StyleContext ctx)
    {
        final NumberFieldStyle transport;
        transport = NumberFieldStyle.create(name, ctx);
        // The frame and text-field styles are always looked up under the key "Transport", whatever
        // name is passed in, so every style built here shares them until a caller overrides them.
        transport.getParent().setTextColor((ColorStyleNode)ctx.getColors().getInsideDisplayText());
        transport.getParent().setFont((FontStyle)ctx.getFonts().getTransportFont());
        transport.getParent().setBackgroundColor((ColorStyleNode)ctx.getColors().getHitechDisplayBackground());
        transport.setRight((FrameStyleNode)ctx.getFrameStyles().get("Transport"));
        transport.setTextFieldStyle((TextFieldStyleNode)ctx.getTextFieldStyles().get("Transport"));
        transport.setLeftMargin(0);
        transport.setRightMargin(0);
        return transport;
    }

    private NumberFieldStyle createSmallTransport(StyleContext ctx)
    {
        final NumberFieldStyle transport;
        // Starts from the full transport setup and then changes it: the "Transport Small" frame
        // set here replaces the "Transport" frame chosen inside createNamedTransport, so these
        // calls must come after it.
        transport = createNamedTransport("Small Transport", ctx);
        transport.setTextHeight(17);
        transport.setRight((FrameStyleNode)ctx.getFrameStyles().get("Transport Small"));
        return transport;
    }

    @Override
    public StyleEntry findChild(String name)
    {
        // Satisfies the StyleEntry lookup with the typed lookup, which returns the same object.
        return getChild(name);
    }

    @Override
    public StyleEntry getChildAt(int idx)
    {
        return getChild(idx);
    }
}
