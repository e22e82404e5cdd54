package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractEditorViewSettings: the settings of an editor view.
 */
public abstract class EditorViewSettings extends AbstractEditorViewSettings implements Copy {
}
