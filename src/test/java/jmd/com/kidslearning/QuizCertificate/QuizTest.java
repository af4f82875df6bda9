/*
 * Plays the class test and the start-screen quiz by reading each round off the screen and tapping
 * a chosen tile, then checks the score dialog and the rows written to the results database. The
 * answer helper finds the current round by matching two things against a fresh Questions bank for
 * the selected category: the newest media clip, whose resource name is the category followed by
 * the asked item's number, and the question text. Screens.reset must run before each test, so the
 * player list holds only clips from this test. A further test checks that every item the banks
 * show has a drawable and a raw clip.
 */
package jmd.com.kidslearning.QuizCertificate;

import static jmd.com.kidslearning.Screens.click;
import static jmd.com.kidslearning.Screens.follow;
import static jmd.com.kidslearning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jmd.com.kidslearning.GlobelVariable;
import jmd.com.kidslearning.MainActivity;
import jmd.com.kidslearning.MainActivity2;
import jmd.com.kidslearning.R;
import jmd.com.kidslearning.Screens;
import jmd.com.kidslearning.Teaching;

/** Jobs 5 and 6: the class test from Teaching and the quiz from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Same order as getChoice1 to getChoice4, so index t of a bank row maps to TILES[t].
     */
    private static final int[] TILES = { R.id.Choice1, R.id.Choice2, R.id.Choice3, R.id.Choice4 };

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /**
     * Taps the tile that shows the asked item, or one that doesn't. The round is known by its question
     * and by the clip it plays, which is the answer's.
     */
    private static void answer(Activity quiz, boolean right) {
        GlobelVariable app = (GlobelVariable) quiz.getApplication();
        Questions bank = new Questions(app.getSelectedImage());
        // The newest player is the current round's clip; for an entry name such as fruit7,
        // removing the category prefix leaves 7, the item asked.
        String clip = quiz.getResources().getResourceEntryName(Screens.players.get(Screens.players.size() - 1).getSourceResId());
        int asked = Integer.parseInt(clip.substring(app.getSelectedImage().length()));
        for (int k = 0; k < bank.getLength(); k++) {
            // An answer number alone may occur in several rounds, so the question text must match
            // too; the first row matching both is used.
            if (bank.getAnswer(k) == asked && text(quiz, R.id.tvQuestion).equals("इनमें से " + bank.getQuestion(k) + " कौनसा है?")) {
                int[] row = { bank.getChoice1(k), bank.getChoice2(k), bank.getChoice3(k), bank.getChoice4(k) };
                for (int t = 0; t < 4; t++) {
                    // right == true taps the first tile holding the asked item, false the first
                    // tile that doesn't; a row with no such tile falls through to later rows.
                    if ((row[t] == asked) == right) {
                        click(quiz, TILES[t]);
                        return;
                    }
                }
            }
        }
        // Reached only when no bank row matches both the clip and the question on screen.
        throw new AssertionError("no round asks " + text(quiz, R.id.tvQuestion));
    }

    /**
     * All right answers come first, then the wrong ones; each answer call reads the clip and
     * question afresh, so it follows whatever round the last tap moved to.
     */
    private static void play(Activity quiz, int right, int wrong) {
        for (int i = 0; i < right; i++) {
            answer(quiz, true);
        }
        for (int i = 0; i < wrong; i++) {
            answer(quiz, false);
        }
    }

    /** Presses the end dialog's only button. */
    private static void leave(String score) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("परीक्षा समाप्त! आपके अंक है : " + score, shadowOf(dialog).getMessage().toString());
        // The end dialog's button is the negative one; idling the main looper lets work posted by
        // the click run before the caller checks the next started screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<HashMap<String, String>> saved(Activity screen) {
        // Reads the app's database directly, so the tests check what was stored rather than what a
        // screen shows.
        return new DatabaseHandler(screen).GetResults();
    }

    private static void assertSaved(HashMap<String, String> row, String category, int total, int right, int wrong) {
        assertEquals(category, row.get("catogery"));
        // The three counts are joined into one string so a failure shows all of them at once.
        assertEquals(total + " " + right + " " + wrong,
                row.get("totalquestion") + " " + row.get("correctquestion") + " " + row.get("wrongquestion"));
    }

    /** Every picture that a question bank shows, with its clip, exists, and each word asked names one item. */
    @Test
    public void everyItemThatTheQuestionBanksShowHasItsPictureAndClip() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (String category : new String[] { "fruit", "vegetable", "vehicle", "animals", "computer", "electronic", "games" }) {
            Questions bank = new Questions(category);
            Map<String, Integer> named = new HashMap<>();
            for (int k = 0; k < bank.getLength(); k++) {
                // merge keeps the first answer stored for a question word, so a later round asking
                // the same word with another answer fails here, with the word as the message.
                assertEquals(bank.getQuestion(k), bank.getAnswer(k), (int) named.merge(bank.getQuestion(k), bank.getAnswer(k), (a, b) -> a));
                for (int item : new int[] { bank.getChoice1(k), bank.getChoice2(k), bank.getChoice3(k), bank.getChoice4(k) }) {
                    // getIdentifier returns 0 when no resource has that name, so for example
                    // fruit7 must exist both as a drawable and as a raw clip.
                    assertNotEquals(category + item, 0, resources.getIdentifier("jmd.com.kidslearning:drawable/" + category + item, null, null));
                    assertNotEquals(category + item, 0, resources.getIdentifier("jmd.com.kidslearning:raw/" + category + item, null, null));
                }
            }
        }
    }

    @Test
    public void classTestFromTeachingSavesTenRoundsAndBackSavesPartOfThem() {
        Teaching teaching = Screens.teaching(R.id.imgFruit);
        // Players made before this index belong to Teaching, so only later ones are quiz rounds.
        int first = Screens.players.size();
        ClassTest test = follow(click(teaching, R.id.btnQuiz), ClassTest.class);
        play(test, 7, 3);
        // Every round's clip except the newest must have ended; the newest is left out because no
        // later round replaced it.
        for (ShadowMediaPlayer round : Screens.players.subList(first, Screens.players.size() - 1)) {
            assertEquals(ShadowMediaPlayer.State.END, round.getState());
        }
        assertEquals("7", text(test, R.id.tvCorrect));
        assertEquals("3", text(test, R.id.tvWrong));
        // 7 right out of 10 rounds, and the dialog appearing shows that the tenth tap ended the
        // test.
        leave("7 / 10");
        follow(test, MainActivity2.class);

        // The earlier start was consumed by follow, so the same Teaching screen can start a second
        // test.
        ClassTest again = follow(click(teaching, R.id.btnQuiz), ClassTest.class);
        play(again, 1, 1);
        // Back after two rounds still saves a row for the two rounds played, then returns to the
        // grid.
        again.onBackPressed();
        follow(again, MainActivity2.class);

        List<HashMap<String, String>> saved = saved(test);
        // Rows come back in the order the two tests saved them.
        assertEquals(2, saved.size());
        assertSaved(saved.get(0), "फल", 10, 7, 3);
        assertSaved(saved.get(1), "फल", 2, 1, 1);
    }

    @Test
    public void quizFromStartScreenSavesTenRoundsAndBackDoesNothing() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Quiz quiz = follow(click(main, R.id.btnQuiz), Quiz.class);
        play(quiz, 4, 1);
        // Back mid-quiz must neither start a screen nor finish; play then continues the same run,
        // and 4 + 1 + 5 rounds make ten, with 9 right.
        quiz.onBackPressed();
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertFalse(quiz.isFinishing());
        play(quiz, 5, 0);
        leave("9 / 10");
        follow(quiz, MainActivity.class);

        List<HashMap<String, String>> saved = saved(quiz);
        assertEquals(1, saved.size());
        // The saved category is the Hindi name that the quiz put on the application, whichever
        // category it picked.
        assertSaved(saved.get(0), ((GlobelVariable) quiz.getApplication()).getItemNameHindi(), 10, 9, 1);
    }
}
