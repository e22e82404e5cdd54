/*
 * Each duplicateAs method returns the widget's copy and each getDescriptorAs method returns its
 * descriptor, under the type the caller needs.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A nine-port theme widget, as its views show it: its descriptor under several types and new
 * copies of itself under several types.
 */
public interface Descriptive {
    ChangeContext duplicateAsContext();

    Context3 getDescriptorAsContext();

    Copy duplicateAsCopy();

    Binding3 getDescriptorAsBinding();
}
