package unnamed;

/**
 * TrackGroupLayoutWidget calls createPrimary, then createSecondary, and aligns only the secondary
 * part across rows. A factory builds the parts of a group track in a mixer context or those of a
 * track group laid out by a spec: it overrides one pair, and the other pair throws.
 */
public interface TrackGroupPartFactory {
   default Widget createPrimary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      throw new UnsupportedOperationException("this factory builds the parts of a track group");
   }
   default Widget createSecondary(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      throw new UnsupportedOperationException("this factory builds the parts of a track group");
   }
   default Widget createPrimary(com.drarovan.flt.document.core.iface.TrackGroup group, LayoutSpec spec) {
      throw new UnsupportedOperationException("this factory builds the parts of a group track");
   }
   default Widget createSecondary(com.drarovan.flt.document.core.iface.TrackGroup group, LayoutSpec spec) {
      throw new UnsupportedOperationException("this factory builds the parts of a group track");
   }
}
