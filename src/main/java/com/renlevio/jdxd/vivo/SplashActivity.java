/*
 * Splash screen that sets up the vivo union and ad SDKs, shows a portrait splash ad, then hands
 * over to UnityPlayerActivity. onCreate sets the layout and starts ad SDK init. On success,
 * initView finds the container and loadAd builds parameters and requests the ad. The listener
 * stores the delivered view and shows it. Ad failure, skip, time-over and SDK init failure all end
 * in goToMainActivity. The isForceMain flag, set on pause, makes the next resume also hand over,
 * so the splash never waits again after being left.
 */
package com.renlevio.jdxd.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lwy.sqscq.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {
    protected static final String TAG = "UnifiedSplashPortrait";

    /**
     * Starts false so the first onResume after onCreate does nothing; it turns true on every
     * onPause and never resets.
     */
    private boolean isForceMain = false;

    /**
     * Assigned only in initView, which runs only after ad SDK init succeeds; every listener
     * callback that touches it comes from an ad created after that point.
     */
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    /**
     * Holds the view passed to onAdReady; it is non-null while the ad is shown and is cleared when
     * the ad is skipped or runs out.
     */
    private View adView;

    private AdParams adParams;

    /**
     * Only onAdReady displays anything; the failure, skip and time-over paths all end by moving to
     * the main screen.
     */
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            goToMainActivity();
        }

        @Override
        public void onAdReady(@NonNull View v) {
            Log.d(TAG, "onAdReady");
            adView = v;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Because adView is cleared here, a second end callback skips the teardown.
            if (null != adView) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // Same teardown as onAdSkip, so either way of ending the ad leaves the container
            // hidden and empty before the hand-over.
            if (null != adView) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

    };

    /**
     * 获取布局layout id
     */
    private int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById there looks up the
        // container inside it.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        VivoUnionSDK.initSdk(getApplication(), "YOUR_VIVO_APP_ID", false);
        VOpenLog.setEnableLog(true);
        // The custom controller answers yes to external storage, phone state and location use, and
        // supplies fixed device values instead of reading them.
        VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return "129948456089";
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        // Stays null if building the location throws, since the exception is
                        // swallowed and null is returned.
                        VLocation location = null;
                        try {
                            location = new VLocation(Double.parseDouble("568.35"), Double.parseDouble("198.35"));
                        } catch (Exception e) {
                        }
                        return location;
                    }
                }).build();

        // The ad is loaded only from the success callback, so no container lookup or ad request
        // happens unless init succeeds.
        VivoAdManager.getInstance().init(getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
                initView();
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
                //广告SDK初始化失败时直接进入主界面
                goToMainActivity();
            }
        });
        //友盟统计初始化，渠道在这里是vivo
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化View
     */
    private void initView() {
        //所有开屏广告素材都最终需要通过containerView参与渲染
        //开屏广告素材上不能放自定义图层
        mContainerView = findViewById(R.id.container_splash_ad_view);
        //加载开屏广告
        loadAd();
    }

    /**
     * Releases any earlier ad and rebuilds adParams before every load, so each request gets fresh
     * portrait parameters and adParams is never null here.
     */
    protected void loadAd() {
        //释放之前的
        if (null != splashAd) {
            splashAd.destroy();
        }
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * Clearing the container before adding keeps only the latest ad view inside it; nothing
     * happens until onAdReady has stored a view.
     */
    protected void showAd() {
        if (null != adView) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    /**
     * The empty body swallows the back key, so back does not close the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 跳转到主界面
     */
    private void goToMainActivity() {
        // Once handed over, a later resume or ad callback does not start the main screen again.
        if (isFinishing()) {
            return;
        }
        // Calling finish after startActivity drops the splash from the back stack and makes
        // isFinishing true for the guard above.
        Intent goToMain = new Intent(this, UnityPlayerActivity.class);
        startActivity(goToMain);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd is still null here if ad SDK init failed, which is why the call is guarded.
        if (null != splashAd) {
            splashAd.destroy();
        }
    }

    /**
     * Builds portrait splash parameters for the fixed position id, with app title, description and
     * back link. Called from loadAd before each ad is created.
     */
    private void initProtraitParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        builder.setFetchTimeout(4 * 1000);
        builder.setAppTitle(getString(R.string.app_name));    //应用名
        builder.setAppDesc("娱乐休闲首选游戏");   //应用描述
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));    //跳转链接
        //设置开屏方向，竖屏
        builder.setSplashOrientation(AdParams.SPLASH_PORTRAIT);
        adParams = builder.build();
    }

}
