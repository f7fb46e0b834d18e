package com.ixmevan.union.common.statistic

/**
 * 页面名称
 */
object Page {
    /***------------------------------------通用------------------------------------***/

    //首页
    const val INDEX = "首页"

    //分类
    const val CATEGORY = "分类页"

    //头条
    const val HEAD_LINE = "头条页"

    //关注
    const val FOLLOW = "关注页"

    //我的
    const val MINE = "我的页"

    //GIFT
    const val GIFT_MANAGE = "礼物管理页"

    /***------------------------------------首页------------------------------------***/

    //定位
    const val LOCATION = "定位页"

    //每周特惠
    const val DISCOUNT_GOODS_LIST = "每周特惠页"

    //移动端promotion
    const val PROMOTION = "促销选择页"

    //文章详情
    const val ARTICLE_DETAILS = "文章详情页"

    /***------------------------------------商品------------------------------------***/

    //商品搜索
    const val GOODS_SEARCH = "商品搜索页"

    //商品列表
    const val GOODS_LIST = "商品列表页"

    //商品详情
    const val GOODS_DETAILS = "商品详情页"

    //商品参数对比
    const val GOODS_COMPARE = "参数对比页"

    //商品评价列表
    const val GOODS_COMMENT_LIST = "商品评价列表页"

    //发现门店
    const val FIND_SHOP = "发现门店页"

    /***------------------------------------购物车------------------------------------***/

    //购物车
    const val SHOPPING_CART = "购物车页"

    //结算
    const val SETTLEMENT = "结算页"

    //自提列表
    const val PICK_UP_LIST = "自提列表页"

    //地址信息
    const val ADDRESS_INFO = "收货地址页"

    //支付
    const val PAYMENT = "去支付页"

    /***------------------------------------订单------------------------------------***/

    //订单评价
    const val ORDER_COMMENT = "订单评价页"

    //订单详情
    const val ORDER_DETAILS = "订单详情页"

    //发票页
    const val INVOICE = "发票管理页"

    //我的订单
    const val ORDER_LIST = "我的订单页"

    //菜单定制
    const val MENU_CUSTOM = "菜单定制页"

    /***------------------------------------我的------------------------------------***/

    //修改手机
    const val MODIFY_PHONE = "修改手机页"

    //注销账户
    const val CANCEL_ACCOUNT = "注销账户页"

    //帮助中心
    const val HELP_CENTER = "帮助中心页"

    //投诉建议
    const val ADVICE = "投诉建议页"

    //我的积分
    const val MY_INTEGRAL = "我的积分页"

    //积分兑换
    const val GOODS_LIST_INTEGRAL = "积分兑换列表页"

    //送礼专区
    const val GOODS_LIST_GIFT = "送礼专区列表页"

    //我的优惠券
    const val MY_COUPON = "优惠券列表页"

    //我的收藏
    const val COLLECTION = "收藏页"

    //我的评价
    const val MY_COMMENT = "我的评价页"

    //家电医院预约
    const val HOSPITAL_RESERVE = "家电医院预约页"

    //门店活动
    const val SHOP_ACTIVITY = "门店活动页"

    /***------------------------------------登录------------------------------------***/

    //登录
    const val LOGIN = "登录页"

    //修改密码
    const val MODIFY_PASSWORD = "修改密码页"
}
