/*
 * Category grid of eleven images. Tapping one stores the matching category number, from 1 to 11,
 * in the shared GlobelVariable, then opens AboutCategory and finishes the grid. Because the grid
 * finishes itself, AboutCategory, Teaching and DisplayImageByCatorery recreate it by intent when
 * the user goes back. Back from the grid itself opens the start menu MainActivity.
 */
package jmd.com.kidslearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class MainActivity2 extends Activity implements View.OnClickListener {

    private ImageView imgComputer,imgAnimal,imgBirds,imgBodyPart,imgColor,imgVehicle,imgFruit,imgVegetable,imgGames,imgDailyUse,imgElectronics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        imgComputer=findViewById(R.id.imgComputer);
        imgVehicle=findViewById(R.id.imgVehicle);
        imgBodyPart=findViewById(R.id.imgBodyPart);
        imgColor=findViewById(R.id.imgColor);
        imgAnimal=findViewById(R.id.imgAnimal);
        imgBirds=findViewById(R.id.imgBirds);
        imgFruit=findViewById(R.id.imgFruit);
        imgVegetable=findViewById(R.id.imgVegetable);
        imgGames=findViewById(R.id.imgGames);
        imgDailyUse=findViewById(R.id.imgDailyUse);
        imgElectronics=findViewById(R.id.imgElectronics);

        imgComputer.setOnClickListener(this);
        imgVehicle.setOnClickListener(this);
        imgBodyPart.setOnClickListener(this);
        imgColor.setOnClickListener(this);
        imgAnimal.setOnClickListener(this);
        imgBirds.setOnClickListener(this);
        imgFruit.setOnClickListener(this);
        imgVegetable.setOnClickListener(this);
        imgGames.setOnClickListener(this);
        imgDailyUse.setOnClickListener(this);
        imgElectronics.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {

        // Back does not call the default handler. It opens the start menu with
        // FLAG_ACTIVITY_CLEAR_TOP instead of finishing this screen.
        Intent intent = new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {

        // Every tap leads to AboutCategory; the switch below only decides which category is stored
        // first.
        Intent intent=new Intent(this,AboutCategory.class);
        GlobelVariable globelVariable=(GlobelVariable)getApplicationContext();

        // Each image maps to the number used by GlobelVariable.setImageName_TotalImage; for
        // example, imgFruit gives 7, which is "fruit". Only these eleven views have this listener,
        // so every click matches one case.
        switch(v.getId()){
            case R.id.imgAnimal:globelVariable.setImageName_TotalImage(5);
                                break;
            case R.id.imgBirds:globelVariable.setImageName_TotalImage(6);
                                break;
            case R.id.imgBodyPart:globelVariable.setImageName_TotalImage(3);
                                break;
            case R.id.imgColor:globelVariable.setImageName_TotalImage(4);
                                break;
            case R.id.imgComputer:globelVariable.setImageName_TotalImage(1);
                                break;
            case R.id.imgDailyUse:globelVariable.setImageName_TotalImage(10);
                                break;
            case R.id.imgElectronics:globelVariable.setImageName_TotalImage(11);
                                break;
            case R.id.imgFruit:globelVariable.setImageName_TotalImage(7);
                                break;
            case R.id.imgGames:globelVariable.setImageName_TotalImage(9);
                                break;
            case R.id.imgVegetable:globelVariable.setImageName_TotalImage(8);
                                break;
            case R.id.imgVehicle:globelVariable.setImageName_TotalImage(2);
                                break;
        }
        // The grid finishes after starting AboutCategory, so that screen's Back handler rebuilds
        // the grid with a new intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
