package com.ixmevan.union.common.statistic

/**
 * 事件名称
 */
object Event {
    /***------------------------------------------通用------------------------------------------***/

    //地理位置
    const val LOCATION = "location"

    //收藏
    const val COLLECT = "collect"

    /***------------------------------------首页------------------------------------***/

    //首页头条
    const val HOME_HEAD_TITLE = "home_head_title"

    //首页文章
    const val ARTICLE_DETAILS = "article_details"

    //直通车
    const val DIRECT_FUNCTION = "direct_function"

    //首页MORE
    const val HOME_MORE = "home_more"

    //首页广告弹窗
    const val INDEX_ADVERT_DIALOG = "index_advert_dialog"

    //首页菜单
    const val INDEX_MENU = "index_menu"

    //首页广告
    const val INDEX_BANNER = "index_banner"

    /***------------------------------------分类------------------------------------***/

    //实惠
    const val ARTICLE_SHOPPING_CART = "article_shopping_cart"

    //搜索
    const val SEARCH = "search"

    //搜索
    const val FOCUS = "focus"


    /***------------------------------------商品------------------------------------***/

    //商品详情
    const val GOODS_DETAILS = "goods_details"

    //商品参数对比
    const val GOODS_CONTRAST = "goods_contrast"

    /***------------------------------------商品列表------------------------------------***/
    //商品分类
    const val GOODS_CATEGORY = "goods_category"

    //移动端promotion
    const val PM_CHOOSE = "pm_choose"

    //商品列表
    const val GOODS_LIST = "goods_list"

    /***------------------------------------结算------------------------------------***/
    //结算
    const val SETTLEMENT = "settlement"

    /***------------------------------------订单支付------------------------------------***/
    //订单支付
    const val ORDER = "order"

    /***------------------------------------我的------------------------------------***/

    //投诉建议
    const val SUGGESTIONS = "suggestions"
}
