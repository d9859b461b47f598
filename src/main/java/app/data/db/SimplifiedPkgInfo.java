/*
 * Mutable record describing one installed package: APK path and size, system flag, version, label,
 * package name, signing-certificate SHA-1 and an md5 field that only callers set. The path
 * constructor fills just the path and the size read from disk; the other constructor fills the
 * descriptive fields and leaves size and md5 at their defaults. toString renders every field
 * except apkSizeMb.
 */
package app.data.db;

import java.io.File;


public final class SimplifiedPkgInfo {
   public String md5;
   public String apkPath;
   public float apkSizeMb;
   public boolean isSystemApp;
   public int versionCode;
   public String versionName;
   public String appName;
   public String packageName;
   public String certSha1;

   public SimplifiedPkgInfo(String path) {
      this.apkPath = path;
      if (path != null && !path.isEmpty()) {
         File file = new File(path);
         // File.length() gives 0 for a missing file, so a bad path yields 0 MB; for example
         // 5,242,880 bytes / 1024 / 1024 = 5.0 MB.
         this.apkSizeMb = file.length() / 1024.0F / 1024.0F;
      } else {
         this.apkSizeMb = 0.0F;
      }

   }

   /**
    * With this constructor apkSizeMb stays 0.0 and md5 stays null, since neither is assigned.
    */
   public SimplifiedPkgInfo(String certSh, boolean isSystem_, int versionCode_, String versionName_, String apkPath_, String appName_, String packageName_) {
      this.isSystemApp = isSystem_;
      this.versionCode = versionCode_;
      this.versionName = versionName_;
      this.apkPath = apkPath_;
      this.appName = appName_;
      this.packageName = packageName_;
      this.certSha1 = certSh;
   }

   @Override
   public final String toString() {
      // Null string fields print as the text null inside the quotes.
      StringBuilder builder = new StringBuilder("SimplifiedPkgInfo{, isSystemAp=");
      builder.append(this.isSystemApp);
      builder.append(", versionCode=");
      builder.append(this.versionCode);
      builder.append(", versionName='");
      builder.append(this.versionName);
      builder.append('\'');
      builder.append(", apkPath='");
      builder.append(this.apkPath);
      builder.append('\'');
      builder.append(", appName='");
      builder.append(this.appName);
      builder.append('\'');
      builder.append(", packageName='");
      builder.append(this.packageName);
      builder.append('\'');
      builder.append(", md5='");
      builder.append(this.md5);
      builder.append('\'');
      builder.append(", certSha1='");
      builder.append(this.certSha1);
      builder.append('\'');
      builder.append('}');
      return builder.toString();
   }
}
