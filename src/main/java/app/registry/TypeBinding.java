/*
 * Pairing of a data class with the k4.c_2 set bound to it.
 */
package app.registry;

public final class TypeBinding {
    public final Class dataClass;
    public final k4.c_2 decoderSet;

    public TypeBinding(Class dataClass, k4.c_2 decoderSet)
    {
        this.dataClass = dataClass;
        this.decoderSet = decoderSet;
    }
}
