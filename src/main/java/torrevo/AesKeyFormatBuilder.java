/*
 * Builder view of an AesKeyFormat. Its key size and version getters cast the inherited field b to
 * AesKeyFormat and read from it. Only getters are declared here.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d0_2;

public final class AesKeyFormatBuilder extends d0_2 implements AesKeyFormatOrBuilder {
   @Override
   public int getKeySize() {
      return ((AesKeyFormat)this.b).getKeySize();
   }

   @Override
   public int getVersion() {
      return ((AesKeyFormat)this.b).getVersion();
   }

   public AesKeyFormatBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
