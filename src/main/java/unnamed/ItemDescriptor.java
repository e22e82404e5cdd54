/*
 * Describes a model object by its name, display name and description, along with its visibility
 * and enabled flags.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public interface ItemDescriptor extends ModelObject {
    
    public String getName();
    
    public String getDisplayName();

    public String getDescription();
    
    public boolean isVisible();

    public boolean isEnabled();

}
