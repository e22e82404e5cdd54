/*
 * Base of the style types: each type reaches a style's properties by integer id through get and
 * set methods, which here all throw IllegalArgumentException since this base has no property.
 * Types add their parameters to the shared static PARAMETERS list through registerParameters, and
 * setUp comes once every type has done so. The property methods come in overloads for Style,
 * PropertyContainer and ModelObject arguments. Java picks the overload by the argument's declared
 * type, so a subtype must override the one its callers reach.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyContainer;

/**
 * A type of style: its name and id, its parameters, the class of its styles and the access to a
 * style's properties by id. A subtype handles the ids of its parameters and hands every other id
 * on to its supertype; this base knows none. Its shared instance, the type of all styles, is the
 * model class of styles.
 */
public class StyleType implements ValueClass
{
   /** The parameters that the style types register, in the order they were added. */
   public static final List PARAMETERS = new ArrayList();

   /**
    * The one base instance, named "style" with id 0; that name and id appear in every
    * unknown-property message it gives.
    */
   private static final StyleType INSTANCE = new StyleType("style", 0);

   private final String name;
   private final int id;

   public static StyleType getInstance()
   {
      return INSTANCE;
   }

   /** Builds no parameters: a subtype builds them when they are collected. */
   protected StyleType(final String name, final int id)
   {
      this.name = name;
      this.id = id;
   }

   public int getId()
   {
      return id;
   }

   public void registerParameters()
   {
      // Appends to the shared list without clearing it, so calling this twice on a type adds its
      // parameters twice.
      collectParameters(PARAMETERS);
   }

   /** Adds the parameters of this type to the list; this base has none. */
   protected void collectParameters(final List list)
   {
   }

   protected void addParameter(final Object parameter, final List list)
   {
      // The list is raw, so nothing checks the kind of object added.
      list.add(parameter);
   }

   /** Finishes the type once every type has its parameters; this base has nothing left to do. */
   public void setUp()
   {
   }

   /** @return the class of the styles of this type */
   public Class getDataClass()
   {
      return Style.class;
   }

   /** The type of all styles makes no style of its own; a subtype makes its kind. */
   protected Style newStyle()
   {
      // Reached through newObject, so asking the base type for a new object always throws
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Style type " + name + " makes no styles");
   }

   protected ModelObject newObject()
   {
      return newStyle();
   }

   private IllegalArgumentException unknownProperty(final int property)
   {
      // Builds the exception without throwing it; each caller throws it. Example: property 7 on
      // the base type gives "Style type style (0) has no property 7".
      return new IllegalArgumentException("Style type " + name + " (" + id + ") has no property " + property);
   }

   /**
    * Access for a style held as a Style: a subtype overrides these for its own ids and calls super
    * for any other id, which ends here.
    */
   protected void setIntProperty(final Style style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public int getIntProperty(final Style style, final int property)
   {
      throw unknownProperty(property);
   }

   public void setIntValue(final Style style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public void setIntField(final Style style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public void setObjectProperty(final Style style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   public void setObjectValue(final Style style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   protected void setComponentProperty(final Style style, final int property, final ModelObject value)
   {
      throw unknownProperty(property);
   }

   public ModelObject getComponentProperty(final Style style, final int property)
   {
      throw unknownProperty(property);
   }

   public void setComponentValue(final Style style, final int property, final ModelObject value)
   {
      throw unknownProperty(property);
   }

   public void setComponentField(final Style style, final int property, final ModelObject value)
   {
      throw unknownProperty(property);
   }

   protected void setObjectField(final Style style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   protected void setObjectBinding(final Style style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   /**
    * The same access for a style held as a PropertyContainer; a Style also implements
    * PropertyContainer, but an argument declared as Style resolves to the Style overloads, not
    * these.
    */
   protected void setIntProperty(final PropertyContainer style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public int getIntProperty(final PropertyContainer style, final int property)
   {
      throw unknownProperty(property);
   }

   public void setIntValue(final PropertyContainer style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public void setIntField(final PropertyContainer style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public void setObjectProperty(final PropertyContainer style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   public void setObjectValue(final PropertyContainer style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   protected void setComponentProperty(final PropertyContainer style, final int property, final ModelObject value)
   {
      throw unknownProperty(property);
   }

   public ModelObject getComponentProperty(final PropertyContainer style, final int property)
   {
      throw unknownProperty(property);
   }

   public void setComponentValue(final PropertyContainer style, final int property, final ModelObject value)
   {
      throw unknownProperty(property);
   }

   public void setComponentField(final PropertyContainer style, final int property, final ModelObject value)
   {
      throw unknownProperty(property);
   }

   protected void setObjectField(final PropertyContainer style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   protected void setObjectBinding(final PropertyContainer style, final int property, final RangeModel listener)
   {
      throw unknownProperty(property);
   }

   /**
    * For an argument declared as ModelObject only the int get and set exist.
    */
   protected void setIntProperty(final ModelObject style, final int property, final int value)
   {
      throw unknownProperty(property);
   }

   public int getIntProperty(final ModelObject style, final int property)
   {
      throw unknownProperty(property);
   }
}
