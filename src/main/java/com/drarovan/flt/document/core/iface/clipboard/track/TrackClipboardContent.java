/*
 * Gives the clipboard's tracks as a raw, ordered list.
 */
package com.drarovan.flt.document.core.iface.clipboard.track;

import java.util.List;

/**
 * Tracks on the clipboard, in order.
 */
public interface TrackClipboardContent {
    List getTracks();
}
