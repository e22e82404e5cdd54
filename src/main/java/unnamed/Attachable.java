/*
 * Pairs getters for several type views, one per kind of object, with methods that each return a
 * copy as one of those kinds, and gives the attachment the holder carries.
 */
package unnamed;

import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;

/**
 * An object that holds an attachment: the views of AbstractBooleanParameter, its type and its
 * copies under several types.
 */
public interface Attachable {
    ElementType getElementType();

    ModelElement copyElement();

    ParameterObjectType getParameterObjectType();

    ParameterObject copyParameterObject();

    ObservableType getObservableType();

    ObservableObject copyObservable();

    ChildType getChildType();

    ChildObject copyChild();

    ModelObject copyModelObject();

    ObjectType getObjectType();

    Attachment getAttachment();
}
