package com.drarovan.flt.document_view_settings;

/**
 * The view settings of a document, which its contents add to.
 */
public interface DocumentViewSettings {
}
