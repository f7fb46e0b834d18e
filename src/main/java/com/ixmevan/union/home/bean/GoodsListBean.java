package com.ixmevan.union.home.bean;

import java.util.List;

/**
 * One goods row of the home lists. buyCount and totalBuyCount are counts sent as text.
 */
public class GoodsListBean {
    public String id;
    public String goodsName;
    public String goodsImg;
    public double price;
    public int stock;
    public String buyCount;
    public String totalBuyCount;
    public String discountMsg;
    public List<LabelList> labelList;
    public List<PmListBean> pmList;

    public static class LabelList {
        public String labelName;
    }
}
