/*
 * Console demo under Robolectric: builds a slot from the muted and volume system properties, loads
 * through AdmobFullVideoLoader with the adn.id property, then drives the captured ad bridge
 * through a fixed sequence of calls.
 */
package com.bytedance.msdk.adapter.admob;

import android.app.Activity;
import com.bykv.vk.openvk.api.proto.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// The mediation host's part: loads one ad, shows and destroys it, printing all it hears.
@RunWith(RobolectricTestRunner.class)
public class AdmobFullVideoExample {
    Bridge ad;

    @Test
    public void run() {
        // Sends android Log output, such as the stub's play line, to stdout.
        ShadowLog.stream = System.out;
        float volume = Float.parseFloat(System.getProperty("volume", "1"));
        // The empty default for adn.id makes the load fail, so ad stays null and the run stops
        // early.
        new AdmobFullVideoLoader().load(RuntimeEnvironment.getApplication(), System.getProperty("adn.id", ""),
                new MediationAdSlotValueSet(Boolean.getBoolean("muted"), volume), new Bridge() {
            public <T> T call(int type, ValueSet values, Class<T> cls) {
                System.out.println("host heard " + type + " " + values);
                if (type == 1) ad = values.objectValue(0, Bridge.class);
                return null;
            }
        });
        if (ad == null) return;
        ValueSet show = new ValueSet().put(20033, Robolectric.buildActivity(Activity.class).get());
        // Ready check, show, ready check again, destroy, then destroyed check; the same Activity
        // ValueSet goes with each.
        for (int type : new int[] {8121, 8113, 8121, 8109, 8120}) {
            System.out.println(type + ": " + ad.call(type, show, Object.class));
        }
    }
}
