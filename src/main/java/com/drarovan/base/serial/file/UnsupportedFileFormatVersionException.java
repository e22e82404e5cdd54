/*
 * Raised when a file's format version is not supported; it is a checked, message-only
 * InvalidDocumentException subtype.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reading a document file failed: unsupported file format version.
 */
public class UnsupportedFileFormatVersionException extends InvalidDocumentException {
    public UnsupportedFileFormatVersionException(final String message) {
        super(message);
    }
}
