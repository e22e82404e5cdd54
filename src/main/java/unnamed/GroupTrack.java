package unnamed;

import com.drarovan.flt.document.core.iface.Track;
import java.util.List;

/**
 * A group track of the arrangement: its child tracks, output routing, colour and meter, and
 * whether its header is mirrored.
 */
public interface GroupTrack extends Track {
    /** @return the child tracks, in order */
    List getChildren();

    OutputRouting getOutputRouting();

    ColorProperty getColorProperty();

    ColorProperty getDefaultColorProperty();

    boolean isMirrored();

    Object getMeterSource();
}
