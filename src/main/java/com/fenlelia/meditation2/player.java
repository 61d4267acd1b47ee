/*
 * Plays one meditation track chosen by the "url" key from the intent. onCreate fills in the title,
 * text and picture for that key and swaps the placeholder MediaPlayer for one built from the
 * matching raw resource. The play and stop buttons then start and pause that shared player, and
 * onDestroy releases it.
 */
package com.fenlelia.meditation2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class player extends Activity {

	TextView mtitle, mtext;
	ImageView playBtn, stopBtn, imgPlayer;
	MediaPlayer mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.player);
		
		String url = getIntent().getStringExtra("url");
		
		mtitle = findViewById(R.id.mtitle);
		mtext = findViewById(R.id.mtext);
		playBtn = findViewById(R.id.playBtn);
		stopBtn = findViewById(R.id.stopBtn);
		imgPlayer = findViewById(R.id.imgPlayer);
		
		// This placeholder keeps mediaPlayer non-null, and each matching branch releases it before
		// replacing it.
		mediaPlayer = new MediaPlayer();
		
		if(url.equals("nastr")){
			mtitle.setText(getString(R.string.nastrTitle));
			mtext.setText(getString (R.string.nastrText));
			imgPlayer.setImageResource(R.drawable.nastrplay);
			
			mediaPlayer.release();
			// MediaPlayer.create returns an already prepared player, so the play button can call
			// start directly.
			mediaPlayer = MediaPlayer.create(this, R.raw.nastr);
		} else if(url.equals("love")) {
			mtitle.setText(getString(R.string.loveTitle));
			mtext.setText(getString (R.string.loveText));
			imgPlayer.setImageResource(R.drawable.loveplay);
			
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(this, R.raw.love);
		} else if(url.equals("power")) {
			mtitle.setText(getString(R.string.powerTitle));
			mtext.setText(getString (R.string.powerText));
			imgPlayer.setImageResource(R.drawable.powerplay);
			
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(this, R.raw.power);
		} else if(url.equals("relax")) {
			mtitle.setText(getString(R.string.relaxTitle));
			mtext.setText(getString (R.string.relaxText));
			imgPlayer.setImageResource(R.drawable.relaxplay);
			
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(this, R.raw.relax);
		}
		playBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mediaPlayer.start();
				
			}
		});
		
		stopBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Pausing rather than stopping keeps the position, so the next start resumes from
				// there without preparing again.
				mediaPlayer.pause();
				
			}
		});
		
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releasing frees the player's native resources and ends playback when the screen is
		// destroyed.
		mediaPlayer.release();
	}
	

}
