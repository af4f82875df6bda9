/*
 * Runs a ten-round picture quiz for the category that GlobelVariable holds. The category word
 * selects a Questions bank; each round picks a random question index, draws the four choice
 * pictures and plays the sound of the right answer. A tap compares that slot's picture number with
 * the answer, bumps the right or wrong counter, and starts the next round through updateQuestion.
 * After ten rounds, or on Back, the score is written through DatabaseHandler under the category's
 * Hindi name.
 */
package jmd.com.kidslearning.QuizCertificate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.Random;

import jmd.com.kidslearning.GlobelVariable;
import jmd.com.kidslearning.MainActivity2;
import jmd.com.kidslearning.R;

public class ClassTest extends Activity implements View.OnClickListener {

	private GlobelVariable globelVariable;
	private Questions objQuestion;
	private TextView tv_Correct;
	private TextView tv_Wrong;
	private TextView tv_question;
	private ImageView img_answer1;
	private ImageView img_answer2;
	private ImageView img_answer3;
	private ImageView img_answer4;
	private int mCorrectAnswer;
	/**
	 * Counts calls to updateQuestion, including the first from onCreate, so rounds 0 to 9 show
	 * questions and the call after the tenth answer ends the quiz.
	 */
	private int RoundQuestion = 0;
	/**
	 * Picture numbers of the four slots in screen order, rebuilt every round so onClick can match
	 * the tapped slot against mCorrectAnswer.
	 */
	private int mChoice[];
	private String SelectedImage = null;
	private int CorrectAnswer = 0;
	private int WrongAnswer = 0;
	private int MaxQuestion;
	private MediaPlayer objPlayer;
	Random r;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		r = new Random();
		globelVariable = ((GlobelVariable) getApplicationContext());
		SelectedImage = globelVariable.getSelectedImage();

		objQuestion = new Questions(SelectedImage);
		MaxQuestion = objQuestion.getLength();

		tv_Correct = findViewById(R.id.tvCorrect);
		tv_Wrong = findViewById(R.id.tvWrong);
		tv_question = findViewById(R.id.tvQuestion);
		img_answer1 = findViewById(R.id.Choice1);
		img_answer2 = findViewById(R.id.Choice2);
		img_answer3 = findViewById(R.id.Choice3);
		img_answer4 = findViewById(R.id.Choice4);
		img_answer1.setOnClickListener(this);
		img_answer2.setOnClickListener(this);
		img_answer3.setOnClickListener(this);
		img_answer4.setOnClickListener(this);

		// Random.nextInt needs a positive bound, which holds because every Questions bank, Blank
		// included, has at least one row.
		updateQuestion(r.nextInt(MaxQuestion));

	}

	@Override
	protected void onDestroy() {
		if (objPlayer != null)
			objPlayer.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Save the partial result before returning to the main screen
		DatabaseHandler db = new DatabaseHandler(this);
		db.insertResult(globelVariable.getItemNameHindi(), (CorrectAnswer + WrongAnswer), CorrectAnswer, WrongAnswer);

		Intent i = new Intent(this, MainActivity2.class);
		// Back does not call the superclass, so this screen is not finished here; with CLEAR_TOP,
		// an existing MainActivity2 in the task has the activities above it removed.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	private void funCorrectAnswer() {
		CorrectAnswer++;
		tv_Correct.setText(CorrectAnswer + "");
		updateQuestion(r.nextInt(MaxQuestion));
	}

	private void funWrongAnswer() {
		WrongAnswer++;
		tv_Wrong.setText(WrongAnswer + "");
		updateQuestion(r.nextInt(MaxQuestion));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Choice1:
			// Each case compares the picture number in the tapped slot with the answer: fruit
			// question 0 has choices 17, 18, 13, 11 and answer 13, so only Choice3 counts as
			// correct.
			if (mChoice[0] == mCorrectAnswer) {
				funCorrectAnswer();
			} else {
				funWrongAnswer();
			}
			break;
		case R.id.Choice2:
			if (mChoice[1] == mCorrectAnswer) {
				funCorrectAnswer();
			} else {
				funWrongAnswer();
			}
			break;
		case R.id.Choice3:
			if (mChoice[2] == mCorrectAnswer) {
				funCorrectAnswer();
			} else {
				funWrongAnswer();
			}
			break;
		case R.id.Choice4:
			if (mChoice[3] == mCorrectAnswer) {
				funCorrectAnswer();
			} else {
				funWrongAnswer();
			}
			break;
		}
	}

	private void updateQuestion(int i) {

		if (RoundQuestion >= 10) {
			GameOver();
		} else {
			tv_question.setText("इनमें से " + objQuestion.getQuestion(i) + " कौनसा है?");
			ShowCurrentImage(img_answer1, objQuestion.getChoice1(i), SelectedImage);
			ShowCurrentImage(img_answer2, objQuestion.getChoice2(i), SelectedImage);
			ShowCurrentImage(img_answer3, objQuestion.getChoice3(i), SelectedImage);
			ShowCurrentImage(img_answer4, objQuestion.getChoice4(i), SelectedImage);
			mChoice = new int[] { objQuestion.getChoice1(i), objQuestion.getChoice2(i), objQuestion.getChoice3(i), objQuestion.getChoice4(i) };
			mCorrectAnswer = objQuestion.getAnswer(i);
			PlaySound(SelectedImage, mCorrectAnswer);
		}

		RoundQuestion++;

	}

	private void GameOver() {
		DatabaseHandler db = new DatabaseHandler(this);
		// The total is stored as 10, so this result is among those that CountExams and
		// CountCertificate count; results saved from Back carry only the answers given so far.
		db.insertResult(globelVariable.getItemNameHindi(), 10, CorrectAnswer, WrongAnswer);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("परीक्षा समाप्त! आपके अंक है : " + CorrectAnswer + " / " + 10)

		.setCancelable(false).setNegativeButton("मुख्य पृष्ठ पर जायें।", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				startActivity(new Intent(getApplicationContext(), MainActivity2.class));
			}
		});

		AlertDialog alert = builder.create();

		alert.show();
	}

	private void ShowCurrentImage(ImageView imageView, int choice, String selectedImage) {
		String pic = selectedImage + choice;
		// The full package:type/name form lets both default arguments be null; getIdentifier gives
		// 0 when no drawable such as fruit13 exists.
		int imageResource = getResources().getIdentifier("jmd.com.kidslearning:drawable/" + pic, null, null);
		Picasso.with(this).load(imageResource).into(imageView);
	}

	private void PlaySound(String selectedImage, int choice) {
		String soundName = selectedImage + choice;
		int sndid = getResources().getIdentifier("jmd.com.kidslearning:raw/" + soundName, null, null);
		try {
			// The previous round's player is released before the next one is made.
			if (objPlayer != null)
				objPlayer.release();
			// MediaPlayer.create returns null when it cannot build a player, and the exception
			// from start is then swallowed, so the round goes on without sound.
			objPlayer = MediaPlayer.create(this, sndid);

			objPlayer.start();
		} catch (Exception e) {
		}
	}

}
