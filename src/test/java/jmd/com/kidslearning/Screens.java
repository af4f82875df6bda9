package jmd.com.kidslearning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the screen tests share: a media engine for the clips, and following the app from screen to screen. */
public final class Screens {

    /** Every player that the app has made since reset(), newest last. */
    public static final List<ShadowMediaPlayer> players = new ArrayList<>();

    private Screens() {
    }

    /** Lets MediaPlayer.create play any clip, and drops Picasso's singleton, which outlives a test. */
    public static void reset() throws Exception {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Starts the screen that the last click asked for, after checking that it is that screen. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The grid, opened by the start screen's Study button. */
    public static MainActivity2 grid() {
        return follow(click(Robolectric.setupActivity(MainActivity.class), R.id.btnStudy), MainActivity2.class);
    }

    /** Teaching, opened by a picture of the grid and Start on its about screen. */
    public static Teaching teaching(int picture) {
        return follow(click(follow(click(grid(), picture), AboutCategory.class), R.id.btnStart), Teaching.class);
    }

    public static <T extends Activity> T click(T screen, int id) {
        screen.findViewById(id).performClick();
        return screen;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The picture that Picasso gives the view, once its background work and batching are done. */
    public static Drawable picture(Activity screen, int id) throws InterruptedException {
        ImageView view = screen.findViewById(id);
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return view.getDrawable();
    }
}
