/*
 * Exposes a group track's expanded flag as a widget property.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.WidgetProperty;

/**
 * Whether a group track is unfolded, showing its child tracks.
 */
public interface FoldState {
    WidgetProperty expandedProperty();
}
