/*
 * Gets the speech SDK token and app key from the config network and caches them in flows held in
 * the companion object, so every instance and subclass shares them.
 */
package com.valrera.petpal.usercase

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PplogHelper

open class AliNuiSdkTokenViewModel(private val configNet: IConfigNet) : NetViewModel() {

    override var TAG = "AliNuiSdkTokenViewModel"
    suspend fun getTokenByNet(): Pair<String,String> {

        // Reuse the cached values only when both are present
        if (_token.value.isNotBlank()&&_appKey.value.isNotBlank()){
            // Reuses the cache only when both values are non-blank; if either is missing, it makes
            // a new request.
            return Pair(token.value,appKey.value)
        }
        return try {
            val entity = configNet.requestNlsToken()
            // A null field in the response keeps the cached value it already has.
            entity.token?.let { _token.value = it }
            entity.appKey?.let { _appKey.value = it }
            Pair(token.value,appKey.value)
        }catch (e:Exception){
            PplogHelper.errorWithThrowable(TAG,"requestNlsToken error",e)
            // On failure it returns two empty strings, so callers must check for blanks.
            Pair("","")
        }

    }

    companion object{
        private val _token = MutableStateFlow("")
        val token = _token

        private var _appKey= MutableStateFlow("")
        val appKey = _appKey
    }

}
