/*
 * Protobuf-lite message holding only an int version, with a shared default instance created and
 * registered at class load. parseFrom decodes bytes against that default instance. The h
 * dispatcher hands the runtime field metadata, new instances, KeyVersionBuilder objects and a
 * single lazily built parser. No setter or newBuilder is declared in this class.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.e0_2;
import util.ConcatHelper;

public final class KeyVersion extends GeneratedMessageLite implements KeyVersionOrBuilder {
   private int version_;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final KeyVersion DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public static KeyVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static KeyVersion defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public int getVersion() {
      return this.version_;
   }

   public static KeyVersion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
      return (KeyVersion)l(DEFAULT_INSTANCE, data, extensionRegistry);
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
            // The single field name, version_, matches field number 1.
            Object[] fields = new Object[]{"version_"};
            String info = "";
            KeyVersion instance = DEFAULT_INSTANCE;
            return new RawMessageInfo(instance, info, fields);
         case 3:
            return new KeyVersion();
         case 4:
            return new KeyVersionBuilder(defaultInstance());
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile read skips the lock after the first call, and
            // the re-read inside it keeps racing threads from building two parsers.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(KeyVersion.class) {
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
      // DEFAULT_INSTANCE must exist before registration and before any h or parseFrom call, since
      // all of them use it.
      DEFAULT_INSTANCE = new KeyVersion();
      GeneratedMessageLite.registerDefaultInstance(KeyVersion.class, DEFAULT_INSTANCE);
   }
}
