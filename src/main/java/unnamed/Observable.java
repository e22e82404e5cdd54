/*
 * Subject exposing a value store and a count, and managing value listeners.
 */
package unnamed;

public interface Observable extends Subject
{
    ValueStore getStore();
    int getCount();
    
    
    void addListener(ValueListener listener);
    void removeListener(ValueListener listener);
    
}
