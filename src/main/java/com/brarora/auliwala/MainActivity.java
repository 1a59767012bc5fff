/*
 * Shows a menu screen of twelve cards, each with a picture loaded by Glide, and opens a web page
 * viewer for whichever card is tapped. onCreate loads the pictures first, then finds the cards and
 * registers this activity as the one click listener for all of them. onClick finds which stored
 * card field matches the tapped view, checks connectivity, and starts webviewactivty with "Url"
 * and "title" extras, or shows a toast when there is no connection. onBackPressed uses a flag and
 * a delayed reset so that leaving takes two back presses within two seconds.
 */
package com.brarora.auliwala;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate from activity_main; onClick identifies a tap by comparing the clicked
     * view against these fields, so each card must be stored here before it can be told apart.
     */
    CardView home,introduction,almighty,quran,namaz,hadees,islam,kaliph,imam,sufi,video,dua;
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; it is read and
     * written only from main-thread callbacks.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run after setContentView, because the image views it looks up live in that layout.
        setGlideimage();

        // Each id must exist in activity_main; a missing one gives null here and the
        // setOnClickListener call below would throw a NullPointerException.
        home=(CardView)findViewById(R.id.home_card);
        introduction=(CardView)findViewById(R.id.introduction_card);
        almighty=(CardView)findViewById(R.id.almighty_card);
        quran=(CardView)findViewById(R.id.quran_card);
        namaz=(CardView)findViewById(R.id.namaz_card);
        hadees=(CardView)findViewById(R.id.hadees_card);
        islam=(CardView)findViewById(R.id.islam_card);
        kaliph=(CardView)findViewById(R.id.kaliph_card);
        imam=(CardView)findViewById(R.id.imam_card);
        sufi=(CardView)findViewById(R.id.sufi_card);
        video=(CardView)findViewById(R.id.video_card);
        dua=(CardView)findViewById(R.id.dua_card);

        // Every card shares this activity as its listener, so there is no per-card listener object
        // and onClick does the dispatching.
        home.setOnClickListener(this);
        introduction.setOnClickListener(this);
        almighty.setOnClickListener(this);
        quran.setOnClickListener(this);
        namaz.setOnClickListener(this);
        hadees.setOnClickListener(this);
        islam.setOnClickListener(this);
        kaliph.setOnClickListener(this);
        imam.setOnClickListener(this);
        sufi.setOnClickListener(this);
        video.setOnClickListener(this);
        dua.setOnClickListener(this);

    }
    /**
     * Looks up the twelve image views and has Glide load one drawable into each; Glide.with(this)
     * ties the loads to this activity's lifecycle.
     */
    public void setGlideimage(){
        final  ImageView home_img=(ImageView)findViewById(R.id.home_img);
        final  ImageView introduction_img=(ImageView)findViewById(R.id.introduction_img);
        final  ImageView almighty_img=(ImageView)findViewById(R.id.almighty_img);
        final  ImageView quran_img=(ImageView)findViewById(R.id.quran_img);
        final  ImageView namaz_img=(ImageView)findViewById(R.id.namaz_img);
        final  ImageView hadees_img=(ImageView)findViewById(R.id.hadees_img);
        final  ImageView islam_img=(ImageView)findViewById(R.id.islam_img);
        final  ImageView kaliph_img=(ImageView)findViewById(R.id.kaliph_img);
        final  ImageView imam_img=(ImageView)findViewById(R.id.imam_img);
        final  ImageView sufi_img=(ImageView)findViewById(R.id.sufi_img);
        final  ImageView video_img=(ImageView)findViewById(R.id.video_img);
        final  ImageView dua_img=(ImageView)findViewById(R.id.dua_img);

        Glide.with(this).load(R.drawable.home).into(home_img);
        Glide.with(this).load(R.drawable.introduction).into(introduction_img);
        Glide.with(this).load(R.drawable.almighty).into(almighty_img);
        Glide.with(this).load(R.drawable.quran).into(quran_img);
        Glide.with(this).load(R.drawable.namaz).into(namaz_img);
        Glide.with(this).load(R.drawable.hadees).into(hadees_img);
        Glide.with(this).load(R.drawable.islam).into(islam_img);
        Glide.with(this).load(R.drawable.kalips).into(kaliph_img);
        Glide.with(this).load(R.drawable.imam).into(imam_img);
        Glide.with(this).load(R.drawable.sufi).into(sufi_img);
        Glide.with(this).load(R.drawable.video).into(video_img);
        Glide.with(this).load(R.drawable.dua).into(dua_img);
    }
    @Override
    public void onClick(View v) {
        // The blocks are separate ifs rather than else-ifs, but the cards are distinct views, so
        // at most one block runs. For example, a tap on the dua card with a network fails the
        // first eleven checks and the last one starts the viewer with the title "Dua".
        if(v.equals(home)){
            // Connectivity is checked on each tap rather than once, so the state at the moment of
            // the tap decides between opening the page and showing the toast.
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                // The keys "Url" and "title" must match the keys webviewactivty reads in its
                // onCreate; a mismatch would leave those extras null there.
                intent.putExtra("Url", "http://content-site.example");
                intent.putExtra("title", "Home");
                startActivity(intent);
            }else {
                // When offline no activity starts; the user stays on this menu and only sees the
                // long toast.
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(introduction)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/introduction/");
                intent.putExtra("title", "Introduction");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(almighty)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/almighty/");
                intent.putExtra("title", "Almighty");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(quran)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/quran/");
                intent.putExtra("title", "quran");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(namaz)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/namaaz/");
                intent.putExtra("title", "Namaz");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(hadees)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/hadees/");
                intent.putExtra("title", "Hadees");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(islam)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/islam/");
                intent.putExtra("title", "Islam");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(kaliph)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/caliphs/");
                intent.putExtra("title", "Caliph");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(imam)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/imams/");
                intent.putExtra("title", "Imam");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(sufi)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/sufism/");
                intent.putExtra("title", "Sufi");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(video)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/videos/");
                intent.putExtra("title", "Videos");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
        if(v.equals(dua)){
            if(isConnected(this)) {
                Intent intent = new Intent(this, webviewactivty.class);
                intent.putExtra("Url", "http://content-site.example/dua/");
                intent.putExtra("title", "Dua");
                startActivity(intent);
            }else {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void onBackPressed() {
        // A second back press within two seconds closes the activity
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // The first press only arms the flag and returns without finishing. Example: a press at 0
        // s shows the toast, a press at 1.5 s finds the flag true and closes the activity, while a
        // press at 2.5 s finds it already reset and starts over.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "click again to exit", Toast.LENGTH_SHORT).show();

        // A Handler built with no arguments uses the calling thread's looper, here the main
        // thread, so the reset runs on the same thread that reads the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce=false;
            }
        }, 2000);
    }
    /**
     * Returns true only when an active network exists and reports itself connected;
     * getActiveNetworkInfo gives null when there is no active network, and that case returns
     * false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        return  (networkInfo!=null && networkInfo.isConnected());
    }
}
