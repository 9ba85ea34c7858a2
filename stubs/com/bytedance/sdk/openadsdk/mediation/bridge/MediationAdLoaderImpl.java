// Stand-in for the mediation SDK's MediationAdLoaderImpl: a host loads an adapter through load.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.content.Context;
import com.bykv.vk.openvk.api.proto.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

// The host hears 1 loaded, 2 cache, 3 failed, with the notify call's arguments under 0, 1, ...
public abstract class MediationAdLoaderImpl {
    private String adnId;
    private Bridge gmBridge;

    public void load(Context context, String adnId, MediationAdSlotValueSet slot, Bridge hostBridge) {
        this.adnId = adnId;
        gmBridge = hostBridge;
        realLoader(context, slot);
    }

    public abstract void realLoader(Context context, MediationAdSlotValueSet slot);

    public String getAdnId() { return adnId; }

    public Bridge getGMBridge() { return gmBridge; }

    public void notifyAdSuccess(Bridge ad, Bridge gmAd) { notifyHost(1, ad, gmAd); }

    public void notifyAdCache(Bridge gmAd, int code, String message) { notifyHost(2, gmAd, code, message); }

    public void notifyAdFailed(int code, String message) { notifyHost(3, code, message); }

    private void notifyHost(int handleType, Object... args) {
        ValueSet values = new ValueSet();
        for (int i = 0; i < args.length; i++) values.put(i, args[i]);
        gmBridge.call(handleType, values, Void.class);
    }
}
