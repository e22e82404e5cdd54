package com.drarovan.flt.document.core.iface;

/**
 * A channel of the mixer: a group channel or one of its child channels.
 */
public interface ChannelItem {
}
