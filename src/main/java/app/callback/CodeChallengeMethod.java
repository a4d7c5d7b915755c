/*
 * Two code challenge method constants, S256 and PLAIN, carrying no extra data.
 */
package app.callback;

public enum CodeChallengeMethod {
    S256,
    PLAIN;

    private CodeChallengeMethod() {
    }
}
