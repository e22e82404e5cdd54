/*
 * Describes the hardware audio source object type through a singleton descriptor in the routing
 * category, whose objects are HardwareAudioSourceObject. It adds no properties beyond the base
 * source properties.
 */
package unnamed;

import java.util.List;

public class HardwareAudioSource extends SourceDescriptor {

	public static final HardwareAudioSource INSTANCE = new HardwareAudioSource();

	private HardwareAudioSource() {
		super("hardware_audio_source", 
				1108);
	}

	/**
	 * Lets subclasses register under their own key and id.
	 */
	protected HardwareAudioSource(final String key, 
			final int id) {
		super(key, id);
	}

	@Override
	public void initProperties() {
		collectProperties(SourceDescriptor.BASE_PROPERTIES);
	}

	@Override
	protected void collectProperties(List properties) {
		super.collectProperties(properties);
	}

	@Override
	public void finishProperties() {
		super.finishProperties();
	}

	@Override
	public Class getObjectClass() {
		return HardwareAudioSourceObject.class;
	}

	@Override
	public String getCategory() {
		return "routing";
	}

}
