// Stand-in for the AdMob SDK's MobileAds.
package com.google.android.gms.ads;

public class MobileAds {
    static boolean muted;
    static float volume = 1;

    public static void setAppMuted(boolean muted) { MobileAds.muted = muted; }

    public static void setAppVolume(float volume) { MobileAds.volume = volume; }
}
