package com.lanlato.phonecallerid.interfaces;

/**
 * Told by a selection adapter each time its selection changes.
 */
public interface FileAdapterListener {
    void onItemSelected();
}
