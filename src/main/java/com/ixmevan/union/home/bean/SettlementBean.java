package com.ixmevan.union.home.bean;

import com.ixmevan.union.mine.pojo.PayMethod;

import java.util.List;

/**
 * Answer of the settlement and amount requests. General orders carry productList and
 * fullExchangeGoods; integral and gift orders carry productView instead. paymentList holds the pay
 * methods offered for this order.
 */
public class SettlementBean {

    public List<ProductList> productList;
    public FullExchangeGoodsBean fullExchangeGoods;//满额换购
    public ProductViewBean productView;//积分、赠品商品
    public AmountMapBean amountMap;
    public List<PayMethod> paymentList;//支付方式

    public static class AmountMapBean {
        public double totalPrices;//商品总价
        public double actuallyAmount;//实付金额
        public String goodsScroe;//兑换商品单价
        public String itemNumber;//兑换商品数量
        public double userScore;//使用积分
        public double pointsAmount;//积分可抵现的钱
    }

    public static class FullExchangeGoodsBean {
        public String fullExchangeFlag;//是否有满额换购
        public String fullExchangeTag;
        public String fullExchangeInfo;
        public List<ProductList.ComponentOrSuitGoods> fullExchangeGoodsList;
    }

    public static class ProductViewBean {
        public String goodsName;
        public String goodsPic;
        public String specDesc;
        public String price;
    }
}
