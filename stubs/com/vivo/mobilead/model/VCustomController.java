// Stand-in for vivo's ad SDK (not rebuilt): what the app lets the SDK use.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUsePhoneState();

    public abstract String getImei();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();
}
