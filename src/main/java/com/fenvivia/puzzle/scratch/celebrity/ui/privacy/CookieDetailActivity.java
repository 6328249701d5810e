/*
 * Shows the cookie policy page bundled in the app's assets inside a WebView, with the action bar's
 * up arrow acting as a back press.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.privacy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public class CookieDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cookie_details);

        // Enables the up arrow; onOptionsItemSelected turns its android.R.id.home click into a
        // back press, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/CookiePolicy/index.html");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Starts true so the up arrow reports the item as consumed; any other item defers to the
        // superclass result.
        boolean ret = true;

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(menuItem);
                break;
        }

        return ret;
    }
}
