package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * An element that a parameter contains as its source.
 */
public interface SourceElement extends SourceElementModel {
    void setContainer(Object key, ChangeContext container);
}
