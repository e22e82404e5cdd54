/*
 * Keeps a node's computed state in step with its document by calling refreshState, which computes
 * a state and applies it. It does this on initialization, after reading, around parent and project
 * changes, after value and change-set changes, on an explicit refresh and on project
 * notifications. Before-hooks refresh ahead of the superclass call, and after-hooks refresh after
 * it.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AutoRefreshNode extends StatefulNode implements RefreshListener, ProjectChangeListener, ProjectStateListener {

	protected AutoRefreshNode() {}


	/**
	 * Initializes this node.
	 */
	protected final void initialize() {
		// Base node setup and defaults must come first, since the first refresh computes from
		// them.
		super.initNode();
		initDefaults();
		// refresh node
		refreshState();
	}

	@Override
	public void read(final com.drarovan.ramona.serial.DocumentReader p) throws InvalidDocumentException {
		// call super
		super.read(p);
		// refresh
		refreshState();
	}

	@Override
	public void beforeParentChange(final com.drarovan.ramona.core.DocumentObject c) {
		// Refreshes before the superclass handles the change, so the state is still computed
		// against the current parent.
		refreshState();
		super.beforeParentChange(c);
	}

	@Override
	protected void afterParentChange(com.drarovan.ramona.core.DocumentObject c) {
		super.afterParentChange(c);
		// refresh
		refreshState();
	}

	@Override
	protected void beforeProjectChange(final Project project) {
		refreshState();
		super.beforeProjectChange(project);
	}

	@Override
	protected void afterProjectChange(final Project project) {
		super.afterProjectChange(project);
		// refresh
		refreshState();
	}

	@Override
	protected void afterValueChange(final ValueChange val) {
		super.afterValueChange(val);
		// refresh
		refreshState();
	}

	@Override
	protected void afterChangeSet(final ChangeSet c) {
		super.afterChangeSet(c);
		// refresh
		refreshState();
	}

	/**
	 * Recomputes and applies the state.
	 */
	protected void refreshState() {
		// Apply always receives a freshly computed state and never a cached one.
		applyState(computeState());
	}

	@Override
	protected void handleTick(final int tick) {
		super.handleTick(tick);
		// A tick does not recompute state; it only tells listeners that content changed.
		fireContentChanged();
	}

	@Override
	public void refresh() {
		refreshState();
	}

	@Override
	public void projectChanged(final Project sender) {
		// refresh
		refreshState();
	}

	@Override
	public void projectLoaded(final Project sender) {
		// Queued through runLater, unlike projectChanged, which refreshes immediately.
		runLater((Runnable) this::refreshState);
	}

	@Override
	public void checkInvariants() throws InvariantFailedException {
		// Requires at least four entries in addition to the superclass checks.
		super.checkInvariants();
		// check assertion
		assert Assertions.check(getEntryCount() >= 4);
	}

}
