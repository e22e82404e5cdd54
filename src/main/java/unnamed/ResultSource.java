/*
 * Narrows ResultProvider to a single getter that returns a Result.
 */
package unnamed;

public interface ResultSource extends ResultProvider {

	Result getResult();


}
