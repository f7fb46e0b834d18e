package com.ixmevan.union.mine.pojo;

/**
 * 支付方式。type: 1/22 支付宝 2/21 微信 3/23 银联云闪付 8 花呗分期
 */
public class PayMethod {
    public int type;
    public String name;
    public String imgUrl;
}
