/*
 * Stand-in for the native Dll_TleProp library: the header that the JavaCPP bindings in
 * src/main/java compile against. dll_tleprop.c beside it implements every call.
 */
#ifndef DLL_TLEPROP_H
#define DLL_TLEPROP_H

#define LTH_TLE 70

#ifdef __cplusplus
extern "C" {
#endif

/* One UTC instant with its time scales and frame matrices (3x3, stored row by row). */
typedef struct DTIME_ID {
    double MJD, UT1_UTC, xp, yp, JUTC, JTT, JUT1;
    double MHPT[9], MGQT[9], MHG[9], DHG[9];
} DTIME_ID;

typedef struct twoline {
    char line1[LTH_TLE], line2[LTH_TLE];
} twoline;

typedef struct DELE_TLE {
    char satname[25];
    int id_nrd;
    double mjd, jtt, jut1, ele_kpl[6], ha, hp, incl, perd, bstar, AM, AM_fit, ndot, dadt;
    twoline tle;
    double lon, LBH[3];
} DELE_TLE;

/* SGP4 element set and its propagation coefficients. */
typedef struct elsetrec {
    int satnum, epochyr, epochtynumrev, error;
    char init, method;
    int isimp;
    double aycof, con41, cc1, cc4, cc5, d2, d3, d4, delmo, eta, argpdot, omgcof, sinmao, t,
        t2cof, t3cof, t4cof, t5cof, x1mth2, x7thm1, mdot, nodedot, xlcof, xmcof, nodecf;
    int irez;
    double d2201, d2211, d3210, d3222, d4410, d4422, d5220, d5232, d5421, d5433, dedt, del1,
        del2, del3, didt, dmdt, dnodt, domdt, e3, ee2, peo, pgho, pho, pinco, plo, se2, se3,
        sgh2, sgh3, sgh4, sh2, sh3, si2, si3, sl2, sl3, sl4, gsto, xfact, xgh2, xgh3, xgh4, xh2,
        xh3, xi2, xi3, xl2, xl3, xl4, xlamo, zmol, zmos, atime, xli, xni;
    double a, altp, alta, epochdays, jdsatepoch, nddot, ndot, bstar, rcse, inclo, nodeo, ecco,
        argpo, mo, no, perd, jttsatepoch;
} elsetrec;

void InitializationConst(void);
void LoadLeapData(char *szFileName);
void LoadEOPData(char *szFileName, int nStartYear, int nEndYear, int nIAUYear);
double YMDHMS2MJD(int year, int month, int day, int hour, int minutes, double second);
void MJD2YMDHMS(double dMJD, int *year, int *month, int *day, int *hour, int *minutes, double *second);
DTIME_ID GetTIMEValue_JUTC(double nMJD);
void GetTT_UT1(double nMJD, double *dTT_MJD, double *dUT1_MJD);
double dll_CalGMST(double nMJD);
void InitializeTwoLineElement(char *szLine1, char *szLine2, DELE_TLE *pEle);
void InitializeTleSetRec(DELE_TLE pEle, elsetrec *pSElsetrec);
int GetSatEph_Array_SGP4_TT_1(DELE_TLE pEle, elsetrec pElsetrec, DTIME_ID a_pStartTTIME, double *dArrEph);
int GetSatEph_Array_SGP4_TT_2(double dLagrange, elsetrec pElsetrec, DTIME_ID a_pStartTTIME, double *dArrEph);
int GetSatEph_Array_SGP4_J2_1(DELE_TLE pEle, elsetrec pElsetrec, double dStartTime, double *pdTLEEpochMJD,
    double *pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, double *dArrEph);
int GetSatEph_Array_SGP4_J2_2(double dLagrange, elsetrec pElsetrec, double dStartTime, double *pdTLEEpochMJD,
    double *pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, double *dArrEph);
void CalSunMoonPosition(double nMJD, double *pSunPosition, double *pMoonPosition, double *pSunAngle, double *pMoonAngle);
int CalSatPositionArray_SingleRev(double dStartTimetMJDUTC, char *szLine1, char *szLine2, int nPointNumber,
    int nPutNumber, double *pdTimetMJDUTC, double *pdx, double *pdy, double *pdz, double *pdVx, double *pdVy,
    double *pdVz, double *pdLongitude);
void VEC_Transform_ECFXYZ2ECFLBH_Simple(double *dECFXYZ, double *dECFLBH);

#ifdef __cplusplus
}
#endif

#endif
