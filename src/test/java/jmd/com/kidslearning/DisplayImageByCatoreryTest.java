/*
 * Drives the item browser under Robolectric from a launching intent. It checks the header, the
 * picture and the spoken name as the left and right buttons step through the items. It then checks
 * that the quiz, home and back controls start the expected screens. A TextToSpeech shadow records
 * every engine that is built, so the test can count how many are still open mid-run and require
 * all of them to be shut down after destroy. setUp clears that static list and the shared screen
 * state before each test, because both outlive a single test.
 */
package jmd.com.kidslearning;

import static jmd.com.kidslearning.Screens.click;
import static jmd.com.kidslearning.Screens.follow;
import static jmd.com.kidslearning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jmd.com.kidslearning.QuizCertificate.Quiz;

/** Job 9: the item browser, started from outside the app with the extras SelectedImage and MaxImage. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisplayImageByCatoreryTest.Engines.class)
public class DisplayImageByCatoreryTest {

    /** Keeps every speech engine that is made, to see which are left open. */
    @Implements(TextToSpeech.class)
    public static class Engines extends ShadowTextToSpeech {
        /**
         * Static so the shadows Robolectric builds during the activity's life are visible to the
         * test; setUp clears it so counts never include engines from an earlier test.
         */
        static final List<Engines> made = new ArrayList<>();

        @Implementation
        @Override
        protected void __constructor__(Context context, TextToSpeech.OnInitListener listener, String engine,
                String packageName, boolean useFallback) {
            // The superclass call keeps the stock shadow's setup before the engine is recorded
            // here.
            super.__constructor__(context, listener, engine, packageName, useFallback);
            made.add(this);
        }
    }

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Engines.made.clear();
        // Registers Locale.US as an available language in the shadow, so language checks the
        // browser makes against it do not report it as unsupported.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    /** The newest engine, once it is ready, speaks the name shown. */
    private static String spoken(DisplayImageByCatorery browser) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Firing the stored init listener with SUCCESS is what lets the engine speak, so the
        // assertion reads what was spoken in response to init.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text(browser, R.id.tvItemName), shadowOf(tts).getLastSpokenText());
        return shadowOf(tts).getLastSpokenText();
    }

    /** Speaks each name with one engine open, shuts it down when closed, and its quiz asks about its category. */
    @Test
    public void browserSpeaksEachNameInTurnAndItsQuizAsksAboutItsCategory() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DisplayImageByCatorery.class)
                .putExtra("SelectedImage", "fruit").putExtra("MaxImage", 20);
        // setup() runs create, start and resume, so the header, the picture and the first engine
        // exist before the assertions.
        ActivityController<DisplayImageByCatorery> controller = Robolectric.buildActivity(DisplayImageByCatorery.class, start).setup();
        DisplayImageByCatorery browser = controller.get();
        assertEquals("FRUIT", text(browser, R.id.tvHeader));
        assertNotNull(((ImageView) browser.findViewById(R.id.ItemImage)).getDrawable());
        assertEquals("Apple", spoken(browser));
        assertEquals("Mango", spoken(click(browser, R.id.btnRight)));
        // Two lefts from Mango go back to Apple and then wrap to Jackfruit, the last fruit; the
        // next right returns to Apple, so stepping wraps at both ends.
        assertEquals("Jackfruit", spoken(click(click(browser, R.id.btnLeft), R.id.btnLeft)));
        assertEquals("Apple", spoken(click(browser, R.id.btnRight)));
        // However many engines the steps built, exactly one may still be open at this point.
        assertEquals(1, Engines.made.stream().filter(engine -> !engine.isShutdown()).count());

        // The quiz reads its category from the application object, so these checks read the shared
        // state the browser left there.
        Quiz quiz = follow(click(browser, R.id.btnQuiz), Quiz.class);
        GlobelVariable app = (GlobelVariable) quiz.getApplication();
        assertEquals("fruit", app.getSelectedImage());
        assertEquals("फल", app.getItemNameHindi());
        assertTrue(text(quiz, R.id.tvQuestion).startsWith("इनमें से "));

        // follow consumes the started intent of the Home click, so the next follow sees only what
        // back started.
        follow(click(browser, R.id.btnHome), MainActivity2.class);
        browser.onBackPressed();
        follow(browser, MainActivity2.class);
        controller.destroy();
        // After destroy, every recorded engine, including the one left open, must report shutdown.
        assertTrue(Engines.made.stream().allMatch(Engines::isShutdown));
    }
}
