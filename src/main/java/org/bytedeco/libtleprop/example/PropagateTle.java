/*
 * Propagates one TLE with SGP4 from its epoch to one hour later in 300-second steps and prints
 * each state. The global tables must be set up before any parsing: constants are reset, leap
 * seconds and Earth-orientation data are loaded, and then the two lines fill a DELE_TLE and an
 * SGP4 record that the propagation call reads together.
 */
package org.bytedeco.libtleprop.example;

import static org.bytedeco.libtleprop.global.libtleprop.*;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.libtleprop.DELE_TLE;
import org.bytedeco.libtleprop.elsetrec;

/**
 * Propagates a TLE over the hour after its epoch and prints a record every five minutes.
 * Arguments: the TLE's two lines (00005 by default), then an EOP file (the tests' sample by default).
 */
public class PropagateTle {
    public static void main(String[] args) {
        // Both lines come from the arguments only when at least two are given, so a single
        // argument falls back to both defaults.
        String line1 = args.length > 1 ? args[0] : "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753";
        String line2 = args.length > 1 ? args[1] : "2 00005  34.2682 348.7242 1859667 331.7664  19.3264 10.82419157413667";
        String eopFile = args.length > 2 ? args[2] : "src/test/resources/eop_sample.txt";
        InitializationConst();
        LoadLeapData(new BytePointer("/usr/share/zoneinfo/leap-seconds.list"));
        LoadEOPData(new BytePointer(eopFile), 1962, 2100, 2000);
        DELE_TLE ele = new DELE_TLE();
        elsetrec rec = new elsetrec();
        InitializeTwoLineElement(new BytePointer(line1), new BytePointer(line2), ele);
        InitializeTleSetRec(ele, rec);
        // Each record is 16 doubles, and the end time is included, so one hour at 300 s gives 3600
        // / 300 + 1 = 13 records.
        double[] epoch = new double[1], period = new double[1], eph = new double[16 * 13];
        // The return value is the record count, or minus the SGP4 error code on failure.
        int n = GetSatEph_Array_SGP4_J2_1(ele, rec, ele.mjd(), epoch, period, 0, ele.mjd() + 1 / 24.0, 300, eph);
        System.out.printf("satellite %d, epoch MJD %.8f (UTC), period %.1f s%n", ele.id_nrd(), epoch[0], period[0]);
        if (n < 0) {
            System.out.println("SGP4 failed with error " + -n);
            return;
        }
        System.out.println("    MJD (UTC)      x J2000 (km)  y J2000 (km)  z J2000 (km)  lon (deg)  lat (deg)  height (km)");
        for (int i = 0; i < n; i++) {
            int k = 16 * i;
            // Records hold metres and radians: slots 1-3 are J2000 position and 13-15 longitude,
            // latitude and height, converted here to km and degrees.
            System.out.printf("%15.8f %13.3f %13.3f %13.3f %10.4f %10.4f %12.3f%n", eph[k], eph[k + 1] / 1e3, eph[k + 2] / 1e3,
                    eph[k + 3] / 1e3, Math.toDegrees(eph[k + 13]), Math.toDegrees(eph[k + 14]), eph[k + 15] / 1e3);
        }
    }
}
