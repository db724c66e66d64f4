/**
 * Consumers that read this module also read javacpp, because the exported API exposes its pointer
 * types.
 */
module com.yhl.tleprop {
    exports com.yhl.tleprop.global;
    exports com.yhl.tleprop.presets;
    requires transitive org.bytedeco.javacpp;
    exports com.yhl.tleprop;

}
