/*
 * Wraps a native record holding two char arrays, line1 and line2, so Java can reach them in place.
 * Each array has an indexed get and set for single chars, plus a getter that returns a BytePointer
 * whose getString reads up to the first zero byte.
 */
package org.bytedeco.libtleprop;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Properties;
import org.bytedeco.libtleprop.presets.libtleprop;

@Properties(
   inherit = libtleprop.class
)
public class twoline extends Pointer {
   static {
      Loader.load();
   }

   public twoline() {
      super((Pointer)null);
      this.allocate();
   }

   public twoline(long size) {
      super((Pointer)null);
      this.allocateArray(size);
   }

   public twoline(Pointer p) {
      super(p);
   }

   private native void allocate();

   private native void allocateArray(long size);

   @Override
   public twoline position(long position) {
      return super.position(position);
   }

   @Override
   public twoline getPointer(long i) {
      return new twoline(this).offsetAddress(i);
   }

   /**
    * i is not range-checked here and must lie inside the native array.
    */
   @Cast("char")
   public native byte line1(int i);

   public native twoline line1(int i, byte setter);

   /**
    * Returns a pointer into this record, so text put through it lands directly in line1.
    */
   @MemberGetter
   @Cast("char*")
   public native BytePointer line1();

   @Cast("char")
   public native byte line2(int i);

   public native twoline line2(int i, byte setter);

   @MemberGetter
   @Cast("char*")
   public native BytePointer line2();
}
