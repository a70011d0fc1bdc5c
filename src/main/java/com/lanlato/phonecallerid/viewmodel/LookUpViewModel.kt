/*
 * Runs a lookup through LookUpRepository and publishes the outcome in _lookUpResult. The state
 * starts Empty and becomes Loading when lookupRequest is called. It then turns to Success with the
 * response body for each emitted item, or to Error with the exception message if the flow fails.
 */
package com.lanlato.phonecallerid.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanlato.phonecallerid.model.lookup.LookUpRequest
import com.lanlato.phonecallerid.model.lookup.LookUpResponse
import com.lanlato.phonecallerid.repository.LookUpRepository
import com.lanlato.phonecallerid.utils.BaseResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import timber.log.Timber

class LookUpViewModel : ViewModel() {

    private val userRepo: LookUpRepository = LookUpRepository()

    /**
     * This is public and mutable, so other classes can read it directly and also reset or
     * overwrite the state.
     */
    var _lookUpResult = MutableStateFlow<BaseResponse<LookUpResponse>>(BaseResponse.Empty)
    fun lookupRequest(key: String, lookUpRequest: LookUpRequest) {

        viewModelScope.launch(Dispatchers.IO) {
            _lookUpResult.value = BaseResponse.Loading
            // catch only handles failures raised upstream of it, so an exception thrown inside
            // collect does not become an Error state.
            userRepo.getLookUp(key, lookUpRequest)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    _lookUpResult.value = BaseResponse.Error(e.message)
                    Timber.tag("look").d("%s lookup viewModel", e.message.toString())
                }
                .collect {

                    val data = it.body()
                    _lookUpResult.value = (BaseResponse.Success(data))
                    Timber.tag("look").d("%s lookup viewModel", it.toString())

                }
        }
    }
}
