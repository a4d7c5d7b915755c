/*
 * Builder view of a KeysetInfo. Its getters cast the inherited field b to KeysetInfo and return
 * its primary key id, its key-info list and that list's size.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d0_2;
import java.util.Collections;
import java.util.List;

public final class KeysetInfoBuilder extends d0_2 implements KeysetInfoOrBuilder {
   @Override
   public int getPrimaryKeyId() {
      return ((KeysetInfo)this.b).getPrimaryKeyId();
   }

   @Override
   public List<KeyInfo> getKeyInfoList() {
      // The list is wrapped read-only, so callers cannot change the message's list through this
      // getter.
      return Collections.unmodifiableList(((KeysetInfo)this.b).getKeyInfoList());
   }

   @Override
   public int getKeyInfoCount() {
      return ((KeysetInfo)this.b).getKeyInfoCount();
   }

   public KeysetInfoBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
