package cg;

import okio.InflaterSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

/** Decompresses raw deflate data (no zlib wrapper) from a buffer. */
public final class c_2 implements Closeable {
  public final okio.Buffer b = new okio.Buffer();
  /**
   * nowrap=true expects bare deflate with no zlib header or checksum, so the writing side must
   * omit them too.
   */
  public final Inflater c = new Inflater(true /* No wrap */);
  public final InflaterSource d =
      new InflaterSource(b, c);

  public final boolean a;

  /**
   * The flag is only stored in a; this class never reads it.
   */
  public c_2(boolean noContextTakeover) {
    this.a = noContextTakeover;
  }

  @Override
  public final void close() throws IOException {
    d.close();
  }
}
