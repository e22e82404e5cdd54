/*
 * Abstract base for a themed widget model that owns twenty style parts, from colors and fonts to
 * layout and visibility. Each part is built by a subclass factory method and bound to its key from
 * the shared ThemeKeys instance, with this widget as context. initialize builds every part and
 * then binds them all, while readFrom builds and binds only the parts still null after the
 * superclass has read the document. Seven parts (frame, shadow, gradient, label, padding, border
 * and text style) can be replaced through setters that announce the change, bind and adopt the new
 * part, run a subclass hook, notify per-widget listeners and finally unbind the old part. Those
 * listeners live in static maps shared by all instances and keyed by widget, which dispose clears
 * for this widget, and every copying method goes through createCopy.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

import unnamed.ValueListener;
import unnamed.FrameSetter;
import unnamed.GradientSetter;
import unnamed.PaddingSetter;
import unnamed.BorderSetter;
import unnamed.TextStyleSetter;
import unnamed.ShadowSetter;
import unnamed.LabelSetter;
import unnamed.ThemeWidget;
import unnamed.KeyDescriptor;
import unnamed.PropertyKey;
import unnamed.KeySet;
import unnamed.Widget;
import unnamed.Visibility;
import unnamed.ModelBase;
import unnamed.Keyed;
import unnamed.ValueChangeSupport;

/**
 * Subclasses implement all twenty create methods. The base class binds whatever a factory returns
 * to this widget, and the replaceable parts are also adopted when set, so a part handed back by a
 * factory is tied to this widget from then on.
 */
public abstract class ThemeWidgetBase extends ModelBase implements ThemeWidget
{
    /**
     * This field and the other parts without a setter (fonts, iconSet, and sizing through
     * visibility) are assigned in this class only by initialize and readFrom. There is no change
     * notification or listener map for them, though subclasses can still write the protected
     * fields directly.
     */
    protected ParameterSnapshot colors;
    protected Fonts fonts;
    // Listener registries are shared by all instances and keyed by widget; created lazily.
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> frameListeners;
    /**
     * Kept bound to the frame key of this widget by initialize, readFrom and setFrame. setFrame
     * swaps in a new frame and then clears the old frame's key and context.
     */
    protected Frame frame;
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> shadowListeners;
    protected Shadow shadow;
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> gradientListeners;
    protected Gradient gradient;
    protected IconSet iconSet;
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> labelListeners;
    protected IntReference label;
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> paddingListeners;
    protected ThemeParameterCopy padding;
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> borderListeners;
    protected Border border;
    private static HashMap<ThemeWidgetBase, ValueChangeSupport> textStyleListeners;
    protected TextStyle textStyle;
    protected ParameterFactory sizing;
    protected CornerShape cornerShape;
    protected Spacing spacing;
    protected Fill fill;
    protected Glow glow;
    protected Overlay overlay;
    protected Transition transition;
    protected ChangeTracker animation;
    protected Layout layout;
    protected Visibility visibility;
    /**
     * Computed once when the class loads. It is true when assertions are disabled for this class,
     * so in a normal run every guard of the form "!assertionsDisabled && ..." below is skipped
     * without evaluating its condition. When started with assertions enabled, a failing condition
     * throws AssertionError.
     */
    static final boolean assertionsDisabled = !ThemeWidgetBase.class
            .desiredAssertionStatus();

    /**
     * Creates no parts itself; the part fields are filled in by initialize or readFrom.
     */
    protected ThemeWidgetBase()
    {
        super();
    }

    /**
     * Calls super.initialize first, then builds all twenty parts before binding any of them, so
     * each field already holds its created part by the time any bind runs. Each part is bound with
     * its own key from getPropertyKeys and with this widget as context. Unlike the setters, this
     * path sends no notifyChanging, calls no adopt and fires no listeners. If a factory returns
     * null, the matching bind call throws NullPointerException.
     */
    @Override
    protected void initialize()
    {
        super.initialize();
        this.colors = createColors();
        this.fonts = createFonts();
        this.frame = createFrame();
        this.shadow = createShadow();
        this.gradient = createGradient();
        this.iconSet = createIconSet();
        this.label = createLabel();
        this.padding = createPadding();
        this.border = createBorder();
        this.textStyle = createTextStyle();
        this.sizing = createSizing();
        this.cornerShape = createCornerShape();
        this.spacing = createSpacing();
        this.fill = createFill();
        this.glow = createGlow();
        this.overlay = createOverlay();
        this.transition = createTransition();
        this.animation = createAnimation();
        this.layout = createLayout();
        this.visibility = createVisibility();
        this.colors.bind(getPropertyKeys().colors(), this);
        this.fonts.bind(getPropertyKeys().fonts(), this);
        this.frame.bind(getPropertyKeys().frame(), this);
        this.shadow.bind(getPropertyKeys().shadow(), this);
        this.gradient.bind(getPropertyKeys().gradient(), this);
        this.iconSet.bind(getPropertyKeys().iconSet(), this);
        this.label.bind(getPropertyKeys().label(), this);
        this.padding.bind(getPropertyKeys().padding(), this);
        this.border.bind(getPropertyKeys().border(), this);
        this.textStyle.bind(getPropertyKeys().textStyle(), this);
        this.sizing.bind(getPropertyKeys().sizing(), this);
        this.cornerShape.bind(getPropertyKeys().cornerShape(), this);
        this.spacing.bind(getPropertyKeys().spacing(), this);
        this.fill.bind(getPropertyKeys().fill(), this);
        this.glow.bind(getPropertyKeys().glow(), this);
        this.overlay.bind(getPropertyKeys().overlay(), this);
        this.transition.bind(getPropertyKeys().transition(), this);
        this.animation.bind(getPropertyKeys().animation(), this);
        this.layout.bind(getPropertyKeys().layout(), this);
        this.visibility.bind(getPropertyKeys().visibility(), this);
    }

    /**
     * The factory methods below are called from initialize, and from readFrom for any part the
     * document left null. Each result is bound right away, so a factory must return a non-null
     * value.
     */
    protected abstract ParameterSnapshot createColors();

    protected abstract Fonts createFonts();

    protected abstract Frame createFrame();

    protected abstract Shadow createShadow();

    protected abstract Gradient createGradient();

    protected abstract IconSet createIconSet();

    protected abstract IntReference createLabel();

    protected abstract ThemeParameterCopy createPadding();

    protected abstract Border createBorder();

    protected abstract TextStyle createTextStyle();

    protected abstract ParameterFactory createSizing();

    protected abstract CornerShape createCornerShape();

    protected abstract Spacing createSpacing();

    protected abstract Fill createFill();

    protected abstract Glow createGlow();

    protected abstract Overlay createOverlay();

    protected abstract Transition createTransition();

    protected abstract ChangeTracker createAnimation();

    protected abstract Layout createLayout();

    protected abstract Visibility createVisibility();

    /**
     * Lets the superclass read the document first, then checks all twenty fields in declaration
     * order. A part that is already set is left as it is and is not rebound here; only newly
     * created defaults are bound. Filling in a part calls no notifyChanging, adopt or listener. If
     * super.readFrom throws InvalidDocumentException, none of the defaults are created, because
     * the exception leaves the method before the checks.
     */
    @Override
    public void readFrom(DocumentReader reader)
            throws InvalidDocumentException
    {
        super.readFrom(reader);
        // Recreate any part the document did not provide.
        if (this.colors == null)
        {
            this.colors = createColors();
            this.colors.bind(getPropertyKeys().colors(), this);
        }
        if (this.fonts == null)
        {
            this.fonts = createFonts();
            this.fonts.bind(getPropertyKeys().fonts(), this);
        }
        if (this.frame == null)
        {
            this.frame = createFrame();
            this.frame.bind(getPropertyKeys().frame(), this);
        }
        if (this.shadow == null)
        {
            this.shadow = createShadow();
            this.shadow.bind(getPropertyKeys().shadow(), this);
        }
        if (this.gradient == null)
        {
            this.gradient = createGradient();
            this.gradient.bind(getPropertyKeys().gradient(), this);
        }
        if (this.iconSet == null)
        {
            this.iconSet = createIconSet();
            this.iconSet.bind(getPropertyKeys().iconSet(), this);
        }
        if (this.label == null)
        {
            this.label = createLabel();
            this.label.bind(getPropertyKeys().label(), this);
        }
        if (this.padding == null)
        {
            this.padding = createPadding();
            this.padding.bind(getPropertyKeys().padding(), this);
        }
        if (this.border == null)
        {
            this.border = createBorder();
            this.border.bind(getPropertyKeys().border(), this);
        }
        if (this.textStyle == null)
        {
            this.textStyle = createTextStyle();
            this.textStyle.bind(getPropertyKeys().textStyle(), this);
        }
        if (this.sizing == null)
        {
            this.sizing = createSizing();
            this.sizing.bind(getPropertyKeys().sizing(), this);
        }
        if (this.cornerShape == null)
        {
            this.cornerShape = createCornerShape();
            this.cornerShape.bind(getPropertyKeys().cornerShape(), this);
        }
        if (this.spacing == null)
        {
            this.spacing = createSpacing();
            this.spacing.bind(getPropertyKeys().spacing(), this);
        }
        if (this.fill == null)
        {
            this.fill = createFill();
            this.fill.bind(getPropertyKeys().fill(), this);
        }
        if (this.glow == null)
        {
            this.glow = createGlow();
            this.glow.bind(getPropertyKeys().glow(), this);
        }
        if (this.overlay == null)
        {
            this.overlay = createOverlay();
            this.overlay.bind(getPropertyKeys().overlay(), this);
        }
        if (this.transition == null)
        {
            this.transition = createTransition();
            this.transition.bind(getPropertyKeys().transition(), this);
        }
        if (this.animation == null)
        {
            this.animation = createAnimation();
            this.animation.bind(getPropertyKeys().animation(), this);
        }
        if (this.layout == null)
        {
            this.layout = createLayout();
            this.layout.bind(getPropertyKeys().layout(), this);
        }
        if (this.visibility == null)
        {
            this.visibility = createVisibility();
            this.visibility.bind(getPropertyKeys().visibility(), this);
        }
    }

    /**
     * With assertions on, disposing an already disposed widget fails this first check. The method
     * then removes this widget's entry from each of the seven static listener maps that has been
     * created, skipping maps that were never made, so the shared maps stop referencing this widget
     * and its listeners. The entries are cleared before super.dispose runs.
     */
    @Override
    public void dispose()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (frameListeners != null)
        {
            frameListeners.remove(this);
        }
        if (shadowListeners != null)
        {
            shadowListeners.remove(this);
        }
        if (gradientListeners != null)
        {
            gradientListeners.remove(this);
        }
        if (labelListeners != null)
        {
            labelListeners.remove(this);
        }
        if (paddingListeners != null)
        {
            paddingListeners.remove(this);
        }
        if (borderListeners != null)
        {
            borderListeners.remove(this);
        }
        if (textStyleListeners != null)
        {
            textStyleListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Creates a new DescriptorFactory on each call and passes this widget to its copy method.
     * Because of the two casts, a subclass that is not a WidgetCopy, or a copy result of another
     * type, ends in ClassCastException. duplicate, duplicateModel, duplicateContext and clone at
     * the end of the class all return this result.
     */
    public WidgetCopy createCopy()
    {
        DescriptorFactory factory = new DescriptorFactory();
        return (WidgetCopy) factory.copy((WidgetCopy) this);
    }

    /**
     * Returns the single shared ThemeKeys instance. Every bind, notifyChanging and ChangeEvent in
     * this class takes its key from here, as do getKeySet, getModelKeys and getKeyDescriptor, so
     * overriding this method changes the keys used everywhere at once.
     */
    public ThemeKeys getPropertyKeys()
    {
        return ThemeKeys.INSTANCE;
    }

    /**
     * Returns the field without the access assertion that the getters of the replaceable parts
     * make.
     */
    public ParameterSnapshot getColors()
    {
        return this.colors;
    }

    public Fonts getFonts()
    {
        return this.fonts;
    }

    /**
     * Casts the superclass parent, so a parent that is not a ParentWidget throws
     * ClassCastException, while a null parent comes back as null. It calls super.getParent()
     * rather than getParent(). This matters because getParent() below is overridden to call this
     * method, and calling it here would recurse without end.
     */
    public ParentWidget getParentWidget()
    {
        return (ParentWidget) super.getParent();
    }

    /**
     * With assertions on, reading the frame requires isAccessAllowed(); with them off, the field
     * is returned directly.
     */
    public Frame getFrame()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.frame;
    }

    /**
     * Public entry point for the interface type. The value must actually be a Frame, which is
     * checked only when assertions are on; otherwise the cast below throws ClassCastException.
     * Both access checks run before delegating.
     */
    public void setFrame(FrameSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(Assertions.check((value instanceof Frame))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        // Casting to Frame selects the protected overload, which does the real work.
        setFrame((Frame) value);
    }

    /**
     * Replaces the frame in a fixed order: announce, assign, bind and adopt, run the hook, notify
     * listeners, then clear the old frame. A value equal to the current frame does nothing at all,
     * so setting an equal frame again sends no notification and fires no listener. With assertions
     * off, a null argument reaches frame.equals and throws NullPointerException.
     */
    protected void setFrame(Frame frame)
    {
        if (!(assertionsDisabled) && frame == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(frame instanceof Frame))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        // Equality, not identity, decides here: a distinct but equal frame is ignored and the
        // current object is kept.
        if (!frame.equals(this.frame))
        {
            // Called while this.frame still holds the old value, so anything reached from
            // notifyChanging that reads getFrame sees the old frame, while the new one is passed
            // as an argument.
            notifyChanging(getPropertyKeys().frame(), this, frame, true);
            Frame oldFrame = this.frame;
            this.frame = frame;
            if (frame != null)
            {
                // The new frame gets the frame key and this widget as context before adopt(frame)
                // runs.
                frame.bind(getPropertyKeys().frame(), this);
                adopt(frame);
            }
            // The hook receives the old frame at a point where this.frame already holds the new
            // one and the old frame has not yet been unbound.
            onFrameChanged(oldFrame);
            if (frameListeners != null)
            {
                ValueChangeSupport valueChangeSupport = frameListeners.get(this);
                if (valueChangeSupport != null)
                {
                    // Listeners receive an event naming this widget and the frame key, followed by
                    // the new value and then the old one.
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().frame()),
                            frame, oldFrame);
                }
            }
            // If there was no previous frame, the method stops here. Otherwise the old frame is
            // given a null key and context only after the hook and listeners have run, so those
            // callbacks can still see its binding.
            if (oldFrame == null) return;
            oldFrame.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Override point that setFrame(Frame) calls with the replaced frame, after the new frame is
     * installed and before listeners are notified. Despite the parameter name, the argument is the
     * previous value, so use getFrame() to read the new one. The default body only asserts access.
     */
    protected void onFrameChanged(Frame frame)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * With assertions on, this requires a non-null listener, access rights and a widget that is
     * not disposed. It creates the shared map on first use and this widget's ValueChangeSupport on
     * its first listener, then adds the listener to that support, which setFrame(Frame) fires.
     */
    public void addFrameListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        // Created lazily and never set back to null, so the map stays allocated even after every
        // entry has been removed.
        if (frameListeners == null)
        {
            frameListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = frameListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            frameListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * With assertions on, calling this before any widget has ever added a frame listener fails the
     * map check; with them off, the call simply does nothing. When this widget has no support
     * entry, nothing is removed.
     */
    public void removeFrameListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((frameListeners != null))))
        {
            throw new AssertionError();
        }
        if (frameListeners != null)
        {
            ValueChangeSupport changeSupport = frameListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                // Once the last listener is gone, this widget's entry is dropped, so the map holds
                // a widget only while it has listeners; a later add creates a new support.
                if (changeSupport.getListenerCount() == 0)
                {
                    frameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Uses the same access rule as getFrame.
     */
    public Shadow getShadow()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.shadow;
    }

    /**
     * Must be given a Shadow: otherwise the assertion fails when assertions are on, or the cast
     * throws ClassCastException when they are off.
     */
    public void setShadow(ShadowSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(Assertions.check((value instanceof Shadow))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        setShadow((Shadow) value);
    }

    /**
     * Follows the same order as setFrame(Frame). An equal value is ignored. Otherwise
     * notifyChanging runs with the old shadow still in place, then the field is assigned, the new
     * shadow is bound to the shadow key and adopted, onShadowChanged receives the old shadow,
     * shadowListeners are notified with the new value then the old one, and finally the old shadow
     * gets a null key and context.
     */
    protected void setShadow(Shadow shadow)
    {
        if (!(assertionsDisabled) && shadow == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(shadow instanceof Shadow))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        if (!shadow.equals(this.shadow))
        {
            notifyChanging(getPropertyKeys().shadow(), this, shadow, true);
            Shadow oldShadow = this.shadow;
            this.shadow = shadow;
            if (shadow != null)
            {
                shadow.bind(getPropertyKeys().shadow(), this);
                adopt(shadow);
            }
            onShadowChanged(oldShadow);
            if (shadowListeners != null)
            {
                ValueChangeSupport valueChangeSupport = shadowListeners.get(this);
                if (valueChangeSupport != null)
                {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().shadow()),
                            shadow, oldShadow);
                }
            }
            // Unbinding waits until after the listeners so they can still inspect the old shadow
            // while it is bound.
            if (oldShadow == null) return;
            oldShadow.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Receives the replaced shadow, not the new one. The default body only asserts access.
     */
    protected void onShadowChanged(Shadow oldShadow)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * Registers in the shadow map, which is separate from the frame map, so a listener added here
     * hears only shadow changes on this widget. The same preconditions as addFrameListener apply.
     */
    public void addShadowListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (shadowListeners == null)
        {
            shadowListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = shadowListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            shadowListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * The map assertion fails only with assertions on and only while no widget has ever added a
     * shadow listener. The entry is dropped once getListenerCount returns zero.
     */
    public void removeShadowListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((shadowListeners != null))))
        {
            throw new AssertionError();
        }
        if (shadowListeners != null)
        {
            ValueChangeSupport changeSupport = shadowListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                {
                    shadowListeners.remove(this);
                }
            }
        }
    }

    /**
     * Uses the same access assertion as the other replaceable parts.
     */
    public Gradient getGradient()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.gradient;
    }

    /**
     * The value behind the GradientSetter interface must be a Gradient, otherwise the cast below
     * fails when assertions are off.
     */
    public void setGradient(GradientSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((value instanceof Gradient))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        setGradient((Gradient) value);
    }

    /**
     * Uses the same replacement sequence as the frame setter, with the gradient key and
     * gradientListeners. Example: replacing gradient A with an unequal gradient B calls
     * notifyChanging(key, this, B, true), then B.bind(key, this) and adopt(B), then
     * onGradientChanged(A), then the listeners with (B, A), and last A.bind(null, null).
     */
    protected void setGradient(Gradient gradient)
    {
        if (!(assertionsDisabled) && gradient == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(gradient instanceof Gradient))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        if (!gradient.equals(this.gradient))
        {
            notifyChanging(getPropertyKeys().gradient(), this, gradient, true);
            Gradient oldGradient = this.gradient;
            this.gradient = gradient;
            if (gradient != null)
            {
                gradient.bind(getPropertyKeys().gradient(), this);
                adopt(gradient);
            }
            onGradientChanged(oldGradient);
            if (gradientListeners != null)
            {
                ValueChangeSupport valueChangeSupport = gradientListeners.get(this);
                if (valueChangeSupport != null)
                {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().gradient()),
                            gradient, oldGradient);
                }
            }
            if (oldGradient == null) return;
            oldGradient.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * The parameter holds the previous gradient; getGradient() already returns the new one when
     * this runs.
     */
    protected void onGradientChanged(Gradient gradient)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * Follows the same rules as addFrameListener, but registers in gradientListeners, which only
     * setGradient(Gradient) fires.
     */
    public void addGradientListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (gradientListeners == null)
        {
            gradientListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = gradientListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            gradientListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Drops this widget's gradient entry when its last listener is removed; with assertions on,
     * the map must already exist.
     */
    public void removeGradientListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((gradientListeners != null))))
        {
            throw new AssertionError();
        }
        if (gradientListeners != null)
        {
            ValueChangeSupport changeSupport = gradientListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                {
                    gradientListeners.remove(this);
                }
            }
        }
    }

    /**
     * Unlike getGradient and getLabel, this has no access assertion. The icon set has no setter or
     * listeners in this class.
     */
    public IconSet getIconSet()
    {
        return this.iconSet;
    }

    /**
     * Reads the label reference under the same access assertion as the other replaceable parts.
     */
    public IntReference getLabel()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.label;
    }

    /**
     * Requires an IntReference behind the LabelSetter interface, otherwise the cast throws when
     * assertions are off. It then delegates to the protected overload.
     */
    public void setLabel(LabelSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(Assertions.check((value instanceof IntReference))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        setLabel((IntReference) value);
    }

    /**
     * Uses the same sequence as the frame setter, comparing with IntReference.equals, so setting a
     * reference equal to the current one is silent. Listeners registered through addLabelListener
     * are the only ones notified.
     */
    protected void setLabel(IntReference label)
    {
        if (!(assertionsDisabled) && label == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(label instanceof IntReference))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        if (!label.equals(this.label))
        {
            notifyChanging(getPropertyKeys().label(), this, label, true);
            IntReference oldLabel = this.label;
            this.label = label;
            if (label != null)
            {
                label.bind(getPropertyKeys().label(), this);
                adopt(label);
            }
            onLabelChanged(oldLabel);
            if (labelListeners != null)
            {
                ValueChangeSupport valueChangeSupport = labelListeners.get(this);
                if (valueChangeSupport != null)
                {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().label()),
                            label, oldLabel);
                }
            }
            // The old reference is unbound only after onLabelChanged and the label listeners have
            // run.
            if (oldLabel == null) return;
            oldLabel.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Receives the label reference that was just replaced; the default body only asserts access.
     */
    protected void onLabelChanged(IntReference oldLabel)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * Adds a label listener for this widget, creating the shared label map and this widget's
     * support on demand.
     */
    public void addLabelListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (labelListeners == null)
        {
            labelListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = labelListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            labelListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * With assertions on, this fails if the label map was never created. An emptied support is
     * removed from the map.
     */
    public void removeLabelListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((labelListeners != null))))
        {
            throw new AssertionError();
        }
        if (labelListeners != null)
        {
            ValueChangeSupport changeSupport = labelListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                {
                    labelListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the padding, held as a ThemeParameterCopy, under the access assertion.
     */
    public ThemeParameterCopy getPadding()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.padding;
    }

    /**
     * The PaddingSetter must actually be a ThemeParameterCopy for the cast below to succeed.
     */
    public void setPadding(PaddingSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((value instanceof ThemeParameterCopy))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        setPadding((ThemeParameterCopy) value);
    }

    /**
     * Runs the same replacement steps as the frame setter, with the padding key and
     * paddingListeners. Equal padding is ignored, and the old padding is unbound last.
     */
    protected void setPadding(ThemeParameterCopy padding)
    {
        if (!(assertionsDisabled) && padding == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(padding instanceof ThemeParameterCopy))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        if (!padding.equals(this.padding))
        {
            notifyChanging(getPropertyKeys().padding(), this, padding, true);
            ThemeParameterCopy oldPadding = this.padding;
            this.padding = padding;
            if (padding != null)
            {
                padding.bind(getPropertyKeys().padding(), this);
                adopt(padding);
            }
            onPaddingChanged(oldPadding);
            if (paddingListeners != null)
            {
                ValueChangeSupport valueChangeSupport = paddingListeners.get(this);
                if (valueChangeSupport != null)
                {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().padding()),
                            padding, oldPadding);
                }
            }
            // Stops here when there was no previous padding; otherwise the old part gets a null
            // key and context.
            if (oldPadding == null) return;
            oldPadding.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Called with the previous padding after the new one is bound and adopted, and before padding
     * listeners are notified.
     */
    protected void onPaddingChanged(ThemeParameterCopy oldPadding)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * Registers a padding listener, using the same preconditions and lazy map creation as the
     * other add methods.
     */
    public void addPaddingListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (paddingListeners == null)
        {
            paddingListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = paddingListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            paddingListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Removes a padding listener and drops this widget's entry once none remain.
     */
    public void removePaddingListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((paddingListeners != null))))
        {
            throw new AssertionError();
        }
        if (paddingListeners != null)
        {
            ValueChangeSupport changeSupport = paddingListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                {
                    paddingListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the border under the access assertion.
     */
    public Border getBorder()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.border;
    }

    /**
     * The BorderSetter must be a Border; a different implementation fails the assertion or the
     * cast.
     */
    public void setBorder(BorderSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(Assertions.check((value instanceof Border))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        setBorder((Border) value);
    }

    /**
     * Uses the same replacement sequence as the frame setter, keyed by the border key. Example:
     * setting a border equal to the current one returns right after the equals check, with no
     * notifyChanging, no hook and no listener call.
     */
    protected void setBorder(Border border)
    {
        if (!(assertionsDisabled) && border == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(border instanceof Border))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        if (!border.equals(this.border))
        {
            notifyChanging(getPropertyKeys().border(), this, border, true);
            Border oldBorder = this.border;
            this.border = border;
            if (border != null)
            {
                border.bind(getPropertyKeys().border(), this);
                adopt(border);
            }
            onBorderChanged(oldBorder);
            if (borderListeners != null)
            {
                ValueChangeSupport valueChangeSupport = borderListeners.get(this);
                if (valueChangeSupport != null)
                {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().border()),
                            border, oldBorder);
                }
            }
            if (oldBorder == null) return;
            oldBorder.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * The argument is the previous border, despite the parameter name. The default body only
     * asserts access.
     */
    protected void onBorderChanged(Border border)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * Adds to this widget's border support, creating the map and the support on first use.
     */
    public void addBorderListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (borderListeners == null)
        {
            borderListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = borderListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            borderListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * Removes a border listener; when getListenerCount returns zero, this widget leaves the border
     * map.
     */
    public void removeBorderListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((borderListeners != null))))
        {
            throw new AssertionError();
        }
        if (borderListeners != null)
        {
            ValueChangeSupport changeSupport = borderListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                {
                    borderListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the text style under the access assertion.
     */
    public TextStyle getTextStyle()
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        return this.textStyle;
    }

    /**
     * The TextStyleSetter must be a TextStyle for the cast below to succeed.
     */
    public void setTextStyle(TextStyleSetter value)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(Assertions.check((value instanceof TextStyle))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        setTextStyle((TextStyle) value);
    }

    /**
     * Replaces the text style in the same order as the other setters: announce, assign, bind and
     * adopt, hook, textStyleListeners, then a null key and context for the old style.
     */
    protected void setTextStyle(TextStyle textStyle)
    {
        if (!(assertionsDisabled) && textStyle == null)
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !(textStyle instanceof TextStyle))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled) && !isAccessAllowed())
        {
            throw new AssertionError();
        }
        if (!textStyle.equals(this.textStyle))
        {
            notifyChanging(getPropertyKeys().textStyle(), this, textStyle, true);
            TextStyle oldTextStyle = this.textStyle;
            this.textStyle = textStyle;
            if (textStyle != null)
            {
                textStyle.bind(getPropertyKeys().textStyle(), this);
                adopt(textStyle);
            }
            onTextStyleChanged(oldTextStyle);
            if (textStyleListeners != null)
            {
                ValueChangeSupport valueChangeSupport = textStyleListeners.get(this);
                if (valueChangeSupport != null)
                {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getPropertyKeys().textStyle()),
                            textStyle, oldTextStyle);
                }
            }
            // Stops here when there was no previous text style to detach.
            if (oldTextStyle == null) return;
            oldTextStyle.bind((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Receives the replaced text style after the new one is installed. The default body only
     * asserts access.
     */
    protected void onTextStyleChanged(TextStyle oldTextStyle)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
    }

    /**
     * Registers a text style listener with the same preconditions as the other add methods.
     */
    public void addTextStyleListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isDisposed() == false))))
        {
            throw new AssertionError();
        }
        if (textStyleListeners == null)
        {
            textStyleListeners = new HashMap<>();
        }
        ValueChangeSupport changeSupport = textStyleListeners.get(this);
        if (changeSupport == null)
        {
            changeSupport = new ValueChangeSupport();
            textStyleListeners.put(this, changeSupport);
        }
        changeSupport.addListener(listener);
    }

    /**
     * With assertions on, this requires the text style map to exist; an emptied support is removed
     * from the map.
     */
    public void removeTextStyleListener(ValueListener listener)
    {
        if (!(assertionsDisabled)
                && !(Assertions.check((listener != null) != false)))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((isAccessAllowed() != false))))
        {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)
                && !(Assertions.check((textStyleListeners != null))))
        {
            throw new AssertionError();
        }
        if (textStyleListeners != null)
        {
            ValueChangeSupport changeSupport = textStyleListeners.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                {
                    textStyleListeners.remove(this);
                }
            }
        }
    }

    /**
     * This getter and the ones after it return their parts with no access assertion. None of these
     * parts can be replaced through this class, so each keeps the instance bound by initialize or
     * readFrom unless a subclass writes the protected field.
     */
    public ParameterFactory getSizing()
    {
        return this.sizing;
    }

    public CornerShape getCornerShape()
    {
        return this.cornerShape;
    }

    public Spacing getSpacing()
    {
        return this.spacing;
    }

    public Fill getFill()
    {
        return this.fill;
    }

    public Glow getGlow()
    {
        return this.glow;
    }

    public Overlay getOverlay()
    {
        return this.overlay;
    }

    public Transition getTransition()
    {
        return this.transition;
    }

    public ChangeTracker getAnimation()
    {
        return this.animation;
    }

    public Layout getLayout()
    {
        return this.layout;
    }

    public Visibility getVisibility()
    {
        return this.visibility;
    }

    /**
     * getKeySet, getModelKeys and getKeyDescriptor all expose the same getPropertyKeys() singleton
     * under different interface types.
     */
    @Override
    public KeySet getKeySet()
    {
        return getPropertyKeys();
    }

    /**
     * Returns a new createCopy() result, so it fails in the same ClassCastException cases.
     */
    @Override
    public Copy duplicate()
    {
        return createCopy();
    }

    /**
     * Delegates to getParentWidget, which reads super.getParent(). An override of getParentWidget
     * that called getParent() would loop.
     */
    @Override
    public Widget getParent()
    {
        return getParentWidget();
    }

    @Override
    public Keyed getModelKeys()
    {
        return getPropertyKeys();
    }

    /**
     * Returns the createCopy() result typed as a ModelBase.
     */
    @Override
    public ModelBase duplicateModel()
    {
        return createCopy();
    }

    /**
     * Returns the copy typed as a ChangeContext, the same type this widget is passed as when its
     * parts are bound.
     */
    @Override
    public ChangeContext duplicateContext()
    {
        return createCopy();
    }

    @Override
    public KeyDescriptor getKeyDescriptor()
    {
        return getPropertyKeys();
    }

    /**
     * Overrides Object.clone without calling super.clone, so no field-by-field copy is made and no
     * CloneNotSupportedException can be thrown. The result is whatever createCopy builds.
     */
    @Override
    public Object clone()
    {
        return createCopy();
    }
}
