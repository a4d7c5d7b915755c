/*
 * Stand-in for thoughtbot's expandable-recyclerview (not served here): a small working replacement with only the
 * members the app calls. A group is a title with child items.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableGroup<T> {
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
