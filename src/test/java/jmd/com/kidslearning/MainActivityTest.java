/*
 * Checks the start screen: Study, Result and Quiz each start their screen, Quiz also picks one of
 * the seven categories that have a question bank, and Exit finishes the activity.
 */
package jmd.com.kidslearning;

import static jmd.com.kidslearning.Screens.click;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import jmd.com.kidslearning.QuizCertificate.Quiz;
import jmd.com.kidslearning.QuizCertificate.Result;

/** Job 1: the start screen's four buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void buttonsOpenTheirScreensAndExitCloses() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        // Each follow consumes the intent that the click started, so all the buttons can be
        // checked in turn on one screen.
        Screens.follow(click(main, R.id.btnStudy), MainActivity2.class);
        Screens.follow(click(main, R.id.btnResult), Result.class);
        Screens.follow(click(main, R.id.btnQuiz), Quiz.class);
        String category = ((GlobelVariable) main.getApplication()).getSelectedImage();
        assertTrue(category, Arrays.asList("computer", "vehicle", "animals", "fruit", "vegetable", "electronic", "games").contains(category));

        click(main, R.id.btnExit);
        assertTrue(main.isFinishing());
    }
}
