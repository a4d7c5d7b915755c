/*
 * Read contract shared by KeyVersion and KeyVersionBuilder: the default instance and the int
 * version.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public interface KeyVersionOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   int getVersion();
}
