// Stand-in for vivo's ad SDK (not rebuilt): a location handed to the SDK.
package com.vivo.mobilead.model;

public class VLocation {
    public VLocation(double longitude, double latitude) {
    }
}
