/*
 * Runs log queries through a LogMsgModel on the IO dispatcher and publishes each resulting list to
 * one shared LiveData. All three query methods write to the same logMsgLiveData, so the list from
 * whichever query posts last replaces earlier results.
 */
package com.gardania.sellerwho.v3.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardania.sellerwho.v3.db.LogDataModel
import com.gardania.sellerwho.v3.model.LogMsgModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogMsgViewModel : ViewModel() {

    val logMsgLiveData = MutableLiveData<List<LogDataModel>>()
    val model = LogMsgModel()

    fun queryLogMsgData(context: Context) {
        // viewModelScope cancels this work when the ViewModel is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is required here because this runs off the main thread.
                logMsgLiveData.postValue(model.queryLogDataModel(context))
            }
        }
    }

    fun queryLogByMsg(context: Context, msg: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                logMsgLiveData.postValue(model.queryLogByMsg(context, msg))
            }
        }
    }

    fun queryLogByTaskData(context: Context, data: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                logMsgLiveData.postValue(model.queryLogByTaskData(context, data))
            }
        }
    }
}
