/*
 * Builder view of an HmacKey. Its version, params and key-value getters cast the inherited field b
 * to HmacKey and return its values, so getParams gives the HmacParams default when none is set.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d0_2;

public final class HmacKeyBuilder extends d0_2 implements HmacKeyOrBuilder {
   @Override
   public int getVersion() {
      return ((HmacKey)this.b).getVersion();
   }

   @Override
   public HmacParams getParams() {
      return ((HmacKey)this.b).getParams();
   }

   @Override
   public ByteString getKeyValue() {
      return ((HmacKey)this.b).getKeyValue();
   }

   public HmacKeyBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
