package com.lanlato.phonecallerid;

/**
 * Holds binding property ids; only the catch-all id is declared.
 */
public class BR {
    /**
     * Id 0 is the only entry; InnerBrLookup maps it back to "_all".
     */
    public static final int _all = 0;
}
