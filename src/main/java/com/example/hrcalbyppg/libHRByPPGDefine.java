/*
 * Plain holders exchanged with the native library. PPGData and Acc carry one indexed sample each,
 * and their fields are read back after rawDataEntry. RxData gathers sample values into five
 * untyped Vectors, one per channel.
 */
package com.example.hrcalbyppg;

import java.util.Vector;

public class libHRByPPGDefine {

    public static class PPGData {
        public int index;
        public double PPG1;
        public double PPG2;
    }

    public static class Acc {
        public int index;
        public double AccX;
        public double AccY;
        public double AccZ;
    }

    public static class RxData {
        public Vector PPG1;
        public Vector PPG2;
        public Vector AccX;
        public Vector AccY;
        public Vector AccZ;
        public RxData() {
            PPG1 = new Vector();
            PPG2 = new Vector();
            AccX = new Vector();
            AccY = new Vector();
            AccZ = new Vector();
        }
    }

}
