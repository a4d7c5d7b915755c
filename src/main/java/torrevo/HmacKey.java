/*
 * Protobuf-lite message for an HMAC key: an int version, an HmacParams sub-message and the raw key
 * bytes. A single default instance is built and registered when the class loads, and newBuilder,
 * parseFrom and the h dispatcher all start from it. The static setters write straight into the
 * message passed in, so they change that object rather than returning a copy.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.e0_2;
import com.google.crypto.tink.shaded.protobuf.j;
import util.ConcatHelper;

public final class HmacKey extends GeneratedMessageLite implements HmacKeyOrBuilder {
   private int version_;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private HmacParams params_;
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   private ByteString keyValue_;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final HmacKey DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public HmacKey() {
      // keyValue_ starts as ByteString.EMPTY, so getKeyValue returns a ByteString rather than null
      // on a fresh or default message.
      this.keyValue_ = ByteString.EMPTY;
   }

   public static HmacKey getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static HmacKey defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getVersion() {
      return this.version_;
   }

   public static void setVersion(HmacKey message, int version) {
      message.version_ = version;
   }

   @Override
   public HmacParams getParams() {
      // An unset params_ reads as the HmacParams default instance, so callers always get an object
      // back. A fresh message and one set to default params therefore read the same through this
      // getter.
      return this.params_ == null ? HmacParams.getDefaultInstance() : this.params_;
   }

   public static void setParams(HmacKey message, HmacParams params) {
      // Calling getClass on null throws NullPointerException, so a null params is rejected before
      // the field is touched.
      params.getClass();
      message.params_ = params;
   }

   @Override
   public ByteString getKeyValue() {
      return this.keyValue_;
   }

   public static void setKeyValue(HmacKey message, j keyValue) {
      // The given keyValue is stored as is, with no check or copy.
      message.keyValue_ = keyValue;
   }

   public static HmacKeyBuilder newBuilder() {
      return (HmacKeyBuilder)DEFAULT_INSTANCE.g();
   }

   public static HmacKey parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      return (HmacKey)l(DEFAULT_INSTANCE, data, extensionRegistry);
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
            // Field names are listed in field-number order: version_ 1, params_ 2, keyValue_ 3.
            Object[] fields = new Object[]{"version_", "params_", "keyValue_"};
            String info = "";
            HmacKey instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, info, fields);
         case 3:
            return new HmacKey();
         case 4:
            return new HmacKeyBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER means at most one parser is created,
            // even when threads race here.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(HmacKey.class) {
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
      DEFAULT_INSTANCE = new HmacKey();
      GeneratedMessageLite.registerDefaultInstance(HmacKey.class, DEFAULT_INSTANCE);
   }
}
