/*
 * A tree node that links upward to its parent and shows itself through NodeInfo.
 */
package com.drarovan.flt.document.core.iface;

/**
 * A node of a document tree: its parent and the information it shows.
 */
public interface Node
{
    /** @return the parent node, or null for a root */
    Node getParent();

    NodeInfo getInfo();
}
