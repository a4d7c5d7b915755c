package cg;

import java.io.Closeable;
import java.util.zip.Deflater;

/** Compresses data with raw deflate (no zlib wrapper) into a buffer. */
public final class a_2 implements Closeable {
  public final okio.Buffer b = new okio.Buffer();
  /**
   * nowrap=true writes bare deflate blocks with no zlib header or checksum, so the reading side
   * must also use nowrap.
   */
  public final Deflater c = new Deflater(Deflater.DEFAULT_COMPRESSION, true /* No wrap */);
  public final okio.DeflaterSink d =
      new okio.DeflaterSink(b, c);

  public final boolean a;

  /**
   * The flag is only stored in a; this class never reads it.
   */
  public a_2(boolean noContextTakeover) {
    this.a = noContextTakeover;
  }

  @Override
  public final void close() throws java.io.IOException {
    // Closing goes through d, which was built over b and c.
    d.close();
  }
}
