/*
 * getChildren, its only method, is what b3f.hWS and FaM.hWS walk through.
 */
package com.drarovan.ramona.core;

import java.util.List;

/**
 * A node of the model tree that can be searched: it lists the objects directly under it.
 */
public interface hvF {
    List<?> getChildren();
}
