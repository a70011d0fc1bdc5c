/*
 * The four states of the contacts screen: Empty, Loading, Success with contacts, or Error with a
 * message.
 */
package com.lanlato.phonecallerid.viewmodel

import com.lanlato.phonecallerid.model.PhoneContactsEntity

sealed class ScreenState {
    object Loading : ScreenState()
    class Error(val message: String) : ScreenState()
    data class Success(val data: List<PhoneContactsEntity>) : ScreenState()
    object Empty : ScreenState()
}
