/*
 * Lesson screen for the category held in the shared GlobelVariable. It shows item n's name and
 * picture, loaded through Picasso, and plays its audio clip, while the arrows step through
 * 1..MaxImage with wraparound. Item n of category "x" resolves the string, drawable and raw
 * resources named "x"+n, so all three must exist for each number. The header shows the Hindi
 * title, and the quiz button opens ClassTest for quiz categories.
 */
package jmd.com.kidslearning;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import jmd.com.kidslearning.QuizCertificate.ClassTest;

public class Teaching extends Activity implements View.OnClickListener {

    private ImageView btnHome,btnLeft,btnRight,ItemImage,btnQuiz;
    private TextView tvHeader,tvItemName;
    /**
     * Holds the clip for the item on screen; it is released before being replaced and again in
     * onDestroy.
     */
    private MediaPlayer objPlayer;
    private String  SelectedImage;
    private GlobelVariable globelVariable;
    private int i=1,TotalImages=0;
    private ConstraintLayout constraintLayout =null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item);

        constraintLayout=findViewById(R.id.constraintLayout);

        globelVariable = (GlobelVariable) getApplicationContext();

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

        // A category must have been set earlier. A null SelectedImage would make the switch below
        // throw.
        SelectedImage=globelVariable.getSelectedImage();
        TotalImages=globelVariable.getMaxImage();
        ShowCurrentImage(i,SelectedImage);
        tvHeader.setText(globelVariable.getItemNameHindi());

        // Only these four categories change the background. Computer and color also recolour the
        // item name.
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
                tvItemName.setTextColor(Color.RED);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btnHome:startActivity(new Intent(this,MainActivity2.class));
                break;
            case R.id.btnQuiz:
                // Only these categories open ClassTest, and the name travels as an extra. The
                // shared state is left untouched because it already holds this category.
                if(SelectedImage.equals("fruit")||SelectedImage.equals("flower")||SelectedImage.equals("vegetable")||
                        SelectedImage.equals("vehicle")||SelectedImage.equals("animals")||SelectedImage.equals("computer")||
                        SelectedImage.equals("electronic")||SelectedImage.equals("games")) {
                    Intent intent = new Intent(this, ClassTest.class);
                    intent.putExtra("SelectedImage", SelectedImage);
                    startActivity(intent);
                }
                break;
            // With fruit's 20 items, right from 20 wraps to 1 and left from 1 wraps to 20.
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
        // Releasing the player frees its native media resources when the screen goes away.
        if(objPlayer!=null)
            objPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back does not call the default handler. It opens the category grid with
        // FLAG_ACTIVITY_CLEAR_TOP, and this screen is not finished here.
        Intent intent = new Intent(this,MainActivity2.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
    /**
     * For example, "vehicle" and 4 resolve the string, drawable and raw resources all named
     * "vehicle4". getIdentifier gives 0 for a missing name, and getString(0) then throws
     * Resources.NotFoundException.
     */
    private void ShowCurrentImage(int CurrentImage,String SelectedImage)
    {
        int StringID =getResources().getIdentifier(SelectedImage+CurrentImage,"string", getPackageName());
        int ImageID=getResources().getIdentifier("jmd.com.kidslearning:drawable/" + SelectedImage+CurrentImage, null, null);
        int MP3ID=getResources().getIdentifier("jmd.com.kidslearning:raw/" + SelectedImage+CurrentImage, null, null);
        String ImageName=getResources().getString(StringID);
        tvItemName.setText(ImageName);
        Picasso.with(this).load(ImageID).into(ItemImage);

        // Plays the item's clip each time an item is shown, including the first one during
        // onCreate, after releasing the previous item's player.
        if(objPlayer!=null)
            objPlayer.release();
        // MediaPlayer.create prepares the clip, so start() can be called right away.
        objPlayer=MediaPlayer.create(this,MP3ID);
        objPlayer.start();
    }
}
