/*
 * Keeps one shared untyped instance and lets callers build typed ones with a target. getIrName
 * derives the IR spelling from that target.
 */
package unnamed;

/**
 * The reference model class. It is also the Nitro reference type: getInstance() is a reference
 * to any value (LLVM's opaque ptr), the constructor makes a reference to values of one type.
 */
public final class ReferenceType implements ObjectClass, MatchResult, NitroType
{
   private static final ReferenceType INSTANCE = new ReferenceType();

   private final NitroType target;

   public static ReferenceType getInstance()
   {
      return INSTANCE;
   }

   private ReferenceType()
   {
      this(null);
   }

   public ReferenceType(final NitroType target)
   {
      this.target = target;
   }

   @Override
   public String getIrName()
   {
      // With no target the result is "ptr". A target whose IR name is "i32" gives "i32*", and each
      // further level of nesting adds one more star.
      return target == null ? "ptr" : target.getIrName() + "*";
   }

   @Override
   public int getSize()
   {
      // Every reference is 8 bytes and 8-aligned, whatever its target.
      return 8;
   }

   @Override
   public int getAlignment()
   {
      return 8;
   }
}
