/*
 * Opens tables from the lists menu and checks their headers, row counts and chosen cells. Rows are
 * built straight from each list's adapter, so no layout pass is needed. The ampacity table is also
 * checked after its material spinner switches data. The IEC table is read as paired cards, and the
 * SI units as an expandable list.
 */
package app.tables;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.feedback.ui.ToolsNavigator;

/** The list screens, opened from the lists menu, show their rows. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {

    /**
     * Started afresh before each test.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainActivityTest.startAccepted();
    }

    /**
     * Index is the entry's position in the lists menu; the idle lets the transaction commit before
     * the view is read.
     */
    private View open(int index) {
        ToolsNavigator.openToolsFragment(activity, "fragment_tools_menu_lists", index);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_frag_container).getView();
    }

    private static String cell(ListView list, int row, int id) {
        // Passing a null convertView makes the adapter inflate a new row, so any row can be read
        // without scrolling.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void columnTableShowsHeaderAndRows() {
        View view = open(0);
        assertEquals("Resistivity of materials", ((TextView) view.findViewById(R.id.textView_title_layout_frag_list_2col)).getText().toString());
        assertEquals("Material", ((TextView) view.findViewById(R.id.textView_t1_layout_frag_list_2col)).getText().toString());
        ListView list = view.findViewById(R.id.listView_layout_frag_list_2col);
        // The list has one row fewer than the string array has entries.
        assertEquals(activity.getResources().getStringArray(R.array.array_lists_resistivity_material).length - 1, list.getAdapter().getCount());
        assertEquals("Copper", cell(list, 1, R.id.textView_c1_item_2col_list));
        assertEquals("1.68 × 10⁻⁸", cell(list, 1, R.id.textView_c2_item_2col_list));
    }

    @Test
    public void ampacityTableSwitchesMaterial() {
        // Entry 10 is the ampacity table, which starts with copper.
        View view = open(10);
        Spinner spinner = view.findViewById(R.id.spinner_frag_list_4col_awg_material);
        ListView list = view.findViewById(R.id.listView_layout_frag_list_4col);
        assertEquals("Copper", spinner.getAdapter().getItem(0));
        assertEquals("Aluminium", spinner.getAdapter().getItem(1));
        assertEquals("15 A", cell(list, 0, R.id.textView_c3_item_4col_list));
        spinner.setSelection(1);
        // Idles so the spinner's selection listener runs and the list shows aluminium values
        // before the cells are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Aluminium has no value in row 0, shown as "---", but row 19 has 445 A.
        assertEquals("---", cell(list, 0, R.id.textView_c3_item_4col_list));
        assertEquals("445 A", cell(list, 19, R.id.textView_c3_item_4col_list));
    }

    @Test
    public void iecCardsPairFemaleAndMale() {
        // Entry 12 lists IEC connectors as cards, each pairing a female and a male part.
        View view = open(12);
        ListView list = view.findViewById(R.id.listView_frag_list_cardview);
        assertEquals(13, list.getAdapter().getCount());
        assertEquals("Female : C13", cell(list, 6, R.id.textView_row1_col1_item_cardview_iec));
        assertEquals("Male : C14", cell(list, 6, R.id.textView_row1_col2_item_cardview_iec));
    }

    @Test
    public void siUnitsGroupsHoldTheirUnits() {
        // Entry 18 is the SI units list: four groups, the first of which holds seven units, and
        // child 3 is the ampere.
        View view = open(18);
        ExpandableListView list = view.findViewById(R.id.expandableList_frag_list_expandable);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        assertEquals(7, list.getExpandableListAdapter().getChildrenCount(0));
        View child = list.getExpandableListAdapter().getChildView(0, 3, false, null, list);
        assertEquals("ampere (A): electric current",
                ((TextView) child.findViewById(R.id.textView_description_item_lyt_expandable_list_child)).getText().toString());
    }
}
