package cg;

import java.io.Closeable;
import java.util.zip.Deflater;

/** Compresses data with raw deflate (no zlib wrapper) into a buffer. */
public final class MessageDeflater implements Closeable {
  public final okio.Buffer deflatedBytes = new okio.Buffer();
  /**
   * nowrap=true writes bare deflate blocks with no zlib header or checksum, so the reading side
   * must also use nowrap.
   */
  public final Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true /* No wrap */);
  public final okio.DeflaterSink deflaterSink =
      new okio.DeflaterSink(deflatedBytes, deflater);

  public final boolean noContextTakeover;

  /**
   * The flag is only stored in noContextTakeover; this class never reads it.
   */
  public MessageDeflater(boolean noContextTakeover) {
    this.noContextTakeover = noContextTakeover;
  }

  @Override
  public final void close() throws java.io.IOException {
    // Closing goes through deflaterSink, which was built over deflatedBytes and deflater.
    deflaterSink.close();
  }
}
