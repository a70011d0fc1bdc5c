/*
 * A do-nothing callback: invoking it has no effect and returns Unit.
 */
package com.lanlato.phonecallerid.activity

internal object DefaultDialerActivityChangePhoneCallingAppDialog1111 : Function0<Unit> {
    override fun invoke() {}
}
