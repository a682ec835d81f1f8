/*
 * Drives the tools menu search through the real UI in Robolectric. It starts the app with consent
 * already given and opens the lists menu from the home screen. It checks that the unfiltered list
 * has one row per entry of the title array, then types a term and expects exactly one row. That
 * row is tapped with a DOWN and UP touch pair instead of performClick, so the RecyclerView's own
 * touch handling picks the item. The test ends by checking which fragment the main container now
 * holds.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tables.FourColumnListFragment;

/** The tools menu search: typing filters the list, and a tapped result opens its own entry. */
@RunWith(RobolectricTestRunner.class)
public class ToolsMenuFragmentTest {

    @Test
    public void searchFiltersAndATapOpensTheFoundEntry() {
        MainActivity activity = MainActivityTest.startAccepted();
        activity.findViewById(R.id.float_bt_lists_frag_main).performClick();
        // Fragment transactions are posted to the main looper, so the menu fragment and its
        // RecyclerView exist only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView_frag_tools_menu);
        assertEquals(activity.getResources().getStringArray(R.array.array_tools_lists_list_title).length,
                list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.editText_search_cardview_search_bar)).setText("ascii");
        // The search text change is applied to the adapter only after pending main-looper work
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recyclerView_frag_tools_menu);
        assertEquals(1, list.getAdapter().getItemCount());

        // A RecyclerView creates no row views until it is measured and laid out, and the fixed
        // 1080 x 1920 bounds give the single filtered row a place, so getChildAt(0) returns it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // Ten pixels in from the row's top-left corner keeps the touch inside the row's bounds.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP at the same point 50 ms after the DOWN reads as a short tap, not a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FourColumnListFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container).getClass());
    }
}
