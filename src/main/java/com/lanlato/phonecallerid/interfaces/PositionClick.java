package com.lanlato.phonecallerid.interfaces;

/**
 * Told how many rows a list has left after one was removed.
 */
public interface PositionClick {
    void onClick(int position);
}
