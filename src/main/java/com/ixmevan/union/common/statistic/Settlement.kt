/*
 * Turns settlement codes into Chinese labels for invoice, payment and pickup types; each function
 * returns "" for a code it does not list.
 */
package com.ixmevan.union.common.statistic

object Settlement {
    /**
     * Only -1, 0 and 1 are mapped; for example, 2 falls through and returns "".
     */
    fun invoiceType(value: Int): String {
        when (value) {
            -1 -> {
                return "门店开票"
            }
            0 -> {
                return "无需开票"
            }
            1 -> {
                return "线上开票"
            }
        }
        return ""
    }

    /**
     * Several codes share one label: 2 and 21 give the same text, as do 1 and 22, and 3 and 23.
     * Codes such as 4 or 7 return "".
     */
    fun payType(value: Int): String {
        when (value) {
            1 -> {
                return "支付宝"
            }
            2 -> {
                return "微信"
            }
            3 -> {
                return "银联云闪付"
            }
            6 -> {
                return "对公转账"
            }
            8 -> {
                return "花呗分期"
            }
            9 -> {
                return "积分"
            }
            21 -> {
                return "微信"
            }
            22 -> {
                return "支付宝"
            }
            23 -> {
                return "银联云闪付"
            }
        }
        return ""
    }

    /**
     * Only 0 and 1 are mapped; any other value returns "".
     */
    fun pickType(value: Int): String {
        when (value) {
            0 -> {
                return "送货上门"
            }
            1 -> {
                return "门店自提"
            }
        }
        return ""
    }
}
