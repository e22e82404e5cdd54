/*
 * Defines one property, registered under a fixed name and numeric type, whose values are
 * LibraryLocationValue objects; everything else comes from PropertyDefinition.
 */
package unnamed;

import java.util.List;

public class UserDefinedLibraryLocation extends PropertyDefinition {
   /**
    * Shared instance built through the private constructor, while subclasses use the protected one
    * to supply their own name and type.
    */
   public static final UserDefinedLibraryLocation instance = new UserDefinedLibraryLocation();

   private UserDefinedLibraryLocation() {
      super("user_defined_library_location", 1327);
   }

   protected UserDefinedLibraryLocation(String name, int propertyType) {
      super(name, propertyType);
   }

   @Override
   public void initialize() {
      initialize(PropertyDefinition.DEFAULT_ATTRIBUTES);
   }

   @Override
   protected void initialize(List attributes) {
      super.initialize(attributes);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getValueType() {
      return LibraryLocationValue.class;
   }
}
