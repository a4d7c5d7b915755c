package app.registry;

import java.util.ArrayList;

import k4.m_2;

/**
 * Finds a k4.m_2 factory for a data class by scanning its FactoryEntry list.
 */
public class FactoryRegistry {
    public final ArrayList entries = new ArrayList();

    public FactoryRegistry() {
    }

    /**
     * The first entry in list order whose class equals or is a supertype of the given class wins,
     * so more specific entries must come earlier. Null means nothing matched.
     */
    public final synchronized m_2 getFactory(
            Class dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            FactoryEntry entry = (FactoryEntry) entries.get(i);
            if (entry.dataClass.isAssignableFrom(dataClass)) {
                return entry.factory;
            }
        }
        return null;
    }
}
