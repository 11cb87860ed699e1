/*
 * Runs through twenty-six entries, one picture and one spoken clip each, in a full-screen view
 * with a banner ad. The counter i tracks the position; goToNextLatter and goToPreviousLatter wrap
 * it within 1 to 26 and call latterAndSound. That switch picks the mipmap picture and so_ clip for
 * the slot and passes them to setLatterAndPlaySound, which replaces the single MediaPlayer.
 * Because that swap first stops and releases the current player, onCreate has to create one before
 * any button or image click can arrive.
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

public class ThirdActivity extends Activity {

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
     * Current slot, kept between 1 and 26; starts at 1 to line up with the img_a picture and so_1
     * clip shown by onCreate.
     */
    int i=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requesting the no-title feature is only allowed before setContentView; the flags then
        // hide the status bar for full screen.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // This layout must define iv_main, btn_next, btn_pre, btn_hm and adView, as each is looked
        // up below.
        setContentView(R.layout.activity_third);

        iv = findViewById(R.id.iv_main);
        // The opening picture is set here directly; every later picture comes through
        // latterAndSound.
        iv.setImageResource(R.drawable.img_a);

        // create hands back a prepared player, so playback can begin without calling prepare.
        mediaPlayer = MediaPlayer.create(this,R.raw.so_1);
        mediaPlayer.start();


        next = findViewById(R.id.btn_next);
        previous = findViewById(R.id.btn_pre);
        home = findViewById(R.id.btn_hm);


        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap on the picture moves forward in the same way as next.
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
                // finish closes the screen; onStop and onDestroy then stop and free the player.
                finish();
            }
        });

        MobileAds.initialize(this,
                "YOUR_ADMOB_APP_ID");

        mAdView = findViewById(R.id.adView);


        Bundle extras = new Bundle();
        // Caps ads delivered through the AdMob adapter at the PG content rating.
        extras.putString("max_ad_content_rating", "PG");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)

                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mAdView.loadAd(adRequest);
    }



    @Override
    protected void onStop() {
        // The clip stops whenever the screen goes out of view; the timer is cancelled inside the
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
        // Forward wrap: after slot 26, i becomes 27 and is reset to 1, bringing back the first
        // picture.
        if (i == 27) i = 1;
        latterAndSound(i);

    }

    private void goToPreviousLatter() {
        // Backward wrap: from slot 1 the counter jumps to 26; the else-if only sees 1, as i is
        // never below it.
        if (i >= 2) i--;
        else if (i == 1)
            i = 26;
        latterAndSound(i);
    }

    /**
     * The old player is stopped and released first and then replaced by a new one for the given
     * sound, so two clips never play together.
     */
    private void setLatterAndPlaySound(int imageRes, int soundRes) {
        mediaPlayer.stop();
        mediaPlayer.release();
        // The new picture is set after the old player is freed and before the next clip is
        // created, so image and sound change together.
        iv.setImageResource(imageRes);
        mediaPlayer = MediaPlayer.create(this, soundRes);
        mediaPlayer.start();
    }

    private void latterAndSound(int position) {
        // Slots 1 to 26 each map to one picture and clip; the last eight pictures use
        // single-letter resource names rather than the img_ prefix. Any other value matches no
        // case and does nothing.
        switch (position) {
            case 1:
                setLatterAndPlaySound(R.mipmap.img_a, R.raw.so_1);
                break;
            case 2:
                setLatterAndPlaySound(R.mipmap.img_b, R.raw.so_2);
                break;
            case 3:
                setLatterAndPlaySound(R.mipmap.img_c, R.raw.so_3);
                break;
            case 4:
                setLatterAndPlaySound(R.mipmap.img_d, R.raw.so_4);
                break;
            case 5:
                setLatterAndPlaySound(R.mipmap.img_e, R.raw.so_5);
                break;
            case 6:
                setLatterAndPlaySound(R.mipmap.img_f, R.raw.so_6);
                break;
            case 7:
                setLatterAndPlaySound(R.mipmap.img_g, R.raw.so_7);
                break;
            case 8:
                setLatterAndPlaySound(R.mipmap.img_h, R.raw.so_8);
                break;
            case 9:
                setLatterAndPlaySound(R.mipmap.img_i, R.raw.so_9);
                break;
            case 10:
                setLatterAndPlaySound(R.mipmap.img_j, R.raw.so_10);
                break;
            case 11:
                setLatterAndPlaySound(R.mipmap.img_k, R.raw.so_11);
                break;
            case 12:
                setLatterAndPlaySound(R.mipmap.img_l, R.raw.so_12);
                break;
            case 13:
                setLatterAndPlaySound(R.mipmap.img_m, R.raw.so_13);
                break;
            case 14:
                setLatterAndPlaySound(R.mipmap.img_n, R.raw.so_14);
                break;
            case 15:
                setLatterAndPlaySound(R.mipmap.img_o, R.raw.so_15);
                break;
            case 16:
                setLatterAndPlaySound(R.mipmap.img_p, R.raw.so_16);
                break;
            case 17:
                setLatterAndPlaySound(R.mipmap.img_q, R.raw.so_17);
                break;
            case 18:
                setLatterAndPlaySound(R.mipmap.img_r, R.raw.so_18);
                break;
            case 19:
                setLatterAndPlaySound(R.mipmap.s, R.raw.so_19);
                break;
            case 20:
                setLatterAndPlaySound(R.mipmap.t, R.raw.so_20);
                break;
            case 21:
                setLatterAndPlaySound(R.mipmap.u, R.raw.so_21);
                break;
            case 22:
                setLatterAndPlaySound(R.mipmap.v, R.raw.so_22);
                break;
            case 23:
                setLatterAndPlaySound(R.mipmap.w, R.raw.so_23);
                break;
            case 24:
                setLatterAndPlaySound(R.mipmap.x, R.raw.so_24);
                break;
            case 25:
                setLatterAndPlaySound(R.mipmap.y, R.raw.so_25);
                break;
            case 26:
                setLatterAndPlaySound(R.mipmap.z, R.raw.so_26);
                break;
        }
    }
}
