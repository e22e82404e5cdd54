package unnamed;

/**
 * The document of a project, as the containers in it see it.
 */
public interface ProjectDocument extends DocumentNode {
}
