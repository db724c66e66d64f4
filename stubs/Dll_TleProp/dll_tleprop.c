/*
 * Stand-in for the native Dll_TleProp library, which can't be had: own code behind the calls of
 * dll_tleprop.h. Time scales, frame matrices, Sun/Moon positions and geodetic coordinates are
 * handed to ERFA. Propagation is SGP4's near-earth theory (Spacetrack Report #3 as revised by
 * Vallado et al., 2006) with WGS-72 constants; the deep-space terms are left out, so orbits with
 * periods of 225 min and more are propagated with the near-earth terms alone.
 */
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <erfa.h>
#include <erfam.h>
#include "dll_tleprop.h"

static double mu, re, j2, j3, j4, xke, tumin, j3oj2, we;
static double leap[64][2];       /* MJD, TAI-UTC (s) */
static double (*eop)[4];         /* MJD, x (arcsec), y (arcsec), UT1-UTC (s) */
static int nleap, neop, iau1980;

void InitializationConst(void)
{
    mu = 398600.8;
    re = 6378.135;
    j2 = 0.001082616;
    j3 = -0.00000253881;
    j4 = -0.00000165597;
    xke = 60.0 / sqrt(re * re * re / mu);
    tumin = 1.0 / xke;
    j3oj2 = j3 / j2;
    we = 7.292115146706979e-5;
    nleap = neop = 0;
}

void LoadLeapData(char *szFileName)
{
    char line[1024];
    double ntp, dat;
    FILE *f = fopen(szFileName, "r");
    if (!f) return;
    nleap = 0;
    while (nleap < 64 && fgets(line, sizeof line, f))
        if (line[0] != '#' && sscanf(line, "%lf %lf", &ntp, &dat) == 2) {
            leap[nleap][0] = 15020 + ntp / ERFA_DAYSEC;
            leap[nleap++][1] = dat;
        }
    fclose(f);
}

void LoadEOPData(char *szFileName, int nStartYear, int nEndYear, int nIAUYear)
{
    char line[1024];
    int y, m, d;
    double row[4];
    FILE *f = fopen(szFileName, "r");
    iau1980 = nIAUYear == 1980;
    if (!f) return;
    neop = 0;
    while (fgets(line, sizeof line, f))
        if (sscanf(line, "%d %d %d %lf %lf %lf %lf", &y, &m, &d, row, row + 1, row + 2, row + 3) == 7
                && y >= nStartYear && y <= nEndYear) {
            eop = realloc(eop, (neop + 1) * sizeof *eop);
            memcpy(eop[neop++], row, sizeof row);
        }
    fclose(f);
}

static double tai_utc(double mjd)
{
    double dat = 0;
    for (int i = 0; i < nleap && leap[i][0] <= mjd; i++) dat = leap[i][1];
    return dat;
}

/* x, y (arcsec) and UT1-UTC (s) at an instant, linear between rows, the nearest row outside. */
static void eop_at(double mjd, double *v)
{
    int i = 0, j;
    double f;
    if (!neop) {
        v[0] = v[1] = v[2] = 0;
        return;
    }
    while (i < neop - 1 && eop[i + 1][0] <= mjd) i++;
    j = i < neop - 1 ? i + 1 : i;
    f = j > i && mjd > eop[i][0] ? (mjd - eop[i][0]) / (eop[j][0] - eop[i][0]) : 0;
    for (int k = 0; k < 3; k++) v[k] = eop[i][k + 1] + f * (eop[j][k + 1] - eop[i][k + 1]);
}

double YMDHMS2MJD(int year, int month, int day, int hour, int minutes, double second)
{
    double djm0, djm;
    eraCal2jd(year, month, day, &djm0, &djm);
    return djm + (hour * 3600 + minutes * 60 + second) / ERFA_DAYSEC;
}

void MJD2YMDHMS(double dMJD, int *year, int *month, int *day, int *hour, int *minutes, double *second)
{
    double day0 = floor(dMJD), s = floor((dMJD - day0) * ERFA_DAYSEC * 1e6 + 0.5) / 1e6, fd;
    if (s >= ERFA_DAYSEC) {
        day0++;
        s -= ERFA_DAYSEC;
    }
    eraJd2cal(ERFA_DJM0, day0, year, month, day, &fd);
    *hour = (int)(s / 3600);
    *minutes = (int)((s - *hour * 3600) / 60);
    *second = s - *hour * 3600 - *minutes * 60;
}

void GetTT_UT1(double nMJD, double *dTT_MJD, double *dUT1_MJD)
{
    double v[3];
    eop_at(nMJD, v);
    *dTT_MJD = nMJD + (tai_utc(nMJD) + ERFA_TTMTAI) / ERFA_DAYSEC;
    *dUT1_MJD = nMJD + v[2] / ERFA_DAYSEC;
}

double dll_CalGMST(double nMJD)
{
    return eraGmst82(ERFA_DJM0, nMJD);
}

DTIME_ID GetTIMEValue_JUTC(double nMJD)
{
    DTIME_ID t;
    double v[3], tt, ut1, gast, npb[3][3], w[3][3], m[3][3];
    eop_at(nMJD, v);
    GetTT_UT1(nMJD, &tt, &ut1);
    t.MJD = nMJD;
    t.UT1_UTC = v[2];
    t.xp = v[0] * ERFA_DAS2R;
    t.yp = v[1] * ERFA_DAS2R;
    t.JUTC = nMJD + ERFA_DJM0;
    t.JTT = tt + ERFA_DJM0;
    t.JUT1 = ut1 + ERFA_DJM0;
    if (iau1980) {
        eraPnm80(ERFA_DJM0, tt, npb);
        gast = eraGst94(ERFA_DJM0, ut1);
    } else {
        eraPnm06a(ERFA_DJM0, tt, npb);
        gast = eraGst06a(ERFA_DJM0, ut1, ERFA_DJM0, tt);
    }
    memcpy(t.MHPT, npb, sizeof npb);
    eraIr(m);
    eraRz(eraGmst82(ERFA_DJM0, ut1) - gast, m);
    eraTr(npb, w);
    eraRxr(w, m, m);
    memcpy(t.MGQT, m, sizeof m);
    eraPom00(t.xp, t.yp, 0, w);
    eraIr(m);
    eraRz(gast, m);
    eraRxr(m, npb, m);
    eraRxr(w, m, m);
    memcpy(t.MHG, m, sizeof m);
    double s = we * sin(gast), c = we * cos(gast), d[3][3] = {{-s, c, 0}, {-c, -s, 0}, {0, 0, 0}};
    eraRxr(d, npb, m);
    eraRxr(w, m, m);
    memcpy(t.DHG, m, sizeof m);
    return t;
}

static void radec(double *p, double *angle)
{
    eraC2s(p, angle, angle + 1);
    angle[0] = eraAnp(angle[0]);
}

void CalSunMoonPosition(double nMJD, double *pSunPosition, double *pMoonPosition, double *pSunAngle, double *pMoonAngle)
{
    double tt, ut1, h[2][3], b[2][3], moon[2][3];
    GetTT_UT1(nMJD, &tt, &ut1);
    eraEpv00(ERFA_DJM0, tt, h, b);
    eraMoon98(ERFA_DJM0, tt, moon);
    eraSxp(-ERFA_DAU, h[0], pSunPosition);
    eraSxp(ERFA_DAU, moon[0], pMoonPosition);
    radec(pSunPosition, pSunAngle);
    radec(pMoonPosition, pMoonAngle);
}

void VEC_Transform_ECFXYZ2ECFLBH_Simple(double *dECFXYZ, double *dECFLBH)
{
    eraGc2gd(ERFA_WGS84, dECFXYZ, dECFLBH, dECFLBH + 1, dECFLBH + 2);
}

/* A field of len characters from column col (0-based) of a line, as a number. */
static double fld(const char *line, int col, int len)
{
    char b[16] = {0};
    memcpy(b, line + col, len);
    return atof(b);
}

/* An eight-column field with an implied leading decimal point and an exponent, as " 28098-4". */
static double expfld(const char *line, int col)
{
    double m = fld(line, col + 1, 5) * 1e-5 * pow(10, fld(line, col + 6, 2));
    return line[col] == '-' ? -m : m;
}

/* Reads the element set into r as printed (angles in degrees, mean motion in rev/day);
   returns the epoch as an MJD (UTC). */
static double parse(const twoline *tle, elsetrec *r)
{
    char l1[LTH_TLE], l2[LTH_TLE];
    snprintf(l1, sizeof l1, "%-69.69s", tle->line1);
    snprintf(l2, sizeof l2, "%-69.69s", tle->line2);
    memset(r, 0, sizeof *r);
    r->satnum = (int)fld(l1, 2, 5);
    r->epochyr = (int)fld(l1, 18, 2);
    r->epochdays = fld(l1, 20, 12);
    r->ndot = fld(l1, 33, 10);
    r->nddot = expfld(l1, 44);
    r->bstar = expfld(l1, 53);
    r->inclo = fld(l2, 8, 8);
    r->nodeo = fld(l2, 17, 8);
    r->ecco = fld(l2, 26, 7) * 1e-7;
    r->argpo = fld(l2, 34, 8);
    r->mo = fld(l2, 43, 8);
    r->no = fld(l2, 52, 11);
    return YMDHMS2MJD(r->epochyr < 57 ? 2000 + r->epochyr : 1900 + r->epochyr, 1, 1, 0, 0, 0) + r->epochdays - 1;
}

/* SGP4 near-earth propagation to t minutes after the epoch: position (km) and velocity (km/s)
   in TEME into rv; returns SGP4's error code, 0 when all is well. */
static int sgp4(const elsetrec *r, double t, double *rv)
{
    double xmdf = r->mo + r->mdot * t, argpm = r->argpo + r->argpdot * t, mm = xmdf, t2 = t * t;
    double nodem = r->nodeo + r->nodedot * t + r->nodecf * t2;
    double tempa = 1 - r->cc1 * t, tempe = r->bstar * r->cc4 * t, templ = r->t2cof * t2;
    if (r->isimp != 1) {
        double delm = r->xmcof * (pow(1 + r->eta * cos(xmdf), 3) - r->delmo), temp = r->omgcof * t + delm;
        double t3 = t2 * t, t4 = t3 * t;
        mm = xmdf + temp;
        argpm -= temp;
        tempa -= r->d2 * t2 + r->d3 * t3 + r->d4 * t4;
        tempe += r->bstar * r->cc5 * (sin(mm) - r->sinmao);
        templ += r->t3cof * t3 + t4 * (r->t4cof + t * r->t5cof);
    }
    if (r->no <= 0) return 2;
    double am = pow(xke / r->no, 2.0 / 3) * tempa * tempa, nm = xke / pow(am, 1.5), em = r->ecco - tempe;
    if (em >= 1 || em < -0.001) return 1;
    if (em < 1e-6) em = 1e-6;
    mm += r->no * templ;
    double xlm = fmod(mm + argpm + nodem, ERFA_D2PI);
    nodem = fmod(nodem, ERFA_D2PI);
    argpm = fmod(argpm, ERFA_D2PI);
    double sini = sin(r->inclo), cosi = cos(r->inclo);
    double axnl = em * cos(argpm), temp = 1 / (am * (1 - em * em)), aynl = em * sin(argpm) + temp * r->aycof;
    double xl = xlm + temp * r->xlcof * axnl, u = fmod(xl - nodem, ERFA_D2PI), eo1 = u, tem5 = 1, sineo1 = 0, coseo1 = 1;
    for (int k = 0; k < 10 && fabs(tem5) >= 1e-12; k++) {
        sineo1 = sin(eo1);
        coseo1 = cos(eo1);
        tem5 = (u - aynl * coseo1 + axnl * sineo1 - eo1) / (1 - coseo1 * axnl - sineo1 * aynl);
        eo1 += fabs(tem5) >= 0.95 ? copysign(0.95, tem5) : tem5;
    }
    double ecose = axnl * coseo1 + aynl * sineo1, esine = axnl * sineo1 - aynl * coseo1;
    double el2 = axnl * axnl + aynl * aynl, pl = am * (1 - el2);
    if (pl < 0) return 4;
    double rl = am * (1 - ecose), rdotl = sqrt(am) * esine / rl, rvdotl = sqrt(pl) / rl, betal = sqrt(1 - el2);
    temp = esine / (1 + betal);
    double sinu = am / rl * (sineo1 - aynl - axnl * temp), cosu = am / rl * (coseo1 - axnl + aynl * temp);
    double su = atan2(sinu, cosu), sin2u = 2 * cosu * sinu, cos2u = 1 - 2 * sinu * sinu;
    double temp1 = 0.5 * j2 / pl, temp2 = temp1 / pl;
    double mrt = rl * (1 - 1.5 * temp2 * betal * r->con41) + 0.5 * temp1 * r->x1mth2 * cos2u;
    su -= 0.25 * temp2 * r->x7thm1 * sin2u;
    double xnode = nodem + 1.5 * temp2 * cosi * sin2u, xinc = r->inclo + 1.5 * temp2 * cosi * sini * cos2u;
    double mvt = rdotl - nm * temp1 * r->x1mth2 * sin2u / xke;
    double rvdot = rvdotl + nm * temp1 * (r->x1mth2 * cos2u + 1.5 * r->con41) / xke;
    double sinsu = sin(su), cossu = cos(su), snod = sin(xnode), cnod = cos(xnode), si = sin(xinc), ci = cos(xinc);
    double uv[3] = {-snod * ci * sinsu + cnod * cossu, cnod * ci * sinsu + snod * cossu, si * sinsu};
    double vv[3] = {-snod * ci * cossu - cnod * sinsu, cnod * ci * cossu - snod * sinsu, si * cossu};
    for (int k = 0; k < 3; k++) {
        rv[k] = mrt * re * uv[k];
        rv[k + 3] = re * xke / 60 * (mvt * uv[k] + rvdot * vv[k]);
    }
    return mrt < 1 ? 6 : 0;
}

void InitializeTleSetRec(DELE_TLE pEle, elsetrec *pSElsetrec)
{
    elsetrec *r = pSElsetrec;
    double rv[6], mjd = parse(&pEle.tle, r);
    r->jdsatepoch = mjd + ERFA_DJM0;
    r->jttsatepoch = pEle.jtt;
    r->ndot /= 1440 * 1440 / ERFA_D2PI;
    r->nddot /= 1440.0 * 1440 * 1440 / ERFA_D2PI;
    r->inclo *= ERFA_DD2R;
    r->nodeo *= ERFA_DD2R;
    r->argpo *= ERFA_DD2R;
    r->mo *= ERFA_DD2R;
    r->method = 'n';
    /* Recover the Brouwer mean motion from the Kozai one of the element set. */
    double e = r->ecco, omeosq = 1 - e * e, rteosq = sqrt(omeosq), cosio = cos(r->inclo), cosio2 = cosio * cosio;
    double sinio = sin(r->inclo), no = r->no * ERFA_D2PI / 1440, ak = pow(xke / no, 2.0 / 3);
    double d1 = 0.75 * j2 * (3 * cosio2 - 1) / (rteosq * omeosq), del = d1 / (ak * ak);
    double adel = ak * (1 - del * del - del * (1.0 / 3 + 134 * del * del / 81));
    r->no = no = no / (1 + d1 / (adel * adel));
    double ao = pow(xke / no, 2.0 / 3), po = ao * omeosq, con42 = 1 - 5 * cosio2, perige = (ao * (1 - e) - 1) * re;
    r->con41 = 3 * cosio2 - 1;
    r->a = pow(no * tumin, -2.0 / 3);
    r->alta = r->a * (1 + e) - 1;
    r->altp = r->a * (1 - e) - 1;
    r->perd = ERFA_D2PI / no * 60;
    r->isimp = perige < 220;
    double sfour = 78, qzms24 = pow((120 - 78) / re, 4);
    if (perige < 156) {
        sfour = perige < 98 ? 20 : perige - 78;
        qzms24 = pow((120 - sfour) / re, 4);
    }
    sfour = sfour / re + 1;
    double pinvsq = 1 / (po * po), tsi = 1 / (ao - sfour), eta = ao * e * tsi, etasq = eta * eta, eeta = e * eta;
    double psisq = fabs(1 - etasq), coef = qzms24 * pow(tsi, 4), coef1 = coef / pow(psisq, 3.5);
    double cc2 = coef1 * no * (ao * (1 + 1.5 * etasq + eeta * (4 + etasq))
        + 0.375 * j2 * tsi / psisq * r->con41 * (8 + 3 * etasq * (8 + etasq)));
    double cc3 = e > 1e-4 ? -2 * coef * tsi * j3oj2 * no * sinio / e : 0;
    r->eta = eta;
    r->cc1 = r->bstar * cc2;
    r->x1mth2 = 1 - cosio2;
    r->cc4 = 2 * no * coef1 * ao * omeosq * (eta * (2 + 0.5 * etasq) + e * (0.5 + 2 * etasq)
        - j2 * tsi / (ao * psisq) * (-3 * r->con41 * (1 - 2 * eeta + etasq * (1.5 - 0.5 * eeta))
        + 0.75 * r->x1mth2 * (2 * etasq - eeta * (1 + etasq)) * cos(2 * r->argpo)));
    r->cc5 = 2 * coef1 * ao * omeosq * (1 + 2.75 * (etasq + eeta) + eeta * etasq);
    double cosio4 = cosio2 * cosio2, temp1 = 1.5 * j2 * pinvsq * no, temp2 = 0.5 * temp1 * j2 * pinvsq;
    double temp3 = -0.46875 * j4 * pinvsq * pinvsq * no, xhdot1 = -temp1 * cosio;
    r->mdot = no + 0.5 * temp1 * rteosq * r->con41 + 0.0625 * temp2 * rteosq * (13 - 78 * cosio2 + 137 * cosio4);
    r->argpdot = -0.5 * temp1 * con42 + 0.0625 * temp2 * (7 - 114 * cosio2 + 395 * cosio4)
        + temp3 * (3 - 36 * cosio2 + 49 * cosio4);
    r->nodedot = xhdot1 + (0.5 * temp2 * (4 - 19 * cosio2) + 2 * temp3 * (3 - 7 * cosio2)) * cosio;
    r->omgcof = r->bstar * cc3 * cos(r->argpo);
    r->xmcof = e > 1e-4 ? -2.0 / 3 * coef * r->bstar / eeta : 0;
    r->nodecf = 3.5 * omeosq * xhdot1 * r->cc1;
    r->t2cof = 1.5 * r->cc1;
    r->xlcof = -0.25 * j3oj2 * sinio * (3 + 5 * cosio) / fmax(fabs(1 + cosio), 1.5e-12);
    r->aycof = -0.5 * j3oj2 * sinio;
    r->delmo = pow(1 + eta * cos(r->mo), 3);
    r->sinmao = sin(r->mo);
    r->x7thm1 = 7 * cosio2 - 1;
    if (!r->isimp) {
        double cc1sq = r->cc1 * r->cc1, temp;
        r->d2 = 4 * ao * tsi * cc1sq;
        temp = r->d2 * tsi * r->cc1 / 3;
        r->d3 = (17 * ao + sfour) * temp;
        r->d4 = 0.5 * temp * ao * tsi * (221 * ao + 31 * sfour) * r->cc1;
        r->t3cof = r->d2 + 2 * cc1sq;
        r->t4cof = 0.25 * (3 * r->d3 + r->cc1 * (12 * r->d2 + 10 * cc1sq));
        r->t5cof = 0.2 * (3 * r->d4 + 12 * r->cc1 * r->d3 + 6 * r->d2 * r->d2 + 15 * cc1sq * (2 * r->d2 + cc1sq));
    }
    r->error = sgp4(r, 0, rv);
}

void InitializeTwoLineElement(char *szLine1, char *szLine2, DELE_TLE *pEle)
{
    elsetrec r;
    double eph[16], ut1;
    memset(&pEle->tle, 0, sizeof pEle->tle);
    snprintf(pEle->tle.line1, LTH_TLE, "%.69s", szLine1);
    snprintf(pEle->tle.line2, LTH_TLE, "%.69s", szLine2);
    pEle->mjd = parse(&pEle->tle, &r);
    pEle->id_nrd = r.satnum;
    GetTT_UT1(pEle->mjd, &pEle->jtt, &ut1);
    pEle->jtt += ERFA_DJM0;
    pEle->jut1 = ut1 + ERFA_DJM0;
    double n = r.no * ERFA_D2PI / ERFA_DAYSEC, a = cbrt(mu * 1e9 / (n * n));
    double kpl[6] = {a, r.ecco, r.inclo * ERFA_DD2R, r.nodeo * ERFA_DD2R, r.argpo * ERFA_DD2R, r.mo * ERFA_DD2R};
    memcpy(pEle->ele_kpl, kpl, sizeof kpl);
    pEle->incl = r.inclo;
    pEle->perd = ERFA_D2PI / n;
    pEle->ha = a * (1 + r.ecco) - re * 1e3;
    pEle->hp = a * (1 - r.ecco) - re * 1e3;
    pEle->bstar = r.bstar;
    pEle->ndot = r.ndot;
    pEle->dadt = -4.0 / 3 * a * r.ndot / r.no;
    pEle->AM = 2 * r.bstar / (2.2 * 2.461e-5);
    pEle->AM_fit = 0;
    InitializeTleSetRec(*pEle, &r);
    if (GetSatEph_Array_SGP4_TT_2(pEle->jtt, r, GetTIMEValue_JUTC(pEle->mjd), eph) == 0)
        memcpy(pEle->LBH, eph + 13, sizeof pEle->LBH);
    pEle->lon = pEle->LBH[0];
}

int GetSatEph_Array_SGP4_TT_1(DELE_TLE pEle, elsetrec pElsetrec, DTIME_ID a_pStartTTIME, double *dArrEph)
{
    return GetSatEph_Array_SGP4_TT_2(pEle.jtt, pElsetrec, a_pStartTTIME, dArrEph);
}

/* One record: MJD, J2000 position and velocity, Earth-fixed position and velocity, geodetic triple. */
int GetSatEph_Array_SGP4_TT_2(double dLagrange, elsetrec pElsetrec, DTIME_ID a_pStartTTIME, double *dArrEph)
{
    double rv[6];
    int error = sgp4(&pElsetrec, (a_pStartTTIME.JTT - dLagrange) * 1440, rv);
    if (error) return -error;
    eraSxp(1e3, rv, rv);
    eraSxp(1e3, rv + 3, rv + 3);
    dArrEph[0] = a_pStartTTIME.MJD;
    eraRxp((double (*)[3])a_pStartTTIME.MGQT, rv, dArrEph + 1);
    eraRxp((double (*)[3])a_pStartTTIME.MGQT, rv + 3, dArrEph + 4);
    eraRxp((double (*)[3])a_pStartTTIME.MHG, dArrEph + 1, dArrEph + 7);
    eraRxp((double (*)[3])a_pStartTTIME.MHG, dArrEph + 4, dArrEph + 10);
    eraRxp((double (*)[3])a_pStartTTIME.DHG, dArrEph + 1, rv);
    eraPpp(dArrEph + 10, rv, dArrEph + 10);
    VEC_Transform_ECFXYZ2ECFLBH_Simple(dArrEph + 7, dArrEph + 13);
    return 0;
}

int GetSatEph_Array_SGP4_J2_1(DELE_TLE pEle, elsetrec pElsetrec, double dStartTime, double *pdTLEEpochMJD,
    double *pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, double *dArrEph)
{
    return GetSatEph_Array_SGP4_J2_2(pEle.jtt, pElsetrec, dStartTime, pdTLEEpochMJD, pdOrbitalPeriod,
        dDeltaTime, dEndTime, dEphemerisStep, dArrEph);
}

int GetSatEph_Array_SGP4_J2_2(double dLagrange, elsetrec pElsetrec, double dStartTime, double *pdTLEEpochMJD,
    double *pdOrbitalPeriod, double dDeltaTime, double dEndTime, double dEphemerisStep, double *dArrEph)
{
    int n = 0;
    *pdTLEEpochMJD = pElsetrec.jdsatepoch - ERFA_DJM0;
    *pdOrbitalPeriod = pElsetrec.perd;
    if (dEphemerisStep <= 0) return -1;
    for (double s = 0; s <= (dEndTime - dStartTime) * ERFA_DAYSEC + 1e-6; s = ++n * dEphemerisStep) {
        double t = dStartTime + s / ERFA_DAYSEC, *rec = dArrEph + 16 * n;
        int error = GetSatEph_Array_SGP4_TT_2(dLagrange, pElsetrec, GetTIMEValue_JUTC(t - dDeltaTime / ERFA_DAYSEC), rec);
        if (error) return error;
        rec[0] = t;
    }
    return n;
}

int CalSatPositionArray_SingleRev(double dStartTimetMJDUTC, char *szLine1, char *szLine2, int nPointNumber,
    int nPutNumber, double *pdTimetMJDUTC, double *pdx, double *pdy, double *pdz, double *pdVx, double *pdVy,
    double *pdVz, double *pdLongitude)
{
    DELE_TLE ele;
    elsetrec r;
    double rec[16];
    int n = 0;
    InitializeTwoLineElement(szLine1, szLine2, &ele);
    InitializeTleSetRec(ele, &r);
    if (r.error) return -r.error;
    for (; n < nPointNumber && n < nPutNumber; n++) {
        int error = GetSatEph_Array_SGP4_TT_2(ele.jtt, r,
            GetTIMEValue_JUTC(dStartTimetMJDUTC + n * r.perd / nPointNumber / ERFA_DAYSEC), rec);
        if (error) return error;
        pdTimetMJDUTC[n] = rec[0];
        pdx[n] = rec[1];
        pdy[n] = rec[2];
        pdz[n] = rec[3];
        pdVx[n] = rec[4];
        pdVy[n] = rec[5];
        pdVz[n] = rec[6];
        pdLongitude[n] = rec[13];
    }
    return n;
}
