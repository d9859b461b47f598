/*
 * Reads third-party license texts out of one combined blob using a separate index. Each metadata
 * line gives a byte offset, a length and a library name. parseLicenses loads the whole blob into
 * memory and turns the index lines into ThirdPartyLicenseMetadata. For each entry, readLicense
 * cuts the matching slice out of the blob and decodes it to text.
 */
package app.network;

import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.io.ByteStreamsKt;

public final class LicenseParser {

   public static final LicenseParser INSTANCE = new LicenseParser();

   // Metadata line format: "<offset>:<length> <libraryName>"
   public static final Regex PATTERN = new Regex("^(?<offset>\\d+):(?<length>\\d+) (?<libraryName>.+)$");


   /**
    * Both streams are consumed. The result holds one license per parsed index line, in index
    * order.
    */
   public static final ArrayList parseLicenses(InputStream metadataStream, InputStream licensesStream) {
      byte[] licenseBytes = ByteStreamsKt.readBytes(licensesStream);
      Charset charset = Charsets.UTF_8;
      InputStreamReader streamReader = new InputStreamReader(metadataStream, charset);
      BufferedReader reader;
      if ((Object) streamReader instanceof BufferedReader) {
         reader = (BufferedReader) (Object) streamReader;
      } else {
         reader = new BufferedReader(streamReader, 8192);
      }
      List entries;
      try {
         // Lines mapped to null are dropped. The reader is closed on both the success path and the
         // failure path.
         entries = SequencesKt.toList(SequencesKt.mapNotNull(TextStreamsKt.lineSequence(reader), LicenseMetadataFunction.INSTANCE));
      } catch (Throwable thrown) {
         kotlin.io.CloseableKt.closeFinally(reader, thrown);
         throw thrown;
      }
      kotlin.io.CloseableKt.closeFinally(reader, null);
      // The list is sized to the entry count.
      ArrayList licenses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

      // Each entry reads its slice from a fresh stream over the license bytes
      for (ThirdPartyLicenseMetadata metadata : (Iterable<ThirdPartyLicenseMetadata>) entries) {
         // A new stream per entry makes every skip count from byte 0, so entries can come in any
         // order.
         ByteArrayInputStream licenseStream = new ByteArrayInputStream(licenseBytes);
         ThirdPartyLicense license;
         try {
            license = readLicense(metadata, licenseStream);
         } catch (Throwable thrown) {
            kotlin.io.CloseableKt.closeFinally(licenseStream, thrown);
            throw thrown;
         }
         kotlin.io.CloseableKt.closeFinally(licenseStream, null);
         licenses.add(license);
      }

      return licenses;
   }

   public static final ThirdPartyLicense readLicense(ThirdPartyLicenseMetadata metadata, ByteArrayInputStream stream) {
      try {
         long remaining;
         long offset = remaining = metadata.offset;
         // skip may return 0 before the end of the stream. A single read then tells end-of-stream
         // (EOFException) apart from a stall, and a successful read counts as one skipped byte.
         while (remaining > 0L) {
            long skipped = stream.skip(remaining);
            if (skipped <= 0L) {
               if (stream.read() == -1) {
                  String message = androidx.constraintlayout.core.a_2.h("Reached end of stream before skipping ", offset, " bytes");
                  throw new EOFException(message);
               }
               remaining += -1L;
               continue;
            }
            remaining -= skipped;
         }

         int length = metadata.length;
         byte[] content = new byte[length];
         int total;
         int read;
         // read may return fewer bytes than asked for, so this loop repeats until length bytes
         // arrive or the stream ends.
         for (total = 0; total < length; total += read) {
            read = stream.read(content, total, length - total);
            if (read == -1) {
               break;
            }
         }

         if (total != length) {
            content = Arrays.copyOf(content, total);
         }

         // For example, with length 50 and only 30 bytes left, the array is trimmed to 30, and
         // because 30 ≠ 50 an EOFException is thrown.
         if (content.length != length) {
            throw new EOFException();
         }
         String text = StringsKt.decodeToString(content);
         return new ThirdPartyLicense(metadata.libraryName, text);
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
