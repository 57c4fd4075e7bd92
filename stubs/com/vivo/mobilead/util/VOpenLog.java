// Stand-in for vivo's ad SDK (not rebuilt): its log switch.
package com.vivo.mobilead.util;

public class VOpenLog {
    public static void setEnableLog(boolean enable) {
    }
}
