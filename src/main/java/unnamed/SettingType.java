/*
 * Eager singleton model class: the private constructor leaves the static INSTANCE, which
 * getInstance returns, as the only object.
 */
package unnamed;

/**
 * The setting model class.
 */
public final class SettingType implements ObjectClass
{
   private static final SettingType INSTANCE = new SettingType();

   public static SettingType getInstance()
   {
      return INSTANCE;
   }

   private SettingType()
   {
   }
}
