/*
 * Builds a surface that serves as a timeline source, with the standard layout style and a duration
 * of 12.0. create() runs setup (surface init, then defaults) and only then completes
 * initialization.
 */
package unnamed;

public class DefaultTimeSpan extends BaseSurface implements TimelineSource {

	public static DefaultTimeSpan create() {
		DefaultTimeSpan award = new DefaultTimeSpan();
		award.setup();
		award.completeInitialization();
		assert FloatCoreEnumLoader.checkRamonaCodeGen(award.isInitialized());
		return award;
	}

	protected DefaultTimeSpan() {
	}

	protected final void setup() {
		super.initSurface();
		setupDefaults();
	}

	@Override
	protected LayoutMode createStyle() {
		return LayoutMode.standard();
	}

	@Override
	protected TimeSpan createDuration()  {
		return TimeSpan.of(12.0);
	}

}
