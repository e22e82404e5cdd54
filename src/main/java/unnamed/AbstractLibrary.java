/*
 * Holds a library's name, folder, registration, protection and thread context, and tracks its
 * two-step set-up with two flags. The required order is initLibrary, then completeLibraryInit,
 * then completeCreation. isCreated turns true only at the last step.
 */
package unnamed;

import java.io.File;

/**
 * Base of the libraries: a named folder, registered or not, protected or not, in a thread's
 * context. A library is made in two steps: its library part, then its creation as an object.
 */
public abstract class AbstractLibrary {
    private String name;
    private File location;
    private boolean registered;
    private boolean protect;
    private ThreadContext threadContext;
    private boolean libraryInitialized;
    private boolean created;

    protected void initLibrary(final String name, final File location, final boolean registered,
            final boolean protect, final ThreadContext threadContext) {
        // No field is checked here. A null name is caught only later, by the assertion in
        // completeLibraryInit.
        this.name = name;
        this.location = location;
        this.registered = registered;
        this.protect = protect;
        this.threadContext = threadContext;
    }

    /** Ends the library part of the set-up; initLibrary must have run. */
    protected void completeLibraryInit() {
        // LibraryChecks.check runs only inside assert, so the order is enforced only when
        // assertions are enabled. Otherwise an out-of-order call simply sets the flag.
        assert LibraryChecks.check(name != null);
        libraryInitialized = true;
    }

    /** Ends the creation of the library; its library part must be complete. */
    protected void completeCreation() {
        // Likewise, without assertions completeCreation succeeds even before completeLibraryInit.
        assert LibraryChecks.check(libraryInitialized);
        created = true;
    }

    public boolean isCreated() {
        return created;
    }

    public String getName() {
        return name;
    }
}
