/*
 * Protobuf-lite message holding an AES key size and a version, both plain ints. One shared default
 * instance is created and registered when the class loads, and newBuilder, parseFrom and h all
 * start from it. The static setKeySize writes straight into the message it is given. The h method
 * switches on an ordinal and hands out field metadata, fresh instances, builders, or a single
 * parser that is built lazily and shared by all threads.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.e0_2;
import util.ConcatHelper;

public final class AesKeyFormat extends GeneratedMessageLite implements AesKeyFormatOrBuilder {
   private int keySize_;
   public static final int KEY_SIZE_FIELD_NUMBER = 2;
   public static final int VERSION_FIELD_NUMBER = 3;
   private int version_;
   private static final AesKeyFormat DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public static AesKeyFormat getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AesKeyFormat defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getKeySize() {
      return this.keySize_;
   }

   /**
    * Mutates the passed message in place with no range check, so any int, including zero or a
    * negative value, is stored.
    */
   public static void setKeySize(AesKeyFormat message, int keySize) {
      message.keySize_ = keySize;
   }

   @Override
   public int getVersion() {
      return this.version_;
   }

   public static AesKeyFormatBuilder newBuilder() {
      return (AesKeyFormatBuilder)DEFAULT_INSTANCE.g();
   }

   public static AesKeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      return (AesKeyFormat)l(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   // Answers the protobuf runtime's requests for message info, new instances, builders and the parser.
   @Override
   public final Object h(int method) {
      switch (ConcatHelper.ordinal(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // Field names are listed in ascending field-number order: keySize_ for 2, then
            // version_ for 3.
            Object[] fields = new Object[]{"keySize_", "version_"};
            String info = "";
            AesKeyFormat instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, info, fields);
         case 3:
            return new AesKeyFormat();
         case 4:
            return new AesKeyFormatBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
            // second read inside the lock keeps two racing threads from each creating a parser.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(AesKeyFormat.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new e0_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new AesKeyFormat();
      GeneratedMessageLite.registerDefaultInstance(AesKeyFormat.class, DEFAULT_INSTANCE);
   }
}
