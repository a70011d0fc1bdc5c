/*
 * Content-type lambda that returns null for any item, so every list row shares one type.
 */
package com.lanlato.phonecallerid.activity

internal object ContentTypeDefault : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
