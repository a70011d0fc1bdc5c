package com.lanlato.phonecallerid.interfaces;

/**
 * An activity hosting a picker fragment: told when the fragment enters (true) or leaves (false)
 * multi-select, and by which fragment.
 */
public interface PhotoPickerFragmentListener {
    void onItemSelected(boolean isSelected, String fragmentName);
}
