/*
 * Builds a home screen where nine images open separate screens, a tenth opens Shamelsebha, and
 * nine toggle images each play or pause one bundled audio recording. onCreate first loads every
 * recording into its own MediaPlayer field. It then attaches completion listeners that reset the
 * toggle icons and wires all the click listeners. Those players are the state every listener
 * shares, so they must exist before any tap arrives. The toggle handlers keep at most one
 * recording audible and show pause4 on a toggle while its player runs and play4 otherwise. The
 * options menu opens two store web pages, Back finishes the screen and opens Exit, and onDestroy
 * releases the players.
 */
package com.bravatra.azkaaar;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity owns all nine players for its whole life: they are created once in onCreate and
 * released only in onDestroy, so nothing may use them after that release.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * One player per recording, non-final because they are assigned in onCreate rather than at
     * construction. Each toggle that starts playback calls isPlaying on the other eight, so every
     * one of these fields must be non-null before the first tap on any toggle.
     */
    MediaPlayer sabah, masaa, nawm, roqia,ibtaal , asmaahosna ,istkharah  , adeiaquraan , adeiasonah ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat setup is done before setContentView and
        // findViewById are used.
        super.onCreate(savedInstanceState);

        // The layout must supply every id looked up below, because findViewById returns null for a
        // missing id and the setOnClickListener calls would then throw during startup.
        setContentView(R.layout.activity_main);


        // These nine images only navigate: each starts a separate activity and leaves this one
        // underneath it. The locals are final because the anonymous listeners and lambdas below
        // capture them.
        final  ImageView sabahButton = findViewById(R.id.img1);
        final  ImageView masaaButton = findViewById(R.id.img2);
        final  ImageView nawmButton = findViewById(R.id.img3);
        final  ImageView roqiaButton = findViewById(R.id.img4);
        final  ImageView ibtaalButton = findViewById(R.id.img10);
        final  ImageView asmaahosnaButton = findViewById(R.id.img20);
        final  ImageView istkharahButton = findViewById(R.id.img22);
        final  ImageView adeiaquraannButton = findViewById(R.id.img24);
        final  ImageView adeiasonahButton = findViewById(R.id.img26);

        // These nine images act as play/pause switches. Their drawable is only what the user sees,
        // while the handlers branch on the player's isPlaying result, never on the icon.
        final  ImageView sabahToggle = findViewById(R.id.img5);
        final  ImageView masaaToggle = findViewById(R.id.img6);
        final  ImageView nawmToggle = findViewById(R.id.img7);
        final  ImageView roqiaToggle = findViewById(R.id.img8);
        final  ImageView ibtaalToggle = findViewById(R.id.img11);
        final  ImageView asmaahosnaToggle = findViewById(R.id.img21);
        final  ImageView istkharahToggle = findViewById(R.id.img23);
        final  ImageView adeiaquraanToggle = findViewById(R.id.img25);
        final  ImageView adeiasonahToggle = findViewById(R.id.img27);

        // The tenth navigation image has no matching recording or toggle.
        final ImageView shamelsebhaButton = findViewById(R.id.img9);

        // MediaPlayer.create both loads and prepares the raw resource, so each player is ready for
        // start() at once. It returns null if the resource cannot be prepared, and the listener
        // calls that follow rely on all nine being non-null.
        sabah = MediaPlayer.create(MainActivity.this , R.raw.sabah);
        masaa = MediaPlayer.create(MainActivity.this , R.raw.masaa);
        nawm = MediaPlayer.create(MainActivity.this , R.raw.nawm);
        roqia = MediaPlayer.create(MainActivity.this , R.raw.roqia);
        ibtaal = MediaPlayer.create(MainActivity.this , R.raw.ibtaal);
        asmaahosna = MediaPlayer.create(MainActivity.this , R.raw.asmaavoice);
        istkharah = MediaPlayer.create(MainActivity.this, R.raw.istkharahvoice);
        adeiaquraan = MediaPlayer.create(MainActivity.this, R.raw.adeiaquraanvoice);
        adeiasonah = MediaPlayer.create(MainActivity.this, R.raw.adeiasonahvoice);

        // A recording that plays to its end sets its toggle back to play4.
        sabah.setOnCompletionListener(mp -> sabahToggle.setImageResource(R.drawable.play4));
        masaa.setOnCompletionListener(mp -> masaaToggle.setImageResource(R.drawable.play4));
        nawm.setOnCompletionListener(mp -> nawmToggle.setImageResource(R.drawable.play4));
        roqia.setOnCompletionListener(mp -> roqiaToggle.setImageResource(R.drawable.play4));
        ibtaal.setOnCompletionListener(mp -> ibtaalToggle.setImageResource(R.drawable.play4));
        asmaahosna.setOnCompletionListener(mp -> asmaahosnaToggle.setImageResource(R.drawable.play4));
        istkharah.setOnCompletionListener(mp -> istkharahToggle.setImageResource(R.drawable.play4));
        adeiaquraan.setOnCompletionListener(mp -> adeiaquraanToggle.setImageResource(R.drawable.play4));
        adeiasonah.setOnCompletionListener(mp -> adeiasonahToggle.setImageResource(R.drawable.play4));




        // Opening a screen leaves any recording running, since nothing in this class pauses a
        // player when another activity covers this one.
        sabahButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this , Sabah.class);
                startActivity(i);
            }
        });

        masaaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i2 = new Intent(MainActivity.this  , Masaa.class);
                startActivity(i2);
            }
        });

        nawmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i3 = new Intent(MainActivity.this  , Nawm.class);
                startActivity(i3);
            }
        });

        roqiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i4 = new Intent(MainActivity.this  , Roqia.class);
                startActivity(i4);
            }
        });

        ibtaalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i5 = new Intent(MainActivity.this  , Ibtaal.class);
                startActivity(i5);
            }
        });

        asmaahosnaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i6 = new Intent(MainActivity.this , Asmaahosna.class);
                startActivity(i6);
            }
        });

        istkharahButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i7 = new Intent(MainActivity.this  ,   Istkharah.class);
                startActivity(i7);
            }
        });
        adeiaquraannButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i8 = new Intent(MainActivity.this , Adeiaqurann.class);
                startActivity(i8);
            }
        });
        adeiasonahButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i9 = new Intent(MainActivity.this , Adeiasonah.class);
                startActivity(i9);
            }
        });

        // Unlike the other nine navigation images, this one is not paired with a player, so
        // tapping it changes no playback state.
        shamelsebhaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i10 = new Intent(MainActivity.this , Shamelsebha.class);
                startActivity(i10);
            }
        });


        // Each toggle plays or pauses its own recording and pauses any other one that is playing.
        sabahToggle.setOnClickListener(new View.OnClickListener() {
            // Example: masaa is playing and sabah is paused. A tap here takes the else branch,
            // starts sabah and shows pause4, then finds masaa playing, pauses it and resets its
            // icon to play4. A second tap pauses sabah, and masaa stays paused, because no handler
            // resumes a player it stopped.
            @Override
            public void onClick(View view) {

                // The pause branch touches only this player. By the rule the else branch enforces,
                // no other player can be playing while this one is, so leaving them unchecked is
                // correct.
                if(sabah.isPlaying()){
                    sabah.pause();
                    sabahToggle.setImageResource(R.drawable.play4);
                }else {
                    // start() resumes a paused player from its position and replays a completed
                    // one from the beginning, so no seek is needed after the completion listener
                    // has run.
                    sabah.start();
                    sabahToggle.setImageResource(R.drawable.pause4);

                    // The other eight players are checked one by one after this one starts. At
                    // most one of them can be playing, so at most one of these blocks acts, and
                    // the block that fires also resets that player's icon to play4.
                    if(masaa.isPlaying()){
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // Same pattern as the sabah handler, with masaa as the player to start. Its eight checks
        // cover every player except masaa, which keeps the one-at-a-time rule holding whichever
        // toggle is tapped.
        masaaToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Branching on isPlaying means a recording that has played to its end counts as
                // stopped, so the next tap starts it again instead of pausing it.
                if(masaa.isPlaying()){
                    masaa.pause();
                    masaaToggle.setImageResource(R.drawable.play4);
                }else {
                    masaa.start();
                    masaaToggle.setImageResource(R.drawable.pause4);

                    // Sabah is checked here in the slot that masaa takes in the sabah handler.
                    // Each handler lists the other eight in the same order and leaves itself out.
                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // Adding a recording needs its own field, create call, completion listener and handler,
        // plus a pause check in each of the existing nine handlers, or two recordings could play
        // at once.
        nawmToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If nawm is playing, every other player is already paused, so pausing nawm leaves
                // the screen silent.
                if(nawm.isPlaying()){
                    nawm.pause();
                    nawmToggle.setImageResource(R.drawable.play4);
                }else {
                    nawm.start();
                    nawmToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // Example: nawm is paused halfway and ibtaal is playing. A tap here starts roqia, pauses
        // ibtaal and resets its icon. Nawm keeps its halfway position, so a later tap on the nawm
        // toggle resumes it from there.
        roqiaToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(roqia.isPlaying()){
                    roqia.pause();
                    roqiaToggle.setImageResource(R.drawable.play4);
                }else {
                    roqia.start();
                    roqiaToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // Starting ibtaal before pausing the rest does not change the result, because none of the
        // checks that follow look at ibtaal itself.
        ibtaalToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(ibtaal.isPlaying()){
                    ibtaal.pause();
                    ibtaalToggle.setImageResource(R.drawable.play4);
                }else {
                    ibtaal.start();
                    ibtaalToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // This toggle drives the player created from R.raw.asmaavoice, whose resource name differs
        // from the field name; the same holds for the three handlers below it.
        asmaahosnaToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(asmaahosna.isPlaying()){
                    asmaahosna.pause();
                    asmaahosnaToggle.setImageResource(R.drawable.play4);
                }else {
                    asmaahosna.start();
                    asmaahosnaToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // Every handler checks isPlaying before pausing another player. In MediaPlayer's state
        // machine, pause on a player that was only prepared and never started is an invalid call.
        istkharahToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(istkharah.isPlaying()){
                    istkharah.pause();
                    istkharahToggle.setImageResource(R.drawable.play4);
                }else {
                    istkharah.start();
                    istkharahToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // The completion listener attached earlier returns this icon to play4 when the recording
        // ends on its own; this handler changes icons only in response to taps.
        adeiaquraanToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(adeiaquraan.isPlaying()){
                    adeiaquraan.pause();
                    adeiaquraanToggle.setImageResource(R.drawable.play4);
                }else {
                    adeiaquraan.start();
                    adeiaquraanToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiasonah.isPlaying()) {
                        adeiasonah.pause();
                        adeiasonahToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });


        // Its eight checks include adeiaquraan, and the adeiaquraan handler checks adeiasonah, so
        // these two pause each other just as every other pair does.
        adeiasonahToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Pausing keeps the current position, so the next tap on this toggle resumes from
                // the same point.
                if(adeiasonah.isPlaying()){
                    adeiasonah.pause();
                    adeiasonahToggle.setImageResource(R.drawable.play4);
                }else {
                    // Starting adeiasonah and then pausing the other eight leaves it as the only
                    // player running.
                    adeiasonah.start();
                    adeiasonahToggle.setImageResource(R.drawable.pause4);

                    if(sabah.isPlaying()){
                        sabah.pause();
                        sabahToggle.setImageResource(R.drawable.play4);
                    }

                    if(masaa.isPlaying()) {
                        masaa.pause();
                        masaaToggle.setImageResource(R.drawable.play4);
                    }

                    if(nawm.isPlaying()) {
                        nawm.pause();
                        nawmToggle.setImageResource(R.drawable.play4);
                    }

                    if(roqia.isPlaying()) {
                        roqia.pause();
                        roqiaToggle.setImageResource(R.drawable.play4);
                    }

                    if(ibtaal.isPlaying()) {
                        ibtaal.pause();
                        ibtaalToggle.setImageResource(R.drawable.play4);
                    }

                    if(asmaahosna.isPlaying()) {
                        asmaahosna.pause();
                        asmaahosnaToggle.setImageResource(R.drawable.play4);
                    }

                    if(istkharah.isPlaying()) {
                        istkharah.pause();
                        istkharahToggle.setImageResource(R.drawable.play4);
                    }

                    if(adeiaquraan.isPlaying()) {
                        adeiaquraan.pause();
                        adeiaquraanToggle.setImageResource(R.drawable.play4);
                    }
                }
            }
        });




    }

    /**
     * Inflates R.menu.menu into the options menu; the two ids handled in onOptionsItemSelected are
     * more_app and rate_app.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Both handled items build a view intent on a web address, so the system picks whatever app
     * can show it, such as a browser or the store app. Any other id skips the switch and goes
     * straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The menu ids are compared in a switch, which requires them to be compile-time constants
        // in the generated R class.
        switch (id) {
            case R.id.more_app:
                // Opens the publisher's page listing its other apps.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher"));
                startActivity(i);

                break;
            // Opens this app's own store page, addressed by the same id as this package, so the
            // user can rate it. Being the last case, it needs no break.
            case R.id.rate_app:
                Intent i2 = new Intent(Intent.ACTION_VIEW);
                i2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bravatra.azkaaar"));
                startActivity(i2);

        }
        // Handled items also return the superclass result rather than true, so the value reported
        // for them is whatever AppCompatActivity returns.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back first runs the default handling, which finishes this activity, and then starts Exit.
     * Finishing leads on to onDestroy, where the players are released.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent back = new Intent(MainActivity.this , Exit.class);
        startActivity(back);
    }

    /**
     * Releases the nine players, so no recording outlives this screen, whether Back finished it or
     * it is recreated.
     */
    @Override
    protected void onDestroy() {
        // After release the fields still reference the nine players, which can no longer be used,
        // so nothing may call them once this method has run.
        super.onDestroy();
        // release() stops any playback in progress and frees the player's native resources, so a
        // recording that is playing goes silent here.
        sabah.release();
        masaa.release();
        nawm.release();
        roqia.release();
        ibtaal.release();
        asmaahosna.release();
        istkharah.release();
        adeiaquraan.release();
        adeiasonah.release();
    }

}
