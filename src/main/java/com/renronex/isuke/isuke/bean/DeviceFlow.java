/*
 * Read-only record of a named offering with total, used and remaining amounts and a status, all
 * kept as strings, so callers must parse the amounts before doing arithmetic.
 */
package com.renronex.isuke.isuke.bean;

public class DeviceFlow {
    private String offeringName;
    private String totalAmount;
    private String useAmount;
    private String remainAmount;
    private String status;

    public String getOfferingName() {
        return offeringName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }

    public String getStatus() {
        return status;
    }
}
