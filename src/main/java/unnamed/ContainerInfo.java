package unnamed;

/**
 * What is known about a container: its name and kind as its track or host gives them.
 */
public interface ContainerInfo {
}
