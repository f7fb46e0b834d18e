/*
 * Holds the string status codes that a payment result can report.
 */
package com.ixmevan.union.unify

//支付结果状态码
object UnifyAlipayCode {
    const val SUCCESS = "0000"
    const val CANCEL = "1000"//用户取消
    const val ERROR = "9999"//系统异常
    const val FAILURE= "2003"
}
