/*
 * Adapts an AdMob interstitial to the mediation bridge. realLoader stores the context and builds
 * an AdmobFullVideoAd, whose loadAd creates the interstitial and attaches adListener. The listener
 * turns AdMob callbacks into notifyAdSuccess, notifyAdCache or notifyAdFailed on the loader, and
 * into call codes on mGMAd. The bridge drives the ad back through call, which dispatches on handle
 * type to show, destroy, the destroyed check or the ready check. The inner class reads the shared
 * context field, so realLoader must set it before loadAd runs.
 */
package com.bytedance.msdk.adapter.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Callable;

public class AdmobFullVideoLoader extends MediationAdLoaderImpl {
    private Context context;

    @Override
    public void realLoader(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        Log.i("TTMediationSDK", "AdmobFullVideoLoader realLoader adnId:" + getAdnId());
        // This is stored before the ad is built because loadAd reads this field when it constructs
        // the interstitial.
        this.context = context;
        new AdmobFullVideoAd(mediationAdSlotValueSet, getGMBridge()).loadAd();
    }

    /**
     * The interstitial field is the only state of the ad. loadAd sets it, onDestroy clears it, and
     * the show and ready checks read it.
     */
    class AdmobFullVideoAd extends MediationBaseAdBridge {

        private InterstitialAd interstitialAd;

        AdListener adListener = new AdListener() {

            @JProtect
            @Override
            public void onAdClosed() {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader onAdClosed");
                // mGMAd may be null, so the close is forwarded only when a bridge is attached. The
                // opened and clicked handlers guard the same way.
                if (mGMAd != null) {
                    mGMAd.call(1014, null, Void.class);
                }
            }

            @JProtect
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader onAdFailedToLoad  errorCode:" + errorCode);
                // The AdMob error code is passed through unchanged as the failure code.
                AdmobFullVideoLoader.this.notifyAdFailed(errorCode, "广告加载失败");
            }

            @JProtect
            @Override
            public void onAdLeftApplication() {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader onAdLeftApplication");
            }

            @JProtect
            @Override
            public void onAdLoaded() {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader onAdLoaded");
                // Success is reported first and the cache notice follows at once, since this
                // listener has no separate cache callback.
                AdmobFullVideoLoader.this.notifyAdSuccess(AdmobFullVideoAd.this, mGMAd);
                //回传缓存成功的回调
                AdmobFullVideoLoader.this.notifyAdCache(mGMAd, 80002, "没有cache回调");

            }

            @JProtect
            @Override
            public void onAdOpened() {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader onAdOpened");
                if (mGMAd != null) {
                    mGMAd.call(1008, null, Void.class);
                }

            }

            @JProtect
            @Override
            public void onAdClicked() {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader onAdClicked");
                if (mGMAd != null) {
                    mGMAd.call(1009, null, Void.class);
                }
            }

        };

        public AdmobFullVideoAd(MediationAdSlotValueSet valueSet, Bridge gMAdBridge) {
            super(valueSet, gMAdBridge);
        }

        @Override
        public void onDestroy() {
            interstitialAd = null;
        }

        @Override
        public ValueSet values() {
            return null;
        }

        /**
         * Unknown handle types, and the show and destroy branches, fall through to checkClassType,
         * so only 8120 and 8121 return the ad's own state.
         */
        @Override
        public <T> T call(int handleType, ValueSet valueSet, Class<T> cls) {

            if (handleType == 8113) {
                Log.i("TTMediationSDK", "AdmobFullVideoLoader showAd");
                // The activity is read from the value set, and showing is skipped when none is
                // supplied.
                Activity activity = valueSet.objectValue(20033, Activity.class);
                if (activity != null) {
                    showAd(activity);
                }
            } else if (handleType == 8109) {
                onDestroy();
            } else if (handleType == 8120) {
                return (T) Boolean.valueOf(hasDestroyed());
            } else if (handleType == 8121) {
                return (T) isReadyStatus();
            }
            return MediationValueUtil.checkClassType(cls);
        }

        @Override
        public boolean hasDestroyed() {
            // loadAd assigns the interstitial and onDestroy lets it go, so this reads true before
            // the first load starts and after destroy.
            return interstitialAd == null;
        }

        @Override
        public MediationConstant.AdIsReadyStatus isReadyStatus() {
            // The callable is handed to isReadyInUIThread only after the null check passes,
            // because the && stops early, so isLoaded is never reached without an interstitial.
            Callable<Boolean> isReadyCall = new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return interstitialAd.isLoaded();
                }
            };
            if (interstitialAd != null && AdmobAdapterUtils.isReadyInUIThread(isReadyCall)) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }

        @JProtect
        public void loadAd() {

            // Mute and volume options are applied before the interstitial is created, so they are
            // in place for this request.
            AdmobAdapterUtils.setAdmobVideoOption(isMuted(), getVolume());

            interstitialAd = new InterstitialAd(context);

            interstitialAd.setAdUnitId(AdmobFullVideoLoader.this.getAdnId());

            interstitialAd.setAdListener(adListener);

            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        @JProtect
        public void showAd(Activity activity) {

            // Showing before load or after destroy does nothing, because the field is null then.
            if (interstitialAd != null) {
                interstitialAd.show();
            }

        }

    }

}
