// Stand-in for vivo's union SDK (accounts and payment, not rebuilt): init does nothing.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug) {
    }
}
