/*
 * Gson fills it from queryPickUpShopList's answer: each pickup shop's id and name.
 */
package com.ixmevan.union.classify.bean;

import java.util.List;

/**
 * 自提门店列表
 */
public class PickUpShopListBean {

    public List<ShopBean> list;

    public static class ShopBean {
        public String shopId;
        public String shopName;
    }
}
