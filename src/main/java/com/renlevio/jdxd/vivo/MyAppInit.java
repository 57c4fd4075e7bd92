/*
 * Application subclass whose creation runs the Umeng pre-initialisation with an app key and the
 * vivo channel.
 */
package com.renlevio.jdxd.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyAppInit extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }

    private void initSdk() {
        //友盟预初始化
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY","vivo");
    }
}
