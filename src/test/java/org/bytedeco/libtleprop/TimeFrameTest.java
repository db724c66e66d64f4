/*
 * Checks the time and frame routines that the SGP4 tests rely on: calendar conversion, TT and UT1
 * from the leap-second and Earth-orientation tables, GMST, the rotation matrices carried by a time
 * value, Sun and Moon positions and geodetic conversion. Every test first resets the global state
 * and loads the system leap-second list and the sample Earth-orientation file for 2017 only, with
 * model 2000. Several tests then reload or reset that state to show what each loader keeps or
 * clears.
 */
package org.bytedeco.libtleprop;

import static org.bytedeco.libtleprop.global.libtleprop.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bytedeco.javacpp.BytePointer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TimeFrameTest {
    static final String LEAP = "/usr/share/zoneinfo/leap-seconds.list", EOP = "src/test/resources/eop_sample.txt";
    /**
     * Gives the radians in one arcsecond: pi / (180 * 3600).
     */
    static final double ARCSEC = Math.PI / 648000;

    @BeforeEach
    void load() {
        InitializationConst();
        LoadLeapData(new BytePointer(LEAP));
        LoadEOPData(new BytePointer(EOP), 2017, 2017, 2000);
    }

    @Test
    void calendarDateRoundTrip() {
        // 51544.5 is the MJD of J2000.0, noon on 1 January 2000.
        assertEquals(51544.5, YMDHMS2MJD(2000, 1, 1, 12, 0, 0));
        int[] y = new int[1], mo = new int[1], d = new int[1], h = new int[1], mi = new int[1];
        double[] s = new double[1];
        MJD2YMDHMS(YMDHMS2MJD(2017, 3, 14, 15, 9, 26.535897), y, mo, d, h, mi, s);
        assertArrayEquals(new int[] {2017, 3, 14, 15, 9}, new int[] {y[0], mo[0], d[0], h[0], mi[0]});
        assertEquals(26.535897, s[0], 1e-6);
        // An exact half hour must come back as 12:30:00, not as 12:29 with 59.999 seconds.
        MJD2YMDHMS(YMDHMS2MJD(2017, 3, 14, 12, 30, 0), y, mo, d, h, mi, s);
        assertArrayEquals(new int[] {12, 30}, new int[] {h[0], mi[0]});
        assertEquals(0, s[0], 1e-6);
    }

    @Test
    void leapSecondsGiveTT() {
        double[] tt = new double[1], ut1 = new double[1];
        double mjd = YMDHMS2MJD(2017, 6, 1, 0, 0, 0);
        GetTT_UT1(mjd, tt, ut1);
        // By mid-2017 TAI-UTC is 37 s, so TT-UTC is 37 + 32.184 = 69.184 s.
        assertEquals(69.184, (tt[0] - mjd) * 86400, 1e-4);
        LoadLeapData(new BytePointer("no-such-file"));
        GetTT_UT1(mjd, tt, ut1);
        assertEquals(69.184, (tt[0] - mjd) * 86400, 1e-4, "a missing file keeps the table");
        GetTT_UT1(YMDHMS2MJD(1971, 1, 1, 0, 0, 0), tt, ut1);
        // Before the table's first entry no leap seconds are counted, which leaves only the 32.184
        // s.
        assertEquals(32.184, (tt[0] - YMDHMS2MJD(1971, 1, 1, 0, 0, 0)) * 86400, 1e-4, "before the first entry");
        // Unlike a failed load, resetting the constants empties the leap table.
        InitializationConst();
        GetTT_UT1(mjd, tt, ut1);
        assertEquals(32.184, (tt[0] - mjd) * 86400, 1e-4, "no table loaded");
    }

    @Test
    void earthOrientationIsInterpolatedWithinTheYears() {
        DTIME_ID t = GetTIMEValue_JUTC(57754.25);
        // 57754.25 is 06:00 on 1 January 2017, between two daily rows, so the expected values are
        // interpolated; the pole coordinates come back in radians.
        assertEquals(0.59175, t.UT1_UTC(), 1e-9);
        assertEquals(0.0305 * ARCSEC, t.xp(), 1e-15);
        assertEquals(0.28025 * ARCSEC, t.yp(), 1e-15);
        double[] tt = new double[1], ut1 = new double[1];
        GetTT_UT1(57754.25, tt, ut1);
        // The UT1 output of GetTT_UT1 is the UTC MJD shifted by UT1-UTC.
        assertEquals(0.59175, (ut1[0] - 57754.25) * 86400, 1e-5);
        assertEquals(0.592, GetTIMEValue_JUTC(57000).UT1_UTC(), 1e-12, "the 2016 row is left out");
        assertEquals(0.590, GetTIMEValue_JUTC(58119).UT1_UTC(), 1e-12, "the 2018 row is left out");
        InitializationConst();
        // A reset also drops the Earth-orientation table, which leaves UT1-UTC at 0.
        assertEquals(0, GetTIMEValue_JUTC(57754.25).UT1_UTC());
    }

    @Test
    void greenwichMeanSiderealTime() {
        // The argument is a UT1 MJD and the result is in radians; 280.46061837 degrees is the
        // standard GMST at J2000.0.
        assertEquals(280.46061837, Math.toDegrees(dll_CalGMST(51544.5)), 1e-7);
    }

    /**
     * The which argument selects the matrix: 0 is MHG, 1 is MGQT, 2 is DHG and any other value is
     * MHPT; the nine values are read row-major.
     */
    static double[][] matrix(DTIME_ID t, int which) {
        double[][] m = new double[3][3];
        for (int i = 0; i < 9; i++)
            m[i / 3][i % 3] = which == 0 ? t.MHG(i) : which == 1 ? t.MGQT(i) : which == 2 ? t.DHG(i) : t.MHPT(i);
        return m;
    }

    static double[][] product(double[][] a, double[][] b) {
        double[][] c = new double[3][3];
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                for (int k = 0; k < 3; k++) c[i][j] += a[i][k] * b[k][j];
        return c;
    }

    /**
     * Requires rows of unit length that are mutually perpendicular, to 1e-12.
     */
    static void assertOrthonormal(double[][] m) {
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                assertEquals(i == j ? 1 : 0, m[i][0] * m[j][0] + m[i][1] * m[j][1] + m[i][2] * m[j][2], 1e-12);
    }

    @Test
    void frameMatrices() {
        double mjd = 57754.25;
        DTIME_ID t = GetTIMEValue_JUTC(mjd);
        assertEquals(mjd + 2400000.5 + 69.184 / 86400, t.JTT(), 1e-9);
        assertEquals(mjd + 2400000.5 + t.UT1_UTC() / 86400, t.JUT1(), 1e-9);
        assertOrthonormal(matrix(t, 0));
        assertOrthonormal(matrix(t, 1));
        // DHG is a rate matrix, not a rotation, so it is left out of these checks.
        assertOrthonormal(matrix(t, 3));
        // TEME to Earth-fixed is a turn by GMST about z, then polar motion (yp here is 1.4e-6 rad).
        double g = dll_CalGMST(mjd + t.UT1_UTC() / 86400), c = Math.cos(g), s = Math.sin(g);
        double[][] rot = {{c, s, 0}, {-s, c, 0}, {0, 0, 1}}, temeToEf = product(matrix(t, 0), matrix(t, 1));
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++) assertEquals(rot[i][j], temeToEf[i][j], 2e-6);
        double[][] before = matrix(GetTIMEValue_JUTC(mjd - 1 / 86400.0), 0), after = matrix(GetTIMEValue_JUTC(mjd + 1 / 86400.0), 0);
        double[][] rate = matrix(t, 2);
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++) assertEquals((after[i][j] - before[i][j]) / 2, rate[i][j], 1e-9);
        // Reloading with 1980 switches the model; t was built earlier and keeps its 2000-model
        // matrices, which gives the comparison.
        LoadEOPData(new BytePointer(EOP), 2017, 2017, 1980);
        double[][] old = matrix(GetTIMEValue_JUTC(mjd), 3), now = matrix(t, 3);
        double largest = 0;
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++) largest = Math.max(largest, Math.abs(old[i][j] - now[i][j]));
        assertTrue(largest > 1e-8 && largest < 1e-6, "IAU 1980 and 2006/2000A differ by milliarcseconds: " + largest);
    }

    @Test
    void sunAndMoon() {
        double[] sun = new double[3], moon = new double[3], sunAngle = new double[2], moonAngle = new double[2];
        CalSunMoonPosition(51544.5, sun, moon, sunAngle, moonAngle);
        // Positions are in metres; on 1 January the Sun is near perihelion, about 0.983 AU away.
        double au = 149597870700.0, r = Math.sqrt(sun[0] * sun[0] + sun[1] * sun[1] + sun[2] * sun[2]);
        assertEquals(0.983, r / au, 1e-3);
        // 281.3 and -23.0 degrees fit the Sun's right ascension and declination at J2000.0.
        assertEquals(281.3, Math.toDegrees(sunAngle[0]), 0.1);
        assertEquals(-23.0, Math.toDegrees(sunAngle[1]), 0.1);
        double m = Math.sqrt(moon[0] * moon[0] + moon[1] * moon[1] + moon[2] * moon[2]);
        // The range of 356,000 to 407,000 km brackets the Moon's perigee and apogee distances.
        assertTrue(m > 356e6 && m < 407e6, "Moon at " + m);
        // The second angle must equal the elevation of the position vector above its xy plane.
        assertEquals(Math.atan2(moon[2], Math.hypot(moon[0], moon[1])), moonAngle[1], 1e-12);
    }

    @Test
    void geodeticCoordinates() {
        double[] lbh = new double[3];
        // 6378137 m and 6356752.314245 m are the WGS-84 equatorial and polar radii, so these
        // points lie on the ellipsoid or 1000 m above it.
        VEC_Transform_ECFXYZ2ECFLBH_Simple(new double[] {6378137, 0, 0}, lbh);
        assertArrayEquals(new double[] {0, 0, 0}, lbh, 1e-6);
        VEC_Transform_ECFXYZ2ECFLBH_Simple(new double[] {0, 0, 6356752.314245 + 1000}, lbh);
        assertEquals(Math.PI / 2, lbh[1], 1e-12);
        assertEquals(1000, lbh[2], 1e-3);
    }
}
