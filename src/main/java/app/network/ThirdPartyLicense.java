/*
 * Value holder pairing a library name with its license text. Equality, hashing and toString all
 * cover both fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdPartyLicense {
   public final String libraryName;
   public final String licenseContent;

   public ThirdPartyLicense(String libraryName, String licenseContent) {
      super();
      this.libraryName = libraryName;
      this.licenseContent = licenseContent;
   }

   /**
    * Two licenses are equal only when both the names and the texts match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThirdPartyLicense)) {
         return false;
      } else {
         ThirdPartyLicense license = (ThirdPartyLicense)other;
         if (!Intrinsics.areEqual(this.libraryName, license.libraryName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.licenseContent, license.licenseContent);
         }
      }
   }

   /**
    * Both fields are dereferenced, so they must be non-null. The result is 31·nameHash +
    * contentHash.
    */
   public int hashCode() {
      int nameHash = this.libraryName.hashCode();
      int contentHash = this.licenseContent.hashCode();
      return nameHash * 31 + contentHash;
   }

   public String toString() {
      return androidx.constraintlayout.core.a_2.o(new StringBuilder("ThirdPartyLicense(libraryName=").append(this.libraryName).append(", licenseContent="), this.licenseContent, ')');
   }
}
