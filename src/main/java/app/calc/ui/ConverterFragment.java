/*
 * Builds and runs one of eleven converter screens inside a single reusable calculator layout,
 * chosen by the type string passed through the fragment arguments. onCreateView hides the host
 * toolbar, wires the shared buttons and dispatches on that type to a setup method. The setup
 * method refills the input and result containers with inflated rows and keeps their views in array
 * fields. A calculate method then reads those views, computes through the UnitConverter and
 * UnitConverter2 instances and hands the results to a show method, which fills the rows, hides the
 * keyboard, scrolls to the results card and rebuilds reportText. currentType, written by each
 * setup, steers resetInputs and clearResults, so a setup must run before any calculate, reset or
 * clear call.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import app.calc.units.UnitConverter;
import app.calc.units.UnitConverter2;

import java.math.BigInteger;

public class ConverterFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the converter type and onCreate reads it back.
     * Both sides must use this same constant, or type stays null and the switch in onCreateView
     * fails.
     */
    public static final String ARG_PARAM1_TYPE = "param1_type";

    //Fields
    ///////////////////////////
    private String type;
    /**
     * Host activity captured in onCreateView. Every setup passes it to
     * ArrayAdapter.createFromResource, and calculateNumbers uses it to find the coordinator layout
     * that anchors its snackbar. It has package access, so other classes in this package that hold
     * the fragment can read it.
     */
    Activity activity;
    /**
     * Context captured in onCreateView. Every setup method uses it to get the LayoutInflater for
     * its input and result rows, so it must be set before any setup runs.
     */
    private Context context;
    /**
     * Host callback, assigned in onAttach when the context implements the interface and cleared in
     * onDetach. It is null outside that window.
     */
    private OnFragmentInteractionListener listener;
    /**
     * Created in onCreateView only when the fragment is added and the activity is non-null. Every
     * show method and every empty-input branch calls it, so the calculate methods depend on that
     * path having run first.
     */
    private ActivityHelper activityHelper;
    private LocaleManager calcHelper = new LocaleManager();
    /**
     * Input helper. The calculate methods use it to parse or scale the text of inputEdit, and
     * clearResults uses it to blank or reset whole arrays of views and numbers in one call.
     */
    InputFormUtils valueParser = new InputFormUtils();
    /**
     * Does the conversions. Each calculate method passes it the input value or text together with
     * the position selected in inputSpinners[0], and takes back an array of numbers or display
     * strings.
     */
    private UnitConverter calculator = new UnitConverter();
    /**
     * Second converter instance, used here for display work. prefixScale gives the multiplier for
     * a unit position, the format methods turn doubles into text, and showPrefixUnit writes the
     * Current and Voltage results into their rows.
     */
    final UnitConverter2 formatter = new UnitConverter2();
    /**
     * Name of the converter currently built, written first thing by each setup method. resetInputs
     * and clearResults switch on it, and while it is still empty neither switch matches a case, so
     * both do nothing.
     */
    String currentType = "";
    /**
     * Plain-text summary of the last shown result. Every build report method starts by assigning a
     * new header rather than appending, so no text from an earlier converter or run carries over.
     */
    String reportText = "";

    //Numeric results
    Double[] numericResults;

    //String Results
    private String[] resultTexts;

    //Inputs
    private Double inputValue;
    /**
     * Raw text typed for the Numbers converter. It is kept so buildNumbersReport can echo exactly
     * what was entered, in the chosen base, rather than a parsed value.
     */
    private String inputText;

    //Views
    private NestedScrollView scrollView;
    /**
     * Scroll target: after writing results, each show method passes it with scrollView to
     * scrollViewSmoothly so the results card comes into view.
     */
    private View resultsCard;
    /**
     * Header and instruction text. Each setup replaces both with the strings of its converter.
     */
    private TextView titleView, descriptionView;
    /**
     * Hosts for the inflated rows. Each setup calls removeAllViews on both before adding its own
     * rows, so rows from an earlier converter never remain next to the new ones.
     */
    private ViewGroup inputsContainer, resultsContainer;
    /**
     * Picture area. Each setup sets its own drawable, and setupSwg reuses the AWG image.
     */
    private ImageView circuitImage;
    /**
     * Four edits used only by the Numbers converter, ordered decimal, binary, hex, octal. Index i
     * matches spinner position i and the radix chosen in calculateNumbers, and resetInputs clears
     * only the edit at the selected position.
     */
    AppCompatEditText[] inputEdits;
    /**
     * Every setup makes this a single-element array. Its selected position picks the input unit,
     * mode or list entry that is passed to the converter, and its selected item heads the report's
     * input line.
     */
    private Spinner[] inputSpinners;
    /**
     * TextInputLayouts wrapping the edits. They are kept to set hints and, for Numbers, to centre
     * the four fields.
     */
    private TextInputLayout[] inputLayouts;
    /**
     * Single value field for every converter except Numbers, AWG and SWG. Those three setups do
     * not assign it and leave it as it was.
     */
    AppCompatEditText inputEdit;
    /**
     * Unit-prefix spinner of the input row, assigned only by setupCurrent and setupVoltage, both
     * of which start it at position 2. resetInputs returns it to that same position.
     */
    private Spinner inputUnitSpinner;
    /**
     * Per-result unit spinners for Current and Voltage, three each, sharing the adapter of
     * inputUnitSpinner. The show and report methods pair index i here with resultValues[i].
     */
    Spinner[] resultUnitSpinners;
    /**
     * Captions of the result rows. The setup writes them once, and nothing here rewrites them
     * afterwards.
     */
    private TextView[] resultLabels;
    /**
     * Value views of the result rows, one per caption. The setup fixes their count at 2, 3, 4, 6
     * or 7, and the show methods index up to that count, so a setup and its show method must agree
     * on it.
     */
    TextView[] resultValues;


    // Constructors
    ///////////////////////////
    public ConverterFragment() {
    }

    /**
     * Preferred way to create the fragment. The type goes into the arguments bundle, which Android
     * keeps when it re-creates the fragment, and onCreate copies it into type before onCreateView
     * switches on it.
     */
    public static ConverterFragment newInstance(String type) {
        ConverterFragment fragment = new ConverterFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Fragment Lifecycle
    ///////////////////////////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view to the container itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        context = getContext();

        // Setup only happens when the fragment is added and has an activity. Otherwise the bare
        // layout is returned with no converter built, no button listeners set and activityHelper
        // still null.
        if(isAdded()){
            if (activity != null){

                // Initialize ActivityHelper
                activityHelper = new ActivityHelper(activity);

                //Hide MainActivity Toolbar
                ///////////////////////////////
                ((Toolbar) activity.findViewById(R.id.toolbar_MainActivity)).setVisibility(View.GONE);

                //Find views by ID - Auxiliary
                /////////////////////////
                scrollView = view.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
                // Kept so the show methods can scroll to this card after writing results, together
                // with scrollView.
                resultsCard = view.findViewById(R.id.card_results_lyt_frag_calculator);

                //Back Button
                ///////////////////////////////////////////////
                view.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new ResistanceBackClickListener(this));

                //FAB that shows theory
                ///////////////////////////////
                view.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new ConverterTheoryFragmentClickListener(this));

                //Find views by ID - Main
                /////////////////////////
                inputsContainer = (ViewGroup) view.findViewById(R.id.lyt_inputs_frag_calculator);
                // Found once per view creation. Every setup empties and refills these, so
                // switching converters needs no new main layout.
                resultsContainer = (ViewGroup) view.findViewById(R.id.lyt_results_frag_calculator);
                circuitImage = (ImageView) view.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
                titleView = view.findViewById(R.id.textView_title_lyt_frag_calculator);
                descriptionView = view.findViewById(R.id.textView_description_lyt_frag_calculator);
                // Toolbar area that acts as a spinner. A click on it goes to
                // MenuButtonClickListener, which receives both this fragment and the popup menu
                // built below.
                View spinnerView = view.findViewById(R.id.lyt_spinner_toolbar_calculator);

                //Set converters menu for toolbar spinner
                //////////////////////////////////////////
                final PopupMenu toolbarMenu = new PopupMenu(activity, spinnerView);
                // The popup is anchored to spinnerView, so it opens from the toolbar area.
                MenuInflater inflater1 = toolbarMenu.getMenuInflater();
                // Fills the popup from the converters menu resource. The menu is only built here,
                // and showing it is left to the click handler on spinnerView.
                inflater1.inflate(R.menu.menu_converters_sub_calculator, toolbarMenu.getMenu());
                spinnerView.setOnClickListener(new MenuButtonClickListener(this, toolbarMenu));

                //Setup initial elemts (inputs, outputs, images, text)
                ////////////////////////////////////////////////////
                switch (type) {
                    // Exactly one setup runs per view creation. type must be non-null, because
                    // switching on a null String throws NullPointerException. A value that matches
                    // no case leaves the containers as inflated and currentType empty.
                    case "Numbers"      : setupNumbers();      break;
                    case "Voltage"      : setupVoltage();      break;
                    case "Current"      : setupCurrent();      break;
                    case "Power"        : setupPower();        break;
                    case "AWG"          : setupAwg();          break;
                    case "SWG"          : setupSwg();          break;
                    case "Notation"     : setupNotation();     break;
                    case "Temperature"  : setupTemperature();  break;
                    case "DegreesRad"   : setupDegreesRad();   break;
                    case "HPkW"         : setupHpKw();         break;
                    case "BitByte"      : setupBitByte();      break;
                }

                //Set button Click Listeners
                ////////////////////////////////////////////////////
                view.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new UnitSwitchClickListener(this));
                // The reset and share handlers, like the calculate handler above, are handed this
                // fragment. They can reach the members with package access, such as resetInputs,
                // clearResults, the calculate methods and reportText.
                view.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new ConverterClearClickListener(this));
                view.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new ConverterResultClickListener(this));

            }
        }
        // Returned even when setup was skipped, in which case the converter area stays empty.
        return view;
    }

    /**
     * Throws RuntimeException when the host does not implement OnFragmentInteractionListener. A
     * host that is set up wrong therefore fails at attach time, before any view is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener)
            listener = (OnFragmentInteractionListener) context;
        else throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    /**
     * Reads the converter type before onCreateView needs it. Without arguments, type stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1_TYPE);
        }
    }

    /**
     * Only calls the superclass. No field is saved or cleared here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Drops the host callback so the fragment no longer holds the detached activity through this
     * field.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    // Auxiliary
    ////////////////////////////
    final void resetInputs() {
        // Clears only the input side of the current converter. Results are handled separately by
        // clearResults, and the empty-input branches call resetInputs first and clearResults
        // second.
        switch (currentType) {
            case "Numbers":
                // Clears only the edit at the spinner's current position. With position 2, for
                // example, the hex field is emptied while decimal, binary and octal keep their
                // text.
                inputEdits[inputSpinners[0].getSelectedItemPosition()].setText("");
                break;

            case "Temperature":
            case "Notation":
            case "Power":
            case "DegreesRad":
            case "HPkW":
            case "BitByte":
                // Single-field converters: emptying the text is the whole reset, and the mode
                // spinner keeps its position.
                inputEdit.setText("");
                break;

            case "Current":
            case "Voltage":
                inputEdit.setText("");
                // Position 2 is the same default that setupCurrent and setupVoltage give the unit
                // spinner, so a reset returns the screen to its starting unit.
                inputUnitSpinner.setSelection(2);
                break;

            case "AWG":
            case "SWG":
                // Position 0 is the entry that calculateAwg and calculateSwg treat as no value
                // selected.
                inputSpinners[0].setSelection(0);
                break;
        }
    }

    /**
     * Blanks the result values of the current converter. Current and Voltage also reset their
     * three result unit spinners and their numericResults, because their show methods render from
     * those numbers and spinners rather than from resultTexts.
     */
    final void clearResults() {
        switch (currentType) {
            case "Numbers":
            case "Temperature":
            case "Notation":
            case "AWG":
            case "SWG":
            case "DegreesRad":
            case "HPkW":
            case "BitByte":
                valueParser.setAllTexts(resultValues, "");
                break;

            case "Current":
            case "Voltage":
                // Result spinners go back to position 2, the same start they get in their setup.
                valueParser.setAllSelections2(resultUnitSpinners, 2);
                valueParser.resetAmounts2(numericResults);
                valueParser.setAllTexts(resultValues, "");
                break;

            case "Power":
                valueParser.setAllTexts(resultValues, "");
                break;
        }
    }

    /**
     * Used by AWG. Both texts are written before the report is built, because buildAwgReport reads
     * them back from resultValues. In the other order the report would hold the previous or empty
     * texts.
     */
    private void showMmResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildAwgReport();
    }

    /**
     * Bit/byte display: six rows in the order bit, Byte, kB, MB, GB, TB set by setupBitByte.
     * resultTexts must hold six strings at this point.
     */
    private void showByteResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        resultValues[2].setText(Html.fromHtml(resultTexts[2]));
        resultValues[3].setText(Html.fromHtml(resultTexts[3]));
        resultValues[4].setText(Html.fromHtml(resultTexts[4]));
        resultValues[5].setText(Html.fromHtml(resultTexts[5]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildByteReport();
    }

    /**
     * Current display reads numericResults rather than resultTexts. Each value goes with its unit
     * spinner and value view to showPrefixUnit, and the report built afterwards pairs each view's
     * text with that spinner's selected unit.
     */
    private void showCurrentResults() {
        formatter.showPrefixUnit(0, numericResults[0], resultUnitSpinners[0], resultValues[0]);
        formatter.showPrefixUnit(0, numericResults[1], resultUnitSpinners[1], resultValues[1]);
        formatter.showPrefixUnit(0, numericResults[2], resultUnitSpinners[2], resultValues[2]);
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildCurrentReport();
    }

    /**
     * Degrees/radians display. resultTexts[0] holds the degrees text and [1] the radians text,
     * matching the label order in setupDegreesRad.
     */
    private void showAngleResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildDegreesReport();
    }

    /**
     * Four power rows, three horsepower variants then kW, in the order of the labels set in
     * setupHpKw.
     */
    private void showHpResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        resultValues[2].setText(Html.fromHtml(resultTexts[2]));
        resultValues[3].setText(Html.fromHtml(resultTexts[3]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildHpReport();
    }

    /**
     * Seven rows from mega down to pico, in setupNotation order. calculator.formatPrefixes must
     * therefore return at least seven strings.
     */
    private void showNotationResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        resultValues[2].setText(Html.fromHtml(resultTexts[2]));
        resultValues[3].setText(Html.fromHtml(resultTexts[3]));
        resultValues[4].setText(Html.fromHtml(resultTexts[4]));
        resultValues[5].setText(Html.fromHtml(resultTexts[5]));
        resultValues[6].setText(Html.fromHtml(resultTexts[6]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildNotationReport();
    }

    /**
     * Appends the radix as an HTML subscript, which Html.fromHtml renders smaller. Hex digits are
     * upper-cased first, so ff is shown as FF with subscript (16). The view's plain text still
     * contains the bracketed radix, and the report copies it from there.
     */
    private void showNumberResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0] + " <sub>(10)</sub>"));
        resultValues[1].setText(Html.fromHtml(resultTexts[1] + " <sub>(2)</sub>"));
        resultValues[2].setText(Html.fromHtml(resultTexts[2].toUpperCase() + " <sub>(16)</sub>"));
        resultValues[3].setText(Html.fromHtml(resultTexts[3] + " <sub>(8)</sub>"));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildNumbersReport();
    }

    /**
     * Power display: mW, W, dBm and dBW rows, filled from the strings that convertPowerLevel
     * returned.
     */
    private void showPowerDbResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        resultValues[2].setText(Html.fromHtml(resultTexts[2]));
        resultValues[3].setText(Html.fromHtml(resultTexts[3]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildPowerReport();
    }


    /**
     * Celsius, Fahrenheit and Kelvin rows. formatWithUnit has already added each unit symbol to
     * its text.
     */
    private void showTemperatureResults() {
        resultValues[0].setText(Html.fromHtml(resultTexts[0]));
        resultValues[1].setText(Html.fromHtml(resultTexts[1]));
        resultValues[2].setText(Html.fromHtml(resultTexts[2]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildTemperatureReport();
    }

    /**
     * Same flow as showCurrentResults, but the report is built by buildVoltageReport.
     */
    private void showVoltageResults() {
        formatter.showPrefixUnit(0, numericResults[0], resultUnitSpinners[0], resultValues[0]);
        formatter.showPrefixUnit(0, numericResults[1], resultUnitSpinners[1], resultValues[1]);
        formatter.showPrefixUnit(0, numericResults[2], resultUnitSpinners[2], resultValues[2]);
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildVoltageReport();
    }

    // Report
    ////////////////////////////
    private void buildAwgReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        // Every report follows one layout: the converter group name, the converter name and a
        // blank line, then an inputs heading and the input line, then a blank line, a results
        // heading and one "label : value" line per result row.
        reportText +="\n" + getString(R.string.string_AWG_number) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Echoes the selected AWG entry as the spinner shows it, since the input is a list choice
        // rather than typed text.
        reportText += "\n" + getString(R.string.string_AWG_number) +" : " +inputSpinners[0].getSelectedItem().toString();

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_diameter_mm)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_area_mm)+" : " +resultValues[1].getText().toString();
    }

    private void buildByteReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Bit_Byte) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // inputValue is the parsed Double, so it prints in Java's Double form: typing 8 gives 8.0
        // here.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputValue;

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_units_b)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_units_B)+" : " +resultValues[1].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_units_kB)+" : " +resultValues[2].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_units_MB)+" : " +resultValues[3].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_units_GB)+" : " +resultValues[4].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_units_TB)+" : " +resultValues[5].getText().toString();
    }

    private void buildCurrentReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Current) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Ends with " : " and a line break, so the next line carries the raw edit text, a space
        // and the selected input unit item.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : ";
        reportText += "\n" +inputEdit.getText().toString() +" " +inputUnitSpinner.getSelectedItem().toString();

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        // Each result line appends the unit chosen in its own result spinner, so a value is
        // reported in the unit it is displayed in, which can differ from the input's unit.
        reportText += "\n" +getResources().getString(R.string.string_i_peak)+" : " +resultValues[0].getText().toString()  +" " +resultUnitSpinners[0].getSelectedItem().toString();
        reportText += "\n" +getResources().getString(R.string.string_i_peak_peak)+" : " +resultValues[1].getText().toString() +" " +resultUnitSpinners[1].getSelectedItem().toString();
        reportText += "\n" +getResources().getString(R.string.string_i_rms)+" : " +resultValues[2].getText().toString() +" " +resultUnitSpinners[2].getSelectedItem().toString();
    }

    private void buildDegreesReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Degrees_Rad) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Uses the raw edit text rather than inputValue, so the report repeats exactly what was
        // typed, such as 90 rather than 90.0.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputEdit.getText().toString();

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_degrees)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_radians)+" : " +resultValues[1].getText().toString();
    }

    private void buildHpReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_hp_kW) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Same raw-text echo as the degrees report, next to the selected input mode.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputEdit.getText().toString();

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        // Uses getString directly, with the same strings as the captions set in setupHpKw.
        reportText += "\n" +getString(R.string.string_p_hp_i)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getString(R.string.string_p_hp_e)+" : " +resultValues[1].getText().toString();
        reportText += "\n" +getString(R.string.string_p_hp_m)+" : " +resultValues[2].getText().toString();
        reportText += "\n" +getString(R.string.string_p_kW)+" : " +resultValues[3].getText().toString();
    }

    private void buildNotationReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Notation) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // inputValue here is the number before prefix scaling. calculateNotation multiplies a
        // local copy, so the report shows the typed amount next to the chosen prefix entry.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputValue; //INPUT

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_M_mega)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_k_kilo)+" : " +resultValues[1].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_base)+" : " +resultValues[2].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_m_milli)+" : " +resultValues[3].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_u_micro)+" : " +resultValues[4].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_n_nano)+" : " +resultValues[5].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_p_pico)+" : " +resultValues[6].getText().toString();
    }

    private void buildPowerReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Power) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // The typed power in parsed Double form, beside the selected input mode.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputValue; //INPUT

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_p_mW)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_p_W)+" : " +resultValues[1].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_p_dBmW)+" : " +resultValues[2].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_p_dBW)+" : " +resultValues[3].getText().toString();
    }

    private void buildSwgReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_SWG_number) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Mirrors buildAwgReport with SWG strings. It is reached through showSwgResults.
        reportText += "\n" + getString(R.string.string_SWG_number) +" : " +inputSpinners[0].getSelectedItem().toString(); //INPUT

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_diameter_mm)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_area_mm)+" : " +resultValues[1].getText().toString();
    }

    private void buildTemperatureReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Temperature) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Parsed Double form of the input, so a typed -40 appears as -40.0.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputValue;

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_Celsius)+" : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_Fahrenheit)+" : " +resultValues[1].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_Kelvin)+" : " +resultValues[2].getText().toString();
    }

    private void buildVoltageReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        reportText +="\n" + getString(R.string.string_Voltage) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        // Same two-line input echo as the current report: the mode item, then the typed text with
        // its unit.
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : ";
        reportText += "\n" +inputEdit.getText().toString() +" " +inputUnitSpinner.getSelectedItem().toString();

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        // Value text plus the unit currently selected in that row's result spinner.
        reportText += "\n" +getResources().getString(R.string.string_v_peak)+" : " +resultValues[0].getText().toString()  +" " +resultUnitSpinners[0].getSelectedItem().toString();
        reportText += "\n" +getResources().getString(R.string.string_v_peak_peak)+" : " +resultValues[1].getText().toString() +" " +resultUnitSpinners[1].getSelectedItem().toString();
        reportText += "\n" +getResources().getString(R.string.string_v_rms)+" : " +resultValues[2].getText().toString() +" " +resultUnitSpinners[2].getSelectedItem().toString();
    }

    /**
     * Unlike the other show methods, this one takes the texts as a parameter. calculateSwg passes
     * resultTexts itself, so both names refer to the same array.
     */
    private void showSwgResults(String[] calculations) {
        //Present Results
        //////////////////////
        resultValues[0].setText(Html.fromHtml(calculations[0]));
        resultValues[1].setText(Html.fromHtml(calculations[1]));
        activityHelper.hideKeyboard();
        activityHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildSwgReport();
    }


    // Setups
    ////////////////////////////
    final void setupAwg() {

        // Recorded first, so resetInputs and clearResults act on AWG views from here on. AWG uses
        // only a list spinner as input: position 0 means nothing picked, and the other positions
        // select wire sizes.
        currentType = "AWG";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_AWG_number));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterAWG));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_awg));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        // Rows are inflated with the container as parent for layout parameters but not attached,
        // then added explicitly, so their order in the container is set by the addView calls.
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        // The spinner row's own caption is hidden, and only its spinner is used.
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_list_awg_number, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Items come from the AWG list resource. Their positions are what calculateAwg passes to
        // wireSizes.
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        // Two result rows, for diameter and area. Their unit spinners are hidden below, because
        // the unit is written into the value text itself.
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[2];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_diameter_mm)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_area_mm)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[2];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        // After both value views are found, the area row is given two lines so long texts wrap.
        // The spinner listener attached last receives this fragment.
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);

        // Two lines for long results
        ///////////////////////////////////////
        resultValues[1].setLines(2);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new ConverterUnitSelectListener(this));
    }

    /**
     * Builds the data-size converter: a mode spinner, a single unsigned decimal field with its
     * unit spinner hidden, and six result rows without unit spinners.
     */
    final void setupBitByte() {

        currentType = "BitByte";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Bit_Byte));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterBitByte));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_bitconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        // The input row's own unit spinner is hidden. For this converter the unit position comes
        // from inputSpinners[0] instead.
        inputView1.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_bitbyte, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Positions of this adapter are the unit indexes that calculateBytes passes to
        // convertDataSize.
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        // Requests a numeric keyboard with a decimal point but no minus sign.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Value));

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);
        resultsContainer.addView(outputView3);
        resultsContainer.addView(outputView4);
        resultsContainer.addView(outputView5);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView4.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView5.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[6];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = (TextView) outputView3.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = (TextView) outputView4.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[5] = (TextView) outputView5.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_bit)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Byte)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_kiloByte)));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_MegaByte)));
        resultLabels[4].setText(Html.fromHtml(getString(R.string.string_GigaByte)));
        resultLabels[5].setText(Html.fromHtml(getString(R.string.string_TeraByte)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[6];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = (TextView) outputView3.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[4] = (TextView) outputView4.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[5] = (TextView) outputView5.findViewById(R.id.textView_value_calc_results_type_a);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new ResetInputSpinnerListener(this));

    }

    /**
     * Builds the peak, peak-to-peak and RMS current converter. Unlike most setups, it keeps the
     * input row's unit spinner visible and gives every result row a unit spinner. It also seeds
     * numericResults with three zeros, so clearResults and showCurrentResults have an array to
     * work on before the first calculation.
     */
    final void setupCurrent() {

        currentType = "Current";

        //Set Results
        ////////////////////////////////////
        numericResults = new Double[3];
        numericResults[0] = 0.0;
        numericResults[1] = 0.0;
        numericResults[2] = 0.0;

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Current));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterCurrent));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_convertercurrent));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        // lyt_spinner is left visible here, because the unit prefix of the input is chosen in
        // inputUnitSpinner.
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_current, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Set units spinners for inputs
        ////////////////////////////////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter2 = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputUnitSpinner = (Spinner) inputView1.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinner.setAdapter(spinnerAdapter2);
        // Position 2 is the starting unit, and resetInputs and clearResults come back to it.
        inputUnitSpinner.setSelection(2);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        // The hint appends (A) to the translated word for current.
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Current) +" (A)");

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[3];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_i_peak)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_i_peak_peak)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_i_rms)));

        //Attach Views
        ///////////////////////////////
        resultValues = new TextView[3];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);

        //Attach Views
        ///////////////////////////////
        resultUnitSpinners = new Spinner[3];
        resultUnitSpinners[0] = (Spinner) outputView0.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = (Spinner) outputView1.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = (Spinner) outputView2.findViewById(R.id.spinner_value_calc_results_type_a);
        // One adapter backs the input unit spinner and all three result spinners. They offer the
        // same unit list, and a given position means the same unit in each.
        resultUnitSpinners[0].setAdapter(spinnerAdapter2); //Reuse values
        resultUnitSpinners[1].setAdapter(spinnerAdapter2); //Reuse values
        resultUnitSpinners[2].setAdapter(spinnerAdapter2); //Reuse values
        // All result units start at position 2, the same as the input.
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);
        resultUnitSpinners[2].setSelection(2);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new SpinnerResetListener(this));
        // Each result spinner gets its own listener class, each constructed with this fragment.
        resultUnitSpinners[0].setOnItemSelectedListener(new ResistanceSpinnerSelect0Listener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new ResistanceSpinnerSelect1Listener(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new ResistanceSpinnerSelect2Listener(this));

    }

    /**
     * Builds the degrees/radians converter: a mode spinner, an unsigned decimal field with its
     * unit spinner hidden, and two result rows without unit spinners.
     */
    final void setupDegreesRad() {

        currentType = "DegreesRad";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Degrees_Rad));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterDegreesRad));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_raddegreeconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_degreesrad, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Positions of this adapter are the mode passed to convertAngle.
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        // No sign flag, so the keyboard offers no minus key for angles.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Value));

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[2];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_degrees)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_radians)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[2];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new DecimalInputSpinnerListener(this));

    }

    /**
     * Horsepower/kilowatt converter: a mode spinner, one decimal field and four result rows, each
     * set to two lines so long texts wrap.
     */
    final void setupHpKw() {

        currentType = "HPkW";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_hp_kW));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterHPkW));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_hpconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_hpkw, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Value));

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);
        resultsContainer.addView(outputView3);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[4];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = (TextView) outputView3.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(getString(R.string.string_p_hp_i));
        resultLabels[1].setText(getString(R.string.string_p_hp_e));
        resultLabels[2].setText(getString(R.string.string_p_hp_m));
        // Captions are set from plain strings, not passed through Html.fromHtml as in most other
        // setups.
        resultLabels[3].setText(getString(R.string.string_p_kW));

        //Attach views
        //////////////////////////
        resultValues = new TextView[4];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = (TextView) outputView3.findViewById(R.id.textView_value_calc_results_type_a);

        // Two lines for long results
        ///////////////////////////////////////
        resultValues[0].setLines(2);
        resultValues[1].setLines(2);
        resultValues[2].setLines(2);
        resultValues[3].setLines(2);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new DecimalInputSpinnerAltListener(this));

    }

    /**
     * Engineering-notation converter. The mode spinner picks the prefix of the typed value, and
     * seven rows show that value from mega down to pico.
     */
    final void setupNotation() {

        currentType = "Notation";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Notation));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterNotation));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_notationconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_notation, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Positions of this adapter go to formatter.prefixScale in calculateNotation.
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        // Plain TYPE_CLASS_NUMBER requests a keyboard without decimal point or sign, so whole
        // numbers are expected.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Value));

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView6 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);
        resultsContainer.addView(outputView3);
        resultsContainer.addView(outputView4);
        resultsContainer.addView(outputView5);
        resultsContainer.addView(outputView6);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView4.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView5.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView6.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[7];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = (TextView) outputView3.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = (TextView) outputView4.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[5] = (TextView) outputView5.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[6] = (TextView) outputView6.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_M_mega)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_k_kilo)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_base)));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_m_milli)));
        resultLabels[4].setText(Html.fromHtml(getString(R.string.string_u_micro)));
        resultLabels[5].setText(Html.fromHtml(getString(R.string.string_n_nano)));
        resultLabels[6].setText(Html.fromHtml(getString(R.string.string_p_pico)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[7];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = (TextView) outputView3.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[4] = (TextView) outputView4.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[5] = (TextView) outputView5.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[6] = (TextView) outputView6.findViewById(R.id.textView_value_calc_results_type_a);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new InputResetSpinnerListener(this));

    }

    /**
     * Number-base converter, the only setup that fills inputEdits. It creates four separate input
     * rows for decimal, binary, hex and octal, hides them all, and hands them with the spinner's
     * listener.
     */
    final void setupNumbers() {

        currentType = "Numbers";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Numbers));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterNumber));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_numberconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        // Each base has its own layout resource, and each edit is found by its own ID below.
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_num_dec,  inputsContainer, false);
        View inputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_num_bin,  inputsContainer, false);
        View inputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_num_hex,  inputsContainer, false);
        View inputView4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_num_oct,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputsContainer.addView(inputView2);
        inputsContainer.addView(inputView3);
        inputsContainer.addView(inputView4);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_numbers, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach ViewS
        ///////////////////////////////
        inputEdits = new AppCompatEditText[4];
        // The order decimal, binary, hex, octal must match the spinner items and the radix switch
        // in calculateNumbers. Reordering one without the others would make text be parsed in the
        // wrong base.
        inputEdits[0] = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_num_dec);
        inputEdits[1] = (AppCompatEditText) inputView2.findViewById(R.id.editText_calc_inputs_type_num_bin);
        inputEdits[2] = (AppCompatEditText) inputView3.findViewById(R.id.editText_calc_inputs_type_num_hex);
        inputEdits[3] = (AppCompatEditText) inputView4.findViewById(R.id.editText_calc_inputs_type_num_oct);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_num_dec);
        inputLayouts[1] = (TextInputLayout) inputView2.findViewById(R.id.textInputLayout_calc_inputs_type_num_bin);
        inputLayouts[2] = (TextInputLayout) inputView3.findViewById(R.id.textInputLayout_calc_inputs_type_num_hex);
        inputLayouts[3] = (TextInputLayout) inputView4.findViewById(R.id.textInputLayout_calc_inputs_type_num_oct);

        //Center Edits
        ///////////////////////////////
        inputLayouts[0].setGravity(Gravity.CENTER);
        inputLayouts[1].setGravity(Gravity.CENTER);
        inputLayouts[2].setGravity(Gravity.CENTER);
        inputLayouts[3].setGravity(Gravity.CENTER);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Value));
        inputLayouts[1].setHint(getString(R.string.string_Value));
        inputLayouts[2].setHint(getString(R.string.string_Value));
        inputLayouts[3].setHint(getString(R.string.string_Value));

        //DO NOT SHOW INITIALLY (Set by spinner)
        //////////////////////////////////////
        inputView1.setVisibility(View.GONE);
        inputView2.setVisibility(View.GONE);
        inputView3.setVisibility(View.GONE);
        inputView4.setVisibility(View.GONE);

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);
        resultsContainer.addView(outputView3);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[4];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = (TextView) outputView3.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(getString(R.string.string_Decimal));
        resultLabels[1].setText(getString(R.string.string_Binary));
        resultLabels[2].setText(getString(R.string.string_Hexa));
        resultLabels[3].setText(getString(R.string.string_Octal));

        //Attach views
        //////////////////////////
        resultValues = new TextView[4];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = (TextView) outputView3.findViewById(R.id.textView_value_calc_results_type_a);

        // Two lines for long results
        ///////////////////////////////////////
        resultValues[0].setLines(2);
        // Results can be long, for example a binary string of up to 31 digits for the largest
        // accepted value, so every value row gets two lines.
        resultValues[1].setLines(2);
        resultValues[2].setLines(2);
        resultValues[3].setLines(2);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new ConverterSectionSpinnerListener(this, inputView1, inputView2, inputView3, inputView4));

    }

    /**
     * Power converter producing mW, W, dBm and dBW rows from a signed decimal input with its unit
     * spinner hidden.
     */
    final void setupPower() {

        currentType = "Power";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Power));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterPower));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_powerconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_power, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        // Signed decimal input, so negative values can be entered.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Power) + " (W)");

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);
        resultsContainer.addView(outputView3);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[4];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = (TextView) outputView3.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_p_mW)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_p_W)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_p_dBmW)));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_p_dBW)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[4];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = (TextView) outputView3.findViewById(R.id.textView_value_calc_results_type_a);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new ResetSpinnerInputListener(this));

    }

    /**
     * Mirrors setupAwg, with a different list resource, different strings and a different
     * listener. Its results later come from string-array resources rather than from the converter.
     */
    final void setupSwg() {

        currentType = "SWG";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_SWG_number));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterSWG));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_awg));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_list_swg_number, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Positions in this list index the diameter and area arrays that calculateSwg reads.
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[2];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_diameter_mm)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_area_mm)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[2];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);

        // Two lines for long results
        ///////////////////////////////////////
        resultValues[1].setLines(2);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new RecalculateSelectedListener(this));

    }

    /**
     * Temperature converter: a signed decimal input and Celsius, Fahrenheit and Kelvin rows.
     */
    final void setupTemperature() {

        currentType = "Temperature";

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Temperature));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterTemperature));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_temperatureconverter));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_temperature, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        // Signed input, so temperatures below zero can be typed.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Value));

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);

        //Remove Units Spinner from outputs - Not used here
        ////////////////////////////////////////////////////
        outputView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        outputView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[3];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Celsius)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Fahrenheit)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Kelvin)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[3];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new ResetSpinnerInputListener(this));

    }

    /**
     * Voltage setup with the same structure as setupCurrent, using voltage strings and arrays. It
     * also seeds numericResults with zeros and puts a unit spinner on each of the three result
     * rows.
     */
    final void setupVoltage() {

        currentType = "Voltage";

        //Set Results
        ////////////////////////////////////
        numericResults = new Double[3];
        numericResults[0] = 0.0;
        numericResults[1] = 0.0;
        numericResults[2] = 0.0;

        //Set title
        //////////////////////////////////////////
        titleView.setText(getString(R.string.string_Voltage));

        //Set Description
        //////////////////////////////////////////
        descriptionView.setText(getString(R.string.instructions_ConverterVoltage));

        //Set Image
        //////////////////////////////////////////
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_convertervoltage));

        //Spinner Inputs
        //////////////////////////////////////////

        inputsContainer.removeAllViews();
        View inputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b,  inputsContainer, false);
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a,  inputsContainer, false);
        inputsContainer.addView(inputView0);
        inputsContainer.addView(inputView1);
        inputView0.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        //Attach views
        //////////////////////////
        inputSpinners = new Spinner[1];
        inputSpinners[0] = (Spinner) inputView0.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set text and hint
        //////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_converters_voltage, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputSpinners[0].setAdapter(spinnerAdapter);

        //Attach Views
        ///////////////////////////////
        inputEdit = (AppCompatEditText) inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //Attach Views
        ///////////////////////////////
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = (TextInputLayout) inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set input hint
        ////////////////////////////
        inputLayouts[0].setHint(getString(R.string.string_Voltage) +" (V)");

        //Set units spinners for inputs
        ////////////////////////////////////////////////////
        ArrayAdapter<CharSequence> spinnerAdapter2 = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        spinnerAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputUnitSpinner = (Spinner) inputView1.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinner.setAdapter(spinnerAdapter2);
        // Starting unit position, which resetInputs also restores.
        inputUnitSpinner.setSelection(2);

        //Template Outputs
        ////////////////////////////////////////////////////////
        resultsContainer.removeAllViews();
        View outputView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        //Add to Output Group
        /////////////////////////////////
        resultsContainer.addView(outputView0);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);

        //Attach views
        //////////////////////////
        resultLabels = new TextView[3];
        resultLabels[0] = (TextView) outputView0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = (TextView) outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = (TextView) outputView2.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set text and hint
        //////////////////////////
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_v_peak)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_v_peak_peak)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_v_rms)));

        //Attach views
        //////////////////////////
        resultValues = new TextView[3];
        resultValues[0] = (TextView) outputView0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = (TextView) outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = (TextView) outputView2.findViewById(R.id.textView_value_calc_results_type_a);

        //Attach Views
        ///////////////////////////////
        resultUnitSpinners = new Spinner[3];
        resultUnitSpinners[0] = (Spinner) outputView0.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = (Spinner) outputView1.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = (Spinner) outputView2.findViewById(R.id.spinner_value_calc_results_type_a);
        // The input's unit adapter is shared, so the input and results use one list and one
        // meaning per position.
        resultUnitSpinners[0].setAdapter(spinnerAdapter2); //Reuse values
        resultUnitSpinners[1].setAdapter(spinnerAdapter2); //Reuse values
        resultUnitSpinners[2].setAdapter(spinnerAdapter2); //Reuse values
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);
        resultUnitSpinners[2].setSelection(2);

        // Attach Listeners
        ///////////////////////////////
        inputSpinners[0].setOnItemSelectedListener(new ResetInputOnUnitChangeListener(this));
        // A separate listener class per result spinner, each bound to this fragment.
        resultUnitSpinners[0].setOnItemSelectedListener(new RefreshPowerRowListener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new RefreshDistanceRowListener(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new ValueSpinnerListener(this));

    }

    // Calculations
    ///////////////////////////////////////////

    private void buildNumbersReport() {
        //converter name
        reportText = getString(R.string.string_Converters);
        // Numbers report. The input line echoes inputText, the raw typed string. Each result line
        // adds the radix to the label, so a line reads label (16) : FF (16), because the view's
        // text already carries the bracketed radix.
        reportText +="\n" + getString(R.string.string_Numbers) +"\n";

        //Inputs
        reportText += "\n" + getString(R.string.string_Inputs); //INPUTS
        reportText += "\n" + inputSpinners[0].getSelectedItem().toString() +" : " +inputText;

        //Results
        reportText += "\n\n" + getString(R.string.string_Results); //RESULTS
        reportText += "\n" +getResources().getString(R.string.string_Decimal)+" (10)"; reportText += " : " +resultValues[0].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_Binary)+" (2)"; reportText += " : " +resultValues[1].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_Hexa)+" (16)"; reportText += " : " +resultValues[2].getText().toString();
        reportText += "\n" +getResources().getString(R.string.string_Octal)+" (8)"; reportText += " : " +resultValues[3].getText().toString();
    }

    /**
     * Checks the list choice, gets diameter and area from calculator.wireSizes for the selected
     * position, formats both with units and shows them. Position 0 counts as empty.
     */
    final void calculateAwg() {

        //Set structures
        //////////////////////
        numericResults = new Double[2];
        resultTexts = new String[2];

        //Initial logic calculations
        ////////////////////////////
        if(inputSpinners[0].getSelectedItemPosition() == 0){ //No value selected

            // Empty choice: a snackbar appears, the spinner goes back to position 0 and the result
            // texts are blanked.
            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {
            //Make calculations
            ////////////////////////
            numericResults = calculator.wireSizes(inputSpinners[0].getSelectedItemPosition());
            // Each text is the formatted number, one space and the unit string, built with the %s
            // %s pattern.
            resultTexts[0] = String.format("%s %s",
                    formatter.formatValue(numericResults[0]), getString(R.string.string_units_mm));
            resultTexts[1] = String.format("%s %s",
                    formatter.formatValue(numericResults[1]), getString(R.string.string_units_mm2));

            //Present Results
            //////////////////////
            showMmResults(); }
    }

    /**
     * Parses the value, converts it from the unit at the spinner position into six sizes and shows
     * them. A parsed value of exactly 0 takes the empty-input branch, so zero is never converted.
     */
    final void calculateBytes() {
        //Gather some inputs
        //////////////////////
        inputValue = valueParser.parseInput(inputEdit, false);

        //Set structures
        //////////////////////
        numericResults = new Double[6];
        // Both arrays are allocated here, and numericResults is then replaced by the array
        // convertDataSize returns.
        resultTexts = new String[6];

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==0){

            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {

            //Make calculations
            ////////////////////////
            numericResults = calculator.convertDataSize(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Parse String Results
            ///////////////////////
            resultTexts[0] = String.format("%s %s",
                    String.valueOf(formatter.formatPrecise(numericResults[0])), getString(R.string.string_units_b));
            // String.valueOf turns the formatter's result into text before the unit string is
            // appended.
            resultTexts[1] = String.format("%s %s",
                    String.valueOf(formatter.formatPrecise(numericResults[1])), getString(R.string.string_units_B));
            resultTexts[2] = String.format("%s %s",
                    String.valueOf(formatter.formatPrecise(numericResults[2])), getString(R.string.string_units_kB));
            resultTexts[3] = String.format("%s %s",
                    String.valueOf(formatter.formatPrecise(numericResults[3])), getString(R.string.string_units_MB));
            resultTexts[4] = String.format("%s %s",
                    String.valueOf(formatter.formatPrecise(numericResults[4])), getString(R.string.string_units_GB));
            resultTexts[5] = String.format("%s %s",
                    String.valueOf(formatter.formatPrecise(numericResults[5])), getString(R.string.string_units_TB));

            //Present Results
            //////////////////////
            showByteResults(); }
    }

    /**
     * Current conversion. No arrays are allocated here, so numericResults keeps the three-slot
     * array from setupCurrent until convertPeakRms returns a new one.
     */
    final void calculateCurrent() {
        //Gather some inputs
        //////////////////////
        Double unitMultiplier = formatter.prefixScale(inputUnitSpinner.getSelectedItemPosition());
        // The value passed on is the typed number times the scale that prefixScale gives for the
        // selected unit position. With a scale of 0.001, for example, 250 becomes 0.25.
        inputValue = valueParser.multiplyInput(inputEdit, unitMultiplier);

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==0){

            // On zero: a snackbar appears, the field is emptied, the input unit goes back to
            // position 2, and the results and their units are reset.
            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {

            //Make calculations
            ////////////////////////
            numericResults = calculator.convertPeakRms(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Present Results
            //////////////////////
            showCurrentResults(); }
    }

    /**
     * Angle conversion. It tests for null instead of zero, so 0 is accepted as an angle. When the
     * input is empty, only the snackbar appears, and the field and earlier results stay as they
     * are.
     */
    final void calculateAngle() {
        //Gather some inputs
        //////////////////////
        inputValue = valueParser.parseInput(inputEdit, true);

        //Set structures
        //////////////////////
        numericResults = new Double[3];
        // numericResults gets three slots but resultTexts only two, because the third number is
        // folded into the radians text.
        resultTexts = new String[2];

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==null){

            activityHelper.showEmptyInputSnackbar();
        }
        else {

            //Make calculations
            ////////////////////////
            numericResults = calculator.convertAngle(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Parse String Results
            ///////////////////////
            resultTexts[0] = String.valueOf(numericResults[0]) + " °";
            // The radians line combines two numbers: the radian value followed by rads, then the
            // translated word for or, then the third value followed by π, which reads as a
            // multiple of π.
            resultTexts[1] = formatter.formatValue(numericResults[1]) +" rads "
                    +getString(R.string.string_or) +" " +formatter.formatValue(numericResults[2]) +"π";

            //Present Results
            //////////////////////
            showAngleResults(); }
    }

    /**
     * Horsepower/kW conversion. Zero shows the snackbar only, with no reset, so the field and any
     * earlier results stay on screen.
     */
    final void calculatePowerHp() {
        //Gather some inputs
        //////////////////////
        inputValue = valueParser.parseInput(inputEdit, false);

        //Set structures
        //////////////////////
        numericResults = new Double[4];
        resultTexts = new String[4];

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==0){

            activityHelper.showEmptyInputSnackbar();
        }
        else {

            //Make calculations
            ////////////////////////
            numericResults = calculator.convertPower(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Parse String Results
            ///////////////////////
            resultTexts[0] = String.format("%s %s",
                    formatter.formatShort(numericResults[0]), getString(R.string.string_units_hp_i));
            // formatShort gives the number part, and the unit strings come from resources.
            resultTexts[1] = String.format("%s %s",
                    formatter.formatShort(numericResults[1]), getString(R.string.string_units_hp_e));
            resultTexts[2] = String.format("%s %s",
                    formatter.formatShort(numericResults[2]), getString(R.string.string_units_hp_m));
            resultTexts[3] = String.format("%s %s",
                    formatter.formatShort(numericResults[3]), getString(R.string.string_units_kW));

            //Present Results
            //////////////////////
            showHpResults(); }
    }

    /**
     * Notation conversion. numericResults is not used here: formatPrefixes returns the seven
     * display strings directly.
     */
    final void calculateNotation() {
        //Gather some inputs
        //////////////////////
        inputValue = valueParser.parseInput(inputEdit, false);

        //Set structures
        //////////////////////
        resultTexts = new String[7];

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==0){

            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {

            //Make calculations and parse results
            ////////////////////////

            int index = inputSpinners[0].getSelectedItemPosition();
            double multiplier = formatter.prefixScale(index);
            double valueBase = inputValue * multiplier;
            resultTexts = calculator.formatPrefixes(valueBase);

            //Present Results
            //////////////////////
            showNotationResults(); }
    }

    /**
     * Base conversion of the number typed in the edit at the spinner position. Empty text resets
     * the screen. Otherwise the text is parsed in that base, checked against a fixed upper bound
     * and, if within it, turned into four result strings by calculator.convertBase.
     */
    final void calculateNumbers() {
        //Gather some inputs
        //////////////////////
        inputText = inputEdits[inputSpinners[0].getSelectedItemPosition()].getText().toString();

        //Set structures
        //////////////////////
        resultTexts = new String[4];

        //Initial logic calculations
        ////////////////////////////
        if(inputText.isEmpty()){

            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {

            // The bound is Integer.MAX_VALUE - 1, that is 2147483646. Any parsed value above it is
            // refused.
            BigInteger bigIntValue, biggestInt = BigInteger.valueOf(Integer.MAX_VALUE-1);
            String errorText = getString(R.string.message_error_value_must_be_less_than);
            int index = inputSpinners[0].getSelectedItemPosition();

            // The radix follows the edit order: 10, 2, 16, 8. The text must hold only digits valid
            // in that radix, or the BigInteger constructor throws NumberFormatException. A
            // position beyond 3 returns without any output.
            switch (index){

                case 0: bigIntValue = new BigInteger(inputText, 10); break;
                case 1: bigIntValue = new BigInteger(inputText, 2); break;
                case 2: bigIntValue = new BigInteger(inputText, 16); break;
                case 3: bigIntValue = new BigInteger(inputText, 8); break;
                default: return;
            }

            // Every case runs the same check. Only the limit appended to the message differs,
            // written in the notation of the chosen base.
            switch (index){

                case 0:
                    // compareTo below 0 means the bound is smaller than the value. For example,
                    // binary 1010 parses to 10, which is below 2147483646, so conversion goes
                    // ahead.
                    if(biggestInt.compareTo(bigIntValue) < 0) {
                        errorText += " " + (Integer.MAX_VALUE-1);
                        // The snackbar is anchored on the host activity's coordinator layout,
                        // found by ID rather than through activityHelper.
                        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), errorText, Snackbar.LENGTH_LONG).show();
                        activityHelper.hideKeyboard();
                        // Returning here skips showNumberResults, so results from an earlier valid
                        // conversion stay visible and reportText is not rebuilt.
                        return;
                    } else resultTexts = calculator.convertBase(inputSpinners[0].getSelectedItemPosition(), inputText);
                    break;

                case 1:
                    if(biggestInt.compareTo(bigIntValue) < 0) {
                        errorText += " 1111111111111111111111111111111";
                        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), errorText, Snackbar.LENGTH_LONG).show();
                        activityHelper.hideKeyboard();
                        return;
                    } else resultTexts = calculator.convertBase(inputSpinners[0].getSelectedItemPosition(), inputText);
                    break;

                case 2:
                    if(biggestInt.compareTo(bigIntValue) < 0) {
                        errorText += " 7FFFFFFF";
                        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), errorText, Snackbar.LENGTH_LONG).show();
                        activityHelper.hideKeyboard();
                        return;
                    } else resultTexts = calculator.convertBase(inputSpinners[0].getSelectedItemPosition(), inputText);
                    break;

                case 3:
                    if(biggestInt.compareTo(bigIntValue) < 0) {
                        errorText += " 17777777777";
                        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), errorText, Snackbar.LENGTH_LONG).show();
                        activityHelper.hideKeyboard();
                        return;
                    } else resultTexts = calculator.convertBase(inputSpinners[0].getSelectedItemPosition(), inputText);
                    break;
            }

            //Present Results
            //////////////////////
            showNumberResults(); }
    }

    /**
     * Power-level conversion. Zero shows only the snackbar, with no reset. Otherwise
     * convertPowerLevel returns the four display strings directly.
     */
    final void calculatePowerDb() {
        //Gather some inputs
        //////////////////////
        inputValue = valueParser.parseInput(inputEdit, false);

        //Set structures
        //////////////////////
        resultTexts = new String[4];

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==0){

            activityHelper.showEmptyInputSnackbar();
        }
        else {

            //Make calculations and parse results
            ////////////////////////
            resultTexts = calculator.convertPowerLevel(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Present Results
            //////////////////////
            showPowerDbResults(); }
    }

    /**
     * SWG lookup. Nothing is computed: the diameter and area strings are read from two
     * string-array resources at the selected position, so both arrays must line up with the SWG
     * list and be at least as long.
     */
    final void calculateSwg() {

        //Set structures
        //////////////////////
        resultTexts = new String[2];

        //Initial logic calculations
        ////////////////////////////
        if(inputSpinners[0].getSelectedItemPosition() == 0){ //No value selected

            // Position 0 is the no-selection entry: a snackbar appears, the spinner is reset and
            // the results are blanked.
            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {
            //Make calculations and parse String Results
            ////////////////////////
            resultTexts[0] = String.format("%s %s",
                    getResources().getStringArray(R.array.array_list_swg_d_mm)[inputSpinners[0].getSelectedItemPosition()],
                    getString(R.string.string_units_mm));
            // The same position indexes the area array. Position 3, for example, reads element 3
            // of each array, and each text is followed by its unit.
            resultTexts[1] = String.format("%s %s",
                    getResources().getStringArray(R.array.array_list_swg_area_mm)[inputSpinners[0].getSelectedItemPosition()],
                    getString(R.string.string_units_mm2));

            //Present Results
            //////////////////////
            showSwgResults(resultTexts); }
    }

    /**
     * Temperature conversion. Like calculateAngle, it tests for null, so 0 degrees is accepted.
     * Unlike calculateAngle, the empty case also resets the input and the results.
     */
    final void calculateTemperature() {
        //Gather some inputs
        //////////////////////
        inputValue = valueParser.parseInput(inputEdit, true);

        //Set structures
        //////////////////////
        numericResults = new Double[3];
        resultTexts = new String[3];

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==null){

            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {

            //Make calculations
            ////////////////////////
            numericResults = calculator.convertTemperature(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Parse String Results
            ///////////////////////
            resultTexts[0] = formatter.formatWithUnit(numericResults[0], "°C");
            // formatWithUnit attaches each unit symbol, and Kelvin gets K without a degree sign.
            resultTexts[1] = formatter.formatWithUnit(numericResults[1], "°F");
            resultTexts[2] = formatter.formatWithUnit(numericResults[2], "K");

            //Present Results
            //////////////////////
            showTemperatureResults(); }
    }

    /**
     * Voltage counterpart of calculateCurrent. The typed value is scaled by the input unit and
     * zero is rejected with a full reset. Otherwise it is converted with convertPeakRms and shown
     * through the voltage display and report.
     */
    final void calculateVoltage() {
        //Gather some inputs
        //////////////////////
        Double multiplier = formatter.prefixScale(inputUnitSpinner.getSelectedItemPosition());
        // With a scale of 1000 for the chosen unit, for example, 1.5 becomes 1500.0 before
        // conversion.
        inputValue = valueParser.multiplyInput(inputEdit, multiplier);

        //Initial logic calculations
        ////////////////////////////
        if(inputValue==0){

            activityHelper.showEmptyInputSnackbar();
            resetInputs();
            clearResults();
        }
        else {

            //Make calculations
            ////////////////////////
            numericResults = calculator.convertPeakRms(inputValue, inputSpinners[0].getSelectedItemPosition());

            //Present Results
            //////////////////////
            showVoltageResults(); }
    }
}
