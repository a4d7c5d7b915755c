package cg;

import okio.InflaterSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

/** Decompresses raw deflate data (no zlib wrapper) from a buffer. */
public final class MessageInflater implements Closeable {
  public final okio.Buffer deflatedBytes = new okio.Buffer();
  /**
   * nowrap=true expects bare deflate with no zlib header or checksum, so the writing side must
   * omit them too.
   */
  public final Inflater inflater = new Inflater(true /* No wrap */);
  public final InflaterSource inflaterSource =
      new InflaterSource(deflatedBytes, inflater);

  public final boolean noContextTakeover;

  /**
   * The flag is only stored in noContextTakeover; this class never reads it.
   */
  public MessageInflater(boolean noContextTakeover) {
    this.noContextTakeover = noContextTakeover;
  }

  @Override
  public final void close() throws IOException {
    inflaterSource.close();
  }
}
