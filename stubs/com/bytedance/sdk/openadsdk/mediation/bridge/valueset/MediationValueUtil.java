// Stand-in for the mediation SDK's MediationValueUtil.
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public class MediationValueUtil {
    public static <T> T checkClassType(Class<T> cls) {
        return cls == Boolean.class ? cls.cast(false) : null;
    }
}
