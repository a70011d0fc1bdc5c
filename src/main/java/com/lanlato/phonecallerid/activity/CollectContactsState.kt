/*
 * Suspends collecting the view model's uiState and hands each emitted state to
 * LoadContactsCollector.
 */
package com.lanlato.phonecallerid.activity

import com.lanlato.phonecallerid.viewmodel.ContactsViewModel

suspend fun collectContactsState(mViewModel: ContactsViewModel) {
    mViewModel.uiState.collect(LoadContactsCollector)
}
