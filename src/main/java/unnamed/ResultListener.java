/*
 * Two callbacks: onResult receives an InsertResult, and onError receives an UnmappableException.
 */
package unnamed;

/**
 * Told the result of an insert or move, or why it failed.
 */
public interface ResultListener {
    void onResult(InsertResult result);

    void onError(UnmappableException error);
}
