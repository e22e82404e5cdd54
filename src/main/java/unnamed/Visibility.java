package unnamed;

import com.drarovan.flt.widget.theme.ThemePart;

/**
 * The visibility of a theme widget.
 */
public interface Visibility extends ThemePart {
}
