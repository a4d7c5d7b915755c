/*
 * Keeps a list of k4.f_2 parsers that callers fill directly through the public field.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

public final class ParserRegistry {
    public final ArrayList parsers = new ArrayList();

    public ParserRegistry() {
    }

    /**
     * Returns the registered {@link k4.f_2} parsers.
     */
    public synchronized List<k4.f_2> getParsers() {
        // Returns the live list rather than a copy, so later changes are visible to the caller,
        // and the lock covers only this return.
        return parsers;
    }

}
