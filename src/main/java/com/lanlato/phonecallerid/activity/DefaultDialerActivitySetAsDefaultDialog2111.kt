/*
 * A function object that forwards each invocation to the dismiss callback it holds.
 */
package com.lanlato.phonecallerid.activity

private class DefaultDialerActivitySetAsDefaultDialog2111(
    val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onDismiss()
    }
}
