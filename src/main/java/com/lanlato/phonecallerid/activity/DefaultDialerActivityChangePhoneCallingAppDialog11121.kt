/*
 * Wraps the set-as-default click handler so that each invocation of this object calls it once.
 */
package com.lanlato.phonecallerid.activity

private class DefaultDialerActivityChangePhoneCallingAppDialog11121(
    val onSetAsDefaultClick: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSetAsDefaultClick()
    }
}
