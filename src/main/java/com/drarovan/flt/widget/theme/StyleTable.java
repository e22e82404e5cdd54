/*
 * Stores style entries in a string-keyed HashMap: the typed setters write under fixed names and
 * the getters read them back, returning null for any name never put.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.base.geom.Edge;

import unnamed.Color;
import unnamed.Font;
import unnamed.Paint;

/**
 * Named entries of a theme or of a widget's style: colours, paints, fonts, styles, borders and
 * sizes. An entry that is not set is null.
 */
public class StyleTable {
    private final Map<String, Object> entries = new HashMap<>();

    public Object get(final String name) {
        return entries.get(name);
    }

    /**
     * A null value is stored like any other, and get then returns null just as it does for an
     * absent name.
     */
    public void put(final String name, final Object value) {
        entries.put(name, value);
    }

    /**
     * No type check: getFont and getPaint return exactly what get returns, so setFont(f) followed
     * by getFont("Font") yields f.
     */
    public Object getFont(final String name) {
        return get(name);
    }

    public Object getPaint(final String name) {
        return get(name);
    }

    public Object getBackgroundPaint() {
        return get("Background");
    }

    public Object getBorderPaint() {
        return get("Border");
    }

    public Object getDefault() {
        return get("Default");
    }

    /**
     * The lookup key is edge.name(); a null edge throws NullPointerException before the map is
     * read.
     */
    public Object forEdge(final Edge edge) {
        return get(edge.name());
    }

    public Object getCornerRadius() {
        return get("Corner Radius");
    }

    public void setFont(final Font font) {
        put("Font", font);
    }

    public void setColor(final Color color) {
        put("Color", color);
    }

    public void setTextPaint(final Paint paint) {
        put("Text Paint", paint);
    }
}
