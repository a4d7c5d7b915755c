/*
 * Protobuf-lite message pairing an int version with raw key bytes. One default instance is created
 * and registered when the class loads, and newBuilder, parseFrom and the h dispatcher all start
 * from it. The static setVersion and setKeyValue write straight into the message they are given,
 * with no check on the value.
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

public final class VersionedKeyValue extends GeneratedMessageLite implements VersionedKeyValueOrBuilder {
   private int version_;
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   private ByteString keyValue_;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionedKeyValue DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public VersionedKeyValue() {
      // keyValue_ starts as ByteString.EMPTY, so a fresh message returns a ByteString rather than
      // null from getKeyValue.
      this.keyValue_ = ByteString.EMPTY;
   }

   public static VersionedKeyValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionedKeyValue defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getVersion() {
      return this.version_;
   }

   public static void setVersion(VersionedKeyValue message, int version) {
      // Any int is stored, including zero or a negative value; nothing here checks a range.
      message.version_ = version;
   }

   @Override
   public ByteString getKeyValue() {
      return this.keyValue_;
   }

   public static void setKeyValue(VersionedKeyValue message, j keyValue) {
      message.keyValue_ = keyValue;
   }

   public static VersionedKeyValueBuilder newBuilder() {
      return (VersionedKeyValueBuilder)DEFAULT_INSTANCE.g();
   }

   public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      return (VersionedKeyValue)l(DEFAULT_INSTANCE, data, extensionRegistry);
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
            // Field names are listed in field-number order: version_ for 1, keyValue_ for 3. This
            // class declares no field 2.
            Object[] fields = new Object[]{"version_", "keyValue_"};
            String info = "";
            VersionedKeyValue instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, info, fields);
         case 3:
            return new VersionedKeyValue();
         case 4:
            return new VersionedKeyValueBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER means at most one e0_2 parser is
            // built, even when threads race. Later calls return that parser without locking.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(VersionedKeyValue.class) {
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
      // Registration hands the runtime this instance for VersionedKeyValue.class, and it runs once
      // when the class initializes.
      DEFAULT_INSTANCE = new VersionedKeyValue();
      GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
   }
}
