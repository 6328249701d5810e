// Stand-in for FinestWebView: instead of its styled in-app browser, show() opens the page in
// whatever app handles web links, so the styling setters change nothing.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class FinestWebView {

    private FinestWebView() {
    }

    public static class Builder {

        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder rtl(boolean rtl) {
            return this;
        }

        public Builder backPressToClose(boolean backPressToClose) {
            return this;
        }

        public Builder showMenuOpenWith(boolean showMenuOpenWith) {
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            return this;
        }

        public Builder urlColorRes(int colorRes) {
            return this;
        }

        public Builder iconDefaultColorRes(int colorRes) {
            return this;
        }

        public Builder statusBarColorRes(int colorRes) {
            return this;
        }

        public void show(String url) {
            // Unlike the library, which opens its own browser activity, this throws
            // ActivityNotFoundException when no installed app handles the link.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
