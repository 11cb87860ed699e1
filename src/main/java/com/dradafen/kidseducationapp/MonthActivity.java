/*
 * Shows twelve pictures, jan to dec, one at a time in a full-screen view, each with its own spoken
 * clip, and loads a banner ad. The counter i is moved by goToNextLatter or goToPreviousLatter,
 * which wrap it within 1 to 12 and pass it to latterAndSound. That switch picks the image and
 * sound pair and hands it to setLatterAndPlaySound, which swaps the single shared MediaPlayer.
 * onCreate must create that player before any click, because each swap first stops and releases
 * whatever the field holds.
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

public class MonthActivity extends Activity {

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
     * Position of the picture on screen, kept between 1 and 12; it starts at 1 to match the jan
     * picture and mo_1 clip loaded in onCreate.
     */
    int i=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.activity_month);

        iv = findViewById(R.id.iv_main);
        iv.setImageResource(R.mipmap.jan);
        // MediaPlayer.create returns an already prepared player, so start can follow at once.
        mediaPlayer = MediaPlayer.create(this,R.raw.mo_1);
        mediaPlayer.start();


        next = findViewById(R.id.btn_next);
        previous = findViewById(R.id.btn_pre);
        home = findViewById(R.id.btn_hm);


        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the picture advances just like the next button.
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
                // finish closes the screen, which in turn runs onStop and onDestroy.
                finish();
            }
        });
        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);


        Bundle extras = new Bundle();
        // This network extra caps ads served through the AdMob adapter at the PG content rating.
        extras.putString("max_ad_content_rating", "PG");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)

                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);
    }



    @Override
    protected void onStop() {
        // The clip is stopped whenever the screen leaves view; the timer is cancelled in the same
        // branch.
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
        // Wraps forward: from 12, i becomes 13 and is reset to 1, so the jan entry plays again.
        i++;
        if (i == 13) i = 1;
        latterAndSound(i);

    }

    private void goToPreviousLatter() {
        // Wraps backward: from 1 the counter jumps to 12; since i never falls below 1, the else
        // branch only ever sees 1.
        if (i >= 2) i--;
        else if (i == 1)
            i = 12;
        latterAndSound(i);
    }

    /**
     * The old player is stopped and released before its reference is replaced, so two clips never
     * sound at once.
     */
    private void setLatterAndPlaySound(int imageRes, int soundRes) {
        mediaPlayer.stop();
        mediaPlayer.release();
        // The picture changes after the old player is released and before the new clip is created,
        // so image and sound switch together.
        iv.setImageResource(imageRes);
        mediaPlayer = MediaPlayer.create(this, soundRes);
        mediaPlayer.start();
    }

    private void latterAndSound(int position) {
        // Positions 1 to 12 each map to one image and clip; any other value matches no case and
        // changes nothing.
        switch (position) {
            case 1:
                setLatterAndPlaySound(R.mipmap.jan, R.raw.mo_1);
                break;
            case 2:
                setLatterAndPlaySound(R.mipmap.feb, R.raw.mo_2);
                break;
            case 3:
                setLatterAndPlaySound(R.mipmap.march, R.raw.mo_3);
                break;
            case 4:
                setLatterAndPlaySound(R.mipmap.april, R.raw.mo_4);
                break;
            case 5:
                setLatterAndPlaySound(R.mipmap.may, R.raw.mo_5);
                break;
            case 6:
                setLatterAndPlaySound(R.mipmap.june, R.raw.mo_6);
                break;
            case 7:
                setLatterAndPlaySound(R.mipmap.july, R.raw.mo_7);
                break;
            case 8:
                setLatterAndPlaySound(R.mipmap.aug, R.raw.mo_8);
                break;
            case 9:
                setLatterAndPlaySound(R.mipmap.sep, R.raw.mo_9);
                break;
            case 10:
                setLatterAndPlaySound(R.mipmap.octo, R.raw.mo_10);
                break;
            case 11:
                setLatterAndPlaySound(R.mipmap.nov, R.raw.mo_11);
                break;
            case 12:
                setLatterAndPlaySound(R.mipmap.dec, R.raw.mo_12);
                break;
        }
    }
}
