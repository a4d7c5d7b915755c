package cg;

public final class d_2 {
  public d_2(final int code, final okio.ByteString reason) {
    this.a = code;
    this.b = reason;
  }

  public final int a;
  public final okio.ByteString b;

  public final int getCode() {
    return a;
  }

  public final okio.ByteString getReason() {
    return b;
  }

  /**
   * Always 60000 ms, whatever the code or reason.
   */
  public final long getCancelAfterCloseMillis() {
    return 60000;
  }
}
