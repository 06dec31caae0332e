package com.clj.fastble.scan;

import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.List;
import java.util.UUID;

/**
 * Stand-in for FastBle's scan rule (not served by any registry): which devices a scan reports,
 * by advertised service or by name (exact or contained), and how long it runs.
 */
public class BleScanRuleConfig {
    private UUID[] serviceUuids;
    private String[] deviceNames;
    private boolean fuzzy;
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /** Whether a scan result passes the rule; with no rule set every device does. */
    public boolean matches(ScanResult result) {
        if (serviceUuids != null) {
            List<ParcelUuid> advertised = result.getScanRecord() == null ? null : result.getScanRecord().getServiceUuids();
            boolean any = false;
            for (UUID uuid : serviceUuids) {
                any |= advertised != null && advertised.contains(new ParcelUuid(uuid));
            }
            if (!any) {
                return false;
            }
        }
        if (deviceNames != null) {
            String name = result.getDevice().getName();
            for (String wanted : deviceNames) {
                if (name != null && (fuzzy ? name.contains(wanted) : name.equals(wanted))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
