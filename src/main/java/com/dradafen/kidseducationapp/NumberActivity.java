/*
 * Steps through ten pictures, i1 to i10, each shown full screen with its own spoken clip, with a
 * banner ad beneath. Counter i holds the current position; goToNextLatter and goToPreviousLatter
 * wrap it within 1 to 10 and call latterAndSound. Its switch chooses the picture and no_ clip and
 * passes them to setLatterAndPlaySound, which replaces the one MediaPlayer field. The player
 * created in onCreate has to exist before the first click, since every swap begins by stopping and
 * releasing it.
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

public class NumberActivity extends Activity {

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
     * Current position, 1 to 10, starting at 1 so it agrees with the i1 image and no_1 clip set up
     * in onCreate.
     */
    int i=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView; the title bar is removed and the
        // window goes full screen.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The same layout as ThirdActivity is used, so it must provide iv_main, btn_next, btn_pre,
        // btn_hm and adView.
        setContentView(R.layout.activity_third);

        iv = findViewById(R.id.iv_main);
        iv.setImageResource(R.mipmap.i1);
        // The player from create comes back prepared, which is why start can be called straight
        // after.
        mediaPlayer = MediaPlayer.create(this,R.raw.no_1);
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
        // Limits ads requested via the AdMob adapter to the PG content rating.
        extras.putString("max_ad_content_rating", "PG");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)

                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);



    }



    @Override
    protected void onStop() {
        // Stopping here silences the clip when the screen is hidden; the timer cancel shares the
        // same null check.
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
        // Past 10 the counter resets: at 10, i goes to 11 and is set back to 1.
        if (i == 11) i = 1;
        latterAndSound(i);

    }

    private void goToPreviousLatter() {
        // At 1 the counter wraps to 10; the else-if can only be reached with i equal to 1, because
        // i stays at 1 or above.
        if (i >= 2) i--;
        else if (i == 1)
            i = 10;
        latterAndSound(i);
    }

    /**
     * The old player is stopped and released before a new one replaces it, so clips do not overlap.
     */
    private void setLatterAndPlaySound(int imageRes, int soundRes) {
        mediaPlayer.stop();
        mediaPlayer.release();
        iv.setImageResource(imageRes);
        mediaPlayer = MediaPlayer.create(this, soundRes);
        mediaPlayer.start();
    }

    private void latterAndSound(int position) {
        // Each of positions 1 to 10 selects one picture and clip; values outside that range hit no
        // case and leave the screen as it is.
        switch (position) {
            case 1:
                setLatterAndPlaySound(R.mipmap.i1, R.raw.no_1);
                break;
            case 2:
                setLatterAndPlaySound(R.mipmap.i2, R.raw.no_2);
                break;
            case 3:
                setLatterAndPlaySound(R.mipmap.i3, R.raw.no_3);
                break;
            case 4:
                setLatterAndPlaySound(R.mipmap.i4, R.raw.no_4);
                break;
            case 5:
                setLatterAndPlaySound(R.mipmap.i5, R.raw.no_5);
                break;
            case 6:
                setLatterAndPlaySound(R.mipmap.i6, R.raw.no_6);
                break;
            case 7:
                setLatterAndPlaySound(R.mipmap.i7, R.raw.no_7);
                break;
            case 8:
                setLatterAndPlaySound(R.mipmap.i8, R.raw.no_8);
                break;
            case 9:
                setLatterAndPlaySound(R.mipmap.i9, R.raw.no_9);
                break;
            case 10:
                setLatterAndPlaySound(R.mipmap.i10, R.raw.no_10);
                break;
        }
    }
}
