/*
 * Forwards each call to libHRByPPG and adds one conversion in rawDataEntry. That method allocates
 * len PPGData and Acc objects for the native call, then appends the returned samples to the
 * caller's RxData. Nothing here empties those vectors, so repeated calls keep adding samples.
 */
package com.example.hrcalbyppg;

public class libHRByPPGWrapper {
    static public libHRByPPGDefine glibHRByPPGDefine = new libHRByPPGDefine();
    public static String getVersion() {
        return libHRByPPG.getVersion();
    }
    public static int getMaxPatchNum() {
        return libHRByPPG.getMaxPatchNum();
    }
    public static void startArmAlgorithm() {
        libHRByPPG.startArmAlgorithm();
    }
    public static int rawDataEntry(char[] SPIData, int len, libHRByPPGDefine.RxData RxData) {
        // Every slot gets an object before the native call, so the field reads after it never meet
        // null.
        libHRByPPGDefine.PPGData[] PPGData = new libHRByPPGDefine.PPGData[len];
        libHRByPPGDefine.Acc[] Acc        = new libHRByPPGDefine.Acc[len];
        for (int i=0; i<len; i++) {
            PPGData[i] = new libHRByPPGDefine.PPGData();
            Acc[i]   = new libHRByPPGDefine.Acc();
        }
        int ret = libHRByPPG.rawDataEntry(SPIData, len, PPGData, Acc);
        for (int i=0; i<len; i++) {
            // Samples are taken up to the first entry whose index is not positive, and later
            // entries are ignored. PPG and Acc counts are found separately, and a len of 0 adds
            // nothing.
            if (PPGData[i].index>0) {
                RxData.PPG1.add(PPGData[i].PPG1);
                RxData.PPG2.add(PPGData[i].PPG2);
            } else {
                break;
            }
        }
        for (int i=0; i<len; i++) {
            if (Acc[i].index>0) {
                RxData.AccX.add(Acc[i].AccX);
                RxData.AccY.add(Acc[i].AccY);
                RxData.AccZ.add(Acc[i].AccZ);
            } else {
                break;
            }
        }
        return ret;
    }
    public static int getRateResult() {
        return libHRByPPG.getRateResult();
    }
    public static void clearData() {
        libHRByPPG.clearData();
    }
    public static int getArmBattery() {
        return libHRByPPG.getArmBattery();
    }
}
