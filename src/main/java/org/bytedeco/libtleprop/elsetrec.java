/*
 * Exposes one native record of numeric fields, or an array of such records, to Java without
 * copying. Each member has a getter that reads it and a same-named setter that writes it and
 * returns this. Most members are doubles; satnum, epochyr, epochtynumrev, error, isimp and irez
 * are ints, and init and method are single chars seen from Java as bytes. The record is a flat set
 * of scalars with no arrays or nested records, so no accessor returns a pointer.
 */
package org.bytedeco.libtleprop;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Properties;
import org.bytedeco.libtleprop.presets.libtleprop;

@Properties(
   inherit = libtleprop.class
)
public class elsetrec extends Pointer {
   static {
      // Runs once when the class loads and pulls in the native library through the inherited
      // libtleprop properties, so native accessors can link before their first use.
      Loader.load();
   }

   public elsetrec() {
      // The null super call leaves the address zero until allocate() sets it to a single record
      // owned by this wrapper.
      super((Pointer)null);
      this.allocate();
   }

   public elsetrec(long size) {
      // Allocates size adjacent records; select one with position(k) before reading or writing, so
      // that position(1) followed by satnum() reads the second record's satnum.
      super((Pointer)null);
      this.allocateArray(size);
   }

   public elsetrec(Pointer p) {
      // Views memory obtained elsewhere, such as a record returned by a native call, without
      // allocating any.
      super(p);
   }

   private native void allocate();

   private native void allocateArray(long size);

   @Override
   public elsetrec position(long position) {
      return super.position(position);
   }

   @Override
   public elsetrec getPointer(long i) {
      // Builds a fresh wrapper before offsetAddress so the caller's own address is untouched;
      // getPointer(1) on a two-element array views the second record.
      return new elsetrec(this).offsetAddress(i);
   }

   /**
    * Each accessor reaches its member by native name through JavaCPP, so reordering these
    * declarations does not matter, but a renamed accessor must still match the native member.
    */
   public native int satnum();

   public native elsetrec satnum(int setter);

   public native int epochyr();

   public native elsetrec epochyr(int setter);

   public native int epochtynumrev();

   public native elsetrec epochtynumrev(int setter);

   /**
    * Reading error only returns the stored int; nothing here turns a nonzero value into a Java
    * exception.
    */
   public native int error();

   public native elsetrec error(int setter);

   @Cast("char")
   public native byte init();

   /**
    * Stores only the eight bits of the byte argument in the char member; pass a byte cast of a
    * character, such as (byte)'a'.
    */
   public native elsetrec init(byte setter);

   @Cast("char")
   public native byte method();

   public native elsetrec method(byte setter);

   /**
    * Like the other int members, isimp crosses JNI as a 32-bit jint with no conversion, so any
    * Java int value is stored as given.
    */
   public native int isimp();

   public native elsetrec isimp(int setter);

   /**
    * Double accessors hand the value straight between a Java double and the C double member, with
    * no scaling or unit change.
    */
   public native double aycof();

   public native elsetrec aycof(double setter);

   public native double con41();

   public native elsetrec con41(double setter);

   public native double cc1();

   public native elsetrec cc1(double setter);

   public native double cc4();

   public native elsetrec cc4(double setter);

   public native double cc5();

   public native elsetrec cc5(double setter);

   public native double d2();

   public native elsetrec d2(double setter);

   public native double d3();

   public native elsetrec d3(double setter);

   public native double d4();

   public native elsetrec d4(double setter);

   public native double delmo();

   public native elsetrec delmo(double setter);

   public native double eta();

   public native elsetrec eta(double setter);

   public native double argpdot();

   public native elsetrec argpdot(double setter);

   public native double omgcof();

   public native elsetrec omgcof(double setter);

   public native double sinmao();

   public native elsetrec sinmao(double setter);

   public native double t();

   public native elsetrec t(double setter);

   public native double t2cof();

   public native elsetrec t2cof(double setter);

   public native double t3cof();

   public native elsetrec t3cof(double setter);

   public native double t4cof();

   public native elsetrec t4cof(double setter);

   public native double t5cof();

   public native elsetrec t5cof(double setter);

   public native double x1mth2();

   public native elsetrec x1mth2(double setter);

   public native double x7thm1();

   public native elsetrec x7thm1(double setter);

   public native double mdot();

   public native elsetrec mdot(double setter);

   public native double nodedot();

   public native elsetrec nodedot(double setter);

   public native double xlcof();

   public native elsetrec xlcof(double setter);

   public native double xmcof();

   public native elsetrec xmcof(double setter);

   public native double nodecf();

   public native elsetrec nodecf(double setter);

   /**
    * irez is an int placed among the doubles, and its setter takes an int, so a long or double
    * must be narrowed before the call.
    */
   public native int irez();

   public native elsetrec irez(int setter);

   public native double d2201();

   public native elsetrec d2201(double setter);

   public native double d2211();

   public native elsetrec d2211(double setter);

   public native double d3210();

   public native elsetrec d3210(double setter);

   public native double d3222();

   public native elsetrec d3222(double setter);

   public native double d4410();

   public native elsetrec d4410(double setter);

   public native double d4422();

   public native elsetrec d4422(double setter);

   public native double d5220();

   public native elsetrec d5220(double setter);

   public native double d5232();

   public native elsetrec d5232(double setter);

   public native double d5421();

   public native elsetrec d5421(double setter);

   public native double d5433();

   public native elsetrec d5433(double setter);

   public native double dedt();

   public native elsetrec dedt(double setter);

   public native double del1();

   public native elsetrec del1(double setter);

   public native double del2();

   public native elsetrec del2(double setter);

   public native double del3();

   public native elsetrec del3(double setter);

   public native double didt();

   public native elsetrec didt(double setter);

   public native double dmdt();

   public native elsetrec dmdt(double setter);

   public native double dnodt();

   public native elsetrec dnodt(double setter);

   public native double domdt();

   public native elsetrec domdt(double setter);

   public native double e3();

   public native elsetrec e3(double setter);

   public native double ee2();

   public native elsetrec ee2(double setter);

   public native double peo();

   public native elsetrec peo(double setter);

   public native double pgho();

   public native elsetrec pgho(double setter);

   public native double pho();

   public native elsetrec pho(double setter);

   public native double pinco();

   public native elsetrec pinco(double setter);

   public native double plo();

   public native elsetrec plo(double setter);

   public native double se2();

   public native elsetrec se2(double setter);

   public native double se3();

   public native elsetrec se3(double setter);

   public native double sgh2();

   public native elsetrec sgh2(double setter);

   public native double sgh3();

   public native elsetrec sgh3(double setter);

   public native double sgh4();

   public native elsetrec sgh4(double setter);

   public native double sh2();

   public native elsetrec sh2(double setter);

   public native double sh3();

   public native elsetrec sh3(double setter);

   public native double si2();

   public native elsetrec si2(double setter);

   public native double si3();

   public native elsetrec si3(double setter);

   public native double sl2();

   public native elsetrec sl2(double setter);

   public native double sl3();

   public native elsetrec sl3(double setter);

   public native double sl4();

   public native elsetrec sl4(double setter);

   /**
    * Getter and setter share a name and differ only by arity: gsto() reads, and gsto(v) writes and
    * returns this for the next call.
    */
   public native double gsto();

   public native elsetrec gsto(double setter);

   public native double xfact();

   public native elsetrec xfact(double setter);

   public native double xgh2();

   public native elsetrec xgh2(double setter);

   public native double xgh3();

   public native elsetrec xgh3(double setter);

   public native double xgh4();

   public native elsetrec xgh4(double setter);

   public native double xh2();

   public native elsetrec xh2(double setter);

   public native double xh3();

   public native elsetrec xh3(double setter);

   public native double xi2();

   public native elsetrec xi2(double setter);

   public native double xi3();

   public native elsetrec xi3(double setter);

   public native double xl2();

   public native elsetrec xl2(double setter);

   public native double xl3();

   public native elsetrec xl3(double setter);

   public native double xl4();

   public native elsetrec xl4(double setter);

   public native double xlamo();

   public native elsetrec xlamo(double setter);

   public native double zmol();

   public native elsetrec zmol(double setter);

   public native double zmos();

   public native elsetrec zmos(double setter);

   public native double atime();

   public native elsetrec atime(double setter);

   public native double xli();

   public native elsetrec xli(double setter);

   public native double xni();

   public native elsetrec xni(double setter);

   public native double a();

   public native elsetrec a(double setter);

   public native double altp();

   public native elsetrec altp(double setter);

   public native double alta();

   public native elsetrec alta(double setter);

   public native double epochdays();

   public native elsetrec epochdays(double setter);

   public native double jdsatepoch();

   public native elsetrec jdsatepoch(double setter);

   public native double nddot();

   public native elsetrec nddot(double setter);

   public native double ndot();

   public native elsetrec ndot(double setter);

   /**
    * bstar, ndot and perd here are members of this record and are separate from the same-named
    * members of DELE_TLE, so updating one does not change the other.
    */
   public native double bstar();

   public native elsetrec bstar(double setter);

   public native double rcse();

   public native elsetrec rcse(double setter);

   public native double inclo();

   public native elsetrec inclo(double setter);

   public native double nodeo();

   public native elsetrec nodeo(double setter);

   public native double ecco();

   public native elsetrec ecco(double setter);

   public native double argpo();

   public native elsetrec argpo(double setter);

   public native double mo();

   public native elsetrec mo(double setter);

   public native double no();

   public native elsetrec no(double setter);

   public native double perd();

   public native elsetrec perd(double setter);

   /**
    * Last member in this wrapper; a new field needs both accessors declared here and a matching
    * member in the native record, or the native glue cannot bind it.
    */
   public native double jttsatepoch();

   public native elsetrec jttsatepoch(double setter);
}
