/*
 * begin and end delegate to ChangeScope keyed by Transaction.class, so every caller shares that
 * one scope key.
 */
package com.drarovan.ramona.core;

/**
 * The change scope of the calling thread under the names of a transaction, not bound to one
 * object.
 */
public final class Transaction {
    private Transaction() {
    }

    public static void begin() {
        ChangeScope.begin(Transaction.class);
    }

    public static void end() {
        ChangeScope.end(Transaction.class);
    }
}
