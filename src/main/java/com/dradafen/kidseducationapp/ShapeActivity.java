/*
 * Cycles through six shape pictures, each shown full screen with a spoken clip, above a banner ad.
 * The counter i is moved by goToNextLatter and goToPreviousLatter, which keep it within 1 to 6 and
 * hand it to latterAndSound. The switch there selects the picture and raw clip, and
 * setLatterAndPlaySound swaps them in using the shared MediaPlayer, which onCreate must have
 * created first.
 */
package com.dradafen.kidseducationapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;

public class ShapeActivity extends Activity {

    ImageView iv;
    Button  next,previous, home;
    private AdView mAdView;



    MediaPlayer mediaPlayer;
    int intValue = 1;
    Handler handler = new Handler();
    private Timer myTimer;

    Timer timer = new Timer();

    Boolean isallplaying = false;
    /**
     * Shape position, 1 to 6, starting at 1 to agree with the squir picture and s1 clip loaded in
     * onCreate.
     */
    int i=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must come before setContentView, as window features cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        setContentView(R.layout.activity_shape);

        iv = findViewById(R.id.iv_main);
        iv.setImageResource(R.mipmap.squir);
        mediaPlayer = MediaPlayer.create(this,R.raw.s1);
        mediaPlayer.start();


        next = findViewById(R.id.btn_next);
        previous = findViewById(R.id.btn_pre);
        home = findViewById(R.id.btn_hm);


        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goToNextLatter();


            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNextLatter();
            }
        });
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPreviousLatter();
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);


        Bundle extras = new Bundle();
        // Network extra that keeps ads from the AdMob adapter at or below the PG content rating.
        extras.putString("max_ad_content_rating", "PG");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)

                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);
    }



    @Override
    protected void onStop() {
        // Stops the clip once the screen is no longer visible; the timer is only cancelled when a
        // player exists.
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            timer.cancel();}
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // The last player is released only here, as onStop leaves it for the screen's return.
        if (mediaPlayer!=null) mediaPlayer.release();
        super.onDestroy();
    }



    private void goToNextLatter() {
        i++;
        // From 6 the counter goes to 7 and is reset to 1, so the first shape follows the last.
        if (i == 7) i = 1;
        latterAndSound(i);

    }

    private void goToPreviousLatter() {
        // At 1 the counter wraps to 6; because i never drops below 1, the else-if only runs for 1.
        if (i >= 2) i--;
        else if (i == 1)
            i = 6;
        latterAndSound(i);
    }

    /**
     * The current clip is stopped and its player released before it is replaced, so sounds never
     * overlap.
     */
    private void setLatterAndPlaySound(int imageRes, int soundRes) {
        mediaPlayer.stop();
        mediaPlayer.release();
        iv.setImageResource(imageRes);
        // The player from create is already prepared, so start follows directly.
        mediaPlayer = MediaPlayer.create(this, soundRes);
        mediaPlayer.start();
    }

    private void latterAndSound(int position) {
        // Positions do not follow the raw clip numbers: 3 plays s4, 4 plays s7, 5 plays s8 and 6
        // plays s9. Values outside 1 to 6 match no case.
        switch (position) {
            case 1:
                setLatterAndPlaySound(R.mipmap.squir, R.raw.s1);
                break;
            case 2:
                setLatterAndPlaySound(R.mipmap.circle, R.raw.s2);
                break;
            case 3:
                setLatterAndPlaySound(R.mipmap.rectangle, R.raw.s4);
                break;
            case 4:
                setLatterAndPlaySound(R.mipmap.triangle, R.raw.s7);
                break;
            case 5:
                setLatterAndPlaySound(R.mipmap.star, R.raw.s8);
                break;
            case 6:
                setLatterAndPlaySound(R.mipmap.ovel, R.raw.s9);
                break;
        }
    }
}
