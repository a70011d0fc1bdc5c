package com.lanlato.phonecallerid.interfaces;

/**
 * Selection state of an adapter's items.
 */
public interface Selectable<T> {
    boolean isSelected(T item);

    void toggleSelection(T item);

    void clearSelection();

    int getSelectedItemCount();

    int getSelectedItemCountSize();
}
