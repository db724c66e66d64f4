/*
 * Wraps one native record, or an array of them, so Java can read and write its members in place.
 * The record holds a name stored as a char array, one int, many doubles, two fixed double arrays
 * and an embedded twoline record. Every accessor acts on the element selected by the current
 * position, and every setter returns this so writes can be chained.
 */
package org.bytedeco.libtleprop;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Properties;
import org.bytedeco.libtleprop.presets.libtleprop;

@Properties(
   inherit = libtleprop.class
)
public class DELE_TLE extends Pointer {
   static {
      // Loads the native library named by the inherited preset before any native member runs;
      // without it the first native call fails.
      Loader.load();
   }

   public DELE_TLE() {
      // The null super call leaves the address zero until allocate() fills it with a single new
      // record owned by this wrapper.
      super((Pointer)null);
      this.allocate();
   }

   public DELE_TLE(long size) {
      // Allocates size adjacent records, and position(k) then selects element k; for example, new
      // DELE_TLE(3).position(2).mjd(x) writes the third record.
      super((Pointer)null);
      this.allocateArray(size);
   }

   public DELE_TLE(Pointer p) {
      super(p);
   }

   private native void allocate();

   private native void allocateArray(long size);

   @Override
   public DELE_TLE position(long position) {
      return super.position(position);
   }

   @Override
   public DELE_TLE getPointer(long i) {
      // Copies this wrapper before shifting it, so this object's own address is left unchanged.
      return new DELE_TLE(this).offsetAddress(i);
   }

   @Cast("char")
   public native byte satname(int i);

   public native DELE_TLE satname(int i, byte setter);

   @MemberGetter
   @Cast("char*")
   public native BytePointer satname();

   public native int id_nrd();

   public native DELE_TLE id_nrd(int setter);

   public native double mjd();

   public native DELE_TLE mjd(double setter);

   public native double jtt();

   public native DELE_TLE jtt(double setter);

   public native double jut1();

   public native DELE_TLE jut1(double setter);

   public native double ele_kpl(int i);

   public native DELE_TLE ele_kpl(int i, double setter);

   @MemberGetter
   public native DoublePointer ele_kpl();

   public native double ha();

   public native DELE_TLE ha(double setter);

   public native double hp();

   public native DELE_TLE hp(double setter);

   public native double incl();

   public native DELE_TLE incl(double setter);

   public native double perd();

   public native DELE_TLE perd(double setter);

   public native double bstar();

   public native DELE_TLE bstar(double setter);

   public native double AM();

   public native DELE_TLE AM(double setter);

   public native double AM_fit();

   public native DELE_TLE AM_fit(double setter);

   public native double ndot();

   public native DELE_TLE ndot(double setter);

   public native double dadt();

   public native DELE_TLE dadt(double setter);

   /**
    * Returns a view at the embedded record's address, so writing line1 or line2 through it changes
    * this record.
    */
   @ByRef
   public native twoline tle();

   public native DELE_TLE tle(twoline setter);

   public native double lon();

   public native DELE_TLE lon(double setter);

   public native double LBH(int i);

   public native DELE_TLE LBH(int i, double setter);

   @MemberGetter
   public native DoublePointer LBH();
}
