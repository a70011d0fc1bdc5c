/*
 * Holds a status string behind a read-only LiveData so only this class can change it; the live
 * data starts with no value.
 */
package com.lanlato.phonecallerid.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class DefultAppViewModel(application: Application) : AndroidViewModel(application) {

    private val _statusLiveData = MutableLiveData<String>()
    val statusLiveData: LiveData<String> get() = _statusLiveData

}
