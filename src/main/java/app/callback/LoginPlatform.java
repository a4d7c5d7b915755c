/*
 * Two login platforms, each carrying a lowercase string that toString returns, so string
 * concatenation shows that text rather than the constant name.
 */
package app.callback;

public enum LoginPlatform {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public final String value;

    private LoginPlatform(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
