/*
 * Adds to ChildNode only getName, the key its list searches by.
 */
package unnamed;

/**
 * An entry of a named list: a child node that its list finds by name.
 */
public interface StyleEntry extends ChildNode {
    String getName();
}
