/*
 * Pairs a data class with the k4.m_2 factory that FactoryRegistry returns for it.
 */
package app.registry;

import k4.m_2;

public final class FactoryEntry {
    public final Class dataClass;
    public final m_2 factory;

    public FactoryEntry(Class dataClass, m_2 factory) {
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
