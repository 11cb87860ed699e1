/*
 * Runs each of the four item screens through one routine, check, passing the expected pictures and
 * sounds in order and an accessor for the screen's player field. check clicks Next, Previous, the
 * picture and Home, and calls assertItem after each step. assertItem compares the shown drawable's
 * source resource and the player's source resource, and requires the player to be playing. The
 * Before hook must install media info before any screen creates its player, because each screen is
 * expected to be playing a sound as soon as setup finishes.
 */
package com.dradafen.kidseducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageView;

import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Each screen as the host starts it: steps through all its items, wraps both ways, goes home. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void hostKnowsTheMedia() {
        // Robolectric decodes no audio; this is the host's part of MediaPlayer.create.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void lettersScreen() {
        // The first picture shown is R.drawable.img_a, yet after wrapping the loop expects
        // R.mipmap.img_a, so check takes firstPicture apart from pictures[0].
        check(ThirdActivity.class, a -> a.mediaPlayer, R.drawable.img_a, new int[] {
                R.mipmap.img_a, R.mipmap.img_b, R.mipmap.img_c, R.mipmap.img_d, R.mipmap.img_e,
                R.mipmap.img_f, R.mipmap.img_g, R.mipmap.img_h, R.mipmap.img_i, R.mipmap.img_j,
                R.mipmap.img_k, R.mipmap.img_l, R.mipmap.img_m, R.mipmap.img_n, R.mipmap.img_o,
                R.mipmap.img_p, R.mipmap.img_q, R.mipmap.img_r, R.mipmap.s, R.mipmap.t, R.mipmap.u,
                R.mipmap.v, R.mipmap.w, R.mipmap.x, R.mipmap.y, R.mipmap.z}, new int[] {
                R.raw.so_1, R.raw.so_2, R.raw.so_3, R.raw.so_4, R.raw.so_5, R.raw.so_6, R.raw.so_7,
                R.raw.so_8, R.raw.so_9, R.raw.so_10, R.raw.so_11, R.raw.so_12, R.raw.so_13,
                R.raw.so_14, R.raw.so_15, R.raw.so_16, R.raw.so_17, R.raw.so_18, R.raw.so_19,
                R.raw.so_20, R.raw.so_21, R.raw.so_22, R.raw.so_23, R.raw.so_24, R.raw.so_25,
                R.raw.so_26});
    }

    @Test
    public void numbersScreen() {
        check(NumberActivity.class, a -> a.mediaPlayer, R.mipmap.i1, new int[] {
                R.mipmap.i1, R.mipmap.i2, R.mipmap.i3, R.mipmap.i4, R.mipmap.i5, R.mipmap.i6,
                R.mipmap.i7, R.mipmap.i8, R.mipmap.i9, R.mipmap.i10}, new int[] {
                R.raw.no_1, R.raw.no_2, R.raw.no_3, R.raw.no_4, R.raw.no_5, R.raw.no_6, R.raw.no_7,
                R.raw.no_8, R.raw.no_9, R.raw.no_10});
    }

    @Test
    public void monthsScreen() {
        check(MonthActivity.class, a -> a.mediaPlayer, R.mipmap.jan, new int[] {
                R.mipmap.jan, R.mipmap.feb, R.mipmap.march, R.mipmap.april, R.mipmap.may,
                R.mipmap.june, R.mipmap.july, R.mipmap.aug, R.mipmap.sep, R.mipmap.octo,
                R.mipmap.nov, R.mipmap.dec}, new int[] {
                R.raw.mo_1, R.raw.mo_2, R.raw.mo_3, R.raw.mo_4, R.raw.mo_5, R.raw.mo_6, R.raw.mo_7,
                R.raw.mo_8, R.raw.mo_9, R.raw.mo_10, R.raw.mo_11, R.raw.mo_12});
    }

    @Test
    public void shapesScreenWithItsOwnSoundTable() {
        // Sounds pair with pictures by position, not by name: the circle at index 1 expects s2,
        // and the triangle at index 3 expects s7.
        check(ShapeActivity.class, a -> a.mediaPlayer, R.mipmap.squir, new int[] {
                R.mipmap.squir, R.mipmap.circle, R.mipmap.rectangle, R.mipmap.triangle,
                R.mipmap.star, R.mipmap.ovel}, new int[] {
                R.raw.s1, R.raw.s2, R.raw.s4, R.raw.s7, R.raw.s8, R.raw.s9});
    }

    /**
     * Starts the screen and checks its first item, Next through every item with the old sound
     * stopped and released, Next and Previous wrapping at the ends, a tap on the picture, Home,
     * onStop and onDestroy, which releases the last sound.
     */
    private static <A extends Activity> void check(Class<A> screen, Function<A, MediaPlayer> player,
            int firstPicture, int[] pictures, int[] sounds) {
        // setup runs the lifecycle through resume, so the first item must already be shown and
        // playing.
        ActivityController<A> controller = Robolectric.buildActivity(screen).setup();
        A activity = controller.get();
        assertItem(activity, player, firstPicture, sounds[0]);

        // k reaches pictures.length so that the last click wraps: with ten numbers, k = 10 gives
        // index 10 % 10 = 0, expecting i1 and no_1 again.
        for (int k = 1; k <= pictures.length; k++) {
            // Taken before the click because the screen puts a new player in the field; the old
            // one must then be stopped and released, which is state END.
            MediaPlayer old = player.apply(activity);
            activity.findViewById(R.id.btn_next).performClick();
            assertFalse(old.isPlaying());
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
            assertItem(activity, player, pictures[k % pictures.length], sounds[k % sounds.length]);
        }
        int last = pictures.length - 1;
        // After the loop the screen is back on item 0, so Previous must wrap to the last index,
        // which is 11 for the twelve months.
        activity.findViewById(R.id.btn_pre).performClick();
        assertItem(activity, player, pictures[last], sounds[last]);
        activity.findViewById(R.id.iv_main).performClick();
        assertItem(activity, player, pictures[0], sounds[0]);

        activity.findViewById(R.id.btn_hm).performClick();
        assertTrue(activity.isFinishing());
        // finish does not move the lifecycle here; the controller drives pause and stop, and the
        // sound must be silent after onStop.
        controller.pause().stop();
        assertFalse(player.apply(activity).isPlaying());
        controller.destroy();
        // After onDestroy the last player must be released, not merely stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.apply(activity)).getState());
    }

    private static <A extends Activity> void assertItem(A activity, Function<A, MediaPlayer> player,
            int picture, int sound) {
        ImageView iv = activity.findViewById(R.id.iv_main);
        assertEquals(picture, shadowOf(iv.getDrawable()).getCreatedFromResId());
        MediaPlayer current = player.apply(activity);
        assertEquals(sound, shadowOf(current).getSourceResId());
        assertTrue(current.isPlaying());
    }
}
