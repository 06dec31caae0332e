/*
 * Declares the static native entry points of the hrcalbyppg-lib library, which the static block
 * loads when the class is first used. libHRByPPGWrapper builds the array arguments these methods
 * take.
 */
package com.example.hrcalbyppg;

public class libHRByPPG {

    // Used to load the 'hrcalbyppg-lib' library on application startup.
    static {
        System.loadLibrary("hrcalbyppg-lib");
    }

    public native static String getVersion();
    public native static int getMaxPatchNum();
    public native static void startArmAlgorithm();
    public native static int rawDataEntry(char[] SPIData, int len, libHRByPPGDefine.PPGData[] PPGData,libHRByPPGDefine.Acc[] Acc);
    public native static int getRateResult();
    public native static void clearData();
    public native static int getArmBattery();
}
