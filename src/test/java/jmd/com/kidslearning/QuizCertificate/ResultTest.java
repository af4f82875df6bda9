/*
 * Seeds the results table directly through DatabaseHandler, then opens the result list and the
 * certificate from the start screen and checks what they show and count. The db field is made per
 * test instance against the Robolectric application, and the empty-table test relies on each test
 * starting with no rows.
 */
package jmd.com.kidslearning.QuizCertificate;

import static jmd.com.kidslearning.Screens.click;
import static jmd.com.kidslearning.Screens.follow;
import static jmd.com.kidslearning.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jmd.com.kidslearning.MainActivity;
import jmd.com.kidslearning.R;

/** Jobs 7 and 8: the saved results, and the medals that the certificate counts from them. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    /**
     * Joins the five column texts of one list row with single spaces, giving strings such as "1 X
     * 10 8 2" that compare in one assertion.
     */
    private static String row(View row) {
        int[] columns = { R.id.tvSNO, R.id.tvCategory, R.id.tvTotalQuestion, R.id.tvCorrectQuestion, R.id.tvWrongQuestion };
        StringBuilder texts = new StringBuilder();
        for (int column : columns) {
            texts.append(((TextView) row.findViewById(column)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    @Test
    public void resultListsEverySavedResultUnderTheHeadingRow() {
        db.insertResult("फल", 10, 8, 2);
        db.insertResult("खेल", 4, 3, 1);
        Result result = follow(click(Robolectric.setupActivity(MainActivity.class), R.id.btnResult), Result.class);
        ListView list = result.findViewById(R.id.myResultList);
        // The count is the saved rows plus one heading row at position 0, so two inserts give 3
        // and the serial numbers start at 1 on the first data row.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("क्रम श्रेणी कुल सही गलत", row(list.getAdapter().getView(0, null, list)));
        assertEquals("1 फल 10 8 2", row(list.getAdapter().getView(1, null, list)));
        assertEquals("2 खेल 4 3 1", row(list.getAdapter().getView(2, null, list)));
        follow(click(result, R.id.btnCertificate), Certificate.class);
    }

    /** Only full ten-question results count: gold for 9 or 10 right, silver for 7 or 8, bronze for 5 or 6. */
    @Test
    public void certificateCountsFullResultsInTheirMedalBands() {
        // right from 4 to 10 makes seven full results: 9 and 10 are gold, 7 and 8 silver, 5 and 6
        // bronze, and 4 earns nothing.
        for (int right = 4; right <= 10; right++) {
            db.insertResult("फल", 10, right, 10 - right);
        }
        // These two have totals below ten, so even with 9 and 5 right they add to no medal and not
        // to the exam count of 7.
        db.insertResult("फल", 9, 9, 0);
        db.insertResult("फल", 6, 5, 1);
        Result result = follow(click(Robolectric.setupActivity(MainActivity.class), R.id.btnResult), Result.class);
        Certificate certificate = follow(click(result, R.id.btnCertificate), Certificate.class);
        assertEquals("कुल 7 परीक्षाओं में जीते गये पदक", text(certificate, R.id.tvTotalSolveExam));
        assertEquals("2", text(certificate, R.id.tvGold));
        assertEquals("2", text(certificate, R.id.tvSilver));
        assertEquals("2", text(certificate, R.id.tvBronze));
    }

    @Test
    public void emptyTableGivesNoRowsAndZeroCounts() {
        assertTrue(db.GetResults().isEmpty());
        // The counts come back as strings; CountCertificate takes a comma-separated list of
        // right-answer counts and gives "0" on an empty table.
        assertEquals("0", db.CountExams());
        assertEquals("0", db.CountCertificate("9,10"));
    }
}
