// Stand-in for the mediation SDK's MediationBaseAdBridge.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public abstract class MediationBaseAdBridge implements Bridge {
    private final MediationAdSlotValueSet slot;
    protected final Bridge mGMAd;

    public MediationBaseAdBridge(MediationAdSlotValueSet slot, Bridge gMAdBridge) {
        this.slot = slot;
        mGMAd = gMAdBridge;
    }

    public boolean isMuted() { return slot.muted; }

    public float getVolume() { return slot.volume; }

    public abstract void onDestroy();

    public abstract boolean hasDestroyed();

    public abstract MediationConstant.AdIsReadyStatus isReadyStatus();
}
