/*
 * Keeps named StyleTable objects in a map that is created lazily, so every accessor goes through
 * getTable, which calls prepare first and then makes a missing table on demand. The convenience
 * getters read fixed entries such as Panel, Title and Accent from those tables and return null
 * while nothing has been put there.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;
import java.util.Map;

import unnamed.ThemeColor;

/**
 * A widget theme: named tables of colours, fonts, button styles, borders and metrics. It stands in
 * for the renderer's theme, which is not part of this library; widgets without a theme of their
 * own use the default one.
 */
public class Theme implements ColorTheme, StyleTheme {
    private static final Theme DEFAULT = new Theme();

    /**
     * Stays null until prepare runs; read it only through getTable.
     */
    private Map<String, StyleTable> tables;

    public static Theme getDefault() {
        return DEFAULT;
    }

    /** Makes the theme's tables on first use; later calls keep them. */
    public void prepare() {
        if (tables == null) {
            tables = new HashMap<>();
        }
    }

    /** @return the table of that name, made empty on first use */
    public StyleTable getTable(final String name) {
        prepare();
        // computeIfAbsent stores the new table, so two calls with "colors" return the same
        // StyleTable, and an entry put through one is seen through the other.
        return tables.computeIfAbsent(name, key -> new StyleTable());
    }

    public StyleTable getColors() {
        return getTable("colors");
    }

    public StyleTable getFonts() {
        return getTable("fonts");
    }

    public StyleTable getButtonStyles() {
        return getTable("button styles");
    }

    public StyleTable getDividers() {
        return getTable("dividers");
    }

    public StyleTable getFrames() {
        return getTable("frames");
    }

    public StyleTable getIconMetrics() {
        return getTable("icon metrics");
    }

    public Object getPanelColor() {
        return getColors().get("Panel");
    }

    public Object getDevicesStyle() {
        return getButtonStyles().get("Devices");
    }

    public Object getFoldButtonStyle() {
        return getButtonStyles().get("Fold");
    }

    public ThemeColor getTitleColor() {
        // A cast of null passes, so an unset Title returns null; an entry of another type throws
        // ClassCastException.
        return (ThemeColor) getColors().get("Title");
    }

    @Override
    public ThemeColor getAccentColor() {
        return (ThemeColor) getColors().get("Accent");
    }
}
