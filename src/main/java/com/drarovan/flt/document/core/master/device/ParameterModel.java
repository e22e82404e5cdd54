package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Copy;

import unnamed.Binding2;

/**
 * The model of a device parameter: the copy that stands for it as a document object, a connection
 * and a binding.
 */
public abstract class ParameterModel extends DocumentObject implements Copy, Binding2 {
}
