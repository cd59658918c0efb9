/*
 * Holds the one pending payment, shared app-wide through getInstance: its type, its order number
 * and, for a dial purchase, the dial being bought. Each set*Pay call overwrites what the previous
 * call stored.
 */
package com.torrono.common.net.entity;

import com.torrono.common.net.entity.device.DialModel;

/**
 * VIP的支付是不用传dialModel的
 */
public class PayModel {
    private static PayModel instance = null;

    public static final String PAYTYPE_VIP = "VIP";//充值VIP
    public static final String PAYTYPE_DIAL = "DIAL";//购买表盘

    public static final String PAYTYPE_NOVEL = "NOVEL";//购买小说章节
    public static final String PAYTYPE_Guardian = "GUARDIAN";//购买守护
    private String payType;
    public String orderNo;
    public DialModel dialModel;


    /**
     * Creates the shared instance on first use; synchronized, so two first calls cannot each build
     * one.
     */
    public static synchronized PayModel getInstance() {
        if (instance == null) {
            instance = new PayModel();
        }
        return instance;
    }

    //支付小说
    public void setNovelPay(String payType, String orderNo) {
        this.payType = payType;
        this.orderNo = orderNo;
    }
    //支付守护
    public void setGuardianPay(String payType, String orderNo) {
        this.payType = payType;
        this.orderNo = orderNo;
    }
    public void setVipPay(String payType, String orderNo) {
        this.payType = payType;
        // Clears the dial so one left from an earlier dial payment is not carried into this VIP
        // payment.
        this.dialModel = null; //vip支付不用传表盘信息
        this.orderNo = orderNo;
    }
    public void setDialPay(String payType, DialModel dialModel, String orderNo) {
        this.payType = payType;
        this.dialModel = dialModel;
        this.orderNo = orderNo;
    }

    public void setDialPay(String payType, DialModel dialModel){
        this.payType = payType;
        this.dialModel = dialModel;
        // The order number is reset to null, so the number from a previous payment does not stay
        // attached.
        this.orderNo = null;
    }
    public DialModel getDialModel() {
        return dialModel;
    }

    public void setDialModel(DialModel dialModel) {
        this.dialModel = dialModel;
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns 0 when no dial is set, for example after setVipPay.
     */
    public int getPayDialId() {
        if (dialModel != null) {
            return dialModel.getId();
        }
        return 0;
    }
}
