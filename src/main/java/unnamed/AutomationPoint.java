package unnamed;

/**
 * A value point held in a PointList lane. Its owner and container are both that lane, and its
 * offset is always 0.
 */
public abstract class AutomationPoint extends ValuePoint implements LanePoint {

	protected AutomationPoint() {}

	/**
	 * @param value The requested value.
	 */
	protected final void setValueAndUpdate(final double value) {
		// Store first, then notify, so valueUpdated sees the new value.
		super.setValue(value);
		valueUpdated();
	}

	@Override
	protected PointEntry createEntry(EntryTarget ws, EntrySource source, TimePosition timePosition, int index, 
			boolean fromAddRemove) {
		return PointEntry.create(this, index, source, ws, timePosition, fromAddRemove);
	}

	@Override
	protected PointExit createExit(TimePosition timePosition, int index, 
			boolean fromAddRemove) {
		return PointExit.create(this, index, fromAddRemove, timePosition);
	}


	@Override
	public double getOffset() {
		// return
		return 0.0;
	}


	/**
	 * @return The lane containing this automation point.
	 */
	public PointList getLane() {
		// return
		return (PointList) super.getContainer();
	}


	/**
	 * Must not run during an active edit session. Detached points notify no lane.
	 */
	protected void notifyLane() {
		// assert
		assert Assertions.checkState(getEditSession() == null || !getEditSession().isActive());
		// check attached
		if(!isDetached()) {
			final PointList lane = getLane();
			if(lane != null) {
				lane.pointChanged(this);
			}
		}
	}


	/**
	 * Looks up the time base of the nearest ParameterOwner ancestor.
	 *
	 * @return The time base, or null if there is no such ancestor.
	 */
	public TimeBase findParameter() {
		Object parent = getParent();
		// Walks up to the nearest ParameterOwner; reaching the root without one yields null.
		while(parent != null) {
			if(parent instanceof ParameterOwner) {
				// exit
				return ((ParameterOwner) parent).getTimeBase();
			}
			parent = ((com.drarovan.ramona.core.ChangeContext) parent).getParent();
		}
		// return 
		return null;
	}


	@Override
	public double getCurrentValue() {
		return getValue(findParameter());
	}


	/**
	 * Always 0.
	 */
	public double getDefaultValue() {
		// return
		return 0.0;
	}


	@Override
	protected void writeValue(final double value) {
		final TimeBase parameter = findParameter();
		assert Assertions.checkState(parameter != null);

		// Without a ParameterOwner ancestor the write is skipped; the assertion reports it only
		// when assertions are enabled.
		if(parameter != null) {
			applyValue(value, parameter);
		}
	}


	@Override
	public void setPosition(final double pos) {
		super.setPosition(pos);
		// The lane is told after the position is stored.
		notifyLane();
	}

	@Override
	public boolean isDetached() {
		final PointList lane = getLane();
		if(lane != null) {
			// Detached means having no lane, or having a lane under an AutomationClipboardEntry.
			return lane.findAncestor(
					com.drarovan.flt.document.core.iface.clipboard.automation.AutomationClipboardEntry.class) != null;
		} else {
			return true;
		}
	}


	public abstract AutomationPoint insertBetween(final AutomationPoint left, 
			final double logicalPos, final TimeBase timeBase);


	/**
	 * If left and right have the same value, returns whether this point has
	 * that value too; otherwise delegates to isCrossedBy of right.
	 * 
	 * @param right must not be null. Must be semantically greater than or equal to left.
	 */
	public boolean isSameValueBetween(final AutomationPoint left, 
			final AutomationPoint right, final TimeBase timeBase) {
		
		// asserts
		assert Assertions.checkArgument(getTime() >= right.getTime());
		// Time order must be left <= right <= this.
		assert Assertions.checkArgument(left.getTime() <= right.getTime());

		final double leftValue = left.getValue(timeBase);
		final double rightValue = right.getValue(timeBase);

		// Exact double comparison: with left = right = 0.5, this point matches only at exactly
		// 0.5.
		if(leftValue == rightValue) {
			return getValue(timeBase) == leftValue;

		} else {
			// Arguments are rotated: right is asked whether left and this cross it.
			return right.isCrossedBy(left, this, timeBase);
		}
	}


	public abstract boolean isCrossedBy(final AutomationPoint left, 
			final AutomationPoint right, final TimeBase timeBase);


	public abstract void onNeighbourChanged(final AutomationPoint left);

	public void onRemoved(final AutomationPoint left) {
	}

	@Override
	public PointOwner getOwner() {
		return getLane();
	}

	@Override
	public PointContainer getContainer() {
		return getLane();
	}

}
