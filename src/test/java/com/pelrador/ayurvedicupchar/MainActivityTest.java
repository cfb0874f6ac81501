/*
 * Robolectric tests drive MainActivity through its category list and the heading lists it opens.
 * The first test taps each category in turn and checks four things: the title, the heading count,
 * the last row's text and icon, and that Back removes the list. The second test checks that an
 * unrecognised category yields an empty list. It also shows that HeadingAdapter reads its icon
 * from the shared AppSettings category when a row is bound, not when the adapter is built.
 */
package com.pelrador.ayurvedicupchar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrador.ayurvedicupchar.adapter.HeadingAdapter;
import com.pelrador.ayurvedicupchar.category.AppSettings;
import com.pelrador.ayurvedicupchar.category.ContentFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Robolectric's drawable shadow reports the resource id the image was created from, so icons
     * are compared as resource ids.
     */
    private static int iconOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachOfTheSixCategoriesOpensItsHeadingsWithItsIconAndBackReturns() {
        // Parallel arrays indexed by category position: for example, position 2 expects 45
        // headings and the ayurveda icon.
        int[] counts = {128, 32, 45, 15, 34, 46};
        int[] icons = {R.mipmap.urn, R.mipmap.lady, R.mipmap.ayurveda, R.mipmap.home, R.mipmap.apple, R.mipmap.vege};
        ListView categories = activity.findViewById(R.id.categories);
        assertEquals(6, categories.getCount());
        for (int i = 0; i < 6; i++) {
            String label = (String) categories.getItemAtPosition(i);
            // A null view is enough because MainActivity's listener reads the label from the
            // adapter, not from the clicked view.
            categories.performItemClick(null, i, i);
            // The fragment transaction is committed asynchronously, so the main looper is drained
            // before anything is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(label, activity.getTitle().toString());
            ListView list = activity.findViewById(R.id.list);
            assertEquals(label, counts[i], list.getCount());
            // The last row is bound, so a count that is one too high or too low shows up as a
            // mismatch or an exception.
            View row = list.getAdapter().getView(counts[i] - 1, null, list);
            assertEquals(list.getItemAtPosition(counts[i] - 1), ((TextView) row.findViewById(R.id.headingTextView)).getText().toString());
            assertEquals(label, icons[i], iconOf(row));
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Once Back pops the heading fragment, its list is no longer in the view hierarchy.
            assertNull(activity.findViewById(R.id.list));
        }
    }

    @Test
    public void unknownCategoryGivesAnEmptyListAndRecycledRowsTakeTheFallbackIcon() {
        AppSettings.getInstance().setCategory("unknown");
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new ContentFragment()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ListView) activity.findViewById(R.id.list)).getCount());

        // The adapter is built while the category is "unknown", and the icon then changes with
        // each later setCategory call.
        HeadingAdapter adapter = new HeadingAdapter(activity, Arrays.asList("AU (1)"));
        AppSettings.getInstance().setCategory((String) ((ListView) activity.findViewById(R.id.categories)).getItemAtPosition(0));
        View row = adapter.getView(0, null, null);
        assertEquals(R.mipmap.urn, iconOf(row));
        AppSettings.getInstance().setCategory("unknown");
        // Passing the row back as convertView must return the same view, rebound with the fallback
        // ayurveda icon.
        assertSame(row, adapter.getView(0, row, null));
        assertEquals(R.mipmap.ayurveda, iconOf(row));
    }
}
