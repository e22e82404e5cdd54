/*
 * Lists a package's model classes, both as one array and through one typed getter per class. Each
 * getter states by its return type whether the class is an object class, a struct class or a value
 * class, so callers reach a known class without searching the array.
 */
package unnamed;

/**
 * A package of model classes.
 */
public interface ModelPackage
{
   /**
    * The array gives every class at once, for callers that walk over them all.
    */
   ModelClass[] getModelClasses();

   /**
    * Object classes come mostly first, with rate, format and unit as value classes among them.
    */
   ObjectClass projectClass();
   ValueClass rateClass();
   ValueClass formatClass();
   ValueClass unitClass();
   ObjectClass itemClass();
   ObjectClass optionClass();
   ObjectClass choiceClass();
   ObjectClass actionClass();
   ObjectClass commandClass();
   ObjectClass scopeClass();
   ObjectClass sessionClass();
   ObjectClass jobClass();
   ObjectClass taskClass();
   ObjectClass settingClass();
   ObjectClass featureValueClass();
   ObjectClass regionClass();
   ObjectClass sectionClass();
   ObjectClass panelClass();
   ObjectClass layoutClass();
   ObjectClass viewClass();
   ObjectClass recordClass();
   ObjectClass memberClass();
   ObjectClass tableClass();
   ObjectClass collectionClass();
   ObjectClass groupClass();
   ObjectClass linkClass();
   ObjectClass referenceClass();
   ObjectClass entryClass();
   ObjectClass folderClass();
   ObjectClass documentClass();
   /**
    * The eight struct classes, from tuple through point.
    */
   StructClass tupleClass();
   StructClass pairClass();
   StructClass boundsClass();
   StructClass offsetClass();
   StructClass spanClass();
   StructClass rectClass();
   StructClass sizeClass();
   StructClass pointClass();
   /**
    * From here to the end, every getter returns a value class.
    */
   ValueClass pathClass();
   ValueClass signatureClass();
   ValueClass dateClass();
   ValueClass timeClass();
   ValueClass durationClass();
   ValueClass angleClass();
   ValueClass percentClass();
   ValueClass ratioClass();
   ValueClass shapeClass();
   ValueClass keyListClass();
   ValueClass tagListClass();
   ValueClass nameListClass();
   ValueClass iconClass();
   ValueClass shadeClass();
   ValueClass colorClass();
   ValueClass styleClass();
   ValueClass statusClass();
   ValueClass stateClass();
   ValueClass modeClass();
   ValueClass switchClass();
   ValueClass flagClass();
   ValueClass scaleClass();
   ValueClass measureClass();
   ValueClass levelClass();
   ValueClass decimalClass();
   ValueClass integerClass();
   ValueClass numberClass();
   ValueClass textClass();
   ValueClass labelClass();
   ValueClass nameClass();
}
