/*
 * Carries only a message; being an IOException, any handler of I/O failures also catches it.
 */
package unnamed;

import java.io.IOException;

/**
 * A RIFF file that cannot be read: a missing mandatory chunk or a bad chunk header.
 */
public class RiffException extends IOException
{
   public RiffException(final String message)
   {
      super(message);
   }
}
