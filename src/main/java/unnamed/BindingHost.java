package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * The component that an AbstractBinding2 is made in, which stands for the binding's copies.
 */
public abstract class BindingHost extends Component implements Copy, ItemFactory {
}
