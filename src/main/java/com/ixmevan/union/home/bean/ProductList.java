/*
 * Serializable product model that serves both for ordinary goods and, through the fields marked
 * for gifts, for gift items. It nests promotion views, suit groups and lists of component or suit
 * items. PmInfo groups five PmView slots, each pairing a promotion text and tag with its own
 * PmListBean list. Every nested class implements Serializable because Java serialization of a
 * ProductList also writes each object held in its non-transient fields.
 */
package com.ixmevan.union.home.bean;

import java.io.Serializable;
import java.util.List;

public class ProductList implements Serializable {
    public String scroe;

    public int status;

    public String productId;

    public String productPrice;
    public String goodsName;

    /**
     * suitNum and diffSuitNum are kept as strings, so any arithmetic on them needs parsing first.
     */
    public String suitNum;
    public String diffSuitNum;

    public String goodsNum;
    public String goodsPrice;
    public String goodsSpec;
    public String goodsSum;
    public String goodsPic;
    public String goodsImg;
    public int orderType;
    public String orderTypeId;
    public String orderId;
    public String mallCode;
    public String price;
    public String isWarranty;

    public PmInfo pmInfoMap;
    public List<PmListBean> pmList;//优惠列表
    public List<SuitGoodsListGroup> suitGoodsListGroup;
    public List<ComponentOrSuitGoods> masterMatchGoodsList;
    public List<ComponentOrSuitGoods> suitGoodsList;

    public String spec;//规格
    public String specDesc;//规格名下的规格名称
    /**
     * specPrice and payPrice are doubles while productPrice, goodsPrice and price are strings, so
     * prices arrive in two forms.
     */
    public double specPrice;//该规格价格

    //以下字段为赠品专用
    public String name;//赠品名称
    public String id;//赠品id
    public int baseNum;
    public long time;

    public String goodsId;
    public int zkSpNum;//整件
    public int zkOpNum;//散件

    public double payPrice;//实际

    /**
     * One suit group keyed by sheetNo, carrying a boolean checkFlag alongside its goods list.
     */
    public static class SuitGoodsListGroup implements Serializable {
        public String sheetNo;
        public List<ComponentOrSuitGoods> list;
        public boolean checkFlag;
    }


    public static class PmInfo implements Serializable {
        public PmView fullMinusPmView;
        public PmView masterMatchPmView;
        public PmView suitPmView;
        public PmView couponPmView;
        public PmView discountPmView;
    }

    public static class PmView implements Serializable {


        public String pmInfos;
        public String pmTag;
        public List<PmListBean> pmList;
    }

    /**
     * Shared item shape for entries of masterMatchGoodsList, suitGoodsList and each suit group's
     * list; num1 and num2 are strings while editNum is an int.
     */
    public static class ComponentOrSuitGoods implements Serializable {
        public String productId;
        public String goodsId;
        public String goodsName;
        public String goodsImg;
        public String num1;//数量
        public String num2;
        public String sheetNo;
        public String specialType;//部件专用:是否为整件类型
        public String flag3;//部件专用:是否支持部件：0不支持
        public int baseNum;
        public String itemNo;
        public String specDesc;
        public double specPrice;
        public double price;
        public int editNum;

    }
}
