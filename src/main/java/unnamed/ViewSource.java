package unnamed;

/**
 * A copy context that views are made for.
 */
public interface ViewSource extends com.drarovan.ramona.core.Copy {
}
