/*
 * Keeps this lane's automation points in a list and tracks which envelopes are in use. An envelope
 * is registered with the base class when the first point that uses it is added, and removed when
 * the last such point goes. Value edits go to the editor through insertSegment and replaceSegment,
 * always with the full point list from getPointList(). While the base class's recording flag is
 * set, edits replace a pending segment and only update the display. applyPendingChanges then
 * clears the flag and commits the final target value as one inserted edit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AutomationLane extends AutomationLaneBase implements
        LaneHost {
    ValueTracker tracker;
    /**
     * Points in insertion order, held as raw AutomationPoint2 objects. Duplicates are rejected
     * only by the assertion in addPoint, so they are caught only when assertions are enabled.
     */
    private List points = new ArrayList();
    /**
     * True when assertions are off for this class, which skips the Assertions checks in addPoint
     * and removePoint entirely.
     */
    static final boolean assertionsDisabled = !AutomationLane.class
            .desiredAssertionStatus();

    protected AutomationLane() {
    }

    /**
     * The base load runs before refreshStatus, so the status is computed from the freshly loaded
     * data; the method is final so subclasses cannot reorder these two steps.
     */
    protected final void loadState(ProjectReader reader, Project project) {
        super.load(reader, project);
        refreshStatus();
    }

    @Override
    protected ContextHelper createContext() {
        return HostFactory.create(this);
    }

    @Override
    protected void activate() {
        super.activate();
        // The tracker is rebuilt on every activation, over the point list as it stands at that
        // moment.
        tracker = new ValueTracker(getPointList());
        // While recording, onValueChanged drives the display, so the display is not overwritten
        // here from the envelope.
        if (!recording)
            syncValue();
        getParamHandle().refresh();
    }

    public abstract AutomationSource getSource();

    protected boolean isSourceActive() {
        return getSource().isActive();
    }

    /**
     * Preconditions: the point is non-null, not already listed, and has the same active state as
     * the source. Its envelope is registered before the point is appended, so every listed point's
     * envelope is already known to the base class.
     */
    public void addPoint(AutomationPoint2 point) {
        if (!assertionsDisabled && !Assertions.isTrue(point != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.isTrue(!points.contains(point)))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.isTrue(point.isActive() == isSourceActive()))
            throw new AssertionError();
        Envelope envelope = point.getEnvelope();
        if (!hasEnvelope(envelope))
            registerEnvelope(envelope);
        points.add(point);
    }

    /**
     * Envelopes are compared by identity. For example, if points A and B share envelope E,
     * removing A finds B and keeps E; removing B afterwards finds no user and removes E.
     */
    public void removePoint(AutomationPoint2 point) {
        if (!assertionsDisabled && !Assertions.isTrue(point != null))
            throw new AssertionError();
        if (!assertionsDisabled && !Assertions.isTrue(points.contains(point)))
            throw new AssertionError();
        points.remove(point);
        Envelope envelope = point.getEnvelope();
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            AutomationPoint2 other = (AutomationPoint2) iterator.next();
            if (other.getEnvelope() == envelope)
                return;
        }
        removeEnvelope(envelope);
    }

    @Override
    protected void clearPointsFor(com.drarovan.ramona.core.ModelObject object, int i) {
        Set set = new HashSet();
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            AutomationPoint2 point = (AutomationPoint2) iterator.next();
            if (point.getEnvelope() == object)
                set.add(point);
        }
        points.removeAll(set);
        super.clearPointsFor(object, i);
    }

    @Override
    protected void reset() {
        super.reset();
        points.clear();
    }

    @Override
    protected void deactivate() {
        super.deactivate();
        syncValue();
    }

    @Override
    protected void applyPendingChanges() {
        // Does nothing unless recording; the flag is cleared first. The committed delta is target
        // minus current: for example, a current value of 0.3 and a target of 0.8 insert a delta of
        // 0.5. The display is then refreshed from the envelope.
        if (recording) {
            recording = false;
            getEditor().beginChange();
            Envelope envelope = (Envelope) getCurrentEnvelope();
            double d = envelope.getValue();
            insertSegment(envelope, 0.0, targetValue - d);
            commitEdit();
            syncValue();
        }
    }

    @Override
    protected void onValueChanged(double d) {
        // Negative input is clamped to 0 before the delta is computed: d = -0.2 with a current
        // value of 0.5 gives a delta of -0.5, so the envelope lands on 0. While recording, the
        // pending segment is replaced and d itself is shown; otherwise the edit is inserted and
        // committed immediately.
        double clamped = Math.max(d, 0.0);
        Envelope envelope = (Envelope) getCurrentEnvelope();
        double current = envelope.getValue();
        if (recording) {
            replaceSegment(envelope, 0.0, clamped - current);
            showValue(d);
        } else {
            insertSegment(envelope, 0.0, clamped - current);
            commitEdit();
        }
    }

    protected void syncValue() {
        showValue(((Envelope) getCurrentEnvelope()).getValue());
    }

    @Override
    public boolean supportsAutomation() {
        return true;
    }

    @Override
    public void setValue(double d) {
        // Passes d as the value with a zero delta, replacing the segment; adjustValue below
        // inserts one instead.
        replaceSegment((Envelope) getCurrentEnvelope(), d, 0.0);
    }

    @Override
    protected void adjustValue(double d) {
        insertSegment((Envelope) getCurrentEnvelope(), d, 0.0);
    }

    @Override
    protected void startRecording() {
        getParamHandle().setArmed(true);
    }

    @Override
    protected void stopRecording() {
        getParamHandle().clearArmed(true);
    }

    @Override
    protected void applyProjectTempo() {
        // The parameter is set to the project tempo and the dialog dismissed only when confirm
        // returns true.
        com.drarovan.ramona.core.EditAction dialog = new ApplyTempoDialog(this);
        if (dialog.confirm(getEditor(), "Apply Project Tempo")) {
            getParamHandle().setValue(
                    getEditor().getProject().getTempo().getValue());
            dialog.dismiss();
        }
    }

    @Override
    protected void insertSegment(Envelope envelope, double value, double delta) {
        // Both insert and replace pass the whole point list and false as the final flag to the
        // editor.
        List list = getPointList();
        getEditor().insert(list, envelope, value, delta, false);
    }

    @Override
    protected void replaceSegment(Envelope envelope, double value, double delta) {
        List list = getPointList();
        getEditor().replace(list, envelope, value, delta, false);
    }

    @Override
    public ModelHandle getLaneModel() {
        // The source serves as both the model and the view of this lane.
        return getSource();
    }

    @Override
    public ViewHandle getLaneView() {
        return getSource();
    }
}
