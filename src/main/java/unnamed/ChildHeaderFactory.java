/*
 * One method; ChildChannelListWidget calls it once per child to build the headers.
 */
package unnamed;

/**
 * Builds the header of one child channel.
 */
public interface ChildHeaderFactory {
    Widget create(ChildChannel channel, MixerContext context);
}
