/*
 * Carries one purchase record as Gson reads it from JSON. Each field is bound to a snake_case key
 * by @SerializedName and has a plain getter and setter. PurchaseHistoryAdapter reads only the
 * creation date, reference number, payment status and grand total for display. Numbers are boxed
 * Integers, so any key absent from the JSON leaves null instead of 0. Fields typed Object take
 * whatever JSON value arrives, which with Gson means a String, a Double for any number, a Boolean,
 * a map, a list or null.
 */
package com.example.rkfashion.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PurchaseModel {

    /**
     * Integer like every numeric field here, so a record without an id key keeps null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Shown as-is as the reference number in the purchase history row.
     */
    @SerializedName("reference_no")
    @Expose
    private String referenceNo;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("cash_register_id")
    @Expose
    private Integer cashRegisterId;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("warehouse_id")
    @Expose
    private Integer warehouseId;
    @SerializedName("biller_id")
    @Expose
    private Integer billerId;
    @SerializedName("item")
    @Expose
    private Integer item;
    @SerializedName("total_qty")
    @Expose
    private Integer totalQty;
    @SerializedName("total_discount")
    @Expose
    private Integer totalDiscount;
    @SerializedName("total_tax")
    @Expose
    private Integer totalTax;
    @SerializedName("total_price")
    @Expose
    private Integer totalPrice;
    /**
     * PurchaseHistoryAdapter calls toString on this value, so it must not be null for a listed
     * purchase.
     */
    @SerializedName("grand_total")
    @Expose
    private Integer grandTotal;
    /**
     * Gson reads an Integer field only from whole numbers, so a value such as 12.5 for this rate
     * or any other Integer field makes parsing fail.
     */
    @SerializedName("order_tax_rate")
    @Expose
    private Integer orderTaxRate;
    @SerializedName("order_tax")
    @Expose
    private Integer orderTax;
    @SerializedName("order_discount")
    @Expose
    private Integer orderDiscount;
    /**
     * Typed Object, so a numeric id arrives as a Double; for example, 7 becomes 7.0.
     */
    @SerializedName("coupon_id")
    @Expose
    private Object couponId;
    @SerializedName("coupon_discount")
    @Expose
    private Object couponDiscount;
    /**
     * Also Object, so callers must check its runtime type before doing arithmetic with it.
     */
    @SerializedName("shipping_cost")
    @Expose
    private Object shippingCost;
    /**
     * A separate code from paymentStatus, and the adapter's paid or due label reads only
     * paymentStatus.
     */
    @SerializedName("sale_status")
    @Expose
    private Integer saleStatus;
    /**
     * Shown by PurchaseHistoryAdapter as paid for 4 and due for 2, with no text for other codes.
     */
    @SerializedName("payment_status")
    @Expose
    private Integer paymentStatus;
    /**
     * Kept as an untyped value, and null when the JSON has null or no such key.
     */
    @SerializedName("document")
    @Expose
    private Object document;
    @SerializedName("paid_amount")
    @Expose
    private Integer paidAmount;
    /**
     * Object like the other notes and coupon fields, so a JSON string arrives as a String.
     */
    @SerializedName("sale_note")
    @Expose
    private Object saleNote;
    @SerializedName("staff_note")
    @Expose
    private Object staffNote;
    /**
     * Kept as the raw JSON text and shown unformatted as the row date by PurchaseHistoryAdapter.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Raw JSON text like createdAt, with no date parsing.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * The accessors below only read or write their field, with no checks or conversion, so a
     * setter may store null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCashRegisterId() {
        return cashRegisterId;
    }

    public void setCashRegisterId(Integer cashRegisterId) {
        this.cashRegisterId = cashRegisterId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Integer getBillerId() {
        return billerId;
    }

    public void setBillerId(Integer billerId) {
        this.billerId = billerId;
    }

    public Integer getItem() {
        return item;
    }

    public void setItem(Integer item) {
        this.item = item;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

    public Integer getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Integer totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public Integer getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(Integer totalTax) {
        this.totalTax = totalTax;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Integer grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Integer getOrderTaxRate() {
        return orderTaxRate;
    }

    public void setOrderTaxRate(Integer orderTaxRate) {
        this.orderTaxRate = orderTaxRate;
    }

    public Integer getOrderTax() {
        return orderTax;
    }

    public void setOrderTax(Integer orderTax) {
        this.orderTax = orderTax;
    }

    public Integer getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(Integer orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public Object getCouponId() {
        return couponId;
    }

    public void setCouponId(Object couponId) {
        this.couponId = couponId;
    }

    public Object getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(Object couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public Object getShippingCost() {
        return shippingCost;
    }

    public void setShippingCost(Object shippingCost) {
        this.shippingCost = shippingCost;
    }

    public Integer getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(Integer saleStatus) {
        this.saleStatus = saleStatus;
    }

    public Integer getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(Integer paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public Object getDocument() {
        return document;
    }

    public void setDocument(Object document) {
        this.document = document;
    }

    public Integer getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Integer paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Object getSaleNote() {
        return saleNote;
    }

    public void setSaleNote(Object saleNote) {
        this.saleNote = saleNote;
    }

    public Object getStaffNote() {
        return staffNote;
    }

    public void setStaffNote(Object staffNote) {
        this.staffNote = staffNote;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
