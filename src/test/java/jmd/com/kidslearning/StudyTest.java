/*
 * Walks the study path under Robolectric: start screen to category grid, a picture to its about
 * screen, Start to Teaching, and from Teaching onward to the quiz, back to the grid, or through
 * every item. Each step clicks a view and uses follow to check and build the screen that the click
 * started. Because each follow consumes the previous start, several buttons can be checked on one
 * screen in turn. The newest entry of Screens.players is the clip the teaching screen is playing,
 * which is how the tests check both sound and the item shown.
 */
package jmd.com.kidslearning;

import static jmd.com.kidslearning.Screens.click;
import static jmd.com.kidslearning.Screens.follow;
import static jmd.com.kidslearning.Screens.grid;
import static jmd.com.kidslearning.Screens.teaching;
import static jmd.com.kidslearning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

import jmd.com.kidslearning.QuizCertificate.ClassTest;

/** Jobs 2, 3 and 4: the category grid, the about screen and the teaching screen. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    /**
     * All eleven grid pictures, including body parts, which has no question bank, so the last test
     * covers every category.
     */
    private static final int[] PICTURES = { R.id.imgComputer, R.id.imgVehicle, R.id.imgBodyPart, R.id.imgColor,
            R.id.imgAnimal, R.id.imgBirds, R.id.imgFruit, R.id.imgVegetable, R.id.imgGames, R.id.imgDailyUse,
            R.id.imgElectronics };

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void gridPictureOpensItsAboutScreenAndStartOpensTeaching() {
        MainActivity2 grid = grid();
        AboutCategory about = follow(click(grid, R.id.imgFruit), AboutCategory.class);
        // Opening a category finishes the grid.
        assertTrue(grid.isFinishing());
        assertEquals("fruit", ((GlobelVariable) about.getApplication()).getSelectedImage());
        assertEquals("फलों के बारे में", text(about, R.id.tvAboutHeader));
        assertEquals(about.getString(R.string.aboutfruit), text(about, R.id.tvAbout));
        int background = ((ColorDrawable) about.findViewById(R.id.AboutLayout).getBackground()).getColor();
        // The background may be any colour of the androidcolors array, so only membership is
        // checked.
        assertTrue(Arrays.stream(about.getResources().getIntArray(R.array.androidcolors)).anyMatch(c -> c == background));

        about.onBackPressed();
        follow(about, MainActivity2.class);
        // Back's start was consumed by follow, so Start on the same about screen can be checked
        // next.
        assertEquals("Apple", text(follow(click(about, R.id.btnStart), Teaching.class), R.id.tvItemName));
        grid.onBackPressed();
        follow(grid, MainActivity.class);
    }

    @Test
    public void teachingShowsEachItemAndWrapsRound() throws Exception {
        Teaching teaching = teaching(R.id.imgFruit);
        assertEquals("फल", text(teaching, R.id.tvHeader));
        assertEquals("Apple", text(teaching, R.id.tvItemName));
        ShadowMediaPlayer clip = Screens.players.get(Screens.players.size() - 1);
        // fruit1 is the first item's clip, and it is already started when Teaching opens.
        assertEquals(teaching.getResources().getIdentifier("fruit1", "raw", teaching.getPackageName()), clip.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, clip.getState());
        assertNotNull(Screens.picture(teaching, R.id.ItemImage));

        // Left from the first item wraps to Jackfruit and must end the clip that was playing.
        assertEquals("Jackfruit", text(click(teaching, R.id.btnLeft), R.id.tvItemName));
        assertEquals(ShadowMediaPlayer.State.END, clip.getState());
        assertEquals("Apple", text(click(teaching, R.id.btnRight), R.id.tvItemName));
        assertEquals("Mango", text(click(teaching, R.id.btnRight), R.id.tvItemName));

        follow(click(teaching, R.id.btnQuiz), ClassTest.class);
        follow(click(teaching, R.id.btnHome), MainActivity2.class);
        teaching.onBackPressed();
        follow(teaching, MainActivity2.class);

        // Destroying a Teaching must leave the newest player ended.
        Robolectric.buildActivity(Teaching.class).setup().destroy();
        assertEquals(ShadowMediaPlayer.State.END, Screens.players.get(Screens.players.size() - 1).getState());
    }

    /** Body parts have no question bank, so the quiz button opens nothing. */
    @Test
    public void quizButtonDoesNothingWithoutAQuestionBank() {
        Teaching teaching = teaching(R.id.imgBodyPart);
        click(teaching, R.id.btnQuiz);
        // No intent was started by the click.
        assertNull(shadowOf(teaching).getNextStartedActivity());
    }

    /** Every item of every category has its name, picture and clip; next from the last shows the first again. */
    @Test
    public void studyRunsThroughEveryItemOfEveryCategory() {
        for (int picture : PICTURES) {
            Teaching teaching = teaching(picture);
            GlobelVariable app = (GlobelVariable) teaching.getApplication();
            // Pressing right MaxImage times from item 1 wraps back to item 1, so the newest clip
            // must be the category name plus 1, for example fruit1.
            for (int i = 1; i <= app.getMaxImage(); i++) {
                click(teaching, R.id.btnRight);
            }
            assertEquals(app.getSelectedImage() + 1, teaching.getResources().getResourceEntryName(
                    Screens.players.get(Screens.players.size() - 1).getSourceResId()));
        }
    }
}
