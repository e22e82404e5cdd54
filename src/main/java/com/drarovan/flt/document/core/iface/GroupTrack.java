/*
 * A mixer-facing view of a group track: its channel, an identity key, its fold state, and both its
 * current and default names as text sources.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.GroupChannel;
import unnamed.TextSource;

/**
 * A group track as the mixer shows it: its group channel, the key that identifies it, its fold
 * state and its name.
 */
public interface GroupTrack {
    GroupChannel getGroupChannel();

    Object getIdentityKey();

    FoldState getFoldState();

    TextSource getName();

    TextSource getDefaultName();
}
