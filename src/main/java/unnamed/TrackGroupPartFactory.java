package unnamed;

/**
 * TrackGroupLayoutWidget calls createPrimary, then createSecondary, and aligns only the secondary
 * part across rows.
 */
public interface TrackGroupPartFactory {
   Widget createPrimary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track);
   Widget createSecondary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track);
}
