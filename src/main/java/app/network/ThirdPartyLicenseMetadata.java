/*
 * Value holder for one license index entry: the library name plus the offset and length of its
 * text within the license blob.
 */
package app.network;

import app.support.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyLicenseMetadata {
   public final String libraryName;
   public final long offset;
   public final int length;

   /**
    * The offset is a long, but the length is an int because the text is read into a single byte
    * array.
    */
   public ThirdPartyLicenseMetadata(String libraryName, long offset, int length) {
      super();
      this.libraryName = libraryName;
      this.offset = offset;
      this.length = length;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThirdPartyLicenseMetadata)) {
         return false;
      } else {
         ThirdPartyLicenseMetadata metadata = (ThirdPartyLicenseMetadata)other;
         if (!Intrinsics.areEqual(this.libraryName, metadata.libraryName)) {
            return false;
         } else if (this.offset != metadata.offset) {
            return false;
         } else {
            return this.length == metadata.length;
         }
      }
   }

   public int hashCode() {
      // The result is (nameHash·31 + Long.hashCode(offset))·31 + length. For example, with offset
      // 0 and length 5 it is 961·nameHash + 5.
      int nameHash = this.libraryName.hashCode() * 31;
      int combined = (Long.hashCode(this.offset) + nameHash) * 31;
      return Integer.hashCode(this.length) + combined;
   }

   public String toString() {
      return Preconditions.appendWithSuffix(new StringBuilder("ThirdPartyLicenseMetadata(libraryName=").append(this.libraryName).append(", offset=").append(this.offset).append(", length="), this.length, ')');
   }
}
