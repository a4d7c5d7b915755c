/*
 * Builder view of a KeyVersion. Its getVersion casts the inherited field b to KeyVersion and
 * returns that message's version.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d0_2;

public final class KeyVersionBuilder extends d0_2 implements KeyVersionOrBuilder {
   @Override
   public int getVersion() {
      return ((KeyVersion)this.b).getVersion();
   }

   public KeyVersionBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
