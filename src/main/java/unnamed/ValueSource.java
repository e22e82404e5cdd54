/*
 * Describes a value's range, default, curve, edge slopes, observers and filter test. Its origin
 * defaults to getSource.
 */
package unnamed;

public interface ValueSource extends OriginProvider {

	Source getSource();

	public double getMinValue();

	public double getMaxValue();

	public double getDefaultValue();

	public Curve getCurve();

	void addObserver(Observer observer);

	public Slope getLeftSlope(boolean adjacentToSeparator);
	public Slope getRightSlope(boolean adjacentToSeparator);

	public boolean accepts(ValueFilter criterion);

	@Override
	default ValueOrigin getOrigin() {
		return getSource();
	}
}
