/*
 * Models an audio clip event on a timeline and routes most of its state to the AudioEventContent
 * returned by getContent(): the source, stretch mode, reversal, markers, envelope and pitch. The
 * factory methods call initialize and then onCreated. Fade curves are rebuilt from the stored fade
 * shapes after creation, after reading and after each change-processing pass. Every mapping
 * between music beats and source time branches on the stretch mode: RAW uses a tempo map, the
 * other modes use the stretch map. Offset edits are grouped between ChangeBatch.begin and end,
 * sound changes invalidate the owning AudioClip, and lane neighbours are looked up for crossfades
 * and offset limits.
 */
package unnamed;

import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.DocumentConversionException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidDocumentVersionException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.base.sound.TempoConversion;
import com.drarovan.flt.document.core.iface.Mod;
import com.drarovan.ramona.core.ChangeBatch;
import com.drarovan.ramona.core.ChangeProcessor;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.UndoTarget;
import com.drarovan.ramona.serial.CannotReadAbstractObjectException;
import com.drarovan.ramona.serial.CouldNotReadRelationshipItemException;
import com.drarovan.ramona.serial.ExpectedStringToObjectMapForPerDisplayRelationshipException;
import com.drarovan.ramona.serial.InvalidNumberOfObjectsInOneToManyRelationshipException;
import com.drarovan.ramona.serial.MissingPropertyException;
import com.drarovan.ramona.serial.NullValueNotAllowedException;
import com.drarovan.ramona.serial.SerialInput;
import com.drarovan.ramona.serial.StringTooLongException;
import com.drarovan.ramona.serial.StringTooShortException;
import com.drarovan.ramona.serial.UnexpectedObjectTypeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import com.drarovan.ramona.serial.UnknownEnumValueException;

import java.io.IOException;

/**
 * note: Audio Events use two distinct concepts of time --- Music-Time (relative
 * to the current BPM) and Time-Stretched-Time (relative the stretch-algorithm
 * applied to the audio Event).
 * 
 */
public class AudioEvent extends TimelineEvent implements AudioItem, TouchingItem {

	/**
	 * In RAW mode the source duration is the audio length converted to beats at the given bpm and
	 * then rounded. In the other modes it is the position of the stretch map's last marker, so the
	 * event starts out covering the whole stretched sample.
	 */
	public static AudioEvent createFromClip(final SampleFile clip, final TimeStretchMode stretchMode, final double bpm) {
		final AudioEventContent content = AudioEventContent.forSample(clip, stretchMode);
		final double sourceDuration;
		if (stretchMode.equals(TimeStretchMode.RAW)) {
			sourceDuration = NumberUtil.round(TempoConversion.secondsToBeats(clip.getAudioSource().getLength(), bpm));
		} else {
			sourceDuration = content.getStretchMap().getLastMarker().getPosition();
		}
		// New clip events always start at music position 0 of their content.
		return createFromRange(sourceDuration, 0, content);
	}

	/**
	 * The content is built from the source with startTime, and the same startTime is also passed
	 * on as the event's music start.
	 */
	public static AudioEvent createFromSource(final double duration, final double startTime, final AudioSource source) {
		final AudioEventContent content = AudioEventContent.forSource(source, startTime);
		return createFromRange(duration, startTime, content);
	}

	/**
	 * initialize must run before onCreated, because onCreated refreshes the fade curves and needs
	 * the content already in place.
	 */
	public static AudioEvent createFromRange(final double duration, final double musicStart, final AudioEventContent content) {
		final AudioEvent audioEvent = new AudioEvent();
		audioEvent.initialize(duration, musicStart, content);
		audioEvent.onCreated();
		assert Checks.ensure(audioEvent.isConsistent());
		return audioEvent;
	}

	protected AudioEvent() {
	}

	/**
	 * super.setup comes first because getSourceDuration reads the source through the content that
	 * setup installs. contentEnd then starts at the full source duration.
	 */
	protected final void initialize(final double duration, final double musicStart, final AudioEventContent content) {
		super.setup(duration, musicStart, content);
		contentEnd = getSourceDuration();
	}

	@Override
	public void onCreated() {
		super.onCreated();
		refreshCurves();
	}

	@Override
	public void postRead(final SerialInput aInput) throws InvalidDocumentException {
		super.postRead(aInput);
		refreshCurves();
	}

	@Override
	public void read(
			final SerialInput aInput) throws CannotConvertTypeException, InvalidClassIdentifierException,
					InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException,
					InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException,
					DocumentConversionException, IncorrectMaginNumberException, InvalidDocumentVersionException,
					InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException,
					MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException,
					UnsupportedFileFormatVersionException, InvalidItemFoundInObjectListException, ScannerException,
					UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException,
					ValueOutOfRangeException, CannotReadAbstractObjectException, CouldNotReadRelationshipItemException,
					ExpectedStringToObjectMapForPerDisplayRelationshipException, InvalidNumberOfObjectsInOneToManyRelationshipException,
					MissingPropertyException, NullValueNotAllowedException, StringTooLongException, StringTooShortException,
					UnexpectedObjectTypeException, UnknownClassIDException, UnknownClassNameException, UnknownEnumValueException,
					com.drarovan.ramona.serial.ValueOutOfRangeException, IOException {
		super.read(aInput);
		// -1 marks a content end that was not stored
		if (contentEnd == -1.0D) {
			// A reversed event plays its source backward, so the default end inside the source is
			// 0 rather than the source duration.
			contentEnd = isReversed() ? 0.0D : getSourceDuration();
		}
	}

	@Override
	public void afterProcessing(final ChangeProcessor aProcessor) {
		super.afterProcessing(aProcessor);
		refreshCurves();
	}
	
	/**
	 * Turns the stored fade-in and fade-out shapes into curves through Fades.shapeToCurve.
	 * onCreated, postRead and afterProcessing call it for both sides, while applyFadeInShape and
	 * applyFadeOutShape each redo only their own side.
	 */
	private void refreshCurves() {
		setFadeInCurve(Fades.shapeToCurve(fadeInShape));
		setFadeOutCurve(Fades.shapeToCurve(fadeOutShape));
	}

	public AudioLane getLane() {
		// The cast assumes that this event's list, when present, is an AudioLane.
		return (AudioLane) super.getEventList();
	}

	@Override
	public Mod getDocumentMod() {
		return getContent().getMod();
	}

	@Override
	public boolean isReversed() {
		return getContent().isReversed();
	}

	public void setReversed(final boolean isReversed) {
		getContent().setReversed(isReversed);
	}

	@Override
	public TimeStretchMode getTimeStretchMode() {
		return getContent().getStretchMode();
	}

	@Override
	public boolean isRawMode() {
		return getTimeStretchMode() == TimeStretchMode.RAW;
	}

	public boolean isElastiquePro() {
		// Only ELASTIQUE_PRO gives true; every other mode falls to the default branch.
		switch(getTimeStretchMode()) {
		case ELASTIQUE_PRO: 
			return true;
		default:
			return false;
		}
	}

	/**
	 * Converts the event's position data when the stretch mode changes between RAW and a stretched
	 * mode. A change between two stretched modes only sets the mode and leaves duration and length
	 * as they were.
	 */
	public void setWarpMode(final TimeStretchMode newMode) {
		final TimeStretchMode oldMode = getTimeStretchMode();
		if (newMode.equals(oldMode)) { // no actual warp-mode change
			return;
		}
		// The duration is captured before the mode changes, because the conversions below read it
		// in the old time base.
		final double origEndPos = getDuration();
		final boolean oldIsRaw = oldMode.equals(TimeStretchMode.RAW);
		getContent().setStretchMode(newMode);
		final StretchMap stretch = getStretchMap();
		if (newMode.equals(TimeStretchMode.RAW)) { // raw mode
			// Going to RAW, the stretched duration is mapped to source time, and the source end is
			// the source time of duration plus length, clamped to 0..getSourceDuration().
			setDuration(stretch.toSourceTime(origEndPos));
			setSourceEnd(Ranges.clamp( //
					stretch.toSourceTime(origEndPos + length), //
					0.0, getSourceDuration() //
			));
		} else if (oldIsRaw) { // stretch mode, coming from raw mode
			// The stretch map is rebuilt before the conversion because a RAW event has no stretch
			// map of its own to convert through.
			getContent().rebuildStretchMap();
			setDuration(NumberUtil.normalize(stretch.toStretchedTime(origEndPos)));
			// The room left is the last marker minus contentStart. Example: last marker 16,
			// contentStart 10 and length 8 give 6, so the length is cut to 6.
			final double neededDuration = stretch.getLastMarker().getPosition() - contentStart;
			if (neededDuration < length) {
				setLength(neededDuration);
			}
		}
	}

	public TimeMarkerList getTimeMarkers() {
		return getContent().getTimeMarkers();
	}
	
	public void setTimeMarkers(final TimeMarkerList markers) {
		getContent().setTimeMarkers(markers);
	}

	public EnvelopeData getEnvelopeData() {
		return getContent().getEnvelopeData();
		
	}

	public void setEnvelopeData(final EnvelopeData envData) {
		getContent().setEnvelopeData(envData);
	}
	
	public PitchCurve getPitchCurve() {
		return getContent().getPitchCurve();
	}

	public void setPitchCurve(final PitchCurve aPitchCurve) {
		getContent().setPitchCurve(aPitchCurve);
	}

	public boolean isLooping() {
		return getContent().isLooping();
	}

	public void setLooping(final boolean aIsLooping) {
		getContent().setLooping(aIsLooping);
	}

	@Override
	public int getNoteCount() {
		return 0;
	}

	@Override
	public int getVoiceCount() {
		return 0;
	}

	@Override
	public EventKind getKind() {
		return EventKind.AUDIO;
	}

	/**
	 * @return section based timebase. section timebase overwrites local timebase.
	 *
	 */
	public TimeBase getTimeBase() {
		return TimeBase.forId(getTimeBaseId());
	}

	/**
	 * @return section based timebase. section timebase overwrites local timebase.
	 *
	 */
	@Override
	public int getTimeBaseId() {
		// Reads the meter from the section config found at the event's start in the nearest
		// SectionHolder ancestor. The config only counts if it ends after the start, so a section
		// that ends exactly at the start falls back to the event's own time base from super.
		final SectionHolder cfsection = (SectionHolder) findAncestor(SectionHolder.class);
		if (cfsection != null) {
			final SectionConfig sectionconfig = (SectionConfig) cfsection.getSectionConfigs().findAt(
					getStart());
			if (sectionconfig != null) {
				if (sectionconfig.getEnd() > getStart()) {
					return sectionconfig.getMeter().getId();
				}
			}
		}
		return super.getTimeBaseId();
	}

	public double getSourceDuration() {
		return getSource().getLength();
	}

	@Override
	public void onSourceChanged(final AudioSource aSource) {
		// Unlike notifyChanged, a source change only invalidates the clip and fires no update.
		final AudioClip clip = (AudioClip) getClip();
		if (clip != null) {
			clip.invalidate();
		}
	}

	@Override
	public void onContentChanged() {
		notifyChanged(true);
	}

	// Notifies the clip that the sound of the event changed while its length stayed.
	private void notifyUpdated() {
		// Same as onContentChanged except that it reports UpdateKind.CONTENT instead of LENGTH.
		notifyChanged(false);
	}

	/**
	 * The clip is always invalidated when present. The update event fires only when neither this
	 * event nor its clip is in the middle of an update, so a batched edit does not fire once per
	 * step.
	 */
	private void notifyChanged(final boolean durationIsChanged) {
		final AudioClip clip = (AudioClip) getClip();
		if (clip != null) {
			clip.invalidate();
			// fire only when no update is already in progress
			if (!isUpdating() && !clip.isUpdating()) {
				final UpdateKind updateType = durationIsChanged ? UpdateKind.LENGTH : UpdateKind.CONTENT;
				fireUpdate(updateType);
			}
		}
	}

	public final AudioSource getSource() {
		return getContent().getSource();
	}

	@Override
	public StretchMap getStretchMap() {
		return getContent().getStretchMap();
	}

	@Override
	public String getDisplayName() {
		final AudioSource sample = getSource();
		// The display name is the source's name, and the source is expected to exist.
		assert Checks.expect(sample != null);
		
		return sample.getName();
	}

	@Override
	public void reverse() {
		super.reverse();

		// The clip offset, start time and source end are read before setReversed, because
		// getSourceEnd subtracts or adds depending on isReversed.
		final double musicOffset = getClipOffset(0, getClip());
		final double endTime = getStartTime();
		final double musicEnd = getSourceEnd(getEventTempoMap(), musicOffset);

		setReversed(!isReversed());

		if (getTimeStretchMode() == TimeStretchMode.RAW) {
			// swap start and end within the source
			setSourceStart(musicEnd);
			setSourceEnd(endTime);
		}

		// The content is committed even in stretched modes, where only the reverse flag changed.
		commitChanges();
	}

	@Override
	protected void applyStart(final double aStart) {
		super.applyStart(aStart);
		final AudioLane lane = getLane();
		if ((lane != null) && !isUpdating()) {
			lane.invalidateEvent(this);
			final AudioEvent nextEvent = (AudioEvent) getPreviousSibling();
			if (nextEvent != null) {
				lane.invalidateEvent(nextEvent);
			}
		}
	}

	@Override
	protected void applyLength(final double aDuration) {
		final double duration;
		if (hasUnlimitedLength() || getSource().hasOpenLength()) {
			duration = aDuration;
		} else {
			final double maxSourceLength = getSourceDuration();
			assert Checks.expect((maxSourceLength > 0));
			if (maxSourceLength > 0) {
				if (getTimeStretchMode() != TimeStretchMode.RAW) {
					// In stretched modes the cap is the stretched time of the source edge, which
					// is 0 when reversed and the full length otherwise, minus the current music
					// duration.
					duration = Math.min(aDuration, getStretchMap().toStretchedTime(isReversed() ? 0 : maxSourceLength) - getMusicDuration());
				} else {
					// In RAW mode the room is measured from the start time to the source edge in
					// the play direction, converted with TempoConversion at the fixed tempo passed
					// here.
					duration = Math.min(aDuration, isReversed() ? TempoConversion.secondsToBeats(getStartTime(), 9999) : TempoConversion.secondsToBeats(maxSourceLength - getStartTime(), 9999));
				}
			} else {
				duration = aDuration;
			}
		}
		super.applyLength(duration);
		final AudioLane lane = getLane();
		if ((lane != null) && !isUpdating()) {
			lane.invalidateEvent(this);
			// After a length change the lane also invalidates the next sibling, the event that
			// follows this event's end.
			final AudioEvent prevEvent = (AudioEvent) getNextSibling();
			if (prevEvent != null) {
				lane.invalidateEvent(prevEvent);
			}
		}
	}

	@Override
	public double getContentStartPosition(final TempoMap aBeatTime, final LaneContext aContext, final double aDuration) {
		final double resultLength;
		if (getTimeStretchMode() == TimeStretchMode.RAW) {
			TempoMap beatTime = aBeatTime;
			if ((beatTime == null) && (aContext != null)) {
				beatTime = aContext.getTempoMap();
			}
			assert Checks.expect((beatTime != null));

			final double oldDuration = getDuration();
			resultLength = beatTime.beatsFor(aDuration, isReversed() ? (getSourceDuration() - oldDuration) : oldDuration);
		} else {
			final double currentStretchDuration = getStretchMap().getFirstMarker().getPosition();
			final double stretchDuration = getDuration();
			final double deltaStretchDuration = stretchDuration - currentStretchDuration;
			resultLength = deltaStretchDuration;
		}
		return position - resultLength;
	}

	@Override
	public void trimStart(double aMusicStart, final boolean aQuantize, TempoMap aBeatTime, final double aContext, final int aPreserve,
			final TimedContainer aCurves) {
		double deltaMusicTime = aMusicStart - getStart();
		if (aQuantize && (deltaMusicTime != 0)) {
			if (getTimeStretchMode() == TimeStretchMode.RAW) {
				TempoMap beatTime = aBeatTime;
				if ((beatTime == null) && (aCurves != null)) {
					beatTime = aCurves.getTempoMap();
				}
				if (beatTime != null) {
					final double theDuration = getDuration();
					final boolean isReversed = isReversed();
					if (deltaMusicTime < 0) {
						// Moving the start earlier is limited to the source that lies before the
						// current duration, or after it when reversed, expressed in beats from
						// aContext.
						deltaMusicTime = Math.max(deltaMusicTime, -beatTime.beatsFor(aContext, isReversed ? (getSourceDuration() - theDuration) : theDuration));
						final double beatLen = beatTime.secondsBetween(deltaMusicTime + aContext, aContext);
						// The seconds spanned by the move are subtracted from the duration, or
						// added when reversed, and the result is floored at 0.
						final double duration = theDuration - beatLen * (isReversed ? -1 : 1);
						setDuration(Math.max(0, duration));
					} else {
						// Moving the start later stops one EPSILON short of the source end, so at
						// least a sliver of audio remains.
						deltaMusicTime = Math.min(deltaMusicTime, beatTime.beatsFor(aContext, Math.abs(getSourceEnd(beatTime, aContext) - theDuration)) - NumberUtil.EPSILON);
						final double beatLen = beatTime.secondsBetween(aContext, aContext + deltaMusicTime);
						final double duration = theDuration + beatLen * (isReversed ? -1 : 1);
						

						setDuration(duration);
					}
					
				}
			} else {
				final double stretchDuration = getDuration();
				final double currentStretchDuration = getStretchMap().getFirstMarker().getPosition();
				final double deltaStretchDuration = currentStretchDuration - stretchDuration;
				// The delta is clamped between the first marker minus the duration and length
				// minus EPSILON. Example: duration 4, first marker 0 and length 8 clamp a request
				// of -6 to -4, so the duration becomes 0 and a start at 10 trims to 6.
				deltaMusicTime = Ranges.clamp(deltaMusicTime, deltaStretchDuration, length - NumberUtil.EPSILON);

				final double finalStretchDuration = stretchDuration + deltaMusicTime;

				setDuration(NumberUtil.normalize(finalStretchDuration));
			}
			final double finalMusicDuration = position + deltaMusicTime;
			super.trimStart(NumberUtil.normalize(finalMusicDuration), aQuantize, aBeatTime, aContext, aPreserve, aCurves);
		} else { // no quantization needed/requested
			super.trimStart(aMusicStart, aQuantize, aBeatTime, aContext, aPreserve, aCurves);
		}
	}

	@Override
	protected void applyEnd(final double aEnd) {
		super.applyEnd(aEnd);
		// Every end change is committed to the content straight away.
		commitChanges();
	}

	@Override
	public double getMusicDuration() {
		if (getTimeStretchMode().equals(TimeStretchMode.RAW)) {
			final ClipModel beatClip = getClip();
			final TempoMap time = getEventTempoMap();
			if ((beatClip != null) && (time != null)) {
				return time.beatsFor(getClipOffset(0, beatClip), getDuration());
			}
			// Without a clip or tempo map this path is not expected to run, and the stretch map
			// gives a fallback value.
			assert Checks.expect(false);
			return getStretchMap().toStretchedTime(getDuration());
		}
		return getDuration();
	}

	public double getStartTime() {
		final StretchMap stretch = getStretchMap();
		// In RAW mode contentStart is already a source time; otherwise it is mapped back through
		// the stretch map.
		return (getTimeStretchMode() == TimeStretchMode.RAW) ? contentStart : stretch.toSourceTime(contentStart);
	}

	/**
	 * In RAW mode the source end is contentStart plus the seconds spanned by length beats from
	 * musicBeats, or minus when reversed, because reversed playback walks the source backward. In
	 * stretched modes it is the source time of contentStart plus length.
	 */
	public double getSourceEnd(final TempoMap beatTime, final double musicBeats) {
		final StretchMap stretch = getStretchMap();
		return (getTimeStretchMode() == TimeStretchMode.RAW) ? //
				isReversed() ? contentStart - beatTime.secondsBetween(musicBeats, musicBeats + length)
						: contentStart + beatTime.secondsBetween(musicBeats, musicBeats + length) //
				: stretch.toSourceTime(contentStart + length) //
		;
	}

	@Override
	public double getSourceTime(final double aStartTime, final TempoMap aBeatTime, final double aMusicBeats) {
		if (getTimeStretchMode() == TimeStretchMode.RAW) {
			return isReversed() ? //
					(contentStart - aBeatTime.secondsBetween(aMusicBeats, aMusicBeats + aStartTime)) : //
					(contentStart + aBeatTime.secondsBetween(aMusicBeats, aMusicBeats + aStartTime));
		} else {
			final StretchMap stretch = getStretchMap();
			return stretch.toSourceTime(getMusicDuration() + aStartTime);
		}
	}

	@Override
	public double getMusicOffset(final double aEndPos, final TempoMap aTime, final double aQuant) {
		if (getTimeStretchMode() == TimeStretchMode.RAW) {
			assert Checks.expect((aTime != null));
			final double oldDuration = isReversed() ? (contentStart - aEndPos) : (aEndPos - contentStart);
			return aTime.beatsFor(aQuant, oldDuration);
		} else {
			final StretchMap stretch = getStretchMap();
			return stretch.toStretchedTime(aEndPos) - getMusicDuration();
		}
	}

	public double getEndPosition() {
		final StretchMap stretch = getStretchMap();
		// Only RAW mode returns the stored contentEnd; stretched modes derive the end from
		// contentStart plus length.
		return (getTimeStretchMode() == TimeStretchMode.RAW) ? contentEnd : stretch.toSourceTime(contentStart + length);
	}

	public double getOffset() {
		return startOffset;
	}

	public double getRemainingSpace() {
		// This is the part of the event's length that lies before the end offset.
		return length - endOffset;
	}

	@Override
	public void setStartOffset(final double aStartOffset) {
		assert ThreadChecks.isEditAllowed(getDocument());
		ChangeBatch.begin(this);
		applyStartOffset(clampStartOffset(aStartOffset));
		applyEndOffset(clampDuration(Math.min(endOffset, length - startOffset)));
		ChangeBatch.end(this);
	}

	@Override
	public void setStartOffsetInBeats(final double aStartOffset) {
		changeStartOffset(toEventOffset(aStartOffset));
	}

	@Override
	protected void applyStartOffset(final double aStartOffset) {
		assert Checks.ensure(NumberUtil.isValid(aStartOffset));
		super.applyStartOffset(aStartOffset);
		commitChanges();
	}

	private double toEventOffset(final double aBeat) {
		// Zero returns early, so no lane or tempo map is needed for it.
		if (aBeat == 0) {
			return 0;
		}
		return toStartOffset(aBeat, getLane());
	}

	/**
	 * Adds aBeat to the lane's clip offset in the tempo map's seconds, converts back to beats and
	 * subtracts the clip offset. This gives a beat offset with the same sign as aBeat. Without a
	 * tempo map the result is 0.
	 */
	private double toStartOffset(final double aBeat, final AudioLane aLane) {
		assert Checks.ensure(aLane != null);
		assert Checks.ensure(((getLane() != null) ? (aLane == getLane()) : true));

		final TempoMap time = aLane.getTempoMap();
		assert Checks.ensure((time != null));

		if (time == null) {
			return 0;
		}
		final double laneOffset = getClipOffset(0, aLane.getOwnerClip());
		final double offset = time.toBeats(time.toSeconds(laneOffset) + aBeat) - laneOffset;
		final double result = NumberUtil.normalize(offset);
		assert Checks.ensure((Math.signum(result) == Math.signum(aBeat)));

		return result;
	}

	@Override
	public void setEndOffset(final double aLen) {
		// The end offset is clamped to 0..length and set first. The start offset is then cut back
		// so that it does not exceed length minus endOffset.
		super.setEndOffset(clampDuration(aLen));
		ChangeBatch.begin(this);
		applyStartOffset(clampStartOffset(Math.min(startOffset, length - endOffset)));
		ChangeBatch.end(this);
	}

	@Override
	protected void applyEndOffset(final double aDuration) {
		assert Checks.ensure(NumberUtil.isValid(aDuration));
		super.applyEndOffset(aDuration);
	}

	@Override
	public void setEndOffsetInBeats(final double aEndOffset) {
		changeEndOffset(fromEventOffset(aEndOffset));
	}

	private double fromEventOffset(final double aBeat) {
		// Zero and negative values give an end offset of 0, so end offsets never become negative.
		if (aBeat <= 0) {
			return 0;
		}
		return toEndOffset(aBeat, getLane());
	}

	/**
	 * Finds the event's end in beats, clip offset plus length in beats, then steps aBeat back in
	 * the tempo map's seconds. The distance in beats between the two points is the end offset,
	 * expected to be positive.
	 */
	private double toEndOffset(final double aBeat, final AudioLane aLane) {
		assert Checks.ensure(aLane != null);
		assert Checks.ensure(((getLane() != null) ? (aLane == getLane()) : true));

		final TempoMap time = aLane.getTempoMap();
		assert Checks.ensure((time != null));

		if (time == null) {
			return 0;
		}
		final double clipOffset = getClipOffset(0, aLane.getOwnerClip());
		final double eventStartPos = clipOffset + getLengthInBeats();
		final double eventStart = time.toBeats(time.toSeconds(eventStartPos) - aBeat);
		assert Checks.ensure((eventStart < eventStartPos));

		final double eventOffset = eventStartPos - eventStart;
		final double result = NumberUtil.normalize(eventOffset);
		return result;
	}

	/**
	 * Bounds a wanted start offset by length from above. From below it is unbounded when there is
	 * no lane, while the app is restoring, or when there is no previous event. Otherwise the bound
	 * comes from the previous event found by findPreviousEvent.
	 */
	public double clampStartOffset(final double aWantedStartOffset) {
		double minStart;

		final AudioLane lane = getLane();
		if (lane == null) {
			minStart = -Double.MAX_VALUE;
		} else {
			final AppContext au = getAppContext();
			if ((au != null) && au.isRestoring()) {
				minStart = -Double.MAX_VALUE;
			} else {
				// find the limit based on the existence of a previous event
				final AudioEvent prevEvent = findPreviousEvent(isUpdating());
				if (prevEvent != null) {
					if (NumberUtil.nearlyEqual(prevEvent.getEnd(), position)) {
						// previous event ends where this one starts -
						// the offset may reach back to its start
						minStart = prevEvent.getStart() - position;
					} else {
						// If there is a gap, the offset may only reach back to the previous
						// event's end. Example: position 10 and a previous event ending at 7 give
						// -3, while a previous event spanning 4 to 10 allows -6.
						minStart = prevEvent.getEnd() - position;
					}
				} else {
					minStart = -Double.MAX_VALUE;
				}
			}
		}

		return NumberUtil.normalize(Ranges.clamp(aWantedStartOffset, minStart, length));
	}

	public double clampDuration(final double aDuration) {
		// End offsets are kept within 0..length.
		return NumberUtil.normalize(Ranges.clamp(aDuration, 0, length));
	}

	public void normalizeBounds() {
		assert Checks.ensure(getLane() != null);

		double newStartOffset = startOffset;
		double newDuration = endOffset;

		newStartOffset = clampStartOffset(newStartOffset);
		newDuration = clampDuration(newDuration);

		// Example: length 8, start offset 6 and end offset 4 give allowedStart 4, so the start
		// offset moves to 6 + (4 - 6) / 2 = 5 and the end offset to min(8 - 5, 4) = 3.
		double allowedStart = length - newDuration;
		// When the start offset passes the point where the end offset begins, it moves halfway
		// back toward that point. The end offset is then capped by the length left after it.
		if (newStartOffset > allowedStart) {
			newStartOffset += (allowedStart - newStartOffset) / 2;
			newDuration = Math.min(length - newStartOffset, endOffset);
		}

		// Both clamped values are applied in one batch, so listeners see a single change.
		ChangeBatch.begin(this);
		applyStartOffset(newStartOffset);
		applyEndOffset(newDuration);
		ChangeBatch.end(this);
	}

	@Override
	protected void applyGain(final double aPreserve) {
		super.applyGain(aPreserve);
		notifyUpdated();
	}

	@Override
	protected void applyPitch(final double aSqTr) {
		super.applyPitch(aSqTr);
		notifyUpdated();
	}

	@Override
	protected void applyFadeInShape(final double aVal) {
		super.applyFadeInShape(aVal);
		// The curve is derived again from the shape that super just stored, before listeners are
		// notified.
		setFadeInCurve(Fades.shapeToCurve(fadeInShape));
		notifyUpdated();
	}

	@Override
	protected void applyFadeOutShape(final double aVal) {
		super.applyFadeOutShape(aVal);
		setFadeOutCurve(Fades.shapeToCurve(fadeOutShape));
		notifyUpdated();
	}

	@Override
	protected void applyFadeInType(final CurveType aCurve) {
		super.applyFadeInType(aCurve);
		notifyUpdated();
	}

	@Override
	protected void applyFadeOutType(final CurveType aCurve) {
		super.applyFadeOutType(aCurve);
		notifyUpdated();
	}

	@Override
	protected void applyPan(final double aRadians) {
		super.applyPan(aRadians);
		notifyUpdated();
	}

	@Override
	protected void applyWidth(final double aRadians) {
		super.applyWidth(aRadians);
		notifyUpdated();
	}

	@Override
	protected void applyBalance(final double aBal) {
		super.applyBalance(aBal);
		notifyUpdated();
	}

	@Override
	public double getCrossfadeInGain(final FadeRegion aClip, final double aRelOffset) {
		final double fadeLength = aClip.getFadeInLength();
		final double absOffset = aRelOffset + fadeLength;
		return Fades.fadeInGain(//
				absOffset, //
				fadeLength, //
				CurveType.S_CURVE, 1.0D, 1.0D);
	}

	@Override
	public double getCrossfadeOutGain(final FadeRegion aClip, final double aAbsOffset) {
		final double len = aClip.getLength();
		final double cur = aClip.getFadeOutLength();
		final double rel = aAbsOffset - (len - cur);
		return Fades.fadeOutGain(//
				rel, //
				aClip.getFadeOutLength(), //
				CurveType.S_CURVE, 1.0D, 1.0D);
	}

	@Override
	public void paintFades(final Object aContext, final double aTimeFrom, final double aTimeTo,
			final double aClipPosInBeatTime, final double aBeatLen, final double aLeftBorder, final double aRightBorder) {

		final PaintContext g = (PaintContext) aContext;
		final double offset = aClipPosInBeatTime;
		final double l = Math.min(0, startOffset) + offset;
		final double r = Math.max(0, startOffset) + offset;
		final double mut = aBeatLen + offset;
		final double mat = mut - endOffset;
		if ((mut > aTimeFrom) && (l < aTimeTo)) {
			Fades.paint(g, //
					aTimeFrom, aTimeTo, //
					this, //
					l, r, mat, mut, //
					fadeInType, fadeOutType, //
					fadeInShape, fadeOutShape, //
					fadeInTension, fadeOutTension, //
					aLeftBorder, aRightBorder //
			);
		}
	}

	/**
	 * Paints the body with fixed S-curve fades, unit shapes and unit tensions. The fade-in spans
	 * -aFadeIn to 0 and the fade-out covers the last aFadeOut of aLength.
	 */
	public void paintBody(final Object aContext, //
			final double aFadeIn, final double aFadeOut, //
			final double aTimeFrom, final double aTimeTo, //
			final double aLength, final double aLeftBorder, final double aRightBorder //
	) {
		final PaintContext g = (PaintContext) aContext;
		final double l = -aFadeIn;
		final double r = 0;
		final double mut = aLength;
		final double mat = mut - aFadeOut;
		Fades.paint(//
				g, //
				aTimeFrom, aTimeTo, //
				this, //
				l, r, mat, mut, //
				CurveType.S_CURVE, CurveType.S_CURVE, //
				1, 1, //
				1, 1, //
				aLeftBorder, //
				aRightBorder //
		);
	}

	public double getFadeInMidpoint() {
		// The fade-in length is the magnitude of startOffset, since a negative offset also defines
		// a fade. The midpoint gain is taken at half that length.
		final double maxLen = Math.abs(startOffset);
		return Fades.fadeInGain(maxLen / 2, maxLen, //
				fadeInType, fadeInShape, fadeInTension);
	}

	public double getFadeOutMidpoint() {
		final double maxLen = endOffset;
		return Fades.fadeOutGain(maxLen / 2, maxLen, //
				fadeOutType, fadeOutShape, fadeOutTension);
	}

	@Override
	public double getFadeInGain(final double aMusicBeats) {
		final double maxLen = Math.abs(startOffset);
		// A negative start offset means the fade starts before music position 0, so the input is
		// shifted by it. Example: startOffset -2 and aMusicBeats -1 give 1 into a 2-beat fade.
		final double left = startOffset < 0.0 ? aMusicBeats - startOffset : aMusicBeats;
		return Fades.fadeInGain(//
				left, //
				maxLen, //
				fadeInType, //
				fadeInShape, //
				fadeInTension);
	}

	@Override
	public double getFadeOutGain(final double aMusicBeats) {
		final double len = length;
		final double music = aMusicBeats;
		final double clipMusicStart = len - endOffset;
		// Example: length 8 and endOffset 2 put the fade-out start at 6, so aMusicBeats 7 gives 1
		// into a 2-beat fade.
		final double right = music - clipMusicStart;
		final double maxLen = endOffset;
		return Fades.fadeOutGain(//
				right, //
				maxLen, //
				fadeOutType, //
				fadeOutShape, //
				fadeOutTension);
	}

	/**
	 * Starts from the previous sibling. With aclipOverlap it also takes the lane entry just before
	 * this one, or, when this event is not in the lane, an event ending at position. It prefers
	 * the sibling when the lane candidate ends earlier. With no candidate it uses the sibling or
	 * else lane.findBefore(position). Without a lane it returns null.
	 */
	public AudioEvent findPreviousEvent(final boolean aclipOverlap) {
		final EventList lane = getLane();
		if (lane != null) {
			final AudioEvent nextEvent = (AudioEvent) getPreviousSibling();
			AudioEvent result = null;
			if (aclipOverlap) {
				final int pos = lane.indexOf((LaneItem) this);
				if (pos > 0) {
					result = (AudioEvent) lane.get(pos - 1);
				} else if (pos < 0) {
					result = (AudioEvent) EventQueries
							.findEndingAt(lane.getItems(), position);
				}
			}
			if (result != null) {
				return (nextEvent != null) && (result.getEnd() < nextEvent.getEnd()) ? nextEvent : result;
			} else {
				return (nextEvent == null) ? (AudioEvent) lane.findBefore(position) : nextEvent;
			}
		}
		return null;
	}

	/**
	 * Mirrors findPreviousEvent. The candidate is the next lane entry or an event starting at this
	 * event's end, and the sibling is preferred when the candidate starts later.
	 */
	public AudioEvent findNextEvent(final boolean aclipOverlap) {
		final EventList lane = getLane();
		if (lane != null) {
			final AudioEvent nextEvent = (AudioEvent) getNextSibling();
			AudioEvent result = null;
			if (aclipOverlap) {
				final int pos = lane.indexOf((LaneItem) this);
				if ((pos >= 0) && (pos < lane.size() - 1)) {
					result = (AudioEvent) lane.get(pos + 1);
				} else if (pos < 0) {
					result = (AudioEvent) EventQueries
							.findStartingAt(lane.getItems(), getEnd());
				}
			}
			if (result != null) {
				return (nextEvent != null) && (result.getStart() > nextEvent.getStart()) ? nextEvent : result;
			} else {
				return (nextEvent == null) ? (AudioEvent) lane.findAfter(getEnd()) : nextEvent;
			}
		}
		return null;
	}

	@Override
	public AudioEvent getTouchingPrevious(final boolean aclipOverlap) {
		final AudioEvent result = findPreviousEvent(aclipOverlap);
		// Only a previous event whose end nearly equals this start counts as touching.
		if ((result != null) && NumberUtil.nearlyEqual(result.getEnd(), position)) {
			return result;
		}
		return null;
	}

	@Override
	public AudioEvent getTouchingNext(final boolean aclipOverlap) {
		final AudioEvent result = findNextEvent(aclipOverlap);
		if ((result != null) && NumberUtil.nearlyEqual(result.getStart(), getEnd())) {
			return result;
		}
		return null;
	}

	/**
	 * Hands pending content changes to the content's commit; reverse, applyEnd, applyStartOffset
	 * and scaleOffsets call it.
	 */
	public void commitChanges() {
		getContent().commit();
	}

	@Override
	public void collectMarkers(final AppContext aXui, final MarkerCollector aCollector) {
		// Collects no markers while this event or its clip is updating, without a clip, or when
		// the track is missing or frozen.
		if (isUpdating()) {
			return;
		}
		final AudioClip myClip = (AudioClip) getClip();
		if ((myClip == null) || myClip.isUpdating()) {
			return;
		}
		final Track myTrack = getTrack();
		if ((myTrack == null) || myTrack.isFrozen()) {
			return;
		}
		final TempoMap pMusTimeCalc = getEventTempoMap();
		if (getTimeStretchMode() == TimeStretchMode.RAW) {
			addRawMarkers(aXui, aCollector, myClip, pMusTimeCalc);
		} else {
			addStretchedMarkers(aXui, aCollector, myClip, pMusTimeCalc);
		}
	}

	protected void addStretchedMarkers(final AppContext aXui, final MarkerCollector aCollector, final AudioClip myClip,
			final TempoMap pMusTimeCalc) {
		double posInClip = 0;

		// Event start (possibly before clip start)
		posInClip = -Math.max(0, -getStartOffset());
		aCollector.add(getSourceTime(posInClip, pMusTimeCalc, position));

		if (myClip != null) {
			// Clip play start
			posInClip = Math.max(0, -myClip.getStartOffset());

			// The clip's own negative start offset is removed from the play start's distance to
			// the event start.
			posInClip = myClip.getPlayStart() - getStart() - posInClip;
			if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
				aCollector.add(getSourceTime(posInClip, pMusTimeCalc, position));
			}

			// Loop start/end
			if (myClip.isLoopEnabled()) {
				posInClip = myClip.getLoopRange().getStart() - getStart();
				if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
					aCollector.add(getSourceTime(posInClip, pMusTimeCalc, position));
				}
				posInClip = myClip.getLoopRange().getEnd() - getStart();
				// The loop end may sit exactly at the event's length, while the other markers must
				// lie strictly inside it.
				if ((posInClip >= 0) && (posInClip <= getLengthInBeats())) {
					aCollector.add(getSourceTime(posInClip, pMusTimeCalc, position));
				}
			}

			// Transport and arrangement positions
			if ((aXui != null) && !myClip.isInLauncher()) {
				final Transport transport = aXui.getTransport();
				final Arrangement pAutoArena = aXui.getProject().getArrangement();

				double lastVal = transport.getPlayStart();
				if ((lastVal >= myClip.getStart()) && (lastVal < myClip.getEnd())) {
					// Transport and cue positions count only when they fall inside the clip's
					// start..end range and inside the event's length.
					posInClip = EventQueries.toContentOffset(pAutoArena,
							lastVal, getContent());
					if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
						aCollector.add(getSourceTime(posInClip, pMusTimeCalc, position));
					}
				}

				final CueMarker pAutoLane = aXui.getProject().getArrangement().getTimeline().getCueMarker();
				if (pAutoLane.isSet()) {
					lastVal = pAutoLane.getStart();
					if ((lastVal >= myClip.getStart()) && (lastVal < myClip.getEnd())) {
						posInClip = EventQueries.toContentOffset(pAutoArena, //
								lastVal, getContent());
						if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
							aCollector.add(getSourceTime(posInClip, pMusTimeCalc, position));
						}
					}
				}
			}
		}
	}

	/**
	 * If the source end is less than 10 after the duration, the whole range becomes one span.
	 * Otherwise it marks the duration and converts each beat offset to seconds with the transport
	 * tempo, or with 120 when there is no app context.
	 */
	protected void addRawMarkers(final AppContext aXui, final MarkerCollector aCollector, final AudioClip myClip,
			final TempoMap pMusTimeCalc) {
		double posInClip = 0;

		final double startTime = getClipOffset(0, getClip());
		final double endTime = getDuration();
		final double eventEnd = getSourceEnd(pMusTimeCalc, startTime);

		if (eventEnd - endTime < 10) {
			aCollector.addSpan(endTime, eventEnd);
		} else {
			aCollector.add(endTime);

			double currentTempo = 120;
			if (aXui != null) {
				final Transport transport = aXui.getTransport();
				currentTempo = transport.getTempo();
			}

			// Clip play start
			posInClip = myClip.getPlayStart() - getStart();
			if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
				aCollector.add(TempoConversion.beatsToSeconds(posInClip, currentTempo));
			}

			// Loop start/end
			if (myClip.isLoopEnabled()) {
				posInClip = myClip.getLoopRange().getStart() - getStart();
				if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
					aCollector.add(TempoConversion.beatsToSeconds(posInClip, currentTempo));
				}
				posInClip = myClip.getLoopRange().getEnd() - getStart();
				if ((posInClip >= 0) && (posInClip <= getLengthInBeats())) {
					aCollector.add(TempoConversion.beatsToSeconds(posInClip, currentTempo));
				}
			}

			// Transport and arrangement positions
			if ((aXui != null) && !myClip.isInLauncher()) {
				final Transport transport = aXui.getTransport();
				final Arrangement pAutoArena = aXui.getProject().getArrangement();

				double lastVal = transport.getPlayStart();
				if ((lastVal >= myClip.getStart()) && (lastVal < myClip.getEnd())) {
					posInClip = EventQueries.toContentOffset(pAutoArena,
							lastVal, getContent());
					if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
						aCollector.add(TempoConversion.beatsToSeconds(posInClip, currentTempo));
					}
				}

				final CueMarker pAutoLane = aXui.getProject().getArrangement().getTimeline().getCueMarker();
				if (pAutoLane.isSet()) {
					lastVal = pAutoLane.getStart();
					if ((lastVal >= myClip.getStart()) && (lastVal < myClip.getEnd())) {
						posInClip = EventQueries.toContentOffset(pAutoArena, //
								lastVal, getContent());
						if ((posInClip >= 0) && (posInClip < getLengthInBeats())) {
							aCollector.add(TempoConversion.beatsToSeconds(posInClip, currentTempo));
						}
					}
				}
			}
		}
	}

	@Override
	public boolean isNoteEvent() {
		return false;
	}

	@Override
	public void scaleOffsets(final double aPreOffset, final double aStart, final double aEnd, final TempoMap aTime) {
		boolean wasReverse = aEnd > aPreOffset;
		boolean isReverse = aStart > aPreOffset;
		if (wasReverse != isReverse) {
			// the drag crossed the pivot: reverse the event
			final double musicOffset = getClipOffset(0, getClip());
			final double musicPos = getSourceEnd(aTime, musicOffset);
			setReversed(!isReversed());
			if (getTimeStretchMode() == TimeStretchMode.RAW) {
				final double duration = getDuration();
				setSourceStart(musicPos);
				setSourceEnd(duration);
			}

			commitChanges();
		}

		double factor = (aEnd - aPreOffset) / (aStart - aPreOffset);
		factor = Math.abs(factor);
		// A factor of 0, when aEnd equals the pivot, leaves the offsets as they are.
		if (factor != 0.0D) {
			ChangeBatch.begin(this);
			applyStartOffset(NumberUtil.normalize(getStartOffset() * factor));
			applyEndOffset(NumberUtil.normalize(getEndOffset() * factor));
			ChangeBatch.end(this);
		}
		super.scaleOffsets(aPreOffset, aStart, aEnd, aTime);
	}

	@Override
	protected void applyChannelGains(final double[] aGains, final double[] aLR) {
		// Channel gains go straight to the content and skip the superclass.
		getContent().setChannelGains(aGains, aLR);
	}

	@Override
	protected void applyFilterFrequency(final double aradHertz) {
		// The filter frequency is stored together with contentStart.
		getContent().setFilterFrequency(aradHertz, contentStart);
	}

	@Override
	public void applyLeadingCrossfade(final LaneContext aLane) {
		super.applyLeadingCrossfade(aLane);
		final EditPreferences pPrefs = Preferences.getEdit();
		final double addPreOffset = pPrefs.isCrossfadeEnabled() ? pPrefs.getCrossfadeLength() : 0;
		ChangeBatch.begin(this);
		applyStartOffset(toStartOffset(-addPreOffset, (AudioLane) aLane));
		setFadeInTension(1);
		setFadeInType(Fades.DEFAULT_TYPE);
		ChangeBatch.end(this);
		if (getLane() != null) {
			normalizeBounds();
		}
		final AudioEvent prevEvent = getTouchingNext(false);
		if (prevEvent != null) {
			prevEvent.normalizeBounds();
		}
	}

	@Override
	public void applyTrailingCrossfade(final LaneContext aLane) {
		super.applyTrailingCrossfade(aLane);
		final EditPreferences pPrefs = Preferences.getEdit();
		ChangeBatch.begin(this);
		applyEndOffset(toEndOffset(pPrefs.isCrossfadeEnabled() ? pPrefs.getCrossfadeLength() : 0, (AudioLane) aLane));
		setFadeOutTension(1);
		setFadeOutType(Fades.DEFAULT_TYPE);
		ChangeBatch.end(this);
		if (getLane() != null) {
			normalizeBounds();
		}
	}

	@Override
	public boolean isStretchable() {
		return (getTimeStretchMode() != TimeStretchMode.RAW);
	}

	@Override
	protected void snapStartTo(final Envelope aEnv) {
		beginUndoableAction("Change Start of Audio Event", new UndoTarget[0]);
		final double endMusTime = position;
		final double beats = NumberUtil.normalize(endMusTime + aEnv.getStart() - contentStart);

		trimStartTo(beats, true, null, beats, 0);
		endUndoableAction();
	}

	@Override
	public boolean acceptsSelection(final int aNumSelAudio, final ClipModel aClip) {
		return true;
	}
	
	@Override
	public boolean supportsParameter(final SoundParameter aParam) {
		if (aParam.equals(SoundParameter.FORMANT)) {
			final TimeStretchMode stretchMode = getTimeStretchMode();
			return stretchMode.equals(TimeStretchMode.ELASTIQUE_PRO)
					|| stretchMode.equals(TimeStretchMode.CYCLIC)
					|| stretchMode.equals(TimeStretchMode.SLICE);
		}
		if (aParam.equals(SoundParameter.TRANSPOSE)) {
			final TimeStretchMode stretchMode = getTimeStretchMode();
			return !stretchMode.equals(TimeStretchMode.REPITCH)
					&& !stretchMode.equals(TimeStretchMode.RAW);
		} else {
			return true;
		}
	}

	@Override
	protected boolean hasStretchMap() {
		return (getTimeStretchMode() != TimeStretchMode.RAW);
	}

	@Override
	public void onCrossfadeChanged(FadeRegion aEvent) {
	}

	@Override
	public NeighborCondition mapCondition ( final NeighborCondition aOrigPos ) {
		switch(aOrigPos) {
			case PREV_KEY:
			case PREV_CHANNEL:
				return NeighborCondition.PREV;
			
			case NOT_PREV_CHANNEL:
			case NOT_PREV_KEY:
				return NeighborCondition.NOT_PREV;
				
			default:
				return aOrigPos;
		}
	}
	
	@Override
	public void checkInvariants() throws InvariantFailedException {
		super.checkInvariants();
		if ((getTimeStretchMode() != TimeStretchMode.RAW) && !hasUnlimitedLength() 
				&& (getSource() != null) && !getSource().hasOpenLength()) {
			
			final StretchMap stretch = getStretchMap();
			final double soundLen = stretch.getLastMarker().getPosition();
			final double contentLen = contentStart;
			final double frameLen = soundLen - contentLen;
			assert Checks.expect((length <= frameLen));
		}
	}


	@Override
	public TouchingItem nextTouching(final boolean aclipOverlap) {
		return getTouchingNext(aclipOverlap);
	}

	@Override
	public TouchingItem previousTouching(final boolean aclipOverlap) {
		return getTouchingPrevious(aclipOverlap);
	}

	/**
	 * The time mapping is the stretch map in every mode, RAW included.
	 */
	@Override
	public TimeMapping getTimeMapping() {
		return getStretchMap();
	}

	/**
	 * The event, selection, edit, draw and timed containers, like the event list, are all the
	 * event's lane.
	 */
	@Override
	public EventContainer getEventContainer() {
		return getLane();
	}

	@Override
	public SelectionContainer getSelectionContainer() {
		return getLane();
	}

	@Override
	public EditContainer getEditContainer() {
		return getLane();
	}

	@Override
	public TimeBaseDescriptor getTimeBaseDescriptor() {
		return getTimeBase();
	}

	@Override
	public EventList getEventList() {
		return getLane();
	}

	@Override
	public DrawContainer getDrawContainer() {
		return getLane();
	}

	@Override
	public TimedContainer getTimedContainer() {
		return getLane();
	}

	@Override
	public TouchingEvent nextTouchingItem(final boolean aclipOverlap) {
		return getTouchingNext(aclipOverlap);
	}

	@Override
	public TouchingEvent previousTouchingItem(final boolean overlap) {
		return getTouchingPrevious(overlap);
	}
}
