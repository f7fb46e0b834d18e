package com.ixmevan.union.common.statistic

import android.content.Context
import com.ixmevan.union.common.utils.LogUtil

/**
 * Stand-in for the analytics service, which is not part of this build: page visits and events
 * are only logged, nothing is kept or sent.
 */
object StatisticManager {

    private const val TAG = "StatisticManager"

    fun onPageStart(pageName: String) {
        LogUtil.d(TAG, "page start $pageName")
    }

    fun onPageEnd(pageName: String) {
        LogUtil.d(TAG, "page end $pageName")
    }

    /**
     * Takes Java's Map<String, Object> or raw Map as well as Kotlin's HashMap<Any, Any>.
     */
    fun onEvent(context: Context?, eventId: String, params: Map<*, *>?) {
        LogUtil.d(TAG, "event $eventId $params")
    }
}
