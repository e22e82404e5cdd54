// Stand-in for the maker's controller API (com.drarovan.extension.controller.api), which the
// project cannot ship: only what the project's files call, written from those calls.
package com.drarovan.extension.controller.api;

/**
 * The page of remote controls that the cursor of a device shows.
 */
public interface CursorRemoteControlsPage {
    /** @return the remote control at the index on the page */
    RemoteControl getParameter(int index);
}
