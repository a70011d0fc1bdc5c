package com.lanlato.phonecallerid

import lookupserver.LookupServer

/** The stubs' lookup server for the tests: started once per test JVM, with APIClient's lookup.url set to it. */
object LookupTestServer {
    fun start() {
        if (System.getProperty("lookup.url") == null) System.setProperty("lookup.url", LookupServer.start())
    }
}
