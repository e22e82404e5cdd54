package com.drarovan.flt.document.core.master.device;

/**
 * The domain a device belongs to.
 */
public interface DomainInfo {
}
