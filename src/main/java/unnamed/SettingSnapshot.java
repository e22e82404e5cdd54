package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an ObservableSetting: a snapshot of its values.
 */
public abstract class SettingSnapshot extends ObservableSetting implements Copy {
}
