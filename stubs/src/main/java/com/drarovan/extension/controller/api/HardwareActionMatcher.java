// Stand-in for the maker's controller API (com.drarovan.extension.controller.api), which the
// project cannot ship: only what the project's files call, written from those calls.
package com.drarovan.extension.controller.api;

/**
 * Tells which hardware input a hardware action answers to.
 */
public interface HardwareActionMatcher {
}
