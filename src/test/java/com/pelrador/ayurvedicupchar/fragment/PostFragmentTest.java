/*
 * Robolectric tests follow the path from a category tap, to a heading tap, to the PostFragment
 * page. They check the page's asset URL, title, subcategory and back stack name. They check that a
 * link is loaded in the same WebView, and that Back restores the heading list at its scroll
 * position. A final test checks that each heading in every category has an asset page that can be
 * opened.
 */
package com.pelrador.ayurvedicupchar.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.pelrador.ayurvedicupchar.MainActivity;
import com.pelrador.ayurvedicupchar.R;
import com.pelrador.ayurvedicupchar.category.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostFragmentTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Every tap drains the main looper so the resulting transaction is in place before the next
     * lookup.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view is looked up again on each call because fragment transactions replace the views,
     * and a held ListView would be detached.
     */
    private ListView list(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void headingOpensItsOwnPageWhereLinksStay() {
        tap(list(R.id.categories), 2);
        // Position 44 is the last of category 2's 45 headings. Its label becomes the title and,
        // with ".html", the asset file name.
        tap(list(R.id.list), 44);
        assertEquals("RU (45)", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.postWeb);
        assertEquals("file:///android_asset/RU (45).html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("final", AppSettings.getInstance().getSubcategory());
        FragmentManager manager = activity.getSupportFragmentManager();
        assertEquals("postFragment", manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName());

        String link = "file:///android_asset/RU (1).html";
        // The client returns true and is expected to load the link itself, so the last loaded URL
        // becomes the link.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backFromAPageRestoresTheHeadingListAndItsScrollPositionAndTheNextHeadingOpens() {
        tap(list(R.id.categories), 0);
        String category = activity.getTitle().toString();
        // The looper is idled after setSelection so layout applies the scroll before
        // getFirstVisiblePosition is read.
        list(R.id.list).setSelection(60);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(60, list(R.id.list).getFirstVisiblePosition());
        tap(list(R.id.list), 62);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(category, activity.getTitle().toString());
        assertEquals(60, list(R.id.list).getFirstVisiblePosition());

        // The one PostFragment is reused for the next heading.
        tap(list(R.id.list), 63);
        WebView webView = activity.findViewById(R.id.postWeb);
        // Position 63 is expected to open the page named with the number 64.
        assertEquals("file:///android_asset/AU (64).html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void everyCategoryListsOneAssetPagePerHeading() throws Exception {
        for (int i = 0; i < 6; i++) {
            tap(list(R.id.categories), i);
            int headings = list(R.id.list).getCount();
            tap(list(R.id.list), 0);
            // The page names are read from the fragment's package-private pageNames field, which
            // this same-package test can reach.
            PostFragment post = (PostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame);
            assertEquals(activity.getTitle().toString(), headings, post.pageNames.length);
            for (String page : post.pageNames) {
                // AssetManager.open throws IOException for a missing file, which fails the test.
                activity.getAssets().open(page).close();
            }
            // Two Backs, first from the page and then from the heading list, return to the
            // categories for the next iteration.
            activity.onBackPressed();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
