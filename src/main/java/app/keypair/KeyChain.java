/*
 * Holds a copied list of items together with a version number and a flag that is always false.
 * equals and hashCode look only at items and flag, so two chains with different versions but equal
 * items count as equal. toString shows only the items.
 */
package app.keypair;

import java.util.ArrayList;

public final class KeyChain {
   public final ArrayList items;
   public final int version;
   public final boolean flag;

   public KeyChain(int version, ArrayList list) {
      // Copying the list keeps later changes to the caller's list from showing up here; a null
      // list throws NullPointerException.
      this.items = new ArrayList<>(list);
      this.version = version;
      this.flag = false;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isChain = other instanceof KeyChain;
      if(!isChain) {
         return false;
      } else {
         KeyChain chain = (KeyChain)other;
         boolean same = false;
         if(this.items.equals(chain.items)) {
            if(this.flag == chain.flag) {
               same = true;
            }
         }

         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode() ^ Boolean.hashCode(this.flag);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{ ");
      builder.append(this.items);
      builder.append(" }");
      return builder.toString();
   }
}
