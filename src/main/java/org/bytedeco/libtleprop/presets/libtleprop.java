/*
 * Configures JavaCPP for the Dll_TleProp library. The annotation names the target package for peer
 * classes, the global class for free functions, the platforms, the header to parse, and the
 * library to link and preload.
 */
package org.bytedeco.libtleprop.presets;

import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.Properties;
import org.bytedeco.javacpp.tools.Info;
import org.bytedeco.javacpp.tools.InfoMap;
import org.bytedeco.javacpp.tools.InfoMapper;

@Properties(target = "org.bytedeco.libtleprop", global = "org.bytedeco.libtleprop.global.libtleprop",
        value = @Platform(
                value = { "linux-x86", "linux-x86_64", "linux-arm64", "macosx-x86_64", "windows-x86", "windows-x86_64" },
                include = {"dll_tleprop.h"},
                link = {"Dll_TleProp"},
                preload = "Dll_TleProp"
        ))
public class libtleprop implements InfoMapper {
    public void map(InfoMap infoMap) {
        // LTH_TLE gets fixed C text, so its value 70 is known while parsing. Each struct maps to a
        // same-named Java peer class.
        infoMap
        .put(new Info("LTH_TLE").cppText("#define LTH_TLE    70"))
        .put(new Info("DTIME_ID"        ).pointerTypes("DTIME_ID"  ))
        .put(new Info("twoline"         ).pointerTypes("twoline"  ))
        .put(new Info("DELE_TLE"       ).pointerTypes("DELE_TLE"  ))
        .put(new Info("elsetrec"        ).pointerTypes("elsetrec"  ))

        ;
    }

}
