package unnamed;

/**
 * A view of a device's content within a scope.
 */
public record ContentView(DeviceContent content, Scope scope, boolean flag) {
}
