/*
 * Record linking a data class and a resource class to a k4.l_2 decoder. BucketRegistry's lookup
 * matches on the two classes.
 */
package app.registry;

import k4.l_2;

public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final l_2 decoder;

    public DecoderEntry(Class dataClass, Class resourceClass,
                     l_2 decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
