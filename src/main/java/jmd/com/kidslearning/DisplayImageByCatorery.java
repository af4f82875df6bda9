/*
 * Pages through the numbered items of a category named by the "SelectedImage" and "MaxImage"
 * intent extras, showing each item's name and picture and speaking the name aloud. Item n of
 * category "x" is found by the resource name "x"+n among strings and drawables, so those resources
 * must exist for every number from 1 to MaxImage. Each time an item is shown, a new TextToSpeech
 * engine is created, and onInit speaks whatever name the text view holds once that engine is
 * ready. The quiz button syncs the shared application category before opening Quiz.
 */
package jmd.com.kidslearning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import jmd.com.kidslearning.QuizCertificate.Quiz;

public class DisplayImageByCatorery extends Activity implements TextToSpeech.OnInitListener, View.OnClickListener {

    private TextToSpeech tts;
    private ImageView btnHome,btnLeft,btnRight,ItemImage,btnQuiz;
    private TextView tvHeader,tvItemName;
    private Bundle bundle=null;
    private String  SelectedImage;
    /**
     * i is the current 1-based item number and TotalImages is the last valid one; the arrows keep
     * i within 1..TotalImages.
     */
    private int i=1,TotalImages=0;
    private ConstraintLayout constraintLayout =null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item);

        constraintLayout=findViewById(R.id.constraintLayout);

        btnLeft=findViewById(R.id.btnLeft);
        btnRight=findViewById(R.id.btnRight);
        btnHome=findViewById(R.id.btnHome);
        btnQuiz=findViewById(R.id.btnQuiz);
        tvHeader=findViewById(R.id.tvHeader);
        tvItemName=findViewById(R.id.tvItemName);
        ItemImage=findViewById(R.id.ItemImage);

        btnHome.setOnClickListener(this);
        btnQuiz.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        bundle = this.getIntent().getExtras();
        // Both extras must be present. A missing SelectedImage leaves null, and toUpperCase and
        // the switch below would then throw.
        SelectedImage=bundle.getString("SelectedImage");
        TotalImages=bundle.getInt("MaxImage");
        ShowCurrentImage(i,SelectedImage);
        tvHeader.setText(SelectedImage.toUpperCase());

        // ShowCurrentImage has already created an engine for item 1 whenever its name is
        // non-empty, so this branch only runs when that first name is empty.
        if(tts==null)
            tts=new TextToSpeech(this,this);

        // Only these four categories change the background. Computer and color also recolour the
        // item name, and every other category keeps the layout's own look.
        switch(SelectedImage){
            case "vehicle":constraintLayout.setBackgroundResource(R.mipmap.vehical);
                break;
            case "animals":
            case "birds":
            constraintLayout.setBackgroundResource(R.mipmap.forest);
            break;
            case "computer":
                constraintLayout.setBackgroundResource(R.mipmap.computer);
                tvItemName.setTextColor(Color.parseColor("#1dd198"));
                break;
            case "color": constraintLayout.setBackgroundResource(R.mipmap.colors1);
                tvItemName.setTextColor(Color.parseColor("#e4f9e5"));
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnHome:startActivity(new Intent(this,MainActivity2.class));
                break;
            case R.id.btnQuiz:
                        // Only categories in this list open a quiz; for any other category the
                        // button does nothing.
                        if(SelectedImage.equals("fruit")||SelectedImage.equals("flower")||SelectedImage.equals("vegetable")||
                                SelectedImage.equals("vehicle")||SelectedImage.equals("animals")||SelectedImage.equals("computer")||
                                SelectedImage.equals("electronic")||SelectedImage.equals("games")) {
                            // Quiz reads its category from the application object, so this one is stored there
                            GlobelVariable globelVariable=(GlobelVariable)getApplicationContext();
                            // Steps the shared category through IDs 1 to 11 until its
                            // SelectedImage equals this screen's. For "animals" the last call sets
                            // ID 5, and if the value already matches, no call is made. When no ID
                            // matches, as with "flower", the loop ends having set ID 11.
                            for(int id=1;id<=11&&!SelectedImage.equals(globelVariable.getSelectedImage());id++)
                                globelVariable.setImageName_TotalImage(id);
                            Intent intent = new Intent(this, Quiz.class);
                            intent.putExtra("SelectedImage", SelectedImage);
                            startActivity(intent);
                        }
                break;
            // Both arrows wrap around. With TotalImages 13, right from 13 goes to 1 and left from
            // 1 goes to 13.
            case R.id.btnRight:if(i>=TotalImages)
                i=1;
                else i++;
                ShowCurrentImage(i,SelectedImage);
                break;
            case R.id.btnLeft:if(i<=1)
                i=TotalImages;
                else i--;
                ShowCurrentImage(i,SelectedImage);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the last engine created by ShowCurrentImage or onCreate.
        if(tts!=null){
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this,MainActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * For example, "fruit" and 3 look up the string "fruit3" and the drawable "fruit3".
     * getIdentifier returns 0 when a name is missing, and getString(0) then throws
     * Resources.NotFoundException.
     */
    private void ShowCurrentImage(int CurrentImage,String SelectedImage)
    {
        int StringID =getResources().getIdentifier(SelectedImage+CurrentImage,"string", getPackageName());
        String ImageName=getResources().getString(StringID);
        int ImageID=getResources().getIdentifier("jmd.com.kidslearning:drawable/" + SelectedImage+CurrentImage, null, null);
        tvItemName.setText(ImageName);
        ItemImage.setImageResource(ImageID);

        // a fresh engine speaks the new name once it is initialised
        if(ImageName!=null&&ImageName.length()>0){
            // Stopping and shutting down the old engine first keeps a single engine alive and
            // drops any speech it still has pending.
            if(tts!=null){
                tts.stop();
                tts.shutdown();
            }
            tts=new TextToSpeech(this,this);
        }
    }

    @Override
    public void onInit(int status) {
        // onInit reads the name from tvItemName, which already holds the newest item. If US
        // English is missing or unsupported, the failure is only logged and nothing is spoken.
        if(status==TextToSpeech.SUCCESS)
        {
            int result=tts.setLanguage(Locale.US);
            if(result==TextToSpeech.LANG_MISSING_DATA||result ==TextToSpeech.LANG_NOT_SUPPORTED)
                Log.e("TTS","This Language is not supported");
            else
                speakOut(tvItemName.getText().toString());
        }
        else
            Log.e("TTS","Initilization Failed!");
    }

    private void speakOut(String ImageName)
    {
        // A rate of 0.9 is slightly slower than the normal 1.0, and a pitch of 1.5 is higher than
        // normal. QUEUE_FLUSH discards anything still queued.
        tts.setSpeechRate(0.9f);
        tts.setPitch(1.5f);
        tts.speak(ImageName,TextToSpeech.QUEUE_FLUSH,null);
    }
}
