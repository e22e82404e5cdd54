/*
 * Adds six no-argument accessors to Connectable, each returning a different type: Context3, Copy,
 * Holder, AbstractNode, ChangeContext and Binding3. Nothing here relates these results to one
 * another; implementations decide them.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

import unnamed.AbstractNode;
import unnamed.Binding3;
import unnamed.Connectable;
import unnamed.Context3;
import unnamed.Holder;

/**
 * A connectable connection node, as its views show it: its context under several types and new
 * copies of itself under several types. These views are its own: other connectables give copyNode,
 * copyContext and getBinding other types.
 */
public interface ConnectionNode extends Connectable {
    Context3 getModelContext();

    Copy copyValue();

    Holder getHolder();

    AbstractNode copyNode();

    ChangeContext copyContext();

    Binding3 getBinding();
}
