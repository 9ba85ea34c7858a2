// Stand-in for the mediation SDK's MediationAdSlotValueSet.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationAdSlotValueSet {
    public final boolean muted;
    public final float volume;

    public MediationAdSlotValueSet(boolean muted, float volume) {
        this.muted = muted;
        this.volume = volume;
    }
}
