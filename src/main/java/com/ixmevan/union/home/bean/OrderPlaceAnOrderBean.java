/*
 * Response bean for placing an order, whose inner ReturnMap holds the order id, payment request
 * strings, bank account details and an integer payment type.
 */
package com.ixmevan.union.home.bean;

public class OrderPlaceAnOrderBean {

    public ReturnMap returnMap;


    public class ReturnMap{

        public String orderId;
        public String appPayRequest;
        public String returnWx;
        public String bank_account_no;
        public String company_name;
        public String opening_bank;
        public int paymentType;
    }

}
