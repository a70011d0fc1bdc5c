/*
 * Key selector mapping a contact to its name lowercased in the default locale, so "Bob" and "bob"
 * give the same key.
 */
package com.lanlato.phonecallerid.fragment.navigation

import com.lanlato.phonecallerid.model.PhoneContactsEntity
import java.util.Locale

object ContactNameKeySelector : Function1<PhoneContactsEntity, String> {
    override fun invoke(m: PhoneContactsEntity) = m.phone_contact_name.lowercase(Locale.getDefault())
}
