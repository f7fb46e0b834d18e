package com.ixmevan.union.common.statistic

/**
 * 参数名称
 */
object Params {
    //标题
    const val TITLE = "title"
    //分类
    const val CATEGORY_NAME = "category_name"
    //城市
    const val CITY = "city"
    //关键字
    const val KEYWORD = "keyword"

    //投诉类型
    const val SUGGESTIONS_TYPE = "suggestions_type"

    //筛选
    const val SIFT = "sift"

    //promotion类型
    const val PM_TAG = "pm_tag"

    //操作方式
    const val OPERATION = "operation"

    //支付方式
    const val PAY_TYPE = "pay_type"

    //领取方式
    const val PICK_TYPE = "pick_type"

    //开票信息
    const val INVOICE_TYPE = "invoice_type"

    //进入方式
    const val ENTER_TYPE = "enter_type"

    //类型
    const val JOIN_TYPE = "join_type"

    //bn
    const val BN = "bn"

    //directFunction功能类型
    const val FUNCTION_TYPE = "function_type"

    //更多的类型
    const val MORE_TYPE = "more_type"
}
