/*
 * Displays a single web page whose address and screen title come from the "Url" and "title" intent
 * extras, and drives a progress bar from the page's load progress.
 */
package com.brarora.auliwala;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class webviewactivty extends AppCompatActivity {
    private WebView webViewinfo;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewactivty);

        Intent intent=getIntent();
        // getStringExtra returns null when the extra is absent, so both values depend on the
        // caller having set these exact keys.
        String urlstring=intent.getStringExtra("Url");
        String titlestr=intent.getStringExtra("title");
        System.out.println("url is====="+urlstring);
        setTitle(titlestr);
        progressBar = (ProgressBar)findViewById(R.id.pB1);
        webViewinfo = (WebView) findViewById(R.id.webview);
        webViewinfo.loadUrl(urlstring);
        webViewinfo.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps links the user follows loading inside this WebView instead
        // of handing them to another app.
        webViewinfo.setWebViewClient(new WebViewClient());
        webViewinfo.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {

                // Show the bar while loading, hide it once the page is complete
                if(progress < 100 && progressBar.getVisibility() == ProgressBar.GONE){

                    progressBar.setVisibility(ProgressBar.VISIBLE);
                }

                // The value runs from 0 to 100. Updating it on every callback lets the bar follow
                // loading; a new navigation that reports below 100 makes the bar visible again
                // through the branch above.
                progressBar.setProgress(progress);

                if(progress == 100) {

                    // Hidden only at exactly 100; values from 1 to 99 leave the bar showing with
                    // the latest progress.
                    progressBar.setVisibility(ProgressBar.GONE);

                }

            }
        });

        webViewinfo.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });
    }
    @Override
    public void onResume(){
        super.onResume();

    }

}
