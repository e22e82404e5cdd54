/*
 * Declares a clip content's state and editing operations: the loop and events, time signature,
 * tempo and scale, and automations. It also holds the modulator list and three reference lists
 * (expressions, controllers, properties), each with add, remove with an optional dispose, and
 * clear. A span can be transferred in from another content.
 */
package unnamed;

import java.util.List;

/**
 * The content of a clip: its loop, events, automations, modulators and references.
 */
public interface NoteContent {
    Loop getLoop();

    ContentEvents getEvents();

    /** @return what an editor of the content edits */
    EditSource getEditSource();

    /**
     * Time signature and scale are typed as Object, so the interface fixes no representation for
     * them.
     */
    Object getTimeSignature();

    void setTimeSignature(Object timeSignature);

    double getTempo();

    void setTempo(double tempo);

    Object getScale();

    void setScale(Object scale);

    List getAutomations();

    Automation createAutomation(Object parameter, int channel, boolean enabled);

    void addAutomation(Automation automation, boolean notify);

    void addAutomationPoints(Object points);

    ModulatorList getModulators();

    List<ExpressionRef> getExpressions();

    void addExpression(ExpressionRef ref);

    void removeExpression(ExpressionRef ref, boolean dispose);

    void clearExpressions();

    List<ControllerRef> getControllers();

    void addController(ControllerRef ref);

    void removeController(ControllerRef ref, boolean dispose);

    void clearControllers();

    List<PropertyRef> getProperties();

    void addProperty(PropertyRef ref);

    void removeProperty(PropertyRef ref, boolean dispose);

    void clearProperties();

    /** Takes that length of the other content, from its start, in at this start. */
    void transferFrom(NoteContent source, double sourceStart, double targetStart, double length, boolean withAutomation,
            ClipMode mode, ClipOrder order, ClipOptions options);
}
