/*
 * Singleton descriptor for an unshared folder-result object type that adds no properties beyond
 * the base ones. Result creation and document-object creation both go through createValue, so each
 * returns a new FolderResultValue. Overriding createValue changes both paths at once.
 */
package unnamed;

import java.util.List;

public class ProjectsFolderResult extends ObjectDescriptor {

	public static final ProjectsFolderResult INSTANCE = new ProjectsFolderResult();

	private ProjectsFolderResult() {
		super("my_projects_location_folder_result", 
				1945);
	}

	@Override
	public void initProperties() {
		collectProperties(ObjectDescriptor.BASE_PROPERTIES);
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
		return FolderResultValue.class;
	}

	protected FolderResultValue createValue() {
		return new FolderResultValue();
	}

	@Override
	public boolean isShared() {
		return false;
	}

	@Override
	protected ResultObject createResult() {
		return createValue();
	}

	@Override
	protected com.drarovan.ramona.core.DocumentObject createDocumentObject() {
		return createValue();
	}

}
