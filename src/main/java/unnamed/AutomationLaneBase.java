/*
 * Keeps the state all automation lanes share, namely active, recording and target value.
 * Everything that touches points, envelopes, the editor and the display is left to subclasses
 * through abstract hooks. activate and deactivate only flip the active flag that isActive reports,
 * and reset only clears recording. clearPointsFor removes an object from the kept envelopes only
 * when it is an Envelope that hasEnvelope confirms, so other objects and unknown envelopes pass
 * through untouched.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the lanes that automate a parameter from envelopes. A lane is active between activate
 * and deactivate, may be recording, in which case it moves toward a target value, and keeps the
 * envelopes that its points use. Values are written as segments of an envelope through the editor.
 */
public abstract class AutomationLaneBase extends ChangeContext {
    /**
     * Subclasses set and read this; reset clears it, and nothing here ever sets it to true.
     */
    protected boolean recording;
    /**
     * The value a recording lane moves toward; the base never reads or writes it.
     */
    protected double targetValue;
    private boolean active;

    /** Reads the lane's state from the project. */
    protected void load(final ProjectReader reader, final Project project) {
        // The reader does all the work, filling this lane from the project.
        reader.readInto(this, project);
    }

    protected abstract ContextHelper createContext();

    protected void activate() {
        active = true;
    }

    protected void deactivate() {
        active = false;
    }

    public boolean isActive() {
        return active;
    }

    /** Stops recording; the subclass drops what it holds on top. */
    protected void reset() {
        // A subclass that overrides this must call super.reset, or recording stays set.
        recording = false;
    }

    /** Drops the points of the object; the base drops the object when it is a kept envelope. */
    protected void clearPointsFor(final ModelObject object, final int index) {
        // hasEnvelope is asked first, so removeEnvelope only ever sees envelopes the lane keeps;
        // any object that is not an Envelope leaves the kept set as it was.
        if (object instanceof Envelope && hasEnvelope((Envelope) object)) {
            removeEnvelope((Envelope) object);
        }
    }

    /** Brings the lane's shown status up to date with its state. */
    protected abstract void refreshStatus();

    /** @return the points of the lane, in time order */
    protected abstract java.util.List getPointList();

    protected abstract ParamHandle getParamHandle();

    protected abstract boolean hasEnvelope(Envelope envelope);

    protected abstract void registerEnvelope(Envelope envelope);

    protected abstract void removeEnvelope(Envelope envelope);

    protected abstract AutomationEditor getEditor();

    /** @return the envelope that values are written to now */
    protected abstract Object getCurrentEnvelope();

    /** Commits the segments written since the editor began its change. */
    protected abstract void commitEdit();

    /** Shows the value as the lane's current one. */
    protected abstract void showValue(double value);

    protected abstract void applyPendingChanges();

    protected abstract void onValueChanged(double value);

    public abstract boolean supportsAutomation();

    public abstract void setValue(double value);

    protected abstract void adjustValue(double value);

    protected abstract void startRecording();

    protected abstract void stopRecording();

    protected abstract void applyProjectTempo();

    protected abstract void insertSegment(Envelope envelope, double value, double delta);

    protected abstract void replaceSegment(Envelope envelope, double value, double delta);
}
