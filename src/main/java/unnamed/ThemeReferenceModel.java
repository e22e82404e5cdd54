package unnamed;

/**
 * A theme reference, as its views show it: the same views as a theme value.
 */
public interface ThemeReferenceModel extends ThemeValueModel {
}
