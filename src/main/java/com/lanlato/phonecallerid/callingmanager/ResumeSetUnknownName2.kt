/*
 * Sets the shared caller-name TextView to "UnKnown", if that view exists.
 */
package com.lanlato.phonecallerid.callingmanager

class ResumeSetUnknownName2 {
    operator fun invoke() {
        CallMainActivity.callerNameTV?.text =
            "UnKnown"
    }
}
