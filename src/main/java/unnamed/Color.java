/*
 * An immutable colour of red, green, blue and alpha components. The constructor stores the four
 * values without checking their range. All three equality methods give the same answer, and
 * resolve always returns the colour itself.
 */
package unnamed;

/**
 * A colour of red, green, blue and alpha components, each from 0 to 1.
 */
public class Color
{
   public Color(final float red, final float green, final float blue, final float alpha)
   {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   /** @return whether the other colour has the same components */
   public boolean isEqual(final Color other)
   {
      // The components are compared exactly with ==, so a NaN component is never equal to
      // anything, and a null argument gives false.
      return other != null && red == other.red && green == other.green && blue == other.blue
         && alpha == other.alpha;
   }

   public boolean sameAs(final Color other)
   {
      return isEqual(other);
   }

   public boolean isSameAs(final Color other)
   {
      return isEqual(other);
   }

   /** @return the colour as it shows in the view: a plain colour shows as itself */
   public Color resolve(final Object view)
   {
      // The view argument is not used; a plain colour looks the same in every view.
      return this;
   }

   private final float red;
   private final float green;
   private final float blue;
   private final float alpha;
}
