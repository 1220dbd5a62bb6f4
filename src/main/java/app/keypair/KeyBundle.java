/*
 * Value holder that pairs two DataCharacter objects with a FinderPattern, with value-based
 * equality and a bracketed text form. equals and hashCode both cover all three fields and treat a
 * null field as equal only to null. Equal bundles therefore hash alike and work as keys in
 * hash-based collections.
 */
package app.keypair;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;
import java.util.Objects;

public final class KeyBundle {
   public final DataCharacter first;
   public final DataCharacter second;
   public final FinderPattern status;

   public KeyBundle(DataCharacter first, DataCharacter second, FinderPattern status) {
      this.first = first;
      this.second = second;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isBundle = other instanceof KeyBundle;
      if(!isBundle) {
         return false;
      } else {
         KeyBundle bundle = (KeyBundle)other;
         boolean same = false;
         // Fields are compared in order, first, then second, then status, and the check stops at
         // the first mismatch.
         if(Objects.equals(this.first, bundle.first)) {
            if(Objects.equals(this.second, bundle.second)) {
               same = Objects.equals(this.status, bundle.status);
            }
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      DataCharacter part = this.first;
      int statusHash = 0;
      int firstHash;
      if(part == null) {
         firstHash = 0;
      } else {
         firstHash = part.hashCode();
      }

      part = this.second;
      int secondHash;
      if(part == null) {
         secondHash = 0;
      } else {
         secondHash = part.hashCode();
      }

      FinderPattern keyStatus = this.status;
      if(keyStatus != null) {
         statusHash = keyStatus.hashCode();
      }

      // XOR makes the hash symmetric in first and second, so swapping them keeps the hash even
      // though equals then fails. Equal parts cancel out: if first equals second and status is
      // null, the hash is 0.
      return (firstHash ^ secondHash) ^ statusHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[ ");
      builder.append(this.first);
      builder.append(" , ");
      builder.append(this.second);
      builder.append(" : ");
      FinderPattern keyStatus = this.status;
      String code;
      if(keyStatus == null) {
         code = "null";
      } else {
         // Only the pattern's getValue result is printed, so a bundle whose pattern value is 3
         // ends with ": 3 ]".
         code = String.valueOf(keyStatus.getValue());
      }

      builder.append(code);
      builder.append(" ]");
      return builder.toString();
   }
}
