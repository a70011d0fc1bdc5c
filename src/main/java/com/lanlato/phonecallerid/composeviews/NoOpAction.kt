/*
 * Supplies a single shared () -> Unit whose invoke does nothing.
 */
package com.lanlato.phonecallerid.composeviews

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
