/*
 * Drives AdmobFullVideoLoader through the stub SDK under Robolectric, recording every handle type
 * the host bridge hears and checking the ad bridge's answers to ready, show, destroy and destroyed
 * calls.
 */
package com.bytedance.msdk.adapter.admob;

import static com.bytedance.sdk.openadsdk.mediation.MediationConstant.AdIsReadyStatus.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Looper;
import com.bykv.vk.openvk.api.proto.*;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import java.util.concurrent.FutureTask;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdmobFullVideoLoaderTest {
    String heard = "";
    ValueSet last;
    Bridge ad;

    /**
     * The stub callbacks finish inside load, so ad is already set on return; ad is not reset here,
     * so clear it before a load expected to fail.
     */
    Bridge load(String id) {
        new AdmobFullVideoLoader().load(RuntimeEnvironment.getApplication(), id, new MediationAdSlotValueSet(true, .5f), new Bridge() {
            public <T> T call(int type, ValueSet values, Class<T> cls) {
                heard += type + " ";
                last = values;
                if (type == 1) ad = values.objectValue(0, Bridge.class);
                return null;
            }
        });
        return ad;
    }

    Object call(int type) {
        return ad.call(type, new ValueSet().put(20033, Robolectric.buildActivity(Activity.class).get()), Object.class);
    }

    @Test
    public void loadReportsAdOrFailure() {
        load("u");
        assertEquals(AD_IS_READY, call(8121));
        assertEquals("1 2 ", heard);
        // endsWith skips key 0, the cached ad bridge, whose toString is not fixed.
        assertTrue(last.toString().endsWith(", 1=80002, 2=没有cache回调}"));
        ad = null;
        // An empty id makes the stub fail with code 1, heard as type 3 with code and message under
        // keys 0 and 1.
        assertNull(load(""));
        assertEquals("1 2 3 ", heard);
        assertEquals("{0=1, 1=广告加载失败}", last.toString());
    }

    @Test
    public void showAndClick() {
        // Without the Activity under key 20033 nothing is shown, so no notice is added.
        load("u").call(8113, new ValueSet(), Void.class);
        assertEquals("1 2 ", heard);
        call(8113);
        // The stub logs the MobileAds settings, showing the slot's true and 0.5 reached them.
        assertEquals("play u muted=true volume=0.5", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals(AD_IS_NOT_READY, call(8121));
        ((AdmobFullVideoLoader.AdmobFullVideoAd) ad).adListener.onAdClicked();
        assertEquals("1 2 1008 1014 1009 ", heard);
    }

    @Test
    public void destroy() {
        load("u");
        assertEquals(false, call(8120));
        call(8109);
        assertEquals(true, call(8120));
        assertEquals(AD_IS_NOT_READY, call(8121));
        assertEquals(false, ad.call(1, null, Boolean.class));
    }

    @Test
    public void isReadyInUIThread() throws Exception {
        // From a worker thread the task is posted, so the test thread pumps the main looper until
        // it completes.
        FutureTask<Boolean> task = new FutureTask<>(() -> AdmobAdapterUtils.isReadyInUIThread(() -> Looper.getMainLooper().isCurrentThread()));
        new Thread(task).start();
        while (!task.isDone()) Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.get());
        // Here on the main thread it runs inline, and the thrown exception becomes false.
        assertFalse(AdmobAdapterUtils.isReadyInUIThread(() -> { throw new Exception(); }));
    }
}
