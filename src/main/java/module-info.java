/**
 * Exports the three binding packages and passes JavaCPP on to every reading module.
 */
module com.yhl.tleprop {
    exports org.bytedeco.libtleprop.global;
    exports org.bytedeco.libtleprop.presets;
    requires transitive org.bytedeco.javacpp;
    exports org.bytedeco.libtleprop;

}
