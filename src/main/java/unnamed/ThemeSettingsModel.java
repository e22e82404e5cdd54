/*
 * Declares the settings' parameter descriptor, holder and context source, and three copy methods
 * typed as ValueObject, AbstractNode and ModelObject, so a caller picks the copy at the type it
 * needs.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ValueObject;

/**
 * Theme settings, as their views show them: their descriptor under several types and new copies of
 * themselves under several types.
 */
public interface ThemeSettingsModel {
    ParameterDescriptor getParameterDescriptor();

    ValueObject copyValue();

    Holder getHolder();

    AbstractNode copyNode();

    ModelObject copyObject();

    ContextSource getContextSource();
}
