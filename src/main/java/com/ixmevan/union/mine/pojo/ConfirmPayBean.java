package com.ixmevan.union.mine.pojo;

/**
 * Account to transfer to for a bank-transfer (对公转账) order.
 */
public class ConfirmPayBean {

    public String companyName;
    public String bankAccountNo;
}
