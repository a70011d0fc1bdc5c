package com.lanlato.phonecallerid.utils

/**
 * The state of one request: Empty before any, Loading while it runs, then its answer or error.
 */
sealed class BaseResponse<out T> {
    object Empty : BaseResponse<Nothing>()
    object Loading : BaseResponse<Nothing>()
    data class Success<out T>(val data: T? = null) : BaseResponse<T>()
    data class Error(val msg: String?) : BaseResponse<Nothing>()
}
