// Stand-in for the Google Mobile Ads SDK's ad request, which no registry here serves: it is built
// as the screens build it and goes nowhere.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        /**
         * Builds an empty request; the SDK keeps the extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
