/*
 * Loads the device contacts into a screen state that observers read from uiState. Creating the
 * view model runs performNetworkCallOne at once. That call builds a fresh repository and checks
 * both contacts permissions against the given context. It then moves the state from Empty to
 * Loading, and on an IO coroutine to Success with the list or to Error with the exception's
 * message.
 */
package com.lanlato.phonecallerid.viewmodel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.repository.PhoneCallerRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Because the constructor starts loading, the context must already be an Activity that holds both
 * permissions when the view model is created; calling performNetworkCallOne again later reloads
 * the contacts.
 */
class ContactsViewModel constructor(_context: Context) : ViewModel() {
    lateinit var repository: PhoneCallerRepository
    var context: Context

    private val _uiState = MutableStateFlow<ScreenState>(ScreenState.Empty)
    val uiState: StateFlow<ScreenState>
        get() = _uiState

    init {
        context = _context
        performNetworkCallOne()
    }

    fun performNetworkCallOne() {
        repository = PhoneCallerRepository()
        // The context must be an Activity or the cast throws. Without both contacts permissions
        // nothing loads and the state stays Empty.
        if (checkPermissionNew(context as Activity)) {
            _uiState.value = ScreenState.Loading

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val callOne = repository.loadContacts(context)
                    _uiState.value = ScreenState.Success(callOne)
                } catch (error: Exception) {
                    // handle errors here
                    onErrorOccurred(error.localizedMessage ?: error.toString())
                }
            }
        }
    }

    private fun onErrorOccurred(error: String) {
        _uiState.value = ScreenState.Error(error)
    }

    private fun checkPermissionNew(context: Activity): Boolean {
        val permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
        val permissionWriteState = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
        // Returns true only if READ_CONTACTS and WRITE_CONTACTS are both granted, so a single
        // denial blocks loading.
        return permissionState == PackageManager.PERMISSION_GRANTED && permissionWriteState == PackageManager.PERMISSION_GRANTED
    }
}
