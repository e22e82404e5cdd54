/*
 * Builds a one-to-one map from selected source tracks to destination tracks for a paste or copy,
 * then creates any missing destination tracks and carries devices, send settings and references
 * across. The static entry points pick a matching strategy (cross-project id matching,
 * same-project relative offsets, or plain insertion at cursors), and the strategy either registers
 * existing destination tracks directly or queues new ones. While the inserted-tracks list is still
 * null, queue calls only record work. rebuild sets that list, so pending work and any nested queue
 * calls then insert at once; mapAll runs after, using the finished map.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.qnJ;
import com.drarovan.ramona.core.b3f;
import com.drarovan.ramona.core.hvF;
import com.drarovan.ramona.path.FaM;
import com.drarovan.ramona.path.PathLookupException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class TrackMapper
{
	/**
	 * Shared instance that createMapping returns whenever the selection and the paste target
	 * overlap, skipping the emptiness check.
	 */
	private static final TrackMapper noOpMapper = new NoOpMapper();

	/**
	 * Each call gets its own fresh list, so the caller cannot see which destination tracks were
	 * newly created.
	 */
	public static MappingResult mapTracks(Selection selection, TrackHandle selectionAnchor, TrackHandle paste, boolean copyAsNew, MappingObserver observer)
			throws UnmappableException
	{
		return createMapping(selection, selectionAnchor, paste, copyAsNew).rebuild(observer, new ArrayList<DrumTrack>());
	}

	public static MappingResult buildGroupMapping(Selection selection, ControllerHost parentGroup, int groupIndex, boolean copyAsNew, List<DrumTrack> inserted, MappingObserver observer)
			throws UnmappableException
	{
		return buildSimple(selection, parentGroup, groupIndex, copyAsNew).rebuild(observer, inserted);
	}

	public static MappingResult mapIntoGroup(Selection selection, ControllerHost parentGroup, int groupIndex, boolean copyAsNew, MappingObserver observer) throws UnmappableException
	{
		return buildGroupMapping(selection, parentGroup, groupIndex, copyAsNew, new ArrayList<DrumTrack>(), observer);
	}

	public static MappingResult buildEffectGroupMapping(Selection selection, ControllerHost parentGroup, int groupIndex, boolean copyAsNew, List<DrumTrack> inserted, MappingObserver observer)
			throws UnmappableException
	{
		return buildSimpleEffect(selection, parentGroup, groupIndex, copyAsNew).rebuild(observer, inserted);
	}

	/**
	 * Only main and effect kinds can be pasted this way; any other kind throws at once, before any
	 * mapping work is done.
	 */
	public static MappingResult buildByKind(
		Selection selection, ControllerHost parent, TrackKind kind, int index, boolean newIds, List<DrumTrack> out, MappingObserver observer) throws UnmappableException
	{
		if (kind == TrackKind.MAIN_TRACK)
		{
			return buildGroupMapping(selection, parent, index, newIds, out, observer);
		} else if (kind == TrackKind.EFFECT_TRACK)
		{
			return buildEffectGroupMapping(selection, parent, index, newIds, out, observer);
		} else
		{
			throw new UnmappableException();
		}
	}

	/**
	 * Chooses a strategy: id matching when the projects differ, a direct match for one track in
	 * the same project, or relative offsets for several tracks. Throws if nothing was matched or
	 * queued.
	 */
	public static TrackMapper createMapping(
			Selection selection,
			TrackHandle selectionAnchor,
			TrackHandle paste,
			boolean copyAsNew)
			throws UnmappableException
	{
		assert Assertions.check(selection != null);
		assert Assertions.check(paste != null);

		Project sourceRoot = selection.getProject();
		Project targetRoot = paste.getProject();

		assert Assertions.check(sourceRoot != null);
		assert Assertions.check(targetRoot != null);
		assert Assertions.check(paste.belongsTo(targetRoot));
		assert Assertions.check(selectionAnchor != null);

		// Pasting onto a selected track, or onto a track inside or containing one, yields the
		// shared no-op mapper rather than an exception.
		for(TrackHandle t : selection.getTracks())
		{
			if (t == paste || paste.isInside(t) || t.isInside(paste))
			{
				return noOpMapper;
			}
		}

		TrackMapper result = new TrackMapper(selection, paste.getProject(), copyAsNew);
		if (sourceRoot != targetRoot)
		{
			result.mapSelection(selection, paste);
		}
		else
		{
			// A lone group merges into the paste target, or into its parent if the target is a
			// track. A lone track maps straight onto a target track, or by kind into a target
			// group.
			if (selection.getTrackCount() == 1)
			{
				TrackHandle selectedTrack = selection.getTracks().get(0);
				if (selectedTrack instanceof ControllerHost)
				{
					ControllerHost dst = paste instanceof ControllerHost ? (ControllerHost) paste : paste.getParentGroup();
					result.mergeGroups((ControllerHost) selectedTrack, dst);
				}
				else
				{
					if (paste instanceof DrumTrack)
					{
						result.register((DrumTrack) selectedTrack, (DrumTrack) paste);
					}
					else
					{
						result.mapTrackInto((DrumTrack) selectedTrack, (ControllerHost) paste);
					}
				}
			}
			else
			{
				result.mapRelative(selection, selectionAnchor, paste);
			}
		}
		return result.requireNonEmpty();
	}

	/**
	 * Fails only when all three collections are empty. A mapping built purely from existing
	 * matches still counts as non-empty.
	 */
	private TrackMapper requireNonEmpty() throws UnmappableException
	{
		if (trackMapping.isEmpty() && pendingInserts.isEmpty() && pendingAppends.isEmpty())
		{
			throw new UnmappableException();
		}
		return this;
	}

	/**
	 * Assumes every newly inserted track already has a source in the map, because findSourceTrack
	 * depends on that. Device chains are copied before sends and references are synced, since
	 * references are then resolved inside those chains.
	 */
	private void mapAll()
	{
		assert Assertions.check(trackMapping.values().containsAll(insertedTracks));

		ArrayList<DrumTrack> withRootRouting = new ArrayList<>(4);
		// Device chains are copied only in the relink mode passed in as copyAsNew.
		if (shouldRelink)
		{
			relinkAndCollect(withRootRouting);
		}
		relinkSends();
		syncContents(withRootRouting);
	}

	/**
	 * All chain copies run between Connection.beginRemap and endRemap, with the full map passed
	 * in. An existing destination track is filled only if it has no devices and no clips and no
	 * observer is set. Such tracks are collected so that their device-chain references get synced
	 * later.
	 */
	private void relinkAndCollect(List<DrumTrack> withRootRouting)
	{
		Connection.beginRemap(trackMapping);

		for (Map.Entry<DrumTrack, DrumTrack> entry : trackMapping.entrySet())
		{
			DrumTrack origTrack = entry.getKey();
			DrumTrack newTrack = entry.getValue();

			assert Assertions.check(origTrack != null);
			assert Assertions.check(newTrack != null);

			if (insertedTracks.contains(newTrack))
			{
				copyChainInto(newTrack, origTrack);
			}
			else if (isDetachable(newTrack) && observer == null)
			{
				copyChainInto(newTrack, origTrack);
				withRootRouting.add(newTrack);
			}
		}

		Connection.endRemap();
	}

	/**
	 * True only for a track with no devices and no clips, so copying a chain into it cannot mix
	 * with existing content.
	 */
	private static boolean isDetachable(DrumTrack track)
	{
		return track.getDeviceChain().getDeviceCount() == 0 && track.getClips().isEmpty();
	}

	/**
	 * Inserts all of the second track's devices at index 0 of the first track's chain. The first
	 * chain must be empty beforehand so the device counts match afterwards.
	 */
	private static void copyChainInto(DrumTrack src, DrumTrack dst)
	{
		assert Assertions.check(src != null);
		assert Assertions.check(dst != null);
		assert Assertions.check(src.getDeviceChain().getDeviceCount() == 0);
		src.getDeviceChain().insertDevices(dst.getDeviceChain().getDevices(), 0, true, false, null);
		assert Assertions.check(src.getDeviceChain().getDeviceCount() == dst.getDeviceChain().getDeviceCount());
	}

	private void relinkSends()
	{
		// Connections are refreshed first, so the inserted tracks' send banks are current before
		// they are searched.
		document.refreshConnections();

		for (DrumTrack mapped : insertedTracks)
		{
			DrumTrack src = findSourceTrack(mapped);
			assert Assertions.check(src != null);
			if (src == null) continue;

			// For each send of the source track, the target is translated through the map, or kept
			// unchanged if it was not copied. Settings are copied only if the new track already
			// has a send to that target, so no connection is created here.
			List<SendConnection> srcConns = src.getSendBank().getConnections();
			DrumTrack remappedTo;
			for (SendConnection conn : srcConns)
			{
				if (conn.getTarget() instanceof DrumTrack target)
				{
					remappedTo = trackMapping.get(target);
					if (remappedTo == null) remappedTo = target;

					SendConnection mappedConn = mapped.getSendBank().findConnectionTo(remappedTo);
					if (mappedConn != null)
					{
						mappedConn.copySettingsFrom(conn);
					}
				}
			}
		}
	}

	/**
	 * Newly inserted tracks sync every reference on the track. Reused empty tracks sync only
	 * references inside their device chain and never appear in both lists.
	 */
	private void syncContents(List<DrumTrack> withRootRouting)
	{
		for (DrumTrack inserted : insertedTracks)
		{
			syncTrack(inserted, false);
		}
		for (DrumTrack track : withRootRouting)
		{
			assert Assertions.check(!insertedTracks.contains(track));
			syncTrack(track, true);
		}
	}

	/**
	 * The local named mapped is the source track, found by reverse lookup. The flag picks whether
	 * references are gathered from the device chain only or from the whole track.
	 */
	private void syncTrack(DrumTrack track, boolean alsoRootTrout)
	{
		DrumTrack mapped = findSourceTrack(track);
		assert Assertions.check(mapped != null);

		List<Reference> refs = (List<Reference>) b3f.hWS(alsoRootTrout ? (hvF) track.getDeviceChain() : (hvF) track, Reference.class, (String) null);

		for (Reference reference : refs)
		{
			relinkOne(reference, track, mapped);
		}
	}

	/**
	 * Fits one reference on a new track to match the same reference on its source track, found by
	 * following the same relative path from the source.
	 */
	private void relinkOne(Reference reference, DrumTrack track, DrumTrack mapped)
	{
		assert Assertions.check(track.getProject() == document);
		assert Assertions.check(this.document != null);

		// A routing into the source group's master track is redirected to the new group's master track
		Routing rout = track.getRouting();
		// Only the track's own routing qualifies here. If the source sent its output into its own
		// group's master input, the copy is wired into its own group's master instead, and the
		// generic path copy is skipped.
		if (reference == rout)
		{
			Output owout = mapped.getRouting().getDestination();
			if (owout != null)
			{
				ControllerHost mapGrp = mapped.getParentGroup();
				assert Assertions.check(mapGrp != null);
				if (mapGrp != null && owout == mapGrp.getMasterTrack().getInputEndpoint())
				{
					ControllerHost grp = track.getParentGroup();
					assert Assertions.check(grp != null);
					if (grp != null)
					{
						grp.getMasterTrack().getInputEndpoint().connect(rout);
						return;
					}
				}
			}
		}

		// The path is computed on the new track and resolved on the source. This relies on both
		// tracks having the same structure, which holds after the content and chain copies.
		FaM mappedTrackPath = reference.pathFrom(track);
		try
		{
			Reference mappedRef = (Reference) mappedTrackPath.hWS(mapped, Reference.class);
			assert Assertions.check(mappedRef != null);

			// A routing's channel index is always copied, whatever its binding.
			if (mappedRef instanceof Routing)
			{
				int srcIndex = ((Routing) mappedRef).getChannelIndex();
				((Routing) reference).setChannelIndex(srcIndex);
			}

			Binding mappedBind = mappedRef.getBinding();

			// An unbound source reference clears the copy, unless the source project exists and is
			// transient. A source with no project also clears it.
			if (mappedBind == null)
			{
				Project p = mapped.getProject();
				if (p == null || !p.isTransient()) reference.reset();
			}
			else
			{
				boolean sourceRemapped = false;
				DrumTrack boundTo = mappedBind.getTargetTrack();
				// Bindings to a track that was itself copied are redirected to that track's copy.
				// Bindings to an uncopied track are copied verbatim only when both references sit
				// in the same Project.
				if (boundTo != null)
				{
					DrumTrack newBoundTo = trackMapping.get(boundTo);
					if (newBoundTo != null)
					{
						Replacement replacement = mappedBind.createReplacement(newBoundTo, new MappingView(trackMapping));
						if (replacement != null)
						{
							replacement.applyTo(reference);
							sourceRemapped = true;
						}
					}
					else if(reference.findAncestor(Project.class) == mappedRef.findAncestor(Project.class))
					{
						reference.copyFrom(mappedRef);
					}
				}
				else
				{

					// Bindings to a non-track object are first offered for replacement against the
					// destination document. Failing that, a verbatim copy happens only for
					// same-document sources or global bindings.
					if (mappedBind.getTargetObject() != null)
					{
						Replacement replacement = mappedBind.createProjectReplacement(document);
						if (replacement != null)
						{
							replacement.applyTo(reference);
							sourceRemapped = true;
						}
					}

					if (!sourceRemapped && (mapped.getProject() == document || mappedBind.isGlobal()))
					{
						reference.copyFrom(mappedRef);
					}
				}
			}
		}
		catch (PathLookupException e)
		{
			// A failed path lookup only trips the assertion, and the reference is left as it was.
			assert Assertions.check(false);
		}
	}

	/**
	 * Linear reverse lookup over the map. Because register keeps values unique, at most one key
	 * can match; null means the track was never mapped.
	 */
	private DrumTrack findSourceTrack(DrumTrack track)
	{
		for (Map.Entry<DrumTrack, DrumTrack> entry : trackMapping.entrySet())
		{
			DrumTrack src = entry.getKey();
			if (entry.getValue() == track) return src;
		}
		return null;
	}

	/**
	 * Walks upward from the target group (or a target track's parent) and returns the nearest
	 * ancestor whose id equals the source group's id.
	 */
	private ControllerHost findMatchingGroup(ControllerHost original, TrackHandle dstGroup)
	{
		ControllerHost grp;
		if (dstGroup instanceof DrumTrack)
		{
			grp = dstGroup.getParentGroup();
		}
		else
		{
			grp = (ControllerHost) dstGroup;
		}

		while (grp != null)
		{
			if (grp.getId().equals(original.getId())) return grp;
			grp = grp.getParentGroup();
		}
		return null;
	}

	/**
	 * Cross-project matching in stages, stopping at the first stage that removes anything. First,
	 * one selected group is matched to the target or an ancestor by id. Second, one drum track is
	 * matched to the target track by id. Third, each track is matched by id among the target
	 * group's children. After any match, the remaining tracks are also matched by id under the
	 * document root. Whatever remains is merged, mapped or queued.
	 */
	private void mapSelection(Selection sel, TrackHandle dstMarkupLevel)
	{
		List<TrackHandle> tracks = new ArrayList<>(sel.getTracks());

		boolean del = false;

		for (Iterator<TrackHandle> it = tracks.iterator(); it.hasNext(); )
		{
			TrackHandle track = it.next();
			if (track instanceof ControllerHost)
			{
				ControllerHost group = (ControllerHost) track;
				ControllerHost mergable = findMatchingGroup(group, dstMarkupLevel);

				if (mergable != null)
				{
					it.remove();
					del = true;
					mergeGroups(group, mergable);
					break;
				}
			}
		}

		// Reached only when no group merged. It matches by id only, so a selected track with the
		// paste target's id maps onto it.
		if (!del && dstMarkupLevel instanceof DrumTrack)
		{
			DrumTrack dstDrum = (DrumTrack) dstMarkupLevel;
			for (Iterator<TrackHandle> it = tracks.iterator(); it.hasNext(); )
			{
				TrackHandle track = it.next();
				if (track instanceof DrumTrack)
				{
					DrumTrack srcDrum = (DrumTrack) track;
					if (srcDrum.getId().equals(dstDrum.getId()))
					{
						it.remove();
						del = true;
						register(srcDrum, dstDrum);
						break;
					}
				}
			}
		}

		// A master-track target stands in for its parent group. A main track matches only a
		// same-id child of the same class, so a group never pairs with a track.
		if (!del && (dstMarkupLevel instanceof ControllerHost || dstMarkupLevel.isMasterTrack()))
		{
			ControllerHost dstGroup = dstMarkupLevel.isMasterTrack() ? dstMarkupLevel.getParentGroup() : (ControllerHost) dstMarkupLevel;

			for (Iterator<TrackHandle> it = tracks.iterator(); it.hasNext(); )
			{
				TrackHandle track = it.next();

				if (track.isMainTrack())
				{
					TrackHandle map = findMainById(dstGroup, track.getId());
					if (map != null && map.getClass() == track.getClass())
					{
						it.remove();
						del = true;
						if (track instanceof DrumTrack)
						{
							register((DrumTrack) track, (DrumTrack) map);
						}
						else
						{
							mergeGroups((ControllerHost) track, (ControllerHost) (map));
						}
					}
				}
				else if (track.isEffectTrack())
				{
					DrumTrack map = findEffectById(dstGroup, track.getId());
					if (map != null)
					{
						it.remove();
						del = true;
						register((DrumTrack) track, map);
					}
				}
			}
		}

		// Once part of the selection has matched by id, the rest is also matched against the root
		// group of the destination document.
		if (del)
		{
			for (Iterator<TrackHandle> it = tracks.iterator(); it.hasNext(); )
			{
				TrackHandle track = it.next();
				if (track.isMainTrack())
				{
					TrackHandle map = findMainById(document.getRootGroup(), track.getId());
					if (map != null && map.getClass() == track.getClass())
					{
						it.remove();
						if (track instanceof DrumTrack)
						{
							register((DrumTrack) track, (DrumTrack) map);
						}
						else
						{
							mergeGroups((ControllerHost) track, (ControllerHost) (map));
						}
					}
				}
				else if (track.isEffectTrack())
				{
					DrumTrack map = findEffectById(document.getRootGroup(), track.getId());
					if (map != null)
					{
						it.remove();
						register((DrumTrack) track, map);
					}
				}
			}
		}

		boolean nothingDeleted = !del;

		// With nothing matched and exactly one track left, it goes straight into the target:
		// groups merge, tracks map by kind or onto the target track. After a match, the
		// single-track shortcut is skipped.
		if (nothingDeleted && tracks.size() == 1)
		{
			TrackHandle onlyTrack = tracks.get(0);
			if (onlyTrack instanceof ControllerHost)
			{
				ControllerHost srcGroup = (ControllerHost) onlyTrack;
				ControllerHost dstParent;
				if (dstMarkupLevel instanceof ControllerHost)
				{
					dstParent = (ControllerHost) dstMarkupLevel;
				}
				else
				{
					dstParent = dstMarkupLevel.getParentGroup();
				}

				mergeGroups(srcGroup, dstParent);
			}
			else
			{
				DrumTrack srcTrack = (DrumTrack) onlyTrack;
				if (dstMarkupLevel instanceof ControllerHost)
				{
					mapTrackInto(srcTrack, (ControllerHost) dstMarkupLevel);
				}
				else
				{
					register(srcTrack, (DrumTrack) dstMarkupLevel);
				}
			}
		}
		else if (!tracks.isEmpty())
		{
			// Leftover main tracks and groups are inserted into the target group, and effect
			// tracks appended. Tracks that are neither main nor effect stay unmapped here.
			ControllerHost dst;
			if (dstMarkupLevel instanceof ControllerHost)
			{
				dst = (ControllerHost) dstMarkupLevel;
			}
			else
			{
				dst = dstMarkupLevel.getParentGroup();
			}

			for (TrackHandle track : tracks)
			{
				if (track.isMainTrack())
				{
					if (track instanceof DrumTrack)
					{
						queueTrack(dst, (DrumTrack) track, false);
					}
					else
					{
						queueGroup(dst, (ControllerHost) (track));
					}
				}
				else if (track.isEffectTrack())
				{
					queueAppend(dst, (DrumTrack) track);
				}
			}
		}
	}

	/**
	 * Ignores a same-id child that is already a mapping target, so two sources cannot claim one
	 * destination.
	 */
	private TrackHandle findMainById(ControllerHost group, UUID id)
	{
		TrackHandle result = group.findChildById(id);
		if (result != null && !trackMapping.containsValue(result.asTrack()))
		{
			return result;
		}
		return null;
	}

	private DrumTrack findEffectById(ControllerHost group, UUID id)
	{
		DrumTrack result = group.findEffectTrackById(id);
		if (result != null && !trackMapping.containsValue(result))
		{
			return result;
		}
		return null;
	}

	private void mergeGroups(ControllerHost src, ControllerHost dst)
	{
		// When the source is the target or sits inside it, every descendant track of the target
		// maps to itself. Otherwise children are paired by id: group to group recurses, track to
		// group maps into that group, and a group facing a same-id track is queued as a new group.
		assert Assertions.check(!dst.isInside(src));

		// Shared root item support!
		if (src == dst || src.isInside(dst))
		{
			for (DrumTrack track : dst.getDescendantTracks())
			{
				register(track, track);
			}
		}
		else
		{
			// Example: source children A (track) and B (group); target has A as a track and no B.
			// A registers onto the existing A, and B is queued for insertion into the target.
			for (int i = 0; i < src.getChildCount(); ++i)
			{
				TrackHandle firstTrack = src.getChild(i);

				TrackHandle map = findMainById(dst, firstTrack.getId());
				if (map != null)
				{
					if (firstTrack instanceof ControllerHost)
					{
						if (map instanceof ControllerHost)
						{
							mergeGroups((ControllerHost) firstTrack, (ControllerHost) map);
						}
						else
						{
							map = null;
						}
					}
					else
					{
						DrumTrack drumMap = (DrumTrack) firstTrack;
						if (map instanceof DrumTrack)
						{
							register((DrumTrack) firstTrack, (DrumTrack) map);
						}
						else
						{
							mapTrackInto(drumMap, (ControllerHost) map);
						}
					}
				}

				if (map == null)
				{
					if (firstTrack instanceof ControllerHost)
					{
						queueGroup(dst, (ControllerHost) (firstTrack));
					}
					else
					{
						queueTrack(dst, (DrumTrack) firstTrack, false);
					}
				}
			}

			// Effect tracks match by id or are appended, and the master tracks are always paired
			// last.
			for (int i = 0; i < src.getEffectTrackCount(); ++i)
			{
				DrumTrack firstTrack = src.getEffectTrack(i);
				DrumTrack map = findEffectById(dst, firstTrack.getId());
				if (map == null)
					queueAppend(dst, firstTrack);
				else
					register(firstTrack, map);
			}

			register(src.getMasterTrack(), dst.getMasterTrack());
		}
	}

	/**
	 * Same-project paste of several tracks, shifted by the anchor-to-target distance. It gives up,
	 * leaving the map empty so the caller throws, unless the selection has a common group, the
	 * target is a track in that group, and the target has the anchor's kind.
	 */
	private void mapRelative(Selection sel, TrackHandle srcRef, TrackHandle dstRef)
	{
		assert Assertions.check(sel.getProject() == dstRef.getProject());
		assert Assertions.check(sel.getAllTracks().contains(srcRef));
		assert Assertions.check(sel.getAllTracks().contains(srcRef));
		assert Assertions.check(!sel.getAllTracks().contains(dstRef));
		assert Assertions.check(sel.getAllTracks().size() > 1);

		ControllerHost pasteGroup = sel.getCommonGroup();
		if (pasteGroup == null) return;

		if (dstRef instanceof ControllerHost || dstRef.getParentGroup() != pasteGroup)
			return;

		if (srcRef.getKind() != dstRef.getKind()) return;

		List<TrackHandle> allTracks = sel.getProject().getTrackList(false);

		if (dstRef.isMainTrack())
		{
			// The offset comes from positions in the project's flat track list but is added to
			// child indices inside the common group.
			int destPos = allTracks.indexOf(dstRef);
			int srcPos = allTracks.indexOf(srcRef);

			if (destPos == -1 || srcPos == -1) return;
			int loc = destPos - srcPos;

			// Validation pass: one negative index or one landing on a child group aborts before
			// anything is registered, so no partial mapping is left behind.
			for (DrumTrack mainTrack : sel.getMainTracks())
			{
				int idx = pasteGroup.indexOfChild((qnJ) mainTrack) + loc;
				if (idx < 0) return;
				else if (idx < pasteGroup.getChildCount() && pasteGroup.getChild(idx) instanceof ControllerHost)
					return;
			}

			// Example: offset 2, child count 4. A track at index 1 maps onto child 3, and a track
			// at index 3 gets index 5, past the end, so a copy is queued at the end instead.
			for (DrumTrack mainTrack : sel.getMainTracks())
			{
				int idx = pasteGroup.indexOfChild((qnJ) mainTrack) + loc;
				if (idx >= pasteGroup.getChildCount())
				{
					queueTrack(pasteGroup, mainTrack, true);
				}
				else if (idx >= 0)
				{
					register(mainTrack, (DrumTrack) pasteGroup.getChild(idx));
				}
			}

			// Tracks of the other kind and master tracks map to themselves, so their references
			// resolve to the same tracks.
			for (DrumTrack effect : sel.getEffectTracks())
			{
				register(effect, effect);
			}

			for (DrumTrack nestWithin : sel.getMasterTracks())
			{
				register(nestWithin, nestWithin);
			}
		}
		else
		{
			assert Assertions.check(dstRef.isEffectTrack());

			int destPos = allTracks.indexOf(dstRef);
			int srcPos = allTracks.indexOf(srcRef);

			if (destPos == -1 || srcPos == -1) return;
			int loc = destPos - srcPos;

			// Only negative indices abort for effects; indices past the end append instead.
			for (DrumTrack effectTrack : sel.getEffectTracks())
			{
				if (pasteGroup.indexOfEffectTrack((EffectTrackItem) effectTrack) + loc < 0) return;
			}

			for (DrumTrack effectTrack : sel.getEffectTracks())
			{
				int idx = pasteGroup.indexOfEffectTrack((EffectTrackItem) effectTrack) + loc;
				if (idx >= pasteGroup.getEffectTrackCount())
				{
					queueAppend(pasteGroup, effectTrack);
				}
				else
				{
					register(effectTrack, pasteGroup.getEffectTrack(idx));
				}
			}

			for (DrumTrack mainTrack : sel.getMainTracks())
			{
				register(mainTrack, mainTrack);
			}

			for (DrumTrack nestWithin : sel.getMasterTracks())
			{
				register(nestWithin, nestWithin);
			}
		}
	}


	/**
	 * Insertion-only mapping into a destination group. New main tracks start at the main cursor
	 * and effect appends go to the end. Pasting a group into itself or into one of its own
	 * descendants throws.
	 */
	public static TrackMapper buildSimple(Selection selection, ControllerHost destinationRoot, int mainTrackCursor, boolean shouldRelink) throws UnmappableException
	{
		TrackMapper result = new TrackMapper(selection, destinationRoot, mainTrackCursor, -1, shouldRelink);

		for (TrackHandle track : selection.getTracks())
		{
			if (track instanceof ControllerHost)
			{
				ControllerHost group = (ControllerHost) track;
				if (group != destinationRoot && !destinationRoot.isInside(group))
				{
					result.queueGroup(destinationRoot, group);
				}
				else
				{
					throw new UnmappableException();
				}
			}
			else
			{
				DrumTrack drumTrack = (DrumTrack) track;

				boolean isMain = drumTrack.isMainTrack();
				boolean isEffect = drumTrack.isEffectTrack();
				UUID idHint = drumTrack.getId();

				if (isMain)
				{
					result.queueTrack(destinationRoot, drumTrack, true);
				}
				else if (isEffect)
				{
					// An effect track already in the destination is copied as new only when the
					// selection holds no main tracks. Otherwise it maps to itself.
					if (drumTrack.getParentGroup() == destinationRoot)
					{
						if (selection.getMainTracks().isEmpty())
						{
							result.queueTrack(destinationRoot, drumTrack, true);
						}
						else
						{
							result.register(drumTrack, drumTrack);
						}
					}
					else
					{
						DrumTrack existingTrack = result.findEffectById(destinationRoot, idHint);
						if (existingTrack == null)
						{
							result.queueAppend(destinationRoot, drumTrack);
						}
						else
						{
							result.register(drumTrack, existingTrack);
						}
					}
				}
				else
				{
					// Other tracks, such as master tracks, map onto the destination's master
					// unless they belong to the destination and no main tracks are selected.
					if (drumTrack.getParentGroup() == destinationRoot && selection.getMainTracks().isEmpty())
					{
						result.queueTrack(destinationRoot, drumTrack, true);
					}
					else
					{
						result.register(drumTrack, destinationRoot.getMasterTrack());
					}
				}
			}
		}
		return result.requireNonEmpty();
	}

	/**
	 * Every track of the selection, of any kind, is queued as an effect append, starting at the
	 * effect cursor.
	 */
	public static TrackMapper buildSimpleEffect(Selection selection, ControllerHost destinationRoot, int effectTrackCursor, boolean shouldRelink) throws UnmappableException
	{
		TrackMapper result = new TrackMapper(selection, destinationRoot, -1, effectTrackCursor, shouldRelink);
		for (DrumTrack track : selection.getAllTracks())
		{
			result.queueAppend(destinationRoot, track);
		}
		return result.requireNonEmpty();
	}

	/**
	 * Main tracks reuse an unmapped same-id child that is a track, or are inserted. Effect tracks
	 * reuse or append. Any other kind maps onto the group's master.
	 */
	private void mapTrackInto(DrumTrack track, ControllerHost grp)
	{
		if (track.getKind() == TrackKind.MAIN_TRACK)
		{
			TrackHandle map = findMainById(grp, track.getId());
			if (map != null && (map instanceof DrumTrack))
			{
				register(track, (DrumTrack) map);
			}
			else
			{
				queueTrack(grp, track, true); // hint location
			}
		}
		else if (track.getKind() == TrackKind.EFFECT_TRACK)
		{
			DrumTrack map = findEffectById(grp, track.getId());
			if (map == null)
			{
				queueAppend(grp, track);
			}
			else
			{
				register(track, map);
			}
		}
		else
		{
			register(track, grp.getMasterTrack());
		}
	}

	/**
	 * Keeps the map one-to-one. Duplicate keys or values are caught only when assertions are
	 * enabled.
	 */
	private void register(DrumTrack origTrack, DrumTrack mappedTrack)
	{
		assert Assertions.check(origTrack != null);
		assert Assertions.check(mappedTrack != null);
		assert Assertions.check(!trackMapping.containsKey(origTrack));
		assert Assertions.check(!trackMapping.containsValue(mappedTrack));
		trackMapping.put(origTrack, mappedTrack);
	}

	/**
	 * The first argument is the parent and the second the group to copy. Copy permission is
	 * checked on that group's master track, and a denied group is silently skipped.
	 */
	private boolean queueGroup(ControllerHost src, ControllerHost dst)
	{
		if (!selection.canCopy(dst.getMasterTrack()))
		{
			return false;
		}

		// A null inserted list means rebuild has not run yet, so the work is recorded. After
		// rebuild it executes immediately, which is how nested merges inside insertGroup fill new
		// groups.
		if (insertedTracks == null)
		{
			List<TrackHandle> content = pendingInserts.get(src);
			if (content == null)
			{
				content = new ArrayList<>();

				pendingInserts.put(src, content);
			}
			content.add(dst);
		}
		else
		{
			insertGroup(src, dst);
		}

		return true;
	}

	/**
	 * Tracks that the selection may not copy are dropped without error. The cursor hint is applied
	 * only on the immediate path; recorded tracks always get it in processInserts.
	 */
	private void queueTrack(ControllerHost group, DrumTrack track, boolean addCursorHint)
	{
		assert Assertions.check(group != null);
		assert Assertions.check(track != null);
		assert Assertions.check(!trackMapping.containsKey(track));

		if (!selection.canCopy(track))
		{
			return;
		}

		if (insertedTracks == null)
		{
			List<TrackHandle> overrideTrack = pendingInserts.get(group);
			if (overrideTrack == null)
			{
				overrideTrack = new ArrayList<>();
				pendingInserts.put(group, overrideTrack);
			}
			overrideTrack.add(track);
		}
		else
		{
			insertTrack(group, track, addCursorHint);
		}
	}

	private void queueAppend(ControllerHost group, DrumTrack track)
	{
		assert Assertions.check(group != null);
		assert Assertions.check(track != null);
		assert Assertions.check(!trackMapping.containsKey(track));

		if (!selection.canCopy(track))
		{
			return;
		}

		if (insertedTracks == null)
		{
			List<DrumTrack> overrideTrack = pendingAppends.get(group);
			if (overrideTrack == null)
			{
				overrideTrack = new ArrayList<>();
				pendingAppends.put(group, overrideTrack);
			}
			overrideTrack.add(track);
		}
		else
		{
			appendTrack(group, track);
		}
	}

	/**
	 * Inserts run before appends. Across groups the order follows HashMap iteration, while each
	 * group's list keeps its queue order.
	 */
	private void processPending()
	{
		processInserts();

		processAppends();
	}

	private void processInserts()
	{
		for (Map.Entry<ControllerHost, List<TrackHandle>> entry : pendingInserts.entrySet())
		{
			ControllerHost root = entry.getKey();
			List<TrackHandle> handles = entry.getValue();

			for(TrackHandle handle : handles)
			{
				if (handle instanceof ControllerHost)
				{
					ControllerHost other = (ControllerHost) handle;
					insertGroup(root, other);
				}
				else
				{
					DrumTrack inserted = (DrumTrack) handle;
					insertTrack(root, inserted, true);
				}
			}
		}
	}

	/**
	 * Only the root group with a set cursor uses and advances it, so consecutive inserts land side
	 * by side: cursor 2 gives 2, then 3. Other groups append at the end.
	 */
	private int nextMainIndex(ControllerHost group)
	{
		if (group == rootGroup && mainIndex != -1)
			return mainIndex++;
		else return group.getChildCount();
	}

	private int nextEffectIndex(ControllerHost group)
	{
		if (group == rootGroup && effectIndex != -1)
			return effectIndex++;
		else return group.getEffectTrackCount();
	}

	/**
	 * The index is taken before any deferral, so a deferred insert still advances the cursor.
	 */
	private void insertTrack(ControllerHost group, DrumTrack inserted, boolean addCursorHint)
	{
		assert Assertions.check(selection.canCopy(inserted));

		int insertIdx = nextMainIndex(group);
		DrumTrack descendant = group.createMainTrack(inserted.getTemplate());
		insertedTracks.add(descendant);

		// With an observer and an unloaded group, the track is handed to the group as deferred and
		// the observer is told, instead of being inserted at an index.
		if (observer != null && !group.isLoaded())
		{
			group.addDeferred(descendant);
			observer.onGroupChanged(group);
		}
		else
		{
			group.insertChild((TrackHandle) descendant, insertIdx);
		}

		descendant.copyFrom(inserted);

		// The project cursor position is copied only when asked, outside any Folder, and when the
		// source has no cursor position of its own.
		if (
			addCursorHint && !(group instanceof Folder) && !group.hasAncestor(Folder.class) && inserted.getCursorPosition() == null
		)
		{
			descendant.setCursorPosition(group.getProject().getCursorPosition());
		}

		// The source id is kept only if the group does not already contain it; otherwise the new
		// track keeps whatever id it was created with.
		UUID id = inserted.getId();
		if (group.findTrackById(id) == null)
		{
			descendant.setId(id);
		}
		// Stored with put rather than register, so the uniqueness assertions are skipped here.
		trackMapping.put(inserted, descendant);
	}


	/**
	 * Builds an empty group, copies name, display state and master track, then fills it through
	 * mergeGroups. Because the new group is empty, every child is inserted, and the master pair is
	 * registered at the end of that merge.
	 */
	private void insertGroup(ControllerHost group, ControllerHost dst)
	{
		int insertIndex = nextMainIndex(group);

		ControllerHost actualDst = group.createGroup();

		// Only for transient or imported destination documents, and only when the source master
		// has a color, the new master is given the next default color.
		if (document != null && (document.isTransient() || document.isImported()))
		{
			if (dst.getMasterTrack().getColor() != null)
			{
				actualDst.getMasterTrack().setColor((Color) DefaultValues.nextColor());
			}
		}

		actualDst.setName(dst.getName());
		actualDst.setDisplayState(dst.getDisplayState());
		actualDst.getMasterTrack().copyFrom(dst.getMasterTrack());

		UUID id = dst.getId();
		if (group.findTrackById(id) == null)
		{
			actualDst.setId(id);
		}

		insertedTracks.add(actualDst.getMasterTrack());

		if (observer != null && !group.isLoaded())
		{
			group.addDeferred(actualDst);
			observer.onGroupChanged(group);
		}
		else
		{
			group.insertChild(actualDst, insertIndex);
		}

		mergeGroups(dst, (actualDst));
	}

	/**
	 * Unlike inserts, appends to an unloaded group under an observer are skipped entirely, not
	 * deferred.
	 */
	private void processAppends()
	{
		for (Map.Entry<ControllerHost, List<DrumTrack>> entry : pendingAppends.entrySet())
		{
			ControllerHost root = entry.getKey();
			List<DrumTrack> appends = entry.getValue();

			if (observer != null && !root.isLoaded())
			{
				continue;
			}

			for (DrumTrack track : appends)
			{
				appendTrack(root, track);
			}
		}
	}

	/**
	 * Unlike insertTrack, the track is placed before its content is copied, and there is no
	 * deferral.
	 */
	private void appendTrack(ControllerHost group, DrumTrack dst)
	{
		int idx = nextEffectIndex(group);
		DrumTrack descendant = group.createEffectTrack(dst.getTemplate());

		group.insertEffectTrack(descendant, idx);
		descendant.copyFrom(dst);

		insertedTracks.add(descendant);

		UUID id = dst.getId();
		if (group.findEffectTrackById(id) == null)
		{
			descendant.setId(id);
		}
		trackMapping.put(dst, descendant);
	}

	/**
	 * Runs the queued work and the relinking once. The supplied list receives every newly created
	 * track, and the returned view wraps the live map.
	 */
	MappingResult rebuild(MappingObserver observer, List<DrumTrack> insFace)
	{
		assert Assertions.check(insFace != null);

		// Batching wraps the work only when an observer is given, and endBatch runs even if
		// processing throws.
		boolean uiObserved = observer != null;

		if (uiObserved)
		{
			document.beginBatch();
		}

		// Setting the inserted list switches the queue methods from recording to immediate
		// insertion for the rest of the run.
		this.observer = observer;
		this.insertedTracks = insFace;

		try
		{
			processPending();
			mapAll();
		}
		finally
		{
			if (uiObserved)
			{
				document.endBatch();
			}
		}

		return new MappingView(trackMapping);
	}


	/**
	 * Leaves every collection null. On an instance built here, the base rebuild would dereference
	 * the null pending maps.
	 */
	TrackMapper()
	{
		selection = null;
		document = null;
		shouldRelink = false;
		pendingInserts = null;
		pendingAppends = null;
		trackMapping = null;
		rootGroup = null;
		mainIndex = -1;
		effectIndex = -1;
	}

	/**
	 * Group-based form: cursors apply only to this root group, and -1 disables one.
	 */
	private TrackMapper(Selection selection, ControllerHost destinationRoot, int mainTrackCursor, int effectTrackCursor, boolean shouldRelink)
	{
		this.selection = selection;
		this.document = destinationRoot.getProject();
		this.shouldRelink = shouldRelink;
		this.pendingInserts = new HashMap<>();
		this.pendingAppends = new HashMap<>();
		this.trackMapping = new HashMap<>();
		this.rootGroup = destinationRoot;
		this.mainIndex = mainTrackCursor;
		this.effectIndex = effectTrackCursor;
	}

	/**
	 * Project-based form with no root group, so every insert and append goes to the end of its
	 * group.
	 */
	private TrackMapper(Selection selection, Project destinationRoot, boolean shouldRelink)
	{
		this.selection = selection;
		this.document = destinationRoot;
		this.shouldRelink = shouldRelink;
		this.pendingInserts = new HashMap<>();
		this.pendingAppends = new HashMap<>();
		this.trackMapping = new HashMap<>();
		this.rootGroup = null;
		this.mainIndex = -1;
		this.effectIndex = -1;
	}

	/**
	 * Used for copy-permission checks on every queue call.
	 */
	private final Selection selection;
	/**
	 * When false, mapAll skips copying device chains but still syncs sends and references.
	 */
	private final boolean shouldRelink;

	/**
	 * The destination document, used for batching, connection refresh and project checks during
	 * relinking.
	 */
	private final Project document;
	private final ControllerHost rootGroup;
	/**
	 * Advanced by each root-group insert; -1 means append at the end.
	 */
	private int mainIndex;
	private int effectIndex;

	/**
	 * Source track to destination track, one-to-one. Existing matches are registered as strategies
	 * run, and new tracks are added when they are created.
	 */
	private final Map<DrumTrack, DrumTrack> trackMapping;
	/**
	 * Keyed by parent group, holding groups and main tracks still to be inserted.
	 */
	private final Map<ControllerHost, List<TrackHandle>> pendingInserts;
	private final Map<ControllerHost, List<DrumTrack>> pendingAppends;
	/**
	 * Null unless rebuild was given one. Its presence enables deferral and batching and disables
	 * chain copies into reused tracks.
	 */
	private MappingObserver observer;
	/**
	 * Null until rebuild, after which it collects new tracks and new group masters.
	 */
	private List<DrumTrack> insertedTracks;
}
