/*
 * ParameterizedType describing List<String>, for reflection-based code that needs the full generic
 * type at runtime.
 */
package app.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class StringListType implements ParameterizedType {
   public final Class elementType;
   public StringListType() {
      elementType = String.class;
   }

   public Type[] getActualTypeArguments() {
      return new Type[]{elementType};
   }

   public Type getOwnerType() {
      return null;
   }

   public Type getRawType() {
      return List.class;
   }
}
