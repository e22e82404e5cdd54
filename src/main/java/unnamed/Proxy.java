package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractBooleanSetting: a proxy that stands for it as a component, a view and a
 * binding.
 */
public abstract class Proxy extends AbstractBooleanSetting implements Copy, Viewable, Binding2 {
}
