/*
 * Document migration passing a fixed long and one id mapping (405 to the held-impulse atom name)
 * to its superclass, then pointing info documents at the held-impulse generator.
 */
package unnamed;

import com.drarovan.base.serial.IdMapping;

public class HeldImpulseDevice extends DocumentMigration
{
    public HeldImpulseDevice()
    {
        super(1598605041000L,
            new IdMapping[] {
                new IdMapping(
                    405,
                    "float_common_atoms.held_impulse_atom")
            }
        );
    }

    @Override
    protected void migrate(final DocumentNode doc, final DocumentNode infoDoc)
    {
        setResourcePath(infoDoc, "generators/held_impulse.nitro");
    }
}
