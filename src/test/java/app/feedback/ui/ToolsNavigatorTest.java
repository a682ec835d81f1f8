/*
 * Opens two entries of the lists menu through ToolsNavigator and checks which fragment class each
 * one shows. It also checks that both are added to the back stack, so Back can return from each.
 */
package app.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.reference.webview.NoNavWebFragment;
import app.tables.FourColumnListFragment;

/** The lists menu opens a table and a list page, each Back-able. */
@RunWith(RobolectricTestRunner.class)
public class ToolsNavigatorTest {

    @Test
    public void opensListsAndPages() {
        MainActivity activity = MainActivityTest.startAccepted();
        // Counted after start-up, so only the two entries opened here are measured.
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        assertEquals(FourColumnListFragment.class, open(activity, "fragment_tools_menu_lists", 9));
        assertEquals(NoNavWebFragment.class, open(activity, "fragment_tools_menu_lists", 16));
        assertEquals(entries + 2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Idles the main looper so the fragment transaction commits before the container is looked up.
     */
    private static Class<?> open(MainActivity activity, String menu, int index) {
        ToolsNavigator.openToolsFragment(activity, menu, index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container).getClass();
    }
}
