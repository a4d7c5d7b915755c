/*
 * Holds a close code and its reason bytes as final public fields, each with a plain getter, plus a
 * fixed cancel-after-close delay.
 */
package cg;

public final class Close {
  public Close(final int code, final okio.ByteString reason) {
    this.code = code;
    this.reason = reason;
  }

  public final int code;
  public final okio.ByteString reason;

  public final int getCode() {
    return code;
  }

  public final okio.ByteString getReason() {
    return reason;
  }

  /**
   * Always 60000 ms, whatever the code or reason.
   */
  public final long getCancelAfterCloseMillis() {
    return 60000;
  }
}
