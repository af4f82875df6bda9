/*
 * Shows medal counts for finished ten-question quizzes. It asks DatabaseHandler how many full
 * quizzes exist and how many of them scored 9–10, 7–8 or 5–6 correct, then puts those counts into
 * the four text views as the total, gold, silver and bronze tallies.
 */
package jmd.com.kidslearning.QuizCertificate;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import jmd.com.kidslearning.R;

public class Certificate extends Activity{

	private TextView tvCountExams;
	private TextView tvGold;
	private TextView tvSilver;
	private TextView tvBronze;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.certificate);
		
		 tvCountExams=findViewById(R.id.tvTotalSolveExam);
		 tvGold=findViewById(R.id.tvGold);
		 tvSilver=findViewById(R.id.tvSilver);
		 tvBronze=findViewById(R.id.tvBronze);
		 
		 DatabaseHandler db = new DatabaseHandler(this); 
		 String countExams=db.CountExams();
		 // The string goes into the SQL IN list, so each pair is a band of correct answers out of
		 // 10.
		 String countGold=db.CountCertificate("9,10");
		 String countSilver=db.CountCertificate("7,8");
		 String countBronze=db.CountCertificate("5,6");
	
		tvCountExams.setText("कुल "+countExams+" परीक्षाओं में जीते गये पदक");
		tvGold.setText(countGold);
		tvSilver.setText(countSilver);
		tvBronze.setText(countBronze);
		 
		
		
	}
	
	
	
	

}
