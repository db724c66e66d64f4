/*
 * Exposes the native functions declared in dll_tleprop.h as static Java methods through JavaCPP.
 * The static initializer calls Loader.load(), which reads the platform and library settings from
 * the presets class this class extends and loads the native library. Most C functions appear as
 * three overloads that differ only in how buffers are passed: as JavaCPP pointers, as NIO buffers
 * or as Java arrays. Struct arguments use the DELE_TLE, elsetrec and DTIME_ID peer classes. Some
 * of these are passed by pointer so the native side can write into them, and others are marked
 * @ByVal and so are copied into the call.
 */
package org.bytedeco.libtleprop.global;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.libtleprop.DELE_TLE;
import org.bytedeco.libtleprop.DTIME_ID;
import org.bytedeco.libtleprop.elsetrec;

public class libtleprop extends org.bytedeco.libtleprop.presets.libtleprop {
    static { Loader.load(); }

// Targeting ../DELE_TLE.java
// Targeting ../elsetrec.java
// Targeting ../DTIME_ID.java
public static native void InitializationConst();

public static native void LoadLeapData(@Cast("char*") BytePointer szFileName);
public static native void LoadLeapData(@Cast("char*") ByteBuffer szFileName);
public static native void LoadLeapData(@Cast("char*") byte[] szFileName);

/**
 * Takes the same three file-name forms as LoadLeapData, plus three int arguments that are passed
 * straight through to the native side.
 */
public static native void LoadEOPData(@Cast("char*") BytePointer szFileName, int nStartYear, int nEndYear, int nIAUYear);
public static native void LoadEOPData(@Cast("char*") ByteBuffer szFileName, int nStartYear, int nEndYear, int nIAUYear);
public static native void LoadEOPData(@Cast("char*") byte[] szFileName, int nStartYear, int nEndYear, int nIAUYear);

/**
 * Returns its result as a plain double, so it needs no buffer arguments and has only one overload.
 */
public static native double YMDHMS2MJD(int year, int month, int day, int hour, int minutes, double second);

/**
 * Results come back only through the six out arguments, so each one must refer to at least one
 * element of storage. With the array overload, pass one-element arrays and read index 0 after the
 * call.
 */
public static native void MJD2YMDHMS(double dMJD, IntPointer year, IntPointer month, IntPointer day, IntPointer hour, IntPointer minutes, DoublePointer second);
public static native void MJD2YMDHMS(double dMJD, IntBuffer year, IntBuffer month, IntBuffer day, IntBuffer hour, IntBuffer minutes, DoubleBuffer second);
public static native void MJD2YMDHMS(double dMJD, int[] year, int[] month, int[] day, int[] hour, int[] minutes, double[] second);

public static native @ByVal DTIME_ID GetTIMEValue_JUTC(double nMJD);

/**
 * Both results are written through the two out arguments, and each needs room for at least one
 * double.
 */
public static native void GetTT_UT1(double nMJD, DoublePointer dTT_MJD, DoublePointer dUT1_MJD);
public static native void GetTT_UT1(double nMJD, DoubleBuffer dTT_MJD, DoubleBuffer dUT1_MJD);
public static native void GetTT_UT1(double nMJD, double[] dTT_MJD, double[] dUT1_MJD);

public static native double dll_CalGMST(double nMJD);

public static native void InitializeTwoLineElement(@Cast("char*") BytePointer szLine1, @Cast("char*") BytePointer szLine2, DELE_TLE pEle);
public static native void InitializeTwoLineElement(@Cast("char*") ByteBuffer szLine1, @Cast("char*") ByteBuffer szLine2, DELE_TLE pEle);
public static native void InitializeTwoLineElement(@Cast("char*") byte[] szLine1, @Cast("char*") byte[] szLine2, DELE_TLE pEle);

public static native void InitializeTleSetRec(@ByVal DELE_TLE pEle, elsetrec pSElsetrec);

public static native int GetSatEph_Array_SGP4_TT_1(@ByVal DELE_TLE  pEle, @ByVal elsetrec pElsetrec, @ByVal DTIME_ID a_pStartTTIME, DoublePointer dArrEph);
public static native int GetSatEph_Array_SGP4_TT_1(@ByVal DELE_TLE  pEle, @ByVal elsetrec pElsetrec, @ByVal DTIME_ID a_pStartTTIME, DoubleBuffer dArrEph);
public static native int GetSatEph_Array_SGP4_TT_1(@ByVal DELE_TLE  pEle, @ByVal elsetrec pElsetrec, @ByVal DTIME_ID a_pStartTTIME, double[] dArrEph);

/**
 * Differs from the _1 form only in taking a double dLagrange where that form takes the DELE_TLE
 * struct.
 */
public static native int GetSatEph_Array_SGP4_TT_2(double dLagrange, @ByVal elsetrec pElsetrec, @ByVal DTIME_ID a_pStartTTIME, DoublePointer dArrEph);
public static native int GetSatEph_Array_SGP4_TT_2(double dLagrange, @ByVal elsetrec pElsetrec, @ByVal DTIME_ID a_pStartTTIME, DoubleBuffer dArrEph);
public static native int GetSatEph_Array_SGP4_TT_2(double dLagrange, @ByVal elsetrec pElsetrec, @ByVal DTIME_ID a_pStartTTIME, double[] dArrEph);

/**
 * dStartTime, dDeltaTime, dEndTime and dEphemerisStep are plain input values. pdTLEEpochMJD,
 * pdOrbitalPeriod and dArrEph are pointers that the native side can write.
 */
public static native int GetSatEph_Array_SGP4_J2_1(@ByVal DELE_TLE pEle, @ByVal elsetrec pElsetrec, double dStartTime, DoublePointer pdTLEEpochMJD, DoublePointer pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, DoublePointer dArrEph);
public static native int GetSatEph_Array_SGP4_J2_1(@ByVal DELE_TLE pEle, @ByVal elsetrec pElsetrec, double dStartTime, DoubleBuffer pdTLEEpochMJD, DoubleBuffer pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, DoubleBuffer dArrEph);
public static native int GetSatEph_Array_SGP4_J2_1(@ByVal DELE_TLE pEle, @ByVal elsetrec pElsetrec, double dStartTime, double[] pdTLEEpochMJD, double[] pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, double[] dArrEph);

/**
 * Same parameters as the J2_1 form, except that a double dLagrange replaces the DELE_TLE struct.
 */
public static native int GetSatEph_Array_SGP4_J2_2(double dLagrange, @ByVal elsetrec pElsetrec, double dStartTime, DoublePointer pdTLEEpochMJD, DoublePointer pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, DoublePointer dArrEph);
public static native int GetSatEph_Array_SGP4_J2_2(double dLagrange, @ByVal elsetrec pElsetrec, double dStartTime, DoubleBuffer pdTLEEpochMJD, DoubleBuffer pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, DoubleBuffer dArrEph);
public static native int GetSatEph_Array_SGP4_J2_2(double dLagrange, @ByVal elsetrec pElsetrec, double dStartTime, double[] pdTLEEpochMJD, double[] pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, double[] dArrEph);

/**
 * Returns nothing, so all four results come back through the pointer arguments.
 */
public static native void CalSunMoonPosition(double nMJD, DoublePointer pSunPosition, DoublePointer pMoonPosition, DoublePointer pSunAngle, DoublePointer pMoonAngle);
public static native void CalSunMoonPosition(double nMJD, DoubleBuffer pSunPosition, DoubleBuffer pMoonPosition, DoubleBuffer pSunAngle, DoubleBuffer pMoonAngle);
public static native void CalSunMoonPosition(double nMJD, double[] pSunPosition, double[] pMoonPosition, double[] pSunAngle, double[] pMoonAngle);

/**
 * Takes the two lines as raw char*, so unlike the GetSatEph calls it needs no prepared DELE_TLE or
 * elsetrec. The eight double pointers are all writable by the native side, and the two ints are
 * passed through unchanged.
 */
public static native int CalSatPositionArray_SingleRev(double dStartTimetMJDUTC, @Cast("char*") BytePointer szLine1, @Cast("char*") BytePointer szLine2, int nPointNumber, int nPutNumber, DoublePointer pdTimetMJDUTC, DoublePointer pdx, DoublePointer pdy, DoublePointer pdz, DoublePointer pdVx, DoublePointer pdVy, DoublePointer pdVz, DoublePointer pdLongitude);
public static native int CalSatPositionArray_SingleRev(double dStartTimetMJDUTC, @Cast("char*") ByteBuffer szLine1, @Cast("char*") ByteBuffer szLine2, int nPointNumber, int nPutNumber, DoubleBuffer pdTimetMJDUTC, DoubleBuffer pdx, DoubleBuffer pdy, DoubleBuffer pdz, DoubleBuffer pdVx, DoubleBuffer pdVy, DoubleBuffer pdVz, DoubleBuffer pdLongitude);
public static native int CalSatPositionArray_SingleRev(double dStartTimetMJDUTC, @Cast("char*") byte[] szLine1, @Cast("char*") byte[] szLine2, int nPointNumber, int nPutNumber, double[] pdTimetMJDUTC, double[] pdx, double[] pdy, double[] pdz, double[] pdVx, double[] pdVy, double[] pdVz, double[] pdLongitude);

/**
 * The void return means the only result is what the native side writes through the pointer
 * arguments.
 */
public static native void VEC_Transform_ECFXYZ2ECFLBH_Simple(DoublePointer dECFXYZ, DoublePointer dECFLBH);
public static native void VEC_Transform_ECFXYZ2ECFLBH_Simple(DoubleBuffer dECFXYZ, DoubleBuffer dECFLBH);
public static native void VEC_Transform_ECFXYZ2ECFLBH_Simple(double[] dECFXYZ, double[] dECFLBH);


}
