// Stand-in for the AdMob mediation adapter, which no registry here serves: the screens only name
// its class as the key of their ad request's network extras.
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the SDK adapter.
 */
public class AdMobAdapter {
}
