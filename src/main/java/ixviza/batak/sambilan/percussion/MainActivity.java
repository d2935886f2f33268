/*
 * Plays drum and percussion samples when the user touches on-screen images. A SoundPool holds
 * twelve samples whose ids sit in int fields, and each image's listener animates the image and
 * plays its id once at full volume on both channels and normal rate. loadSounds rebuilds the pool
 * and is called from onCreate and onResume; onPause and onBackPressed release it, so the stored
 * ids always belong to the pool made by the latest loadSounds call. Before loading, onCreate runs
 * the base-class setup for ads, navigation, layout and views, checks the app name and shows the
 * record widget.
 */
package ixviza.batak.sambilan.percussion;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import ixviza.batak.sambilan.percussion.R;

import i8.BaseActivity;

import sound.recorder.widget.RecordWidgetV;


public class MainActivity extends BaseActivity {

    /**
     * Replaced on every loadSounds call; listeners read this field when they fire, so they always
     * play through the current pool.
     */
    private SoundPool soundPool;

    /**
     * Sample ids returned by SoundPool.load; each is valid only for the pool that issued it and is
     * overwritten on every reload.
     */
    private int congaTengahSound;
    private int congaKananSound;
    private int congaLeftSound;
    private int congaCenterSound;
    private int congaRightSound;

    private int snareSound;
    private int tom1Sound;
    private int tom2Sound;
    private int tom3Sound;

    private int cowbellSound;
    private int crashSplashSound;
    private int crashJazzSound;

    /**
     * In order, images 1 to 5 play the five conga samples, 6 plays the snare and 7 to 9 play the
     * three toms.
     */
    private ImageView gondangImage1;
    private ImageView gondangImage2;
    private ImageView gondangImage3;
    private ImageView gondangImage4;
    private ImageView gondangImage5;
    private ImageView gondangImage6;
    private ImageView gondangImage7;
    private ImageView gondangImage8;
    private ImageView gondangImage9;

    private ImageView cowbellImage;
    /**
     * Plays crashSplashSound, not a sample of its own.
     */
    private ImageView tamborinImage;
    private ImageView crashImage;


    private boolean soundEnabled = true;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner view is looked up first so initAds receives it.
        adView = (AdView) findViewById(R.id.bannerID);
        initAds(adView);
        initNavigation();
        initLayout();
        initViews();

        // The name is read from the app_name string resource; when it differs from the expected
        // text, the activity backs out through this class's onBackPressed.
        if(!getString(com.karumi.dexter.R.string.app_name).equals("Ixviza Batak 9")){
            Log.d("xzxzx","");
            onBackPressed();
        }


        new RecordWidgetV(this).toggleRecordView();

        // The pool is created here, and again in onResume after it; each call releases the pool
        // that it replaces.
        loadSounds();

        gondangImage1 = (ImageView) findViewById(R.id.gondang1);
        gondangImage2 = (ImageView) findViewById(R.id.gondang2);
        gondangImage3 = (ImageView) findViewById(R.id.gondang3);
        gondangImage4 = (ImageView) findViewById(R.id.gondang4);
        gondangImage5 = (ImageView) findViewById(R.id.gondang5);
        gondangImage6 = (ImageView) findViewById(R.id.gondang6);
        gondangImage7 = (ImageView) findViewById(R.id.gondang7);
        gondangImage8 = (ImageView) findViewById(R.id.gondang8);
        gondangImage9 = (ImageView) findViewById(R.id.gondang9);
        cowbellImage = (ImageView) findViewById(R.id.cowbell);
        tamborinImage = (ImageView) findViewById(R.id.tamborin);
        crashImage = (ImageView) findViewById(R.id.crash);

        // Cowbell and tamborin use click listeners, which fire on release, while the drums below
        // react on touch down.
        cowbellImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                cowbellImage.startAnimation(anim);
                // Arguments are left and right volume 1, priority 0, loop 0 (play once) and rate
                // 1; a sample still loading plays nothing.
                soundPool.play(cowbellSound, 1F, 1F, 0, 0, 1F);
            }
        });

        tamborinImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                tamborinImage.startAnimation(anim);
                soundPool.play(crashSplashSound, 1F, 1F, 0, 0, 1F);
            }
        });

        crashImage.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // A null event is treated as a press; only ACTION_DOWN triggers sound, so a finger
                // held or moved plays once.
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    crashImage.startAnimation(anim);
                    soundPool.play(crashJazzSound, 1F, 1F, 0, 0, 1F);
                }
                // Returning true consumes every event of the gesture, so the view's own click
                // handling never runs.
                return true;

            }
        });

        gondangImage1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage1.startAnimation(anim);
                    // Same pattern as the crash listener above; only the image and the sample id
                    // change in each of the nine drum listeners.
                    soundPool.play(congaTengahSound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });


        gondangImage2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage2.startAnimation(anim);
                    soundPool.play(congaKananSound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });


        gondangImage3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage3.startAnimation(anim);
                    soundPool.play(congaLeftSound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });

        gondangImage4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage4.startAnimation(anim);
                    soundPool.play(congaCenterSound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });

        gondangImage5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage5.startAnimation(anim);
                    soundPool.play(congaRightSound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });

        gondangImage6.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage6.startAnimation(anim);
                    soundPool.play(snareSound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });

        gondangImage7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage7.startAnimation(anim);
                    soundPool.play(tom1Sound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });

        gondangImage8.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage8.startAnimation(anim);
                    soundPool.play(tom2Sound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });


        gondangImage9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null || event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.button);
                    gondangImage9.startAnimation(anim);
                    soundPool.play(tom3Sound, 1F, 1F, 0, 0, 1F);
                }
                return true;

            }
        });

    }

    protected void loadSounds() {

        // The old pool is released before a new one is made so its native sample memory is freed.
        if (soundPool != null) {
            soundPool.release();
        }
        // Up to 10 streams play at once on the music stream; a further play then stops a
        // lower-priority stream.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // Loading is asynchronous, so each id is returned at once while decoding continues in the
        // background.
        congaTengahSound = soundPool.load(this, R.raw.conga_tengah, 1);
        congaKananSound = soundPool.load(this, R.raw.conga_kanan, 1);
        congaLeftSound = soundPool.load(this, R.raw.conga_left, 1);
        // Loaded with priority 2, while every other sample uses 1.
        congaCenterSound = soundPool.load(this, R.raw.conga_center, 2);
        congaRightSound = soundPool.load(this, R.raw.conga_right, 1);

        snareSound = soundPool.load(this, R.raw.snare, 1);
        tom1Sound = soundPool.load(this, R.raw.tom1_heavy, 1);
        tom2Sound = soundPool.load(this, R.raw.tom2_heavy, 1);
        tom3Sound = soundPool.load(this, R.raw.tom3_heavy, 1);

        cowbellSound = soundPool.load(this, R.raw.cowbell, 1);
        crashSplashSound = soundPool.load(this, R.raw.crashm_splash, 1);
        crashJazzSound = soundPool.load(this, R.raw.crashl_jazz, 1);

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Released after the base back handling and before finishApp closes the app.
        soundPool.release();
        finishApp();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Samples are dropped whenever the activity leaves the foreground and decoded again in
        // onResume.
        soundPool.release();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes the pool usable again after onPause released it.
        loadSounds();
    }

}
