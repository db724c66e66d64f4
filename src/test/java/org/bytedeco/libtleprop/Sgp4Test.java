/*
 * Checks the SGP4 bindings against known values for satellite 00005. The tests cover element
 * parsing, single-time states in the J2000 and Earth-fixed frames, stepped ephemerides, the
 * single-revolution array call and the negative codes of a decaying orbit. Before every test the
 * constants, the leap-second table and the 2017 Earth-orientation data are reloaded and the two
 * lines are parsed again, so a test that swaps in other lines does not affect the next one. States
 * are compared with published TEME values through the J2000 rotation held by each time value.
 */
package org.bytedeco.libtleprop;

import static org.bytedeco.libtleprop.global.libtleprop.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import org.bytedeco.javacpp.BytePointer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class Sgp4Test {
    static final String LINE1 = "1 00005U 58002B   00179.78495062  .00000023  00000-0  28098-4 0  4753";
    static final String LINE2 = "2 00005  34.2682 348.7242 1859667 331.7664  19.3264 10.82419157413667";
    // The same orbit, lower and with a large drag term: it decays within a day.
    static final String DECAYING2 = "2 00005  34.2682 348.7242 0059667 331.7664  19.3264 15.82419157413667";
    /**
     * Only the B* field changes, from 2.8098e-5 to 0.5; together with DECAYING2's higher mean
     * motion, this makes the orbit decay.
     */
    static final String DECAYING1 = LINE1.replace("28098-4", "50000-0");
    // SGP4's published TEME state of 00005 (km, km/s) at the epoch and 360 min later.
    static final double[][] TEME = {
        {7022.46529266, -1400.08296755, 0.03995155, 1.893841015, 6.405893759, 4.534807250},
        {-7154.03120202, -3783.17682504, -3536.19412294, 4.741887409, -4.151817765, -2.093935425}};

    /**
     * JUnit creates a new instance for each test, so these start fresh every time and are filled
     * by load().
     */
    DELE_TLE ele = new DELE_TLE();
    elsetrec rec = new elsetrec();

    @BeforeEach
    void load() {
        // InitializationConst clears the loaded tables, so it must come first; InitializeTleSetRec
        // reads ele, so it must follow the parsing.
        InitializationConst();
        LoadLeapData(new BytePointer(TimeFrameTest.LEAP));
        LoadEOPData(new BytePointer(TimeFrameTest.EOP), 2017, 2017, 2000);
        InitializeTwoLineElement(new BytePointer(LINE1), new BytePointer(LINE2), ele);
        InitializeTleSetRec(ele, rec);
    }

    /**
     * Gives the ASCII bytes with no terminator added, for the overloads that take byte arrays.
     */
    static byte[] bytes(String line) {
        return line.getBytes(StandardCharsets.US_ASCII);
    }

    /** The record's J2000 state against MGQT times SGP4's published TEME state. */
    static void assertJ2000(DTIME_ID t, double[] teme, double[] record) {
        for (int i = 0; i < 3; i++) {
            double r = 0, v = 0;
            for (int k = 0; k < 3; k++) {
                // MGQT is a row-major 3x3 matrix; TEME km and km/s are scaled to metres, and
                // record slots 1-3 and 4-6 hold position and velocity.
                r += t.MGQT(3 * i + k) * teme[k] * 1e3;
                v += t.MGQT(3 * i + k) * teme[k + 3] * 1e3;
            }
            assertEquals(r, record[1 + i], 1.0);
            assertEquals(v, record[4 + i], 1e-3);
        }
    }

    @Test
    void elementsFromTheTwoLines() {
        // The epoch field 00179.78495062 is year 2000, day 179.78495062; since day 1 is 1 January,
        // 178.78495062 days are added to that date's MJD.
        double mjdEpoch = YMDHMS2MJD(2000, 1, 1, 0, 0, 0) + 178.78495062;
        assertEquals(5, ele.id_nrd());
        assertEquals(mjdEpoch, ele.mjd(), 1e-8);
        // TT runs 64.184 s ahead of UTC in 2000 (32 leap seconds plus 32.184 s), and jtt is a
        // Julian date, hence the 2400000.5.
        assertEquals(mjdEpoch + 2400000.5 + 64.184 / 86400, ele.jtt(), 1e-9);
        assertEquals(34.2682, ele.incl(), 1e-12);
        assertEquals(86400 / 10.82419157, ele.perd(), 1e-6);
        double a = ele.ele_kpl(0), e = ele.ele_kpl(1);
        // The semi-major axis in metres comes from Kepler's third law with the WGS-72 gravity
        // constant; the heights use the WGS-72 equatorial radius of 6378135 m.
        assertEquals(Math.cbrt(398600.8e9 * Math.pow(ele.perd() / (2 * Math.PI), 2)), a, 1e-3);
        assertEquals(0.1859667, e, 1e-12);
        assertEquals(a * (1 + e) - 6378135, ele.ha(), 1e-6);
        assertEquals(a * (1 - e) - 6378135, ele.hp(), 1e-6);
        assertEquals(2.8098e-5, ele.bstar(), 1e-15);
        assertEquals(0.00000023, ele.ndot(), 1e-15);
        assertEquals(LINE2, ele.tle().line2().getString());
        assertEquals(ele.LBH(0), ele.lon());
        assertEquals(782.5e3, ele.LBH(2), 1e3); // |r| 7160.7 km over the equator
        assertEquals(0, rec.error());
        // A period of about 7982 s (133 min) makes SGP4 use its near-Earth method.
        assertEquals('n', rec.method());
        assertEquals(mjdEpoch + 2400000.5, rec.jdsatepoch(), 1e-8);
        assertEquals(ele.jtt(), rec.jttsatepoch());
        assertEquals(Math.toRadians(34.2682), rec.inclo(), 1e-12);
    }

    @Test
    void byteArraysWithoutTerminatorAreRead() {
        DELE_TLE fromBytes = new DELE_TLE();
        InitializeTwoLineElement(bytes(LINE1 + "\n"), bytes(LINE2), fromBytes);
        assertEquals(LINE1, fromBytes.tle().line1().getString());
        assertEquals(ele.mjd(), fromBytes.mjd());
    }

    @Test
    void ttCallsMatchPublishedStates() {
        double[] record = new double[16];
        for (int k = 0; k < 2; k++) {
            // k = 1 is 0.25 day, which is 360 min after epoch and matches the second published
            // row.
            DTIME_ID t = GetTIMEValue_JUTC(ele.mjd() + k * 0.25);
            assertEquals(0, GetSatEph_Array_SGP4_TT_1(ele, rec, t, record));
            assertEquals(t.MJD(), record[0]);
            assertJ2000(t, TEME[k], record);
            assertEquals(0, GetSatEph_Array_SGP4_TT_2(ele.jtt(), rec, t, record));
            assertJ2000(t, TEME[k], record);
            // Earth-fixed state and geodetic triple from the frame matrices.
            for (int i = 0; i < 3; i++) {
                double r = 0, v = 0;
                for (int j = 0; j < 3; j++) {
                    // Slots 7-9 and 10-12 are the Earth-fixed state: MHG times the J2000 position,
                    // and for velocity the rate matrix DHG applied to the position is added.
                    r += t.MHG(3 * i + j) * record[1 + j];
                    v += t.MHG(3 * i + j) * record[4 + j] + t.DHG(3 * i + j) * record[1 + j];
                }
                assertEquals(r, record[7 + i], 1e-6);
                assertEquals(v, record[10 + i], 1e-9);
            }
            double[] lbh = new double[3];
            VEC_Transform_ECFXYZ2ECFLBH_Simple(new double[] {record[7], record[8], record[9]}, lbh);
            // The comparison has no tolerance, so slots 13-15 must come from this same conversion.
            assertArrayEquals(lbh, new double[] {record[13], record[14], record[15]});
        }
    }

    @Test
    void j2CallWritesEveryStepInclusive() {
        double[] epoch = new double[1], period = new double[1], records = new double[16 * 14];
        double end = ele.mjd() + 0.25;
        // The start is one hour before the end: 12 steps of 300 s plus the end itself give 13
        // records, which leaves the 14th slot unused.
        assertEquals(13, GetSatEph_Array_SGP4_J2_1(ele, rec, ele.mjd() + 0.25 - 3600 / 86400.0, epoch, period, 0, end, 300, records));
        assertEquals(ele.mjd(), epoch[0], 1e-8);
        assertEquals(rec.perd(), period[0]);
        assertEquals(end, records[16 * 12], 1e-9);
        assertEquals(300, (records[16] - records[0]) * 86400, 1e-4);
        assertJ2000(GetTIMEValue_JUTC(end), TEME[1], java.util.Arrays.copyOfRange(records, 16 * 12, 16 * 13));
        // In TT: the times written stay in TT, the states are those of the UTC instants.
        double ttStart = ele.mjd() + 0.25 + 64.184 / 86400;
        // Start equals end, so exactly one record is written; the 64.184 s offset is taken off the
        // TT times to get the UTC instants that are propagated.
        assertEquals(1, GetSatEph_Array_SGP4_J2_2(ele.jtt(), rec, ttStart, epoch, period, 64.184, ttStart, 60, records));
        assertEquals(ttStart, records[0]);
        assertJ2000(GetTIMEValue_JUTC(ele.mjd() + 0.25), TEME[1], records);
        records[0] = -7;
        // A zero step gives a negative return and writes no record, so the -7 sentinel stays.
        assertTrue(GetSatEph_Array_SGP4_J2_1(ele, rec, ele.mjd(), epoch, period, 0, end, 0, records) < 0);
        assertEquals(-7, records[0]);
    }

    @Test
    void singleRevolutionStopsAtTheRoomGiven() {
        double[][] out = new double[8][10];
        double start = ele.mjd();
        // With 10 points per revolution but room for only 4, the call returns 4 and leaves index 4
        // of the time array at 0.
        assertEquals(4, CalSatPositionArray_SingleRev(start, bytes(LINE1), bytes(LINE2), 10, 4,
                out[0], out[1], out[2], out[3], out[4], out[5], out[6], out[7]));
        assertEquals(0, out[0][4]);
        assertEquals(10, CalSatPositionArray_SingleRev(start, bytes(LINE1), bytes(LINE2), 10, 20,
                out[0], out[1], out[2], out[3], out[4], out[5], out[6], out[7]));
        // The points are a tenth of a period apart from the start, so the last of 10 lies 0.9
        // periods later.
        assertEquals(start + 0.9 * rec.perd() / 86400, out[0][9], 1e-9);
        double[] record = new double[16];
        GetSatEph_Array_SGP4_TT_1(ele, rec, GetTIMEValue_JUTC(start), record);
        // The eight arrays hold time, J2000 position and velocity, and longitude, and they match
        // the TT call's record exactly.
        assertArrayEquals(new double[] {record[0], record[1], record[2], record[3], record[4], record[5], record[6], record[13]},
                new double[] {out[0][0], out[1][0], out[2][0], out[3][0], out[4][0], out[5][0], out[6][0], out[7][0]});
    }

    @Test
    void decayedOrbitReturnsMinusTheErrorCode() {
        InitializeTwoLineElement(new BytePointer(DECAYING1), new BytePointer(DECAYING2), ele);
        InitializeTleSetRec(ele, rec);
        assertEquals(0, rec.error());
        double[] record = {-7}, epoch = new double[1], period = new double[1], records = new double[16 * 30];
        // At one day the call fails with SGP4 code 1 and leaves the record untouched.
        assertEquals(-1, GetSatEph_Array_SGP4_TT_1(ele, rec, GetTIMEValue_JUTC(ele.mjd() + 1), record));
        assertEquals(-7, record[0]);
        // The sweep from epoch in 2-hour steps reports code 6, not the 1 seen at exactly one day.
        assertEquals(-6, GetSatEph_Array_SGP4_J2_1(ele, rec, ele.mjd(), epoch, period, 0, ele.mjd() + 2, 7200, records)); // below the surface first
        double[][] out = new double[8][4];
        // The revolution call parses its own byte lines and reports the same code 1 at one day.
        assertEquals(-1, CalSatPositionArray_SingleRev(ele.mjd() + 1, bytes(DECAYING1), bytes(DECAYING2), 4, 4,
                out[0], out[1], out[2], out[3], out[4], out[5], out[6], out[7]));
    }
}
