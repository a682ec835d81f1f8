/*
 * Turns a menu key and a clicked list position into a fragment that replaces the main container,
 * pushing each change onto the back stack so Back returns to the previous screen. The five keys
 * cover pinouts, theory, guides, lists and converters. Theory and guides pages receive the
 * language code from HelperLanguage, while the pinout and single list web pages are built with a
 * fixed "en" path segment. An unknown key, or a lists position outside 0 to 17, commits nothing
 * and leaves the current screen showing.
 */
package com.jallezo.herbert.helper;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.jallezo.herbert.R;
import com.jallezo.herbert.calculators.fragment_calc_converters;
import com.jallezo.herbert.layouts.LayoutWebViewInt;
import com.jallezo.herbert.layouts.LayoutWebViewIntNav;
import com.jallezo.herbert.lists.fragment_list_2col;
import com.jallezo.herbert.lists.fragment_list_3col;
import com.jallezo.herbert.lists.fragment_list_4col;
import com.jallezo.herbert.lists.fragment_list_4col_awg_amperage;
import com.jallezo.herbert.lists.fragment_list_cardview;
import com.jallezo.herbert.lists.fragment_list_expandable;

/**
 * Has no fields; its only member is the static dispatcher.
 */
public class HelperMenuTools {

    /**
     * Receives the activity, the key of the menu and the position of the clicked item on the list
     * and, depending on the key and position, opens a certain list or tool.
     * e.g. the key is "fragment_tools_menu_lists" and position "0" therefore it opens the
     * resistivity fragment_list_2col.
     *
     * @param activity    the activity whose fragment container is replaced
     * @param mToolsList  the string key of the menu
     * @param mClickedPos the position of the clicked item
     */
    public static void openMenuType(AppCompatActivity activity, String mToolsList, int mClickedPos) {
        // Created on each call only to read the current language code for the theory and guides
        // pages.
        HelperLanguage language = new HelperLanguage();
        // A transaction can be committed only once, so each path that shows something does exactly
        // one replace, addToBackStack and commit on it.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        switch (mToolsList) {
            case "fragment_tools_menu_pinouts":

                // The URL is the pinouts base, then the fixed "en", then the array entry at the
                // clicked position. The position must lie inside the array, or
                // ArrayIndexOutOfBoundsException is thrown.
                String mLink = activity.getString(R.string.html_baseURL_pinouts) + "en"
                        + activity.getResources().getStringArray(R.array.array_urls_pinouts)[mClickedPos];
                LayoutWebViewInt mwebview_pin = new LayoutWebViewInt();
                ft.replace(R.id.activity_main_frag_container, LayoutWebViewInt.newInstance(
                        mLink,
                        activity.getString(R.string.string_Pinouts))).addToBackStack(null).commit();
                break;

            case "fragment_tools_menu_theory":

                LayoutWebViewIntNav mWv_nav1 = new LayoutWebViewIntNav();
                // Passes the whole theory URL array, not one entry, along with the base URL, the
                // language code from getLangCode and the clicked position as the starting index.
                ft.replace(R.id.activity_main_frag_container, LayoutWebViewIntNav.newInstance(
                        activity.getResources().getStringArray(R.array.array_urls_theory),
                        activity.getString(R.string.html_baseURL_theory),
                        language.getLangCode(activity),
                        mClickedPos)).addToBackStack(null).commit();
                break;

            case "fragment_tools_menu_guides":

                LayoutWebViewIntNav mWv_nav2 = new LayoutWebViewIntNav();
                // The same pattern as theory, but with the guides URL array and base URL.
                ft.replace(R.id.activity_main_frag_container, LayoutWebViewIntNav.newInstance(
                        activity.getResources().getStringArray(R.array.array_urls_guides),
                        activity.getString(R.string.html_baseURL_guides),
                        language.getLangCode(activity),
                        mClickedPos)).addToBackStack(null).commit();
                break;

            case "fragment_tools_menu_lists":

                // Shared by the web-page cases below, each of which assigns it before use.
                String url;
                switch (mClickedPos) {
                    // Positions are fixed in code, so each case number is tied to one entry;
                    // position 0 pairs the resistivity material and value arrays in a two-column
                    // list.
                    case 0:
                        ft.replace(R.id.activity_main_frag_container,
                                fragment_list_2col.newInstance(
                                activity.getResources().getStringArray(R.array.array_lists_resistivity_material),
                                activity.getResources().getStringArray(R.array.array_lists_resistivity_values),
                                activity.getString(R.string.string_Resistivity_Materials)
                        )).addToBackStack(null).commit();
                        break;

                    case 1:
                        LayoutWebViewInt mWebViewInt1 = new LayoutWebViewInt();
                        // The "en/" segment is fixed, so this page does not follow the chosen
                        // language.
                        url = activity.getString(R.string.html_baseURL_lists) + "en/circuitsymbols.html";
                        ft.replace(R.id.activity_main_frag_container, LayoutWebViewInt.newInstance(
                                url, activity.getString(R.string.string_Circuit_Symbols))).addToBackStack(null).commit();
                        break;

                    case 2:
                        // A three-column list from parallel band, name and wave-distance arrays.
                        ft.replace(R.id.activity_main_frag_container,
                                fragment_list_3col.newInstance(
                                activity.getResources().getStringArray(R.array.array_lists_radiofreq_bands),
                                activity.getResources().getStringArray(R.array.array_lists_radiofreq_names),
                                activity.getResources().getStringArray(R.array.array_lists_radiofreq_wavedist),
                                activity.getString(R.string.string_Radio_Frequency)
                        )).addToBackStack(null).commit();
                        break;

                    case 3:
                        // The abbreviations list reuses the two-column fragment, with titles and
                        // descriptions as its columns.
                        ft.replace(R.id.activity_main_frag_container,
                                fragment_list_2col.newInstance(
                                activity.getResources().getStringArray(R.array.array_lists_abbreviations_title),
                                activity.getResources().getStringArray(R.array.array_lists_abbreviations_desc),
                                activity.getString(R.string.string_Abbreviations)
                        )).addToBackStack(null).commit();
                        break;

                    case 4:
                        // Four parallel arrays give the dB table's ratio, factor, voltage and
                        // power columns.
                        ft.replace(R.id.activity_main_frag_container,
                                fragment_list_4col.newInstance(
                                activity.getResources().getStringArray(R.array.array_lists_db_gain_ratio),
                                activity.getResources().getStringArray(R.array.array_lists_db_gain_factor),
                                activity.getResources().getStringArray(R.array.array_lists_db_gain_voltage),
                                activity.getResources().getStringArray(R.array.array_lists_db_gain_power),
                                activity.getString(R.string.string_dB_Values)
                        )).addToBackStack(null).commit();
                        break;

                    case 5:
                        // The ASCII table shows decimal, hex, binary and character columns side by
                        // side.
                        ft.replace(R.id.activity_main_frag_container,
                                fragment_list_4col.newInstance(
                                activity.getResources().getStringArray(R.array.array_list_ascii_dec),
                                activity.getResources().getStringArray(R.array.array_list_ascii_hex),
                                activity.getResources().getStringArray(R.array.array_list_ascii_bin),
                                activity.getResources().getStringArray(R.array.array_list_ascii_cha),
                                activity.getString(R.string.string_ASCII_Table)
                        )).addToBackStack(null).commit();
                        break;

                    case 6:
                        LayoutWebViewInt mWebViewInt2 = new LayoutWebViewInt();
                        url = activity.getString(R.string.html_baseURL_lists) + "en/logicgates.html";
                        ft.replace(R.id.activity_main_frag_container, LayoutWebViewInt.newInstance(
                                url, activity.getString(R.string.string_Logic_Gates))).addToBackStack(null).commit();
                        break;

                    case 7:
                        LayoutWebViewIntNav mWebViewInt3 = new LayoutWebViewIntNav();
                        // Reuses the theory page set with a fixed start index of 4 rather than the
                        // clicked position, so this list entry opens the same page as the fifth
                        // theory item.
                        ft.replace(R.id.activity_main_frag_container, LayoutWebViewIntNav.newInstance(
                                activity.getResources().getStringArray(R.array.array_urls_theory),
                                activity.getString(R.string.html_baseURL_theory),
                                language.getLangCode(activity),
                                4)).addToBackStack(null).commit();
                        break;

                    case 8:
                        // The fuse list uses a title array whose resource name starts with
                        // array_list_ and a description array whose name starts with array_lists_.
                        ft.replace(R.id.activity_main_frag_container, fragment_list_2col.newInstance(
                                activity.getResources().getStringArray(R.array.array_list_fuses_title),
                                activity.getResources().getStringArray(R.array.array_lists_fuses_desc),
                                activity.getString(R.string.string_Fuses_Applications))).addToBackStack(null).commit();
                        break;

                    case 9:
                        // The AWG table gives gauge number, diameter in inches, diameter in mm and
                        // area columns.
                        ft.replace(R.id.activity_main_frag_container, fragment_list_4col.newInstance(
                                activity.getResources().getStringArray(R.array.array_list_awg_number),
                                activity.getResources().getStringArray(R.array.array_list_awg_d_inches),
                                activity.getResources().getStringArray(R.array.array_list_awg_d_mm),
                                activity.getResources().getStringArray(R.array.array_list_awg_area_mm),
                                activity.getString(R.string.string_AWG_Table_wire_size))).addToBackStack(null).commit();
                        break;

                    case 10:
                        // The only list built with the plain constructor and no title or data
                        // arguments.
                        ft.replace(R.id.activity_main_frag_container, new fragment_list_4col_awg_amperage()
                        ).addToBackStack(null).commit();
                        break;

                    case 11:
                        // The SWG table has the same four-column shape as the AWG table, filled
                        // from the SWG arrays.
                        ft.replace(R.id.activity_main_frag_container, fragment_list_4col.newInstance(
                                activity.getResources().getStringArray(R.array.array_list_swg_number),
                                activity.getResources().getStringArray(R.array.array_list_swg_d_inches),
                                activity.getResources().getStringArray(R.array.array_list_swg_d_mm),
                                activity.getResources().getStringArray(R.array.array_list_swg_area_mm),
                                activity.getString(R.string.string_SWG_Table_wire_size))).addToBackStack(null).commit();
                        break;

                    case 12:
                        // Only a title is passed; no array data is given to this fragment.
                        ft.replace(R.id.activity_main_frag_container, fragment_list_cardview.newInstance(
                                activity.getString(R.string.string_IEC_60320)
                        )).addToBackStack(null).commit();
                        break;

                    case 13:
                        ft.replace(R.id.activity_main_frag_container, fragment_list_2col.newInstance(
                                activity.getResources().getStringArray(R.array.array_list_screen_resolution_title),
                                activity.getResources().getStringArray(R.array.array_list_screen_resolution_desc),
                                activity.getString(R.string.string_Screen_Resolution))
                        ).addToBackStack(null).commit();
                        break;

                    case 14:
                        // Positions 14, 15 and 16 each load one fixed "en/" HTML page under the
                        // lists base URL.
                        url = activity.getString(R.string.html_baseURL_lists) + "en/resistormarking.html";
                        LayoutWebViewInt mWebViewInt5 = new LayoutWebViewInt();
                        ft.replace(R.id.activity_main_frag_container, LayoutWebViewInt.newInstance(
                                url, activity.getString(R.string.string_Resistors_Standard_Values))).addToBackStack(null).commit();
                        break;

                    case 15:
                        url = activity.getString(R.string.html_baseURL_lists) + "en/smd.html";
                        LayoutWebViewInt mWebViewInt6 = new LayoutWebViewInt();
                        ft.replace(R.id.activity_main_frag_container, LayoutWebViewInt.newInstance(
                                url, activity.getString(R.string.string_SMD_Resistor))).addToBackStack(null).commit();
                        break;

                    case 16:
                        url = activity.getString(R.string.html_baseURL_lists) + "en/capacitormarking.html";
                        LayoutWebViewInt mWebViewInt7 = new LayoutWebViewInt();
                        ft.replace(R.id.activity_main_frag_container, LayoutWebViewInt.newInstance(
                                url, activity.getString(R.string.string_Capacitor_Marking_Code))).addToBackStack(null).commit();
                        break;

                    case 17:
                        // Like the card view, the expandable list receives only its title.
                        ft.replace(R.id.activity_main_frag_container, fragment_list_expandable.newInstance(
                                activity.getString(R.string.string_International_System_Units)
                        )).addToBackStack(null).commit();
                        break;

                }
                // Ends the lists branch; a position with no matching case reaches here without
                // committing.
                break;

            case "fragment_tools_menu_converters":

                String converter_type;

                // Maps the position to a type name, for example 0 to "Numbers", 3 to "AWG" and 9
                // to "HPkW". Unlike lists, a position above 10 or below 0 still opens the
                // converter fragment, with an empty type string.
                switch (mClickedPos) {
                    case 0:
                        converter_type = "Numbers";
                        break;
                    case 1:
                        converter_type = "Temperature";
                        break;
                    case 2:
                        converter_type = "Notation";
                        break;
                    case 3:
                        converter_type = "AWG";
                        break;
                    case 4:
                        converter_type = "SWG";
                        break;
                    case 5:
                        converter_type = "Voltage";
                        break;
                    case 6:
                        converter_type = "Current";
                        break;
                    case 7:
                        converter_type = "Power";
                        break;
                    case 8:
                        converter_type = "DegreesRad";
                        break;
                    case 9:
                        converter_type = "HPkW";
                        break;
                    case 10:
                        converter_type = "BitByte";
                        break;
                    default:
                        converter_type = "";
                        break;
                }
                fragment_calc_converters mFragConv = new fragment_calc_converters();
                // The converter fragment is created from the type string alone, so the same
                // fragment class serves all eleven converter entries.
                ft.replace(R.id.activity_main_frag_container,
                        fragment_calc_converters.newInstance(converter_type))
                        .addToBackStack(null).commit();
                break;

        }


    }

}
