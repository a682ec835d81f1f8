package app.feedback.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calc.ui.ConverterFragmentTest;
import app.reference.webview.NoNavWebFragment;
import app.reference.webview.SearchWebFragment;
import app.tables.AwgAmperageFragment;
import app.tables.FourColumnListFragment;

/** The tools menus open a table, a list page, a pinout and a theory page, each Back-able. */
@RunWith(RobolectricTestRunner.class)
public class ToolsNavigatorTest {

    @Test
    public void opensListsAndPages() {
        MainActivity activity = ConverterFragmentTest.startApp();
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        assertEquals(FourColumnListFragment.class, open(activity, "fragment_tools_menu_lists", 9));
        assertEquals(AwgAmperageFragment.class, open(activity, "fragment_tools_menu_lists", 10));
        assertEquals(NoNavWebFragment.class, open(activity, "fragment_tools_menu_lists", 16));
        assertEquals(NoNavWebFragment.class, open(activity, "fragment_tools_menu_pinouts", 44));
        assertEquals(SearchWebFragment.class, open(activity, "fragment_tools_menu_theory", 18));
        assertEquals(entries + 5, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    private static Class<?> open(MainActivity activity, String menu, int index) {
        ToolsNavigator.openToolsFragment(activity, menu, index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container).getClass();
    }
}
