/*
 * Pairs a type getter with a copy method for each level, from ThemedWidget up through Widget,
 * ViewNode and the entity and object bases. A caller can therefore get a typed copy at whatever
 * level it holds.
 */
package unnamed;

/**
 * A widget that draws with a theme: a view node and entity whose type and copies it tells at each
 * level of its class.
 */
public interface ThemedWidget extends com.drarovan.ramona.core.RamonaEntity {
    ThemedWidgetType getThemedWidgetType();

    ThemedWidget copyThemedWidget();

    WidgetType getWidgetType();

    Widget copyWidget();

    ViewNodeType getViewNodeType();

    ViewNode copyViewNode();

    RamonaEntityType getRamonaEntityType();

    com.drarovan.ramona.core.RamonaEntity copyRamonaEntity();

    RamonaObjectType getRamonaObjectType();

    com.drarovan.ramona.core.RamonaObject copyRamonaObject();
}
