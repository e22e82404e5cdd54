/*
 * Makes the ColorBinding constructor public, passing the color straight through.
 */
package unnamed;

public class ColorBindingAdapter extends com.drarovan.ramona.core.ColorBinding {

	public ColorBindingAdapter(final Color color) {
		super(color);
	}

}
