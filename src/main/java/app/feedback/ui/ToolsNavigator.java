/*
 * Opens a tools-menu destination in the main activity's fragment container. openToolsFragment
 * first maps the menu name to a category number. It then uses the item position to build the
 * fragment: a converter by name, a list, table or web page from string arrays and raw resources, a
 * pin-out page from a typed resource array, or a theory or guide page by index. The chosen
 * fragment replaces the container content in one transaction that is added to the back stack.
 * currentActivity must be a FragmentActivity, because the fragment manager is reached through a
 * cast. Unknown menu names and unhandled list positions return before anything is committed.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.res.TypedArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.calc.ui.ConverterFragment;
import app.reference.webview.NoNavWebFragment;
import app.reference.webview.SearchWebFragment;
import app.tables.AwgAmperageFragment;
import app.tables.CardListFragment;
import app.tables.ExpandableUnitsFragment;
import app.tables.FourColumnListFragment;
import app.tables.ThreeColumnListFragment;
import app.tables.TwoColumnListFragment;

/**
 * Provides methods to access the tools menu, tables, and reference fragments. Opens the selected fragment in the main fragment container.
 */
public class ToolsNavigator {
    // Provides access to the tables and reference fragments.
    public static void openToolsFragment(Activity currentActivity, String activityName, int userSelection) {

        // Fragment Manager and Transaction
        final FragmentTransaction transaction = ((FragmentActivity) currentActivity).getSupportFragmentManager().beginTransaction();
        // Set by every branch that reaches the commit; branches that cannot build a fragment
        // return instead.
        Fragment newFragment = null;

        // -1 marks an unrecognised menu name, which the second switch's default turns into an
        // early return without committing the transaction.
        int parentSelection = -1;
        // Names are compared exactly, and a null name would make this String switch throw
        // NullPointerException.
        switch (activityName) {
            case "fragment_tools_menu_converters":
                parentSelection = 0;
                break;

            case "fragment_tools_menu_lists":
                parentSelection = 1;
                break;

            case "fragment_tools_menu_pinouts":
                parentSelection = 2;
                break;

            case "fragment_tools_menu_theory":
                parentSelection = 3;
                break;

            case "fragment_tools_menu_guides":
                parentSelection = 4;
                break;
        }

        switch (parentSelection) {
            case 0: // Calculator Converters ListView
                // Stays empty when userSelection is outside 0 to 10, and a converter fragment is
                // still opened with that empty name.
                String converter_selected = "";
                switch (userSelection) {

                    case 0:
                        converter_selected = "Numbers";
                        break;

                    case 1:
                        converter_selected = "Temperature";
                        break;

                    case 2:
                        converter_selected = "Notation";
                        break;

                    case 3:
                        converter_selected = "AWG";
                        break;

                    case 4:
                        converter_selected = "SWG";
                        break;

                    case 5:
                        converter_selected = "Voltage";
                        break;

                    case 6:
                        converter_selected = "Current";
                        break;

                    case 7:
                        converter_selected = "Power";
                        break;

                    case 8:
                        converter_selected = "DegreesRad";
                        break;

                    case 9:
                        converter_selected = "HPkW";
                        break;

                    case 10:
                        converter_selected = "BitByte";
                        break;
                }
                newFragment = new ConverterFragment();
                // newInstance receives the converter name chosen above; for example, position 3
                // passes AWG.
                newFragment = ConverterFragment.newInstance(converter_selected);
                break;

            case 1: // Calculator Lists ListView
                // Category tag passed to every NoNavWebFragment in this branch.
                String categories = "lists";
                switch (userSelection) {
                    case 0:
                        // Table entries pass one string array per column plus a title; position 0
                        // shows materials beside their resistivity values in two columns.
                        newFragment = TwoColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_lists_resistivity_material),
                                currentActivity.getResources().getStringArray(R.array.array_lists_resistivity_values),
                                currentActivity.getString(R.string.string_Resistivity_Materials));
                        break;

                    case 1:
                        // Web entries pass a raw resource id for the page, a title and the lists
                        // tag.
                        newFragment = NoNavWebFragment.newInstance(R.raw.lists_circuitsymbols, currentActivity.getString(R.string.string_Circuit_Symbols), categories);
                        break;

                    case 2:
                        // Three-column tables follow the same pattern with a third array, here
                        // bands, names and wave distances.
                        newFragment = ThreeColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_lists_radiofreq_bands),
                                currentActivity.getResources().getStringArray(R.array.array_lists_radiofreq_names),
                                currentActivity.getResources().getStringArray(R.array.array_lists_radiofreq_wavedist),
                                currentActivity.getString(R.string.string_Radio_Frequency));
                        break;

                    case 3:
                        newFragment = TwoColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_lists_abbreviations_title),
                                currentActivity.getResources().getStringArray(R.array.array_lists_abbreviations_desc),
                                currentActivity.getString(R.string.string_Abbreviations));
                        break;

                    case 4:
                        // Four-column tables take four arrays and a title; the ASCII, AWG, SWG and
                        // voltage-by-country entries below use the same call shape.
                        newFragment = FourColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_lists_db_gain_ratio),
                                currentActivity.getResources().getStringArray(R.array.array_lists_db_gain_factor),
                                currentActivity.getResources().getStringArray(R.array.array_lists_db_gain_voltage),
                                currentActivity.getResources().getStringArray(R.array.array_lists_db_gain_power),
                                currentActivity.getString(R.string.string_dB_Values));
                        break;

                    case 5:
                        newFragment = FourColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_list_ascii_dec),
                                currentActivity.getResources().getStringArray(R.array.array_list_ascii_hex),
                                currentActivity.getResources().getStringArray(R.array.array_list_ascii_bin),
                                currentActivity.getResources().getStringArray(R.array.array_list_ascii_cha),
                                currentActivity.getString(R.string.string_ASCII_Table));
                        break;

                    case 6:
                        newFragment = NoNavWebFragment.newInstance(R.raw.lists_logicgates, currentActivity.getString(R.string.string_Logic_Gates), categories);
                        break;

                    case 7:
                        // Unlike the other list items, this opens the theory array at the fixed
                        // index 4 rather than at userSelection.
                        newFragment = SearchWebFragment.newInstance(R.array.array_urls_theory, 4, "theory");
                        break;

                    case 8:
                        newFragment = TwoColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_list_fuses_title),
                                currentActivity.getResources().getStringArray(R.array.array_lists_fuses_desc),
                                currentActivity.getString(R.string.string_Fuses_Applications));
                        break;

                    case 9:
                        newFragment = FourColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_list_awg_number),
                                currentActivity.getResources().getStringArray(R.array.array_list_awg_d_inches),
                                currentActivity.getResources().getStringArray(R.array.array_list_awg_d_mm),
                                currentActivity.getResources().getStringArray(R.array.array_list_awg_area_mm),
                                currentActivity.getString(R.string.string_AWG_Table_wire_size));
                        break;

                    case 10:
                        // The only list entry built with a plain constructor, so it gets no title
                        // or data from this method.
                        newFragment = new AwgAmperageFragment();
                        break;

                    case 11:
                        newFragment = FourColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_list_swg_number),
                                currentActivity.getResources().getStringArray(R.array.array_list_swg_d_inches),
                                currentActivity.getResources().getStringArray(R.array.array_list_swg_d_mm),
                                currentActivity.getResources().getStringArray(R.array.array_list_swg_area_mm),
                                currentActivity.getString(R.string.string_SWG_Table_wire_size));
                        break;

                    case 12:
                        newFragment = CardListFragment.newInstance(currentActivity.getString(R.string.string_IEC_60320));
                        break;

                    case 13:
                        newFragment = FourColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_lists_voltagebycountry_location),
                                currentActivity.getResources().getStringArray(R.array.array_lists_voltagebycountry_v),
                                currentActivity.getResources().getStringArray(R.array.array_lists_voltagebycountry_f),
                                currentActivity.getResources().getStringArray(R.array.array_lists_voltagebycountry_type),
                                currentActivity.getString(R.string.string_Voltage_by_Country));
                        break;

                    case 14:
                        newFragment = TwoColumnListFragment.newInstance(currentActivity.getResources().getStringArray(R.array.array_list_screen_resolution_title),
                                currentActivity.getResources().getStringArray(R.array.array_list_screen_resolution_desc),
                                currentActivity.getString(R.string.string_Screen_Resolution));
                        break;

                    case 15:
                        // The resistor, SMD and capacitor marking pages below are raw web
                        // resources under the same lists tag.
                        newFragment = NoNavWebFragment.newInstance(R.raw.lists_resistormarking, currentActivity.getString(R.string.string_Resistors_Standard_Values), categories);
                        break;

                    case 16:
                        newFragment = NoNavWebFragment.newInstance(R.raw.lists_smd, currentActivity.getString(R.string.string_SMD_Resistor), categories);
                        break;

                    case 17:
                        newFragment = NoNavWebFragment.newInstance(R.raw.lists_capacitormarking, currentActivity.getString(R.string.string_Capacitor_Marking_Code), categories);
                        break;

                    case 18:
                        // Receives only the title string from this method.
                        newFragment = ExpandableUnitsFragment.newInstance(currentActivity.getString(R.string.string_International_System_Units));
                        break;

                    default:
                        // Negative positions and positions above 18 return here, before the
                        // transaction is committed.
                        return;
                }

                // Ends the lists branch after a handled position; the inner default has already
                // returned for every other position.
                break;

            case 2:
                // Load pin-out page from the resource array
                TypedArray webUrls = currentActivity.getResources().obtainTypedArray(R.array.array_urls_pinouts);
                // The -1 default is returned when that entry is not a resource reference, and it
                // is then passed on as the page id.
                int urlId = webUrls.getResourceId(userSelection, -1);
                // Recycled right after the single read, because the TypedArray is not used again
                // and must not be read after recycling.
                webUrls.recycle();
                // Pin-out pages use their own tag, pinouts, instead of lists.
                newFragment = NoNavWebFragment.newInstance(urlId, currentActivity.getString(R.string.string_Pinouts), "pinouts");
                break;

            case 3:
                // Load calculator theory
                // Theory and guides pass the raw selection index into their resource arrays, so
                // the menu order must match those arrays.
                newFragment = SearchWebFragment.newInstance(R.array.array_urls_theory, userSelection, "theory");
                break;

            case 4:
                // Load calculator guides
                newFragment = SearchWebFragment.newInstance(R.array.array_urls_guides, userSelection, "guides");
                break;

            default:
                // Also reached for -1, the unrecognised menu name.
                return;
        }
        // The fragment replaces the container's content, and the transaction is pushed onto the
        // back stack so Back returns to the menu.
        transaction.replace(R.id.activity_main_frag_container, newFragment);
        transaction.addToBackStack(null);
        // Commits the transaction. The replace and back-stack steps above must come before this.
        transaction.commit();

    }
}
