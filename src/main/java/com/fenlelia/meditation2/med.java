/*
 * Second menu listing four meditation tracks. Each tapped image opens the player activity with a
 * "url" extra. That extra holds a short key ("nastr", "power", "relax" or "love"), not a URL, and
 * player compares it to choose the title, text, picture and audio.
 */
package com.fenlelia.meditation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class med extends Activity implements View.OnClickListener {
	
	ImageView relax, power, love, nastr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.med);
		
		nastr = findViewById(R.id.nastr);
		nastr.setOnClickListener(this);
		
		power = findViewById(R.id.power);
		power.setOnClickListener(this);
		
		relax = findViewById(R.id.relax);
		relax.setOnClickListener(this);
		
		love = findViewById(R.id.love);
		love.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each key must match exactly a string that player checks, or player sets no title and
		// loads no track.
		switch (v.getId()) {
		case R.id.nastr:
	            Intent inta = new Intent(this, player.class);
	            inta.putExtra("url", "nastr");
	            startActivity(inta);
	            break;
		case R.id.power:
			 Intent intb = new Intent(this, player.class);
		     intb.putExtra("url", "power");
		     startActivity(intb);
	                break;
			
		 case R.id.relax:
			 Intent intc = new Intent(this, player.class);
		     intc.putExtra("url", "relax");
		      startActivity(intc);
		        break;
		       
			
		 case R.id.love:
			 Intent intd = new Intent(this, player.class);
		     intd.putExtra("url", "love");
		      startActivity(intd);
		        break;
		
		}
	}

}
