/*
 * Main menu screen in which four image views each start another activity when tapped. The activity
 * is the single click listener for all four, and onClick picks the target by view id. Three items
 * open Page with a bundled HTML path in the "url" extra, and one opens the med screen.
 */
package com.fenlelia.meditation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends Activity implements View.OnClickListener {
	
	/**
	 * These are filled in onCreate only after setContentView, because findViewById has no layout
	 * to search before that.
	 */
	ImageView inst, med, about, zap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		inst = findViewById(R.id.inst);
		inst.setOnClickListener(this);
	
		med = findViewById(R.id.med);
		med.setOnClickListener(this);
		
		about = findViewById(R.id.about);
		about.setOnClickListener(this);
		
		zap = findViewById(R.id.zap);
		zap.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
        // Any other view id matches no case and does nothing.
        switch (v.getId()){
            case R.id.inst:
                Intent inta = new Intent(this, Page.class);
                inta.putExtra("url", "file:///android_asset/www/inst.html");
                startActivity(inta);
                break;
            case R.id.med:
                // No extra is sent here, because the med screen reads none.
                Intent intb = new Intent(this, med.class);                
                startActivity(intb);
                break;
            case R.id.about: // о программе
                Intent intc = new Intent(this, Page.class);
                intc.putExtra("url", "file:///android_asset/www/autor.html");
                startActivity(intc);
                break;
            case R.id.zap:
                Intent intd = new Intent(this, Page.class);
                intd.putExtra("url", "file:///android_asset/www/zap.html");
                startActivity(intd);
                break;

        }
		
	}
	
}
