/*
 * Hands out a single PageSelection from whatever implements it.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.PageSelection;

/**
 * Gives the page selection that the views of a document share.
 */
public interface PageSelectionProvider {
    PageSelection getPageSelection();
}
