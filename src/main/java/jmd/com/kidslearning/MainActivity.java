/*
 * Start menu with four buttons. Study opens the category grid, and quiz picks a random quiz
 * category into the shared GlobelVariable state before opening Quiz. Result opens the Result
 * screen, and exit finishes this activity.
 */
package jmd.com.kidslearning;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.Random;

import jmd.com.kidslearning.QuizCertificate.Quiz;
import jmd.com.kidslearning.QuizCertificate.Result;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    private Button btnStudy,btnQuiz,btnResult,btnExit;
    private GlobelVariable globelVariable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The cast relies on GlobelVariable being the app's Application class.
        globelVariable=(GlobelVariable) getApplicationContext();
        btnStudy=findViewById(R.id.btnStudy);
        btnQuiz=findViewById(R.id.btnQuiz);
        btnResult=findViewById(R.id.btnResult);
        btnExit=findViewById(R.id.btnExit);

        btnStudy.setOnClickListener(this);
        btnQuiz.setOnClickListener(this);
        btnResult.setOnClickListener(this);
        btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent  intent;
        switch (v.getId())
        {
            case R.id.btnStudy:intent=new Intent(this, MainActivity2.class);
                               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                               startActivity(intent);
                               break;
            case R.id.btnQuiz:intent=new Intent(this, Quiz.class);
                Random random=new Random();
                // quiz picks one of the categories that have a quiz
                int[] QuizCategoryIDs={1,2,5,7,8,11,9};
                // nextInt(7) returns an index from 0 to 6; for example, index 3 selects ID 7,
                // which is fruit. These seven IDs are computer, vehicle, animals, fruit,
                // vegetable, electronic and games, the same categories the item screens accept for
                // a quiz apart from "flower".
                globelVariable.setImageName_TotalImage(QuizCategoryIDs[random.nextInt(QuizCategoryIDs.length)]);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.btnResult:intent=new Intent(this, Result.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // finish() closes only this menu screen.
            case R.id.btnExit:finish();
                break;
        }
    }
}
