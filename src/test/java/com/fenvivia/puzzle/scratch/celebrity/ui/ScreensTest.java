/*
 * Robolectric tests for the screens reached after a puzzle and from the main and level menus, each
 * built from its intent, set up and run until the main looper is idle. The helpers start a screen,
 * read a TextView's text, and click a view and then idle, so posted work and started activities
 * are visible to the checks. Results are read back through shadows, the log, toasts and the saved
 * level file.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.idle;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.logged;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.nextStarted;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.playedLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.LevelFile;
import com.fenvivia.puzzle.scratch.celebrity.ui.aboutus.AboutUsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.celebrity.CelebrityActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.discovered.DiscoveredCelebritiesActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.featuredapps.FeaturedAppsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay.HowToPlayActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete.LevelCompletedActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.privacy.CookieDetailActivity;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/** The screens after the puzzle and those that the main screen and the level picker open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() drives create, start and resume; the idle after it runs anything posted during those
     * steps.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Casts the view to TextView, so the id must belong to one or the cast throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click lets work the click posted run before the next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void levelSummaryShowsTimeAndRatingAndCanResetTheLevel() {
        // A fully played EASY level is 27 puzzles at 1 s, 27 s in all, shown as 00:27.
        LevelCompletedActivity activity = start(LevelCompletedActivity.class,
                new Intent().putExtra("level_stat", playedLevel(Difficulty.EASY, 0)));

        assertEquals("You have completed this EASY level in 00:27 time!", text(activity, R.id.totalTimeTakenView));
        // The applause text is the rating that 27 s earns.
        assertEquals("Awesome!", text(activity, R.id.applauseView));
        assertTrue(logged("FirebaseAnalytics", "logEvent level_completed"));
        click(activity, R.id.disoveredCelebritiesButton);
        assertEquals(DiscoveredCelebritiesActivity.class.getName(), nextStarted(activity));

        // Reset writes the EASY file back to all 27 remaining and closes the summary.
        click(activity, R.id.resetLevelButton);
        assertEquals(27, new Storage.LevelStorage(new LevelFile(Difficulty.EASY)).loadLevel().getRemainingCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void discoveredCelebritiesIsATwoColumnGridWhoseCardsOpenTheirCelebrity() throws Exception {
        DiscoveredCelebritiesActivity activity = start(DiscoveredCelebritiesActivity.class, new Intent());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);

        // Two columns, and the adapter must report the whole 27-entry catalogue.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(27, grid.getAdapter().getItemCount());
        // Position 3 is the fourth catalogue entry; its name is checked here, and clicking it must
        // pass that same celebrity on.
        View card = grid.getLayoutManager().findViewByPosition(3);
        assertEquals("Anushka Shetty", ((TextView) card.findViewById(R.id.infoView)).getText().toString());
        ImageView image = card.findViewById(R.id.imageView);
        // Glide decodes on its own threads, then hands the image to the main looper.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            // Waits up to 50 rounds of 100 ms, 5 s in all, for the image before the check below
            // fails.
            Thread.sleep(100);
            idle();
        }
        assertTrue(image.getDrawable() != null);
        card.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelebrityActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is compared by equals with catalogue entry 3.
        assertEquals(Options.DEFAULT.getCelebrities().get(3), intent.getSerializableExtra("celebrity"));
    }

    @Test
    public void celebrityShowsItsNameAndSetsTheWallpaperAndOpensItsWikiPage() {
        CelebrityActivity activity = start(CelebrityActivity.class,
                new Intent().putExtra("celebrity", (Serializable) Options.DEFAULT.getCelebrities().get(1)));

        assertEquals("Alia Bhatt", activity.getTitle().toString());
        assertTrue(logged("FirebaseAnalytics", "logEvent celebrity"));
        click(activity, R.id.setAsWallpaperButton);
        // The success toast is the only sign checked that the wallpaper was set.
        assertEquals("Wallpaper has been set successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(logged("FirebaseAnalytics", "logEvent set_wallpaper"));
        click(activity, R.id.wikiButton);
        Intent wiki = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wiki.getAction());
        // The whole page URL is compared, so its form is fixed by this test.
        assertEquals("https://en.wikipedia.org/wiki/Alia_Bhatt", wiki.getDataString());
        assertTrue(logged("FirebaseAnalytics", "logEvent wiki"));
    }

    @Test
    public void howToPlayShowsEachDifficultyFromItsOwnRow() {
        HowToPlayActivity activity = start(HowToPlayActivity.class, new Intent());
        String[] rows = {
                text(activity, R.id.easyScratchDuration), text(activity, R.id.easyScratchPenSize), text(activity, R.id.easyScratchMaxTimes),
                text(activity, R.id.mediumScratchDuration), text(activity, R.id.mediumScratchPenSize), text(activity, R.id.mediumScratchMaxTimes),
                text(activity, R.id.hardScratchDuration), text(activity, R.id.hardScratchPenSize), text(activity, R.id.hardScratchMaxTimes)};
        // Values run easy, medium, hard, each as duration in ms, pen size and count; e.g. HARD's
        // 1000 and 2 agree with its describe() text of 1.0 second and 2 times.
        assertEquals("1500 2.0 3 1000 2.0 3 1000 1.0 2", String.join(" ", rows));
    }

    @Test
    public void aboutUsShowsTheVersionNameAndABanner() {
        AboutUsActivity activity = start(AboutUsActivity.class, new Intent());
        // The shown version must equal the build's version name.
        assertEquals("1.0", text(activity, R.id.versionView));
        // Only the banner's visibility is checked, not that an ad loaded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void cookiePolicyLoadsTheBundledPage() throws Exception {
        CookieDetailActivity activity = start(CookieDetailActivity.class, new Intent());
        WebView webView = activity.findViewById(R.id.webView);
        // The page must come from the app's assets; opening the asset below fails if the file is
        // not bundled.
        assertEquals("file:///android_asset/CookiePolicy/index.html", shadowOf(webView).getLastLoadedUrl());
        activity.getAssets().open("CookiePolicy/index.html").close();
    }

    @Test
    public void featuredAppsOpensTheStoreList() {
        FeaturedAppsActivity activity = start(FeaturedAppsActivity.class, new Intent());
        click(activity, R.id.storeButton);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the scheme is checked, so the search query can change without breaking this test.
        assertTrue(store.getDataString().startsWith("market://"));
    }
}
