/*
 * A future already completed with a value: get returns the stored value at once and never throws,
 * and EMPTY is a shared instance whose value is null.
 */
package futures;

public final class SuccessfulFuture extends ImmediateFuture {
    public static final SuccessfulFuture EMPTY = new SuccessfulFuture(null);
    public final Object value;
    @Override
    public Object get() {
        return value;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.firebase_auth_api.a_2.n(new StringBuilder().append(super.toString()).append("[status=SUCCESS, result=["), value, "]]");
    }

    public SuccessfulFuture(Object value) {
        this.value = value;
    }
}
