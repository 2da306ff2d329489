/*
 * Runs a suspending operation as a one-value flow on the IO dispatcher and hands its result to a
 * callback in the activity's lifecycle scope, logging any failure. It also builds paged query
 * maps.
 */
package com.jalvivan.libbasecoreui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

private const val TAG = "Request"

fun <T> FragmentActivity.request(operate: suspend CoroutineScope.() -> T, success: (T) -> Unit = {}) {
    // The work is cancelled when the activity's lifecycle is destroyed.
    lifecycleScope.launch {
        flow { emit(operate()) }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Failures skip success. A non-Exception throwable logs a new IOException's
                    // message instead of its own.
                    LogUtils.e("出现异常 --> ${if (it is Exception) it.message else IOException().message}", TAG)
                }
                .collect {
                    success(it)
                }
    }
}

fun <T> getFlow(block: suspend () -> T) = flow { emit(block()) }

/**
 * For example, mapFormRequest(3) yields order "desc", pageNum 1, pageSize 6, param {"type": 3} and
 * sort "add_time".
 */
fun mapFormRequest(type: Any, mPageNum: Int = 1, mPageSize: Int = 6, mSort: String = "add_time", mDesc: String = "desc", mRequestParameter: String = "type") =
        mapOf(
                "order" to mDesc,
                "pageNum" to mPageNum,
                "pageSize" to mPageSize,
                "param" to mapOf(mRequestParameter to type),
                "sort" to mSort
        )
