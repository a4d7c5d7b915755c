package cg;

public abstract class b_2 {
    public static final eg.j a;

    static {
        eg.j byteString = eg.j.d;
        // Decoded once when the class loads and shared as a constant.
        a = androidx.datastore.preferences.protobuf.h_2.k("000000ffff");
    }
}
