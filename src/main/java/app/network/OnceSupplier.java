package app.network;

/**
 * A stored null value cannot be told apart from a value already taken.
 */
public final class OnceSupplier<T> {
   public final Object value;
   public boolean consumed;

   public OnceSupplier(T value) {
      super();
      this.value = value;
   }

   // Returns the value on the first call only, null afterwards
   public final Object take() {
      if (this.consumed) {
         return null;
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
