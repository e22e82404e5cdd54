/*
 * An IOException subtype offering only a no-message constructor and a message constructor.
 */
package unnamed;

import java.io.IOException;

public class DocumentIoException
    extends IOException
{
    public DocumentIoException()
    {
    }
    
    public DocumentIoException(String message)
    {
        super(message);
    }
}
