/*
 * Supplies the display name that a node shows.
 */
package com.drarovan.flt.document.core.iface;

/**
 * What a node shows of itself.
 */
public interface NodeInfo
{
    String getDisplayName();
}
