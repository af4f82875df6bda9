/*
 * Runs a ten-round picture quiz for the category whose resource-name prefix is held in the
 * application object. Each round picks a random question index from Questions, shows four choice
 * images and plays the sound of the correct answer. The images are looked up as drawables named
 * prefix plus choice number, and the sound as a raw resource named prefix plus answer number. A
 * tap on an image compares that slot's choice number with the answer, updates the matching counter
 * and loads the next round. After ten answers the score is saved through DatabaseHandler and a
 * dialog leads back to MainActivity.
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
import jmd.com.kidslearning.MainActivity;
import jmd.com.kidslearning.R;

public class Quiz extends Activity implements View.OnClickListener {

	Random random;

	private GlobelVariable globelVariable;
	
	private MediaPlayer objPlayer;

	/**
	 * RoundQuestion counts calls to updateQuestion. MaxQuestion bounds the random question index,
	 * so it must be positive, or nextInt throws.
	 */
	private int RoundQuestion = 0, MaxQuestion;

	/**
	 * Prefix shared by the picture and sound names; with prefix plus 3, both the third picture and
	 * its sound are found.
	 */
	private String SelectedImage = null;

	private int CorrectAnswer = 0, WrongAnswer = 0;

	
	private TextView tv_Correct, tv_Wrong, tv_question;

	private Questions objQuestion;
	private ImageView img_answer1, img_answer2, img_answer3, img_answer4;

	/**
	 * Set by updateQuestion for the round on screen and read by onClick to judge a tap.
	 */
	private int mCorrectAnswer;
	/**
	 * Holds the four choice numbers in the order of Choice1 to Choice4.
	 */
	private int[] mChoice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);
		random=new Random();

		// get variable from Global
		globelVariable = (GlobelVariable) getApplicationContext();

		// Get the selected Image from Category Class
		SelectedImage = globelVariable.getSelectedImage();

		// create Object for Questions Class
		objQuestion = new Questions(SelectedImage);

		// Get maximum number of questions from question Class
		MaxQuestion = objQuestion.getLength();

		// Mapping the result Label
		tv_Correct = findViewById(R.id.tvCorrect);
		tv_Wrong = findViewById(R.id.tvWrong);
		tv_question = findViewById(R.id.tvQuestion);

		// Mapping the Choice
		img_answer1 = findViewById(R.id.Choice1);
		img_answer2 = findViewById(R.id.Choice2);
		img_answer3 = findViewById(R.id.Choice3);
		img_answer4 = findViewById(R.id.Choice4);

		// Add the listner for Choice button
		img_answer1.setOnClickListener(this);
		img_answer2.setOnClickListener(this);
		img_answer3.setOnClickListener(this);
		img_answer4.setOnClickListener(this);

		// set initial value for the first question
		updateQuestion(random.nextInt(MaxQuestion));

	}

	/**
	 * Adds one to the right-answer tally, shows it and moves on to a new random round;
	 * funWrongAnswer does the same for wrong answers.
	 */
	private void funCorrectAnswer() {
		CorrectAnswer = CorrectAnswer + 1;
		tv_Correct.setText("" + CorrectAnswer);

		// The index is drawn afresh each time, so a question can come up again within the ten
		// rounds.
		updateQuestion(random.nextInt(MaxQuestion));
	}

	private void funWrongAnswer() {
		WrongAnswer = WrongAnswer + 1;
		tv_Wrong.setText("" + WrongAnswer);
		updateQuestion(random.nextInt(MaxQuestion));
	}

	public void onClick(View view) {

		// Each case checks the choice number stored for its own image slot against the current
		// answer.
		switch (view.getId()) {

		case R.id.Choice1:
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

	/**
	 * Rounds are shown only while RoundQuestion is below ten. The counter rises on every call, so
	 * calls 1 to 10 show rounds (counter 0 to 9), and the eleventh call, made after the tenth
	 * answer, ends the quiz instead.
	 */
	private void updateQuestion(int randomquestion) {

		if (RoundQuestion < 10) {
			// The question word from Questions is set inside a fixed Hindi sentence.
			tv_question.setText("इनमें से " + objQuestion.getQuestion(randomquestion) + " कौनसा है?");

			ShowCurrentImage(img_answer1, objQuestion.getChoice1(randomquestion), SelectedImage);
			ShowCurrentImage(img_answer2, objQuestion.getChoice2(randomquestion), SelectedImage);
			ShowCurrentImage(img_answer3, objQuestion.getChoice3(randomquestion), SelectedImage);
			ShowCurrentImage(img_answer4, objQuestion.getChoice4(randomquestion), SelectedImage);

			// Kept in the same order as the four images, so onClick can turn a slot index into a
			// choice number.
			mChoice = new int[] { objQuestion.getChoice1(randomquestion),//
					objQuestion.getChoice2(randomquestion),//
					objQuestion.getChoice3(randomquestion), //
					objQuestion.getChoice4(randomquestion), };

			mCorrectAnswer = objQuestion.getAnswer(randomquestion);

			// The spoken prompt is the sound named after the correct answer, not after any image
			// shown.
			PlaySound(SelectedImage, mCorrectAnswer);

		} else {
			GameOver();
		}
		RoundQuestion = RoundQuestion + 1;

	}

	/**
	 * Saves one result row with ten as the total plus both counters. The dialog cannot be
	 * cancelled, so it is left only through its button.
	 */
	private void GameOver() {

		// update the certification database
		DatabaseHandler db = new DatabaseHandler(this);
		db.insertResult(globelVariable.getItemNameHindi(), 10, CorrectAnswer, WrongAnswer);

		AlertDialog.Builder alertGameOver = new AlertDialog.Builder(Quiz.this);
		alertGameOver.setMessage("परीक्षा समाप्त! आपके अंक है : " + CorrectAnswer + " / 10")
				.setCancelable(false)
				.setNegativeButton("मुख्य पृष्ठ पर जायें।",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								 final Intent i = new Intent(getApplicationContext(), MainActivity.class);
							        // If MainActivity is already in the task, CLEAR_TOP closes the
							        // activities above it, including this quiz.
							        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							        startActivity(i);
							}

						});
		AlertDialog alert = alertGameOver.create();
		alert.show();
	}

	@Override
	protected void onDestroy() {
		// objPlayer stays null until the first sound has played.
		if (objPlayer != null)
			objPlayer.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
	  // disable going back to the MainActivity
	}

	private void ShowCurrentImage(ImageView imageView, int choice,
			String selectedImage) {
		// get the id of the drawable from its name
		String mDrawableName = selectedImage + choice;
		// getIdentifier returns 0 when no drawable has that name.
		int resId = getResources().getIdentifier(
				"jmd.com.kidslearning:drawable/" + mDrawableName, null, null);
		Picasso.with(this).load(resId).into(imageView);
	}

	private void PlaySound(String selectedImage, int choice) {
		// get the id of the raw sound from its name
		String soundName = selectedImage + choice;
		int res = getResources().getIdentifier("jmd.com.kidslearning:raw/" + soundName, null, null);
		
		// Any failure here is caught and ignored, for example create returning null for a missing
		// sound, so the round goes on without sound.
		try{
			// release the previous round's player before making the next one
			if (objPlayer != null)
				objPlayer.release();
			objPlayer = MediaPlayer.create(this, res);
	        objPlayer.start();
		}catch(Exception e){
			
		}
	}
}
