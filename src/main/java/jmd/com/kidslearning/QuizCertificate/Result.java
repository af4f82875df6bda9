/*
 * Lists the stored quiz results and offers a button that opens Certificate. Rows come from
 * DatabaseHandler.GetResults as maps of strings, which a SimpleAdapter binds into the result_item
 * layout. A second copy of that layout is added as the list header.
 */
package jmd.com.kidslearning.QuizCertificate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import jmd.com.kidslearning.R;

public class Result extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);

		
		
		Button button = findViewById(R.id.btnCertificate);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent i = new Intent(Result.this, Certificate.class);
				// If a Certificate is already in the task, CLEAR_TOP brings it forward and closes
				// the activities above it.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		
		
		DatabaseHandler db = new DatabaseHandler(Result.this);

        // Reading all stored results
        ArrayList<HashMap<String, String>> itemList = db.GetResults();
 
       
        
		ListView mylist = findViewById(R.id.myResultList);
		        
		SimpleAdapter sAdap;
		// The keys must match the map keys from GetResults. Each key fills the view id at the same
		// position.
		sAdap = new SimpleAdapter(Result.this, itemList, R.layout.result_item,
				new String[] { "_id", "catogery", "totalquestion",
						"correctquestion", "wrongquestion" }, new int[] {
						R.id.tvSNO, R.id.tvCategory, //
						R.id.tvTotalQuestion, R.id.tvCorrectQuestion,
						R.id.tvWrongQuestion });

		mylist.setAdapter(sAdap);

        LayoutInflater mInflater = getLayoutInflater();
		View vi = mInflater.inflate(R.layout.result_item, mylist, false);
		// The header gets no data from the adapter, so its views keep whatever text the row layout
		// itself defines.
		mylist.addHeaderView(vi);
        
        
        
		
		
	}

}
