/*
 * Shared action whose body is empty, so calling it has no effect.
 */
package com.lanlato.phonecallerid.activity

internal object PermissionDialogWrapperAction : () -> Unit {
    override fun invoke() {}
}
