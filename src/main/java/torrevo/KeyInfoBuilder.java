/*
 * Builder view of a KeyInfo. Its getters cast the inherited field b to KeyInfo and return its type
 * URL (as a String or as bytes), key status, key id and output prefix type.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.d0_2;

public final class KeyInfoBuilder extends d0_2 implements KeyInfoOrBuilder {
   @Override
   public String getTypeUrl() {
      return ((KeyInfo)this.b).getTypeUrl();
   }

   @Override
   public ByteString getTypeUrlBytes() {
      return ((KeyInfo)this.b).getTypeUrlBytes();
   }

   /**
    * Status and output prefix type each come in two forms, the raw int value and the enum, and
    * both are read from the same message.
    */
   @Override
   public int getStatusValue() {
      return ((KeyInfo)this.b).getStatusValue();
   }

   @Override
   public KeyStatusType getStatus() {
      return ((KeyInfo)this.b).getStatus();
   }

   @Override
   public int getKeyId() {
      return ((KeyInfo)this.b).getKeyId();
   }

   @Override
   public int getOutputPrefixTypeValue() {
      return ((KeyInfo)this.b).getOutputPrefixTypeValue();
   }

   @Override
   public OutputPrefixType getOutputPrefixType() {
      return ((KeyInfo)this.b).getOutputPrefixType();
   }

   public KeyInfoBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
