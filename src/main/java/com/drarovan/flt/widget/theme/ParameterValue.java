package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueObject;

/**
 * A copy of an AbstractThemeSettings: the settings as the model hands them on.
 */
public abstract class ParameterValue extends AbstractThemeSettings implements ValueObject, ModelObject {
}
