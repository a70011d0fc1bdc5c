/*
 * Wraps the cancel click handler so that each invocation of this object calls it once.
 */
package com.lanlato.phonecallerid.activity

private class DefaultDialerActivityChangePhoneCallingAppDialog11131(
    val onCancelClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onCancelClick()
    }
}
