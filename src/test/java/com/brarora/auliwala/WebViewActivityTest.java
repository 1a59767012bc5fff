/*
 * Robolectric test for webviewactivty: it must load the "Url" extra into its WebView, use the
 * "title" extra as its action bar title, and turn JavaScript on. Page progress drives the
 * ProgressBar, checked by calling the WebChromeClient directly.
 */
package com.brarora.auliwala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void showsThePageWithItsTitleAndProgress() {
        // The extra keys must match the ones MainActivity puts on its intents, or the activity
        // gets no URL or title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), webviewactivty.class)
                .putExtra("Url", "http://content-site.example/dua/")
                .putExtra("title", "Dua");
        webviewactivty activity = Robolectric.buildActivity(webviewactivty.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.pB1);

        assertEquals("http://content-site.example/dua/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Dua", activity.getSupportActionBar().getTitle());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Progress 100 hides the bar; reporting 40 afterwards shows it can come back and that it
        // shows the reported value.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
    }
}
