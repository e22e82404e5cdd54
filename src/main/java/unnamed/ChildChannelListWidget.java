/*
 * Shows the list through showing, then asks the factory for one header per child in iteration
 * order and adds each, so headers follow the list's order.
 */
package unnamed;

/**
 * The headers of a group's child channels, one below the other.
 */
public class ChildChannelListWidget extends ContainerWidget {
    public static ChildChannelListWidget create(final ChildChannelList children, final ChildHeaderFactory factory, final MixerContext context) {
        final ChildChannelListWidget list = showing(new ChildChannelListWidget(), children);
        for (final ChildChannel child : children) {
            list.add(factory.create(child, context));
        }
        return list;
    }
}
