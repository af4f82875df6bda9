package jmd.com.kidslearning;

import static jmd.com.kidslearning.Screens.click;
import static jmd.com.kidslearning.Screens.follow;
import static jmd.com.kidslearning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import jmd.com.kidslearning.QuizCertificate.Quiz;

/** Job 9: the item browser, started from outside the app with the extras SelectedImage and MaxImage. */
@RunWith(RobolectricTestRunner.class)
public class DisplayImageByCatoreryTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
    }

    /** The newest engine, once it is ready, speaks the name shown. */
    private static String spoken(DisplayImageByCatorery browser) {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text(browser, R.id.tvItemName), shadowOf(tts).getLastSpokenText());
        return shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void browserSpeaksEachNameInTurnAndItsQuizAsksAboutItsCategory() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DisplayImageByCatorery.class)
                .putExtra("SelectedImage", "fruit").putExtra("MaxImage", 20);
        DisplayImageByCatorery browser = Robolectric.buildActivity(DisplayImageByCatorery.class, start).setup().get();
        assertEquals("FRUIT", text(browser, R.id.tvHeader));
        assertNotNull(((ImageView) browser.findViewById(R.id.ItemImage)).getDrawable());
        assertEquals("Apple", spoken(browser));
        assertEquals("Mango", spoken(click(browser, R.id.btnRight)));
        assertEquals("Jackfruit", spoken(click(click(browser, R.id.btnLeft), R.id.btnLeft)));
        assertEquals("Apple", spoken(click(browser, R.id.btnRight)));

        Quiz quiz = follow(click(browser, R.id.btnQuiz), Quiz.class);
        GlobelVariable app = (GlobelVariable) quiz.getApplication();
        assertEquals("fruit", app.getSelectedImage());
        assertEquals("फल", app.getItemNameHindi());
        assertTrue(text(quiz, R.id.tvQuestion).startsWith("इनमें से "));

        follow(click(browser, R.id.btnHome), MainActivity2.class);
        browser.onBackPressed();
        follow(browser, MainActivity2.class);
    }
}
