/*
 * Checks that the registry singleton exposes its model classes as one fixed, cached array of type
 * singletons, and that each typed getter and its matching class method return the very same
 * instance.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ModuleRegistryTest
{
   @Test
   void modelPackageGivesItsFiftyClassesInOrder()
   {
      final ModuleRegistry model = ModuleRegistry.getInstance();
      final ModelClass[] classes = model.getModelClasses();

      assertEquals(50, classes.length);
      assertSame(DocumentType.getInstance(), classes[0]);
      assertSame(NameType.getInstance(), classes[15]);
      assertSame(NameListType.getInstance(), classes[29]);
      assertSame(PathType.getInstance(), classes[49]);
      // A second call returns the identical array, so every caller shares one cached array.
      assertSame(classes, model.getModelClasses());
   }

   @Test
   void typedGettersAndClassMethodsGiveTheSameSingletons()
   {
      final ModuleRegistry model = ModuleRegistry.getInstance();

      assertSame(model.getNameType(), model.nameClass());
      assertSame(NameType.getInstance(), model.getNameType());
      assertSame(model.getScopeType(), model.scopeClass());
      assertSame(model.getFeatureValue(), model.featureValueClass());
      assertSame(model.getNameListType(), model.nameListClass());
      assertSame(LevelType.getInstance(), model.getLevelType());
      assertSame(TupleType.getInstance(), model.tupleClass());
      // create() builds a separate registry that is not the shared one returned by getInstance().
      assertNotSame(model, ModuleRegistry.create());
   }
}
