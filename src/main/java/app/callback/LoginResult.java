/*
 * Three login outcomes, each carrying a lowercase string that getLoggingValue returns; toString
 * still gives the constant name.
 */
package app.callback;

public enum LoginResult {
    SUCCESS("success"),
    CANCEL("cancel"),
    ERROR("error");

    public final String value;

    private LoginResult(String consoleValue) {
        this.value = consoleValue;
    }

    public final String getLoggingValue() {
        return this.value;
    }
}
