/*
 * Shows a short description of the category picked on the category grid, under a random background
 * colour, and opens the Teaching screen when the start button is pressed. The category number is
 * read from the application-wide GlobelVariable state, and that number decides which header and
 * text resource appear. Teaching later reads the same shared state to page through the category's
 * items, so nothing is passed in the intent. Back returns to the category grid rather than to the
 * previous screen.
 */
package jmd.com.kidslearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class AboutCategory extends Activity{

    private Button btnStart;
    private TextView tvAbout,tvAboutHeader;
    private GlobelVariable globelVariable;
    private Intent intent;
    /**
     * Back does not call the default handler, so this screen is never finished here. It starts the
     * category grid with FLAG_ACTIVITY_CLEAR_TOP, which reuses that screen and closes everything
     * above it if it is already in the task.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this,MainActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_category);

        //random background color
        ConstraintLayout constraintLayout=findViewById(R.id.AboutLayout);
        int[] colors = getResources().getIntArray(R.array.androidcolors);
        // The index runs from 0 to colors.length-1. For example, an array of 5 colours gives
        // nextInt(5), which returns 0 to 4. The array must hold at least one colour, because
        // nextInt(0) throws.
        constraintLayout.setBackgroundColor(colors[new Random().nextInt(colors.length)]);

        btnStart=findViewById(R.id.btnStart);
        tvAbout=findViewById(R.id.tvAbout);
        tvAboutHeader=findViewById(R.id.tvAboutHeader);

        globelVariable=(GlobelVariable)getApplicationContext();
        // The numbers 1 to 11 match the numbering in GlobelVariable.setImageName_TotalImage. Any
        // other value, such as the initial 0 when no category was set, leaves both text views with
        // their layout text.
        switch (globelVariable.getCategoryID()){
            case 1:tvAboutHeader.setText("कम्प्यूटर के बारे में");
                    tvAbout.setText(R.string.aboutcomputer);
                    break;
            case 2:tvAboutHeader.setText("वाहनों के बारे में");
                tvAbout.setText(R.string.aboutvehicle);
                break;
            case 3:tvAboutHeader.setText("शरीर के अंगों के बारे में");
                tvAbout.setText(R.string.aboutbodypart);
                break;
            case 4:tvAboutHeader.setText("रंगों के बारे में");
                tvAbout.setText(R.string.aboutcolor);
                break;
            case 5:tvAboutHeader.setText("जानवरों के बारे में");
                tvAbout.setText(R.string.aboutanimals);
                break;
            case 6:tvAboutHeader.setText("पक्षियों के बारे में");
                tvAbout.setText(R.string.aboutbirds);
                break;
            case 7:tvAboutHeader.setText("फलों के बारे में");
                tvAbout.setText(R.string.aboutfruit);
                break;
            case 8:tvAboutHeader.setText("सब्जियों के बारे में");
                tvAbout.setText(R.string.aboutvegetable);
                break;
            case 9:tvAboutHeader.setText("खेलों के बारे में");
                tvAbout.setText(R.string.aboutgames);
                break;
            case 10:tvAboutHeader.setText("दैनिक जीवन में काम आने वाली वस्तुयें");
                tvAbout.setText(R.string.aboutdailyuse);
                break;
            case 11:tvAboutHeader.setText("बिजली का सामान के बारे में");
                tvAbout.setText(R.string.aboutelectonic);
                break;
        }

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are needed because Teaching takes its category from the application
                // object. finish() then drops this description screen once the lesson starts.
                intent=new Intent(AboutCategory.this,Teaching.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
