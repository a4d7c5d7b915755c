/*
 * Builder view of an AesCtrHmacAeadKey. Each getter casts the inherited field b to
 * AesCtrHmacAeadKey and returns its version, AES-CTR key or HMAC key. Only getters are declared
 * here.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d0_2;

public final class AesCtrHmacAeadKeyBuilder extends d0_2 implements AesCtrHmacAeadKeyOrBuilder {
   @Override
   public int getVersion() {
      return ((AesCtrHmacAeadKey)this.b).getVersion();
   }

   @Override
   public AesCtrKey getAesCtrKey() {
      return ((AesCtrHmacAeadKey)this.b).getAesCtrKey();
   }

   @Override
   public HmacKey getHmacKey() {
      return ((AesCtrHmacAeadKey)this.b).getHmacKey();
   }

   public AesCtrHmacAeadKeyBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
