/*
 * Views one named element under three type systems (node, element node and object) and copies it
 * into the matching forms: Versionable, ElementNode and DocumentObject.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.Versionable;

import unnamed.ElementNode;
import unnamed.ElementNodeType;
import unnamed.NodeType;
import unnamed.ObjectType;

/**
 * A named element seen through its types and its copies.
 */
public interface NamedItem {
    NodeType getNodeType();

    Versionable copyAsVersionable();

    ElementNodeType getElementNodeType();

    ElementNode copyAsElementNode();

    DocumentObject copyAsDocumentObject();

    ObjectType getObjectType();
}
