/*
 * Wraps a native record of double values, with seven scalars and four fixed-length double arrays,
 * so Java can reach them in place. Scalar getters and setters act on the record chosen by
 * position(), and setters return this for chaining. Each array has an indexed accessor pair plus a
 * getter that returns a DoublePointer at the array's start.
 */
package org.bytedeco.libtleprop;

import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Properties;
import org.bytedeco.libtleprop.presets.libtleprop;

@Properties(
   inherit = libtleprop.class
)
public class DTIME_ID extends Pointer {
   static {
      Loader.load();
   }

   public DTIME_ID() {
      super((Pointer)null);
      this.allocate();
   }

   public DTIME_ID(long size) {
      super((Pointer)null);
      this.allocateArray(size);
   }

   public DTIME_ID(Pointer p) {
      super(p);
   }

   private native void allocate();

   private native void allocateArray(long size);

   @Override
   public DTIME_ID position(long position) {
      return super.position(position);
   }

   @Override
   public DTIME_ID getPointer(long i) {
      return new DTIME_ID(this).offsetAddress(i);
   }

   public native double MJD();

   public native DTIME_ID MJD(double setter);

   public native double UT1_UTC();

   public native DTIME_ID UT1_UTC(double setter);

   public native double xp();

   public native DTIME_ID xp(double setter);

   public native double yp();

   public native DTIME_ID yp(double setter);

   public native double JUTC();

   public native DTIME_ID JUTC(double setter);

   public native double JTT();

   public native DTIME_ID JTT(double setter);

   public native double JUT1();

   public native DTIME_ID JUT1(double setter);

   /**
    * Reads element i of the native array with no Java-side length check, so i must stay within the
    * array's declared size.
    */
   public native double MHPT(int i);

   public native DTIME_ID MHPT(int i, double setter);

   @MemberGetter
   public native DoublePointer MHPT();

   public native double MGQT(int i);

   public native DTIME_ID MGQT(int i, double setter);

   @MemberGetter
   public native DoublePointer MGQT();

   public native double MHG(int i);

   public native DTIME_ID MHG(int i, double setter);

   @MemberGetter
   public native DoublePointer MHG();

   public native double DHG(int i);

   public native DTIME_ID DHG(int i, double setter);

   @MemberGetter
   public native DoublePointer DHG();
}
