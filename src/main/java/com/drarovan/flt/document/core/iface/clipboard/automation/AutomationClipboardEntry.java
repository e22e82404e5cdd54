package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * An entry of the clipboard that holds copied automation; the lanes under it are not in a document.
 */
public interface AutomationClipboardEntry {
}
