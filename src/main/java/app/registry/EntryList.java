/*
 * Holds one public, untyped, initially empty list of entries for callers to fill.
 */
package app.registry;

import java.util.ArrayList;

public class EntryList {
    
    public final ArrayList entries = new ArrayList();

    public EntryList() {
    }
}
