// Stand-in for vivo's ad SDK (not rebuilt): the link back to the app.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
