package com.ixmevan.union.mine.pojo;

import com.ixmevan.union.home.bean.ProductList;

import java.util.List;

/**
 * Order detail answer: the order itself sits under ret, the split payments of a points order
 * beside it.
 */
public class OrderDetail {

    public RetBean ret;
    public List<UserPaymentListBean> userPaymentList;

    public static class RetBean {
        /**
         * 订单状态，见 OrderDetailActivity
         */
        public String status;
        public String orderType;
        public String orderCode;
        public String time;
        public String memo;
        /**
         * 支付方式编码，如 "22"
         */
        public String paymentType;
        public String payStatus;
        public String isPoints;
        public String is_aftersales;

        public String receiveName;
        public String receiveMobile;
        public String receiveAddress;
        /**
         * 收货方式 0配送 1自提
         */
        public int receiveType;
        public String phone;

        public List<ProductList> detailList;
        public List<ProductList.ComponentOrSuitGoods> fullExchangeGoodsList;

        public String ticketUrl;
        public String ticketStatus;
        public int ticketType;
        public String ticketDescription;
        public String ticketEin;

        public double couponMinusPrices;
        public double fullMinusPrices;
        public double singleMinusPrices;
        public double goodsAmount;
        public double freightAmount;
        public double totalAmount;
        public double payAmount;
        public double surplusAmount;

        /**
         * 自动收货剩余天数
         */
        public String receivingOrder;
        /**
         * 收货后自动好评天数
         */
        public String orderComment;
    }

    /**
     * One part of a split payment: the method's name and the amount paid with it.
     */
    public static class UserPaymentListBean {
        public String paymentName;
        public double payAmount;
    }
}
