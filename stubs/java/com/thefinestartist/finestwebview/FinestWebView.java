// Stand-in for FinestWebView: instead of its styled in-app browser, show() opens the page in
// whatever app handles web links, so the styling setters only keep their values.
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class FinestWebView {

    private FinestWebView() {
    }

    public static class Builder {

        private final Activity activity;
        private boolean rtl;
        private boolean backPressToClose;
        private boolean showMenuOpenWith;
        private int toolbarColorRes;
        private int titleColorRes;
        private int urlColorRes;
        private int iconDefaultColorRes;
        private int statusBarColorRes;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder rtl(boolean rtl) {
            this.rtl = rtl;
            return this;
        }

        public Builder backPressToClose(boolean backPressToClose) {
            this.backPressToClose = backPressToClose;
            return this;
        }

        public Builder showMenuOpenWith(boolean showMenuOpenWith) {
            this.showMenuOpenWith = showMenuOpenWith;
            return this;
        }

        public Builder toolbarColorRes(int colorRes) {
            this.toolbarColorRes = colorRes;
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            this.titleColorRes = colorRes;
            return this;
        }

        public Builder urlColorRes(int colorRes) {
            this.urlColorRes = colorRes;
            return this;
        }

        public Builder iconDefaultColorRes(int colorRes) {
            this.iconDefaultColorRes = colorRes;
            return this;
        }

        public Builder statusBarColorRes(int colorRes) {
            this.statusBarColorRes = colorRes;
            return this;
        }

        public void show(String url) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
