/*
 * Hosts several resistor calculators on one screen: resistance by value, color-code decoding, SMD
 * code decoding, series and parallel totals, and voltage and current dividers, chosen by a mode
 * string that newInstance stores in the arguments and onCreate reads back. onCreateView builds the
 * fixed frame, then calls the setup method matching the mode; that method empties the input and
 * result containers, inflates the rows for its mode and stores their views in shared array fields
 * whose lengths differ from mode to mode. The calculate, reset-input and clear-result methods
 * either branch on modeName or belong to one mode, and they index those arrays, so each must run
 * only after the matching setup method. Button, spinner, checkbox and popup events go to separate
 * listener classes that receive this fragment. A successful calculation writes the result views,
 * hides the keyboard, scrolls to the results card and rebuilds summaryText from the inputs and the
 * displayed results.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.calc.units.ResistorCalculator2;
import app.calc.units.UnitConverter2;
import app.ui.ToolsMenuFragment;
import androidx.fragment.app.Fragment;

public class ResistorCalcFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the mode string and onCreate reads it back into
     * mode.
     */
    private final static String PARAM1_TITLE = "param1_type";

    /**
     * Mode identifiers: onCreateView compares mode against them to pick a setup method, and each
     * setup method copies its own identifier into modeName so resetInputs and clearResults can
     * branch on it. MODE_SERIES and MODE_PARALLEL share one setup method that differs only in the
     * connection constant it receives.
     */
    private static final String MODE_BY_VALUE = "ByValue";
    private static final String MODE_COLOR_CODE = "ColorCode";
    private static final String MODE_SMD = "SMD";
    private static final String MODE_SERIES = "Series";
    private static final String MODE_PARALLEL = "Parallel";
    private static final String MODE_VOLTAGE_DIVIDER = "VoltageDivider";
    private static final String MODE_CURRENT_DIVIDER = "CurrentDivider";

    /**
     * Style keys handed to inputHelper.applyToggleStyle; the voltage divider starts all four rows
     * with ENABLE, while the current divider starts its I1 and I2 rows with DISABLE.
     */
    private static final String ENABLE = "ENABLE";
    private static final String DISABLE = "DISABLE";

    /**
     * Connection kind passed from onCreateView to setupSeriesParallelMode and, as speedGroup, to
     * calculateSeriesParallel and buildSeriesParallelSummary; with 0 the resistances are added,
     * with 1 their reciprocals are added and the sum inverted.
     */
    private static final int CONNECTION_SERIES = 0;
    private static final int CONNECTION_PARALLEL = 1;

    // Positions of the band count spinner in color code mode
    private static final int COLOR_CODE_5_BANDS = 0;
    /**
     * These values must follow the order of selectionList in setupColorCodeMode, which lists 5
     * bands first; calculateColorCode and buildColorCodeSummary compare the band spinner position
     * with them. The by-value band-type spinner lists 4 bands first, so these constants do not
     * describe that spinner.
     */
    private static final int COLOR_CODE_4_BANDS = 1;

    /**
     * Value of selectionState that lets the divider calculations go ahead; both divider setup
     * methods reset selectionState to 0, so a calculation shows the select-parameter hint until
     * selectionState is set to 1.
     */
    private static final int SELECTED = 1;

    /**
     * Used two ways: as the color index given to calculator.showBandColor when input bands are
     * reset, and as the color int given to setBackgroundColor on by-value result bands, where 0 is
     * a fully transparent color.
     */
    private static final int IMAGE_BUTTON_DEFAULT = 0;

    // Signed decimal number
    private static final int EDITTEXT_INPUT_TYPE_AMOUNT = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
    // Decimal number
    private static final int EDITTEXT_INPUT_TYPE_NUMBER = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    /**
     * Plain text input for SMD codes, because calculateSmd accepts a code holding one non-digit
     * character. The signed amount type above serves the by-value and voltage-divider rows; the
     * unsigned number type serves the series/parallel and current-divider rows.
     */
    private static final int EDITTEXT_INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

    /**
     * Selection checkboxes of the divider modes: four (Vin, R1, R2, Vout) in the voltage divider
     * and two (I1, I2) in the current divider. Other modes do not reassign this array.
     */
    CheckBox[] checkBoxes;
    /**
     * Mode string from the fragment arguments; written in onCreate and only read by the switch in
     * onCreateView.
     */
    private String mode;
    /**
     * Host callback, set in onAttach and set back to null in onDetach.
     */
    private ToolsMenuFragment.OnFragmentInteractionListener fragmentListener;
    /**
     * Context for every LayoutInflater call in the setup methods; activity, by contrast, is used
     * for adapters, popups, dialogs and as the root for Snackbar view lookups.
     */
    private Context appContext;
    Activity activity;
    /**
     * Scroll view used by each show method, together with resultsCard, to bring the results into
     * view after a calculation.
     */
    private NestedScrollView scrollView;
    /**
     * Containers that each setup method empties with removeAllViews before inflating its own rows,
     * so switching mode never leaves rows from two modes stacked together.
     */
    private ViewGroup inputContainer, resultContainer;
    /**
     * Captions whose meaning changes per mode: tolerance and type captions in by-value mode, the
     * quantity caption in series/parallel mode, and the five band captions in color-code mode,
     * whose current text buildColorCodeSummary copies into the summary.
     */
    TextView[] captionViews;
    /**
     * Labels above each result row, filled once by the setup method of the active mode.
     */
    private TextView[] subCaptionViews;
    /**
     * Result text views in display order; in color-code mode the third result row is a heading
     * with no value, so index 2 maps to the fourth row and the later indices shift by one.
     */
    TextView[] resultValueViews;
    /**
     * Entry fields for the active mode; index i is read together with valueSpinners[i], whose
     * selected unit prefix scales the entered number.
     */
    AppCompatEditText[] valueInputs;
    /**
     * Spinners paired with valueInputs by index, holding units in most modes; in by-value mode
     * indices 1 and 2 hold tolerance and band-type lists instead.
     */
    Spinner[] valueSpinners;
    /**
     * Unit spinners of the result rows; each show method passes one with its value to
     * showPrefixUnit, and the summaries append the selected item after the displayed number.
     */
    Spinner[] resultSpinners;
    /**
     * Input layouts that carry the hint of each entry field; the divider modes also pass them to
     * applyToggleStyle.
     */
    TextInputLayout[] inputLayouts;
    /**
     * Five clickable band images of color-code mode (band 1, band 2, band 3, multiplier,
     * tolerance), each opening its popup through its own click listener.
     */
    ImageButton[] bandButtons;
    /**
     * Band images of the first by-value result row (entered value); resultBandButtonsAlt below
     * holds those of the second row (nearest standard value), and clearResults blanks both.
     */
    private ImageButton[] resultBandButtons;
    private ImageButton[] resultBandButtonsAlt;
    private TextView titleText, descriptionText, toolbarTitle;
    private Spinner modeSpinner;
    private ImageView circuitImage;
    private View resultsCard;
    private final LocaleManager colorTable = new LocaleManager();
    /**
     * Caption prefixes for the five color bands, written by setupColorCodeMode and rebuilt
     * identically by clearResults; resetInputs hands them to showBandColor together with the
     * default index.
     */
    String[] bandLabels;
    /**
     * Helpers created once per fragment and reused by every mode: inputHelper reads, clears and
     * styles rows, valueFormatter turns spinner positions into scale factors and formats results,
     * and calculator supplies the resistor formulas and band drawing.
     */
    final InputFormUtils inputHelper = new InputFormUtils();
    final    UnitConverter2 valueFormatter = new UnitConverter2();
    final    ResistorCalculator2 calculator = new ResistorCalculator2();
    /**
     * Created in onCreateView once the fragment is attached; every calculation uses it for
     * keyboard hiding, smooth scrolling and the standard alert snackbars.
     */
    private ActivityHelper resultsHelper;
    /**
     * Index of the row the voltage divider solves for; calculateVoltageDivider sets it from the
     * checked checkbox and it keeps its value between calls. It starts at 99, outside the row
     * range 0 to 3.
     */
    private int selectedBand = 99;
    /**
     * Scaled input value per row; despite the name it also holds voltages and currents in the
     * divider modes and per-band contributions in color-code mode. Most setup methods allocate it
     * afresh with their own length, 1, 4 or 5, filled with 0.0.
     */
    private Double[] resistances;
    /**
     * Computed value per result row; the current and voltage divider calculations replace the
     * whole array with the one returned by the calculator rather than writing into it.
     */
    Double[] results;
    /**
     * bandLayouts holds the resistor background layouts (two in by-value mode, one in color-code
     * mode); spinnerLayouts holds the spinner wrappers of the rows that can be toggled in the
     * divider modes (four in the voltage divider, two in the current divider).
     */
    LinearLayout[] bandLayouts, spinnerLayouts;
    /**
     * Whether a color has been picked for each of the five bands; resetInputs sets them all false,
     * and calculateColorCode refuses to compute until every band the selected band count uses is
     * true.
     */
    boolean[] bandChecked;
    /**
     * Selected color index per band, passed to calculator.bandMultiplier together with the band
     * number 1 to 5.
     */
    int[] bandIndices;
    /**
     * modeName mirrors the active mode for resetInputs and clearResults; summaryText is the text
     * report rebuilt after each displayed result, and it keeps its earlier content when a
     * calculation is rejected.
     */
    String modeName = "", summaryText = "";
    /**
     * Set to 0 by both divider setup methods; the divider calculations compare it with SELECTED
     * before solving.
     */
    int selectionState = 0;
    /**
     * Divider views beside optional bands: the tolerance divider of each by-value result row, or
     * the band-3 and tolerance dividers of the color-code input.
     */
    View[] dividers;

    /**
     * Empty public constructor the framework needs to recreate the fragment; the mode travels in
     * the arguments Bundle instead of constructor parameters.
     */
    public ResistorCalcFragment() {
    }

    /**
     * Creates the fragment with the mode string in its arguments, so the mode survives recreation
     * because the framework restores arguments. The string should be one of the MODE_ constants,
     * since onCreateView only acts on those.
     */
    public static ResistorCalcFragment newInstance(String mode) {
        ResistorCalcFragment fragment = new ResistorCalcFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_TITLE, mode);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Builds the by-value screen: one resistance entry row, two selector rows for tolerance and
     * resistor band type, and two color-band result rows for the entered value and its nearest
     * standard value.
     */
    final void setupByValueMode() {


        modeName = MODE_BY_VALUE;
        // A single slot holds the scaled resistance that calculateByValue reads and clamps.
        resistances = new Double[1];
        resistances[0] = 0.0;

        titleText.setText(getString(R.string.string_By_Value));
        descriptionText.setText(getString(R.string.instructions_ResistorsByVal));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_resistor));

        // Three identical type-A rows are inflated and then trimmed: row 0 keeps the entry field
        // and unit spinner, rows 1 and 2 keep only a caption and a spinner.
        inputContainer.removeAllViews();
        View positionA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionC = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);

        inputContainer.addView(positionA);
        inputContainer.addView(positionB);
        inputContainer.addView(positionC);


        View[] inputRows = {positionA, positionB, positionC};

        // Every row loses its sub caption and checkbox; row 0 also loses its caption, while rows 1
        // and 2 lose the input layout and entry field.
        inputRows[0].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[0].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[0].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.textInputLayout_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.editText_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.textInputLayout_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.editText_calc_inputs_type_a).setVisibility(View.GONE);

        captionViews = new TextView[2];
        captionViews[0] = inputRows[1].findViewById(R.id.textView_calc_inputs_type_a);
        captionViews[1] = inputRows[2].findViewById(R.id.textView_calc_inputs_type_a);

        // Captions pass through Html.fromHtml, so markup in the string resources is rendered; the
        // "(+/-)" suffix is appended before parsing.
        captionViews[0].setText(Html.fromHtml(getString(R.string.string_Tolerance) + " (+/-)"));
        captionViews[1].setText(Html.fromHtml(getString(R.string.string_Resistor_Type)));


        valueInputs = new AppCompatEditText[1];
        valueInputs[0] = inputRows[0].findViewById(R.id.editText_calc_inputs_type_a);
        // Signed decimal input; calculateByValue raises anything below 0.1, negatives included, to
        // 0.1.
        valueInputs[0].setInputType(EDITTEXT_INPUT_TYPE_AMOUNT);

        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = inputRows[0].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));


        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> resisTol4Adapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_resistor_tolerance_4_bands, android.R.layout.simple_spinner_item);
        resisTol4Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> resisTol5Adapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_resistor_tolerance_5_bands, android.R.layout.simple_spinner_item);
        resisTol5Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Band-type choices, 4 bands at position 0 and 5 bands at position 1; showByValueResult
        // passes this position to calculator.showResistorResult. The order is the reverse of the
        // color-code band list.
        String[] typeList = {"4 " + getString(R.string.string_Bands), "5 " + getString(R.string.string_Bands)};
        ArrayAdapter<String> tol45Adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, typeList);
        tol45Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        valueSpinners = new Spinner[3];
        valueSpinners[0] = inputRows[0].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[1] = inputRows[1].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[2] = inputRows[2].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[0].setAdapter(resistanceAdapter);
        // Tolerance starts with the 4-band list, which matches the band-type spinner starting on
        // its 4-band entry.
        valueSpinners[1].setAdapter(resisTol4Adapter);
        valueSpinners[2].setAdapter(tol45Adapter);
        // The unit spinner starts at position 2 of the resistance unit list, the default every
        // resistance spinner in this class uses; tolerance and band type start at position 0.
        valueSpinners[0].setSelection(2);
        valueSpinners[1].setSelection(0);
        valueSpinners[2].setSelection(0);



        // Two color-code result layouts: the first shows the bands of the entered value, the
        // second those of the nearest standard value, matching the captions set below.
        resultContainer.removeAllViews();
        View resultsA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_resistors_colorcode, resultContainer, false);
        View resultsB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_resistors_colorcode, resultContainer, false);

        resultContainer.addView(resultsA);
        resultContainer.addView(resultsB);

        // This local array shadows the Double[] field results inside this method, so the field is
        // not touched here.
        View[] results = {resultsA, resultsB};

        // The five buttons of each result row are gathered in band order: digits 1 to 3,
        // multiplier, then tolerance.
        resultBandButtons = new ImageButton[5];

        resultBandButtons[0] = results[0].findViewById(R.id.imageButton_results_B1_resistors_byvalue);
        resultBandButtons[1] = results[0].findViewById(R.id.imageButton_results_B2_resistors_byvalue);
        resultBandButtons[2] = results[0].findViewById(R.id.imageButton_results_B3_resistors_byvalue);
        resultBandButtons[3] = results[0].findViewById(R.id.imageButton_results_Mul_resistors_byvalue);
        resultBandButtons[4] = results[0].findViewById(R.id.imageButton_results_Tol_resistors_byvalue);

        resultBandButtonsAlt = new ImageButton[5];
        resultBandButtonsAlt[0] = results[1].findViewById(R.id.imageButton_results_B1_resistors_byvalue);
        resultBandButtonsAlt[1] = results[1].findViewById(R.id.imageButton_results_B2_resistors_byvalue);
        resultBandButtonsAlt[2] = results[1].findViewById(R.id.imageButton_results_B3_resistors_byvalue);
        resultBandButtonsAlt[3] = results[1].findViewById(R.id.imageButton_results_Mul_resistors_byvalue);
        resultBandButtonsAlt[4] = results[1].findViewById(R.id.imageButton_results_Tol_resistors_byvalue);

        subCaptionViews = new TextView[2];
        subCaptionViews[0] = results[0].findViewById(R.id.textView_sub_results_resistors_byvalue);
        subCaptionViews[1] = results[1].findViewById(R.id.textView_sub_results_resistors_byvalue);

        subCaptionViews[0].setText(getString(R.string.string_Value));
        subCaptionViews[1].setText(getString(R.string.string_Nearest_Standard_Value));

        resultValueViews = new TextView[2];
        resultValueViews[0] = results[0].findViewById(R.id.textView_value_results_resistors_byvalue);
        resultValueViews[1] = results[1].findViewById(R.id.textView_value_results_resistors_byvalue);

        bandLayouts = new LinearLayout[2];
        bandLayouts[0] = results[0].findViewById(R.id.lyt_bg_resistor_results_resistor_byvalue);
        bandLayouts[1] = results[1].findViewById(R.id.lyt_bg_resistor_results_resistor_byvalue);

        dividers = new View[2];
        dividers[0] = results[0].findViewById(R.id.lyt_divider_tol_results_resistor_byvalue);
        dividers[1] = results[1].findViewById(R.id.lyt_divider_tol_results_resistor_byvalue);

        // The band-type listener is handed both tolerance adapters, the 4-band one being the list
        // valueSpinners[1] starts with.
        valueSpinners[2].setOnItemSelectedListener(new BandSpinnerListener(this, resisTol4Adapter, resisTol5Adapter));


    }

    /**
     * Builds the series or parallel screen for modeKey, CONNECTION_SERIES or CONNECTION_PARALLEL:
     * a quantity selector row, five resistance rows of which only R1 and R2 start visible, and one
     * result row with a unit spinner. Any other modeKey leaves the title, description, image and
     * modeName as they were.
     */
    void setupSeriesParallelMode(int modeKey) {
        // One slot per resistor row; calculateSeriesParallel reads all five but checks only those
        // the quantity selector includes.
        resistances = new Double[5];
        resistances[0] = 0.0;
        resistances[1] = 0.0;
        resistances[2] = 0.0;
        resistances[3] = 0.0;
        resistances[4] = 0.0;
        // A single result slot holds the total resistance.
        results = new Double[1];
        results[0] = 0.0;


        switch (modeKey) {
            case CONNECTION_SERIES:

                modeName = MODE_SERIES;
                titleText.setText(getString(R.string.string_Series));
                descriptionText.setText(getString(R.string.instructions_ResistorsSeries));
                circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_resistorsseries));

                break;

            case CONNECTION_PARALLEL:

                modeName = MODE_PARALLEL;
                titleText.setText(getString(R.string.string_Parallel));
                descriptionText.setText(getString(R.string.instructions_ResistorsParallel));
                circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_resistorsparallel));

                break;
        }

        inputContainer.removeAllViews();
        View modePosition = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_b, inputContainer, false);
        View positionA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionC = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionD = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionE = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);

        inputContainer.addView(modePosition);
        inputContainer.addView(positionA);
        inputContainer.addView(positionB);
        inputContainer.addView(positionC);
        inputContainer.addView(positionD);
        inputContainer.addView(positionE);

        View[] inputRows = {modePosition, positionA, positionB, positionC, positionD, positionE};
        // Rows R3 to R5 start hidden because the quantity spinner starts at position 0, two
        // resistors; the visibility listener wired at the end receives these three rows.
        inputRows[3].setVisibility(View.GONE);
        inputRows[4].setVisibility(View.GONE);
        inputRows[5].setVisibility(View.GONE);

        // Each resistor row keeps only its entry field and unit spinner; the sub caption, checkbox
        // and caption are hidden.
        inputRows[1].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[2].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[3].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[3].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[3].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[4].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[4].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[4].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[5].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[5].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[5].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);


        // Positions 0 to 3 stand for 2 to 5 resistors; calculateSeriesParallel and
        // buildSeriesParallelSummary switch on the position, not on the count.
        String[] selectionList = {"2 " + getString(R.string.string_Resistors), "3 " + getString(R.string.string_Resistors), "4 " + getString(R.string.string_Resistors), "5 " + getString(R.string.string_Resistors)};

        modeSpinner = inputRows[0].findViewById(R.id.spinner_calc_inputs_type_b);

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, selectionList);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modeSpinner.setAdapter(modeAdapter);

        // One adapter serves all five input spinners and the result spinner, so all offer the same
        // unit list in the same order and the same position means the same prefix.
        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        valueSpinners = new Spinner[5];
        valueSpinners[0] = inputRows[1].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[1] = inputRows[2].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[2] = inputRows[3].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[3] = inputRows[4].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[4] = inputRows[5].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[0].setAdapter(resistanceAdapter);
        valueSpinners[1].setAdapter(resistanceAdapter);
        valueSpinners[2].setAdapter(resistanceAdapter);
        valueSpinners[3].setAdapter(resistanceAdapter);
        valueSpinners[4].setAdapter(resistanceAdapter);
        valueSpinners[0].setSelection(2);
        valueSpinners[1].setSelection(2);
        valueSpinners[2].setSelection(2);
        valueSpinners[3].setSelection(2);
        valueSpinners[4].setSelection(2);


        valueInputs = new AppCompatEditText[5];
        valueInputs[0] = inputRows[1].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputRows[2].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[2] = inputRows[3].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[3] = inputRows[4].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[4] = inputRows[5].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[0].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[1].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[2].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[3].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[4].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);

        inputLayouts = new TextInputLayout[5];
        inputLayouts[0] = inputRows[1].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputRows[2].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputRows[3].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputRows[4].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[4] = inputRows[5].findViewById(R.id.textInputLayout_calc_inputs_type_a);

        // The R1 to R5 suffixes match the labels that buildSeriesParallelSummary writes for each
        // row.
        inputLayouts[0].setHint(getString(R.string.string_Resistance) + " R1");
        inputLayouts[1].setHint(getString(R.string.string_Resistance) + " R2");
        inputLayouts[2].setHint(getString(R.string.string_Resistance) + " R3");
        inputLayouts[3].setHint(getString(R.string.string_Resistance) + " R4");
        inputLayouts[4].setHint(getString(R.string.string_Resistance) + " R5");


        captionViews = new TextView[1];
        captionViews[0] = modePosition.findViewById(R.id.textView_calc_inputs_type_b);

        captionViews[0].setText(Html.fromHtml(getString(R.string.string_Quantity)));


        resultContainer.removeAllViews();
        View resultPosition = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);

        resultContainer.addView(resultPosition);

        View[] results = {resultPosition};

        subCaptionViews = new TextView[1];
        subCaptionViews[0] = results[0].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));

        resultValueViews = new TextView[1];
        resultValueViews[0] = results[0].findViewById(R.id.textView_value_calc_results_type_a);

        resultSpinners = new Spinner[1];
        resultSpinners[0] = results[0].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[0].setAdapter(resistanceAdapter);
        resultSpinners[0].setSelection(2);


        // Row visibility follows the quantity selection through ResistorVisibilitySpinnerListener,
        // and changes of the result unit go to ResistorParamSpinnerListener.
        modeSpinner.setOnItemSelectedListener(new ResistorVisibilitySpinnerListener(this, positionC, positionD, positionE));
        resultSpinners[0].setOnItemSelectedListener(new ResistorParamSpinnerListener(this));

    }

    /**
     * Builds the color-code screen: a band-count selector, five clickable band images with popup
     * color menus and captions, and six result rows for resistance, tolerance, a nearest-standard
     * heading, E-series name, nearest standard resistance and error. Band state starts fresh, with
     * no band marked as picked.
     */
    final void setupColorCodeMode() {


        modeName = MODE_COLOR_CODE;

        // New arrays start with every color index 0 and every picked flag false, so
        // calculateColorCode reports missing colors until each band it needs is marked picked.
        bandIndices = new int[5];
        bandChecked = new boolean[5];

        // results[0] holds the decoded resistance, results[1] the nearest E-series value and
        // results[2] the percentage error between them.
        results = new Double[3];
        results[0] = 0.0;
        results[1] = 0.0;
        results[2] = 0.0;

        // One contribution per band from calculator.bandMultiplier: three digit bands, the
        // multiplier and the tolerance.
        resistances = new Double[5];
        resistances[0] = 0.0;
        resistances[1] = 0.0;
        resistances[2] = 0.0;
        resistances[3] = 0.0;
        resistances[4] = 0.0;

        titleText.setText(getString(R.string.string_Color_Code));
        descriptionText.setText(getString(R.string.instructions_ResistorsColorCode));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_resistor));

        inputContainer.removeAllViews();
        View imageCode = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_resistors_colorcode, inputContainer, false);

        inputContainer.addView(imageCode);


        // The band-count spinner lives inside the color-code input layout rather than in a
        // separate selector row.
        modeSpinner = imageCode.findViewById(R.id.spinner_input_type_resistors_colorcode);


        bandButtons = new ImageButton[5];
        bandButtons[0] = imageCode.findViewById(R.id.imageButton_input_B1_resistors_colorcode);
        bandButtons[1] = imageCode.findViewById(R.id.imageButton_input_B2_resistors_colorcode);
        bandButtons[2] = imageCode.findViewById(R.id.imageButton_input_B3_resistors_colorcode);
        bandButtons[3] = imageCode.findViewById(R.id.imageButton_input_Mul_resistors_colorcode);
        bandButtons[4] = imageCode.findViewById(R.id.imageButton_input_Tol_resistors_colorcode);


        bandLayouts = new LinearLayout[1];
        bandLayouts[0] = imageCode.findViewById(R.id.lyt_bg_resistor_input_resistors_colorcode);


        captionViews = new TextView[5];
        captionViews[0] = imageCode.findViewById(R.id.textView_input_sub_B1_resistors_colorcode);
        captionViews[1] = imageCode.findViewById(R.id.textView_input_sub_B2_resistors_colorcode);
        captionViews[2] = imageCode.findViewById(R.id.textView_input_sub_B3_resistors_colorcode);
        captionViews[3] = imageCode.findViewById(R.id.textView_input_sub_Mul_resistors_colorcode);
        captionViews[4] = imageCode.findViewById(R.id.textView_input_sub_Tol_resistors_colorcode);
        bandLabels = new String[5];
        // Labels are built with String.format so the localized word for band precedes the band
        // number or role.
        bandLabels[0] = String.format("%s 1 : ", getString(R.string.string_Band));
        bandLabels[1] = String.format("%s 2 : ", getString(R.string.string_Band));
        bandLabels[2] = String.format("%s 3 : ", getString(R.string.string_Band));
        bandLabels[3] = String.format("%s (%s) : ", getString(R.string.string_Band), getString(R.string.string_Multiplier));
        bandLabels[4] = String.format("%s (%s) : ", getString(R.string.string_Band), getString(R.string.string_Tolerance));

        captionViews[0].setText(bandLabels[0]);
        captionViews[1].setText(bandLabels[1]);
        captionViews[2].setText(bandLabels[2]);
        captionViews[3].setText(bandLabels[3]);
        captionViews[4].setText(bandLabels[4]);

        // Position 0 is 5 bands and position 1 is 4 bands, matching COLOR_CODE_5_BANDS and
        // COLOR_CODE_4_BANDS.
        String[] selectionList = {"5 " + getString(R.string.string_Bands), "4 " + getString(R.string.string_Bands)};



        // Popup menus for band input (bands 1, 2, 3, multiplier, tolerance)
        View[] views = {bandButtons[0], bandButtons[1], bandButtons[2], bandButtons[3], bandButtons[4]};

        // One popup per band, each anchored to its own band image; every click listener below
        // receives the whole array.
        PopupMenu[] colorPopups = {
                new PopupMenu(activity, views[0]),
                new PopupMenu(activity, views[1]),
                new PopupMenu(activity, views[2]),
                new PopupMenu(activity, views[3]),
                new PopupMenu(activity, views[4]),
        };

        // The three digit bands share the same color menu, while the multiplier and tolerance
        // bands each get their own menu.
        colorPopups[0].getMenuInflater().inflate(R.menu.menu_resistors_colorcode_bands, colorPopups[0].getMenu());
        colorPopups[1].getMenuInflater().inflate(R.menu.menu_resistors_colorcode_bands, colorPopups[1].getMenu());
        colorPopups[2].getMenuInflater().inflate(R.menu.menu_resistors_colorcode_bands, colorPopups[2].getMenu());
        colorPopups[3].getMenuInflater().inflate(R.menu.menu_resistors_colorcode_mul, colorPopups[3].getMenu());
        colorPopups[4].getMenuInflater().inflate(R.menu.menu_resistors_colorcode_tol, colorPopups[4].getMenu());


        // Dividers next to band 3 and the tolerance band, the two bands whose layout differs
        // between band counts.
        dividers = new View[2];
        dividers[0] = imageCode.findViewById(R.id.lyt_divider_b3_input_resistors_colorcode);
        dividers[1] = imageCode.findViewById(R.id.lyt_divider_tol_input_resistors_colorcode);



        // Six type-A result rows; row 2 is a heading with its value and spinner hidden, and only
        // rows 0 and 4 keep a unit spinner.
        resultContainer.removeAllViews();
        View positionA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionC = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionD = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionE = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionF = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);

        resultContainer.addView(positionA);
        resultContainer.addView(positionB);
        resultContainer.addView(positionC);
        resultContainer.addView(positionD);
        resultContainer.addView(positionE);
        resultContainer.addView(positionF);

        View[] results = {positionA, positionB, positionC, positionD, positionE, positionF};
        // Rows 1, 3 and 5 lose their spinners because they show a tolerance, a series name and an
        // error rather than a resistance.
        results[1].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        results[2].findViewById(R.id.textView_value_calc_results_type_a).setVisibility(View.GONE);
        results[2].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        results[3].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        results[5].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        subCaptionViews = new TextView[6];
        subCaptionViews[0] = results[0].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[1] = results[1].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[2] = results[2].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[3] = results[3].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[4] = results[4].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[5] = results[5].findViewById(R.id.textView_sub_calc_results_type_a);

        subCaptionViews[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        subCaptionViews[1].setText(Html.fromHtml(getString(R.string.string_Tolerance) + " (+/-)"));
        subCaptionViews[2].setText(Html.fromHtml(getString(R.string.string_Nearest_Standard_Value)));
        subCaptionViews[3].setText(Html.fromHtml(getString(R.string.string_E_Series)));
        subCaptionViews[4].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        subCaptionViews[5].setText(Html.fromHtml(getString(R.string.string_Error)));


        // The third row is only a heading, so it has no value view
        resultValueViews = new TextView[5];
        // resultValueViews[2] comes from row 3, the E-series row, and showColorCodeResult depends
        // on this shifted mapping.
        resultValueViews[0] = results[0].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = results[1].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = results[3].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = results[4].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[4] = results[5].findViewById(R.id.textView_value_calc_results_type_a);

        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // Unit spinners exist only for the two resistance rows: [0] for the decoded value and [1]
        // for the nearest standard value.
        resultSpinners = new Spinner[2];
        resultSpinners[0] = results[0].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[1] = results[4].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[0].setAdapter(resistanceAdapter);
        resultSpinners[1].setAdapter(resistanceAdapter);
        resultSpinners[0].setSelection(2);
        resultSpinners[1].setSelection(2);


        ArrayAdapter<String> modeAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, selectionList);
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modeSpinner.setAdapter(modeAdapter);


        // Band-count changes go to BandCountSpinnerListener; each band image gets its own click
        // listener class.
        modeSpinner.setOnItemSelectedListener(new BandCountSpinnerListener(this));

        bandButtons[0].setOnClickListener(new PopupOpenListener2(this, colorPopups));
        bandButtons[1].setOnClickListener(new ThirdMenuOpenListener(this, colorPopups));
        bandButtons[2].setOnClickListener(new MenuTwoClickListener(this, colorPopups));
        bandButtons[3].setOnClickListener(new MenuThreeClickListener(this, colorPopups));
        bandButtons[4].setOnClickListener(new MenuFourClickListener(this, colorPopups));

        // Unit changes on the two resistance result rows go to separate listeners.
        resultSpinners[0].setOnItemSelectedListener(new ToolsSpinnerSelect0Listener(this));
        resultSpinners[1].setOnItemSelectedListener(new ToolsSpinnerSelect1Listener(this));


    }

    /**
     * Builds the SMD screen: one text entry for the printed code and two result rows, resistance
     * and tolerance, shown as plain text without unit spinners.
     */
    final void setupSmdMode() {

        modeName = MODE_SMD;

        titleText.setText(getString(R.string.string_SMD_Resistor));
        descriptionText.setText(getString(R.string.instructions_ResistorsSMD));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_resistor));

        inputContainer.removeAllViews();
        View positionA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_resistors_smd, inputContainer, false);

        inputContainer.addView(positionA);

        valueInputs = new AppCompatEditText[1];
        valueInputs[0] = positionA.findViewById(R.id.editText_input_resistors_smd);
        // Text input type lets the user type a letter inside the code, which calculateSmd then
        // accepts once.
        valueInputs[0].setInputType(EDITTEXT_INPUT_TYPE_TEXT);


        resultContainer.removeAllViews();
        View positionB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionC = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);

        resultContainer.addView(positionB);
        resultContainer.addView(positionC);

        View[] results = {positionB, positionC};

        // Both spinners are hidden because calculator.formatSmdCode produces display text rather
        // than a number to scale.
        results[0].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        results[1].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);


        subCaptionViews = new TextView[2];
        subCaptionViews[0] = results[0].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[1] = results[1].findViewById(R.id.textView_sub_calc_results_type_a);

        subCaptionViews[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        subCaptionViews[1].setText(Html.fromHtml(getString(R.string.string_Tolerance) + " (+/-)"));

        resultValueViews = new TextView[2];
        resultValueViews[0] = results[0].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = results[1].findViewById(R.id.textView_value_calc_results_type_a);
    }

    /**
     * Builds the voltage divider: four rows Vin, R1, R2 and Vout, each with a checkbox for
     * choosing the unknown, and four matching result rows with unit spinners. selectionState is
     * reset to 0, so calculateVoltageDivider asks for a parameter until one is chosen.
     */
    final void setupVoltageDividerMode() {

        modeName = MODE_VOLTAGE_DIVIDER;
        selectionState = 0;

        // Index order Vin, R1, R2, Vout is shared by resistances, results, valueInputs,
        // valueSpinners, checkBoxes and the result arrays; calculateVoltageDivider and
        // solveSimpleNetwork use the checked index into it.
        resistances = new Double[4];
        resistances[0] = 0.0;
        resistances[1] = 0.0;
        resistances[2] = 0.0;
        resistances[3] = 0.0;

        results = new Double[4];
        results[0] = 0.0;
        results[1] = 0.0;
        results[2] = 0.0;
        results[3] = 0.0;


        titleText.setText(getString(R.string.string_Voltage_Divider));
        descriptionText.setText(getString(R.string.instructions_select_parameter_to_solve_for_input_others));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_voltagedivider));

        inputContainer.removeAllViews();
        View positionA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionC = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionD = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);

        inputContainer.addView(positionA);
        inputContainer.addView(positionB);
        inputContainer.addView(positionC);
        inputContainer.addView(positionD);

        View[] inputRows = {positionA, positionB, positionC, positionD};
        // Unlike the other modes the checkboxes stay visible here; only the sub caption and
        // caption of each row are hidden.
        inputRows[0].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[0].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[1].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[2].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[3].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[3].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        // Voltage rows 0 and 3 use the voltage unit list and resistance rows 1 and 2 the
        // resistance list, all starting at position 2.
        ArrayAdapter<CharSequence> voltageAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        valueSpinners = new Spinner[4];
        valueSpinners[0] = inputRows[0].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[1] = inputRows[1].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[2] = inputRows[2].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[3] = inputRows[3].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[0].setAdapter(voltageAdapter);
        valueSpinners[1].setAdapter(resistanceAdapter);
        valueSpinners[2].setAdapter(resistanceAdapter);
        valueSpinners[3].setAdapter(voltageAdapter);
        valueSpinners[0].setSelection(2);
        valueSpinners[1].setSelection(2);
        valueSpinners[2].setSelection(2);
        valueSpinners[3].setSelection(2);

        spinnerLayouts = new LinearLayout[4];
        spinnerLayouts[0] = inputRows[0].findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        spinnerLayouts[1] = inputRows[1].findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        spinnerLayouts[2] = inputRows[2].findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        spinnerLayouts[3] = inputRows[3].findViewById(R.id.lyt_spinner_calc_inputs_type_a);

        checkBoxes = new CheckBox[4];
        checkBoxes[0] = inputRows[0].findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[1] = inputRows[1].findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[2] = inputRows[2].findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[3] = inputRows[3].findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        valueInputs = new AppCompatEditText[4];
        valueInputs[0] = inputRows[0].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputRows[1].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[2] = inputRows[2].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[3] = inputRows[3].findViewById(R.id.editText_calc_inputs_type_a);
        // All four rows take signed amounts.
        valueInputs[0].setInputType(EDITTEXT_INPUT_TYPE_AMOUNT);
        valueInputs[1].setInputType(EDITTEXT_INPUT_TYPE_AMOUNT);
        valueInputs[2].setInputType(EDITTEXT_INPUT_TYPE_AMOUNT);
        valueInputs[3].setInputType(EDITTEXT_INPUT_TYPE_AMOUNT);

        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = inputRows[0].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputRows[1].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputRows[2].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputRows[3].findViewById(R.id.textInputLayout_calc_inputs_type_a);

        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));

        // All four rows start with the ENABLE style; the checkbox listeners wired at the end of
        // the method receive this fragment.
        inputHelper.applyToggleStyle(activity, ENABLE, valueInputs[0], inputLayouts[0], valueSpinners[0], spinnerLayouts[0]);
        inputHelper.applyToggleStyle(activity, ENABLE, valueInputs[1], inputLayouts[1], valueSpinners[1], spinnerLayouts[1]);
        inputHelper.applyToggleStyle(activity, ENABLE, valueInputs[2], inputLayouts[2], valueSpinners[2], spinnerLayouts[2]);
        inputHelper.applyToggleStyle(activity, ENABLE, valueInputs[3], inputLayouts[3], valueSpinners[3], spinnerLayouts[3]);


        resultContainer.removeAllViews();
        View positionE = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionF = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionG = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionH = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);

        resultContainer.addView(positionE);
        resultContainer.addView(positionF);
        resultContainer.addView(positionG);
        resultContainer.addView(positionH);

        View[] results = {positionE, positionF, positionG, positionH};

        subCaptionViews = new TextView[4];
        subCaptionViews[0] = results[0].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[1] = results[1].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[2] = results[2].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[3] = results[3].findViewById(R.id.textView_sub_calc_results_type_a);

        subCaptionViews[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        subCaptionViews[1].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        subCaptionViews[2].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        subCaptionViews[3].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        // Vin and Vout captions get two lines.
        subCaptionViews[0].setLines(2);
        subCaptionViews[3].setLines(2);

        resultValueViews = new TextView[4];
        resultValueViews[0] = results[0].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = results[1].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = results[2].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = results[3].findViewById(R.id.textView_value_calc_results_type_a);

        resultSpinners = new Spinner[4];
        resultSpinners[0] = results[0].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[1] = results[1].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[2] = results[2].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[3] = results[3].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[0].setAdapter(voltageAdapter);
        resultSpinners[1].setAdapter(resistanceAdapter);
        resultSpinners[2].setAdapter(resistanceAdapter);
        resultSpinners[3].setAdapter(voltageAdapter);
        resultSpinners[0].setSelection(2);
        resultSpinners[1].setSelection(2);
        resultSpinners[2].setSelection(2);
        resultSpinners[3].setSelection(2);


        // Each result unit spinner has its own listener class, and so does each checkbox.
        resultSpinners[0].setOnItemSelectedListener(new ResistorParamSpinnerListener2(this));

        resultSpinners[1].setOnItemSelectedListener(new ResistorParamSpinnerListener3(this));
        resultSpinners[2].setOnItemSelectedListener(new ResistorParamSpinnerListener4(this));
        resultSpinners[3].setOnItemSelectedListener(new ResistorParamSpinnerListener5(this));

        checkBoxes[0].setOnCheckedChangeListener(new ResistorCheckChangeListener(this));
        checkBoxes[1].setOnCheckedChangeListener(new DisableToggleOneListener(this));
        checkBoxes[2].setOnCheckedChangeListener(new DisableToggleTwoListener(this));
        checkBoxes[3].setOnCheckedChangeListener(new DisableToggleThreeListener(this));
    }

    /**
     * Builds the current divider: a selector for the unknown (I Total, I1, I2, R1, R2), five entry
     * rows in that order, and five result rows with unit spinners. Only the I1 and I2 rows keep
     * checkboxes, which choose in calculateCurrentDivider which branch current is used when
     * solving I Total; both rows start disabled.
     */
    final void setupCurrentDividerMode() {


        modeName = MODE_CURRENT_DIVIDER;
        selectionState = 0;

        // Index order I Total, I1, I2, R1, R2 is shared by resistances, results, valueInputs,
        // valueSpinners and the result arrays, and matches the selector positions.
        resistances = new Double[5];
        resistances[0] = 0.0;
        resistances[1] = 0.0;
        resistances[2] = 0.0;
        resistances[3] = 0.0;
        resistances[4] = 0.0;

        results = new Double[5];
        results[0] = 0.0;
        results[1] = 0.0;
        results[2] = 0.0;
        results[3] = 0.0;
        results[4] = 0.0;


        titleText.setText(getString(R.string.string_Current_Divider));
        descriptionText.setText(getString(R.string.instructions_select_parameter_to_solve_for_input_others));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_currentdivider));

        inputContainer.removeAllViews();
        View modePosition = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_b, inputContainer, false);
        View positionA = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionB = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionC = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionD = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View positionE = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);

        inputContainer.addView(modePosition);
        inputContainer.addView(positionA);
        inputContainer.addView(positionB);
        inputContainer.addView(positionC);
        inputContainer.addView(positionD);
        inputContainer.addView(positionE);

        View[] inputRows = {modePosition, positionA, positionB, positionC, positionD, positionE};
        // The selector caption is hidden, so the selector row shows only its spinner.
        inputRows[0].findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);


        inputRows[1].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[1].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[2].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[2].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[3].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[3].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[4].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[4].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[4].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[4].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);

        inputRows[5].findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[5].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[5].findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputRows[5].findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);

        // The position in this list is the unknown; calculateCurrentDivider and
        // buildCurrentDividerSummary switch on it.
        String[] selectionList = {"I Total", "I1", "I2", "R1", "R2"};

        modeSpinner = inputRows[0].findViewById(R.id.spinner_calc_inputs_type_b);

        ArrayAdapter<String> selectionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, selectionList);
        selectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modeSpinner.setAdapter(selectionAdapter);


        ArrayAdapter<CharSequence> currentAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        valueSpinners = new Spinner[5];
        valueSpinners[0] = inputRows[1].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[1] = inputRows[2].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[2] = inputRows[3].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[3] = inputRows[4].findViewById(R.id.spinner_calc_inputs_type_a);
        valueSpinners[4] = inputRows[5].findViewById(R.id.spinner_calc_inputs_type_a);
        // The three current rows use the current unit list and the two resistance rows the
        // resistance list.
        valueSpinners[0].setAdapter(currentAdapter);
        valueSpinners[1].setAdapter(currentAdapter);
        valueSpinners[2].setAdapter(currentAdapter);
        valueSpinners[3].setAdapter(resistanceAdapter);
        valueSpinners[4].setAdapter(resistanceAdapter);
        valueSpinners[0].setSelection(2);
        valueSpinners[1].setSelection(2);
        valueSpinners[2].setSelection(2);
        valueSpinners[3].setSelection(2);
        valueSpinners[4].setSelection(2);


        // Index 0 of checkBoxes and spinnerLayouts belongs to the I1 row and index 1 to the I2
        // row.
        spinnerLayouts = new LinearLayout[2];
        spinnerLayouts[0] = inputRows[2].findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        spinnerLayouts[1] = inputRows[3].findViewById(R.id.lyt_spinner_calc_inputs_type_a);

        checkBoxes = new CheckBox[2];
        checkBoxes[0] = inputRows[2].findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[1] = inputRows[3].findViewById(R.id.checkBox_sub_calc_inputs_type_a);


        valueInputs = new AppCompatEditText[5];
        valueInputs[0] = inputRows[1].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputRows[2].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[2] = inputRows[3].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[3] = inputRows[4].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[4] = inputRows[5].findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[0].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[1].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[2].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[3].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);
        valueInputs[4].setInputType(EDITTEXT_INPUT_TYPE_NUMBER);

        inputLayouts = new TextInputLayout[5];
        inputLayouts[0] = inputRows[1].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputRows[2].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputRows[3].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputRows[4].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[4] = inputRows[5].findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Current) + " (I Total)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Current) + " (I1)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Current) + " (I2)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        inputLayouts[4].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));


        // I1 and I2 start with the DISABLE style; I Total, R1 and R2 keep their default look.
        inputHelper.applyToggleStyle(activity, DISABLE, valueInputs[1], inputLayouts[1], valueSpinners[1], spinnerLayouts[0]);
        inputHelper.applyToggleStyle(activity, DISABLE, valueInputs[2], inputLayouts[2], valueSpinners[2], spinnerLayouts[1]);


        resultContainer.removeAllViews();
        View positionF = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionG = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionH = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionI = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View positionJ = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);

        resultContainer.addView(positionF);
        resultContainer.addView(positionG);
        resultContainer.addView(positionH);
        resultContainer.addView(positionI);
        resultContainer.addView(positionJ);

        View[] results = {positionF, positionG, positionH, positionI, positionJ};

        subCaptionViews = new TextView[5];
        subCaptionViews[0] = results[0].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[1] = results[1].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[2] = results[2].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[3] = results[3].findViewById(R.id.textView_sub_calc_results_type_a);
        subCaptionViews[4] = results[4].findViewById(R.id.textView_sub_calc_results_type_a);

        subCaptionViews[0].setText(Html.fromHtml(getString(R.string.string_Current) + "(I total)"));
        subCaptionViews[1].setText(Html.fromHtml(getString(R.string.string_Current) + " (I1)"));
        subCaptionViews[2].setText(Html.fromHtml(getString(R.string.string_Current) + " (I2)"));
        subCaptionViews[3].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        subCaptionViews[4].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        subCaptionViews[0].setLines(2);

        resultValueViews = new TextView[5];
        resultValueViews[0] = results[0].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = results[1].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = results[2].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = results[3].findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[4] = results[4].findViewById(R.id.textView_value_calc_results_type_a);

        resultSpinners = new Spinner[5];
        resultSpinners[0] = results[0].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[1] = results[1].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[2] = results[2].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[3] = results[3].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[4] = results[4].findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[0].setAdapter(currentAdapter);
        resultSpinners[1].setAdapter(currentAdapter);
        resultSpinners[2].setAdapter(currentAdapter);
        resultSpinners[3].setAdapter(resistanceAdapter);
        resultSpinners[4].setAdapter(resistanceAdapter);
        resultSpinners[0].setSelection(2);
        resultSpinners[1].setSelection(2);
        resultSpinners[2].setSelection(2);
        resultSpinners[3].setSelection(2);
        resultSpinners[4].setSelection(2);


        // The selector listener receives all five entry rows.
        modeSpinner.setOnItemSelectedListener(new ViewVisibilitySpinnerListener(this, positionA, positionB, positionC, positionD, positionE));
        resultSpinners[0].setOnItemSelectedListener(new SpinnerUpdateListener(this));
        resultSpinners[1].setOnItemSelectedListener(new ResistorSpinnerItem1Listener(this));
        resultSpinners[2].setOnItemSelectedListener(new ResistorSpinnerItem2Listener(this));
        resultSpinners[3].setOnItemSelectedListener(new ResistorSpinnerItem3Listener(this));
        resultSpinners[4].setOnItemSelectedListener(new ResistorSpinnerItem4Listener(this));

        // The I1 and I2 checkboxes each get their own listener class.
        checkBoxes[0].setOnCheckedChangeListener(new ToggleEnableListenerOne(this));
        checkBoxes[1].setOnCheckedChangeListener(new ToggleEnableListenerTwo(this));


    }

    /**
     * Clears the entries of the active mode, chosen by modeName, and zeroes resistances; result
     * views are left to clearResults. A modeName matching no case does nothing.
     */
    final void resetInputs() {
        switch (modeName) {
            case MODE_BY_VALUE:
                // clearRows receives 0, the starting position of the tolerance and band-type
                // spinners, and the unit spinner is then put back to its own default position 2.
                inputHelper.resetAmounts(resistances);
                inputHelper.clearRows(valueInputs, valueSpinners, 0);
                valueSpinners[0].setSelection(2);
                break;
            case MODE_SERIES:
            case MODE_PARALLEL:
                inputHelper.resetAmounts(resistances);
                // All five fields are cleared, including hidden rows, and every unit spinner
                // returns to position 2.
                valueInputs[0].setText("");
                valueInputs[1].setText("");
                valueInputs[2].setText("");
                valueInputs[3].setText("");
                valueInputs[4].setText("");
                valueSpinners[0].setSelection(2);
                valueSpinners[1].setSelection(2);
                valueSpinners[2].setSelection(2);
                valueSpinners[3].setSelection(2);
                valueSpinners[4].setSelection(2);
                break;
            case MODE_SMD:
                inputHelper.resetAmounts(resistances);
                valueInputs[0].setText("");
                break;
            case MODE_COLOR_CODE:
                inputHelper.resetAmounts(resistances);
                // Each band image is redrawn with the default index and its plain label, then
                // every band is marked unpicked so calculateColorCode rejects until colors are
                // picked again; bandIndices keep their values.
                calculator.showBandColor(bandButtons[0], IMAGE_BUTTON_DEFAULT, bandLabels[0], captionViews[0], activity);
                calculator.showBandColor(bandButtons[1], IMAGE_BUTTON_DEFAULT, bandLabels[1], captionViews[1], activity);
                calculator.showBandColor(bandButtons[2], IMAGE_BUTTON_DEFAULT, bandLabels[2], captionViews[2], activity);
                calculator.showBandColor(bandButtons[3], IMAGE_BUTTON_DEFAULT, bandLabels[3], captionViews[3], activity);
                calculator.showBandColor(bandButtons[4], IMAGE_BUTTON_DEFAULT, bandLabels[4], captionViews[4], activity);
                bandChecked[0] = false;
                bandChecked[1] = false;
                bandChecked[2] = false;
                bandChecked[3] = false;
                bandChecked[4] = false;
                break;
            case MODE_VOLTAGE_DIVIDER:
            case MODE_CURRENT_DIVIDER:
                inputHelper.resetAmounts(resistances);
                // Divider rows are cleared with position 2 passed for their spinners; the
                // checkboxes and selectionState are left as they are.
                inputHelper.clearRows(valueInputs, valueSpinners, 2);
                break;
            default:
                break;
        }


    }

    /**
     * Empties the result area of the active mode, chosen by modeName. Several calculations call it
     * after rejecting input so that earlier results do not stay on screen.
     */
    final void clearResults() {
        switch (modeName) {
            case MODE_BY_VALUE:
                inputHelper.resetAmounts2(results);
                resultValueViews[0].setText("");
                resultValueViews[1].setText("");

                // A color int of 0 is transparent, which blanks each band of both result rows.
                resultBandButtons[0].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtons[1].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtons[2].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtons[3].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtons[4].setBackgroundColor(IMAGE_BUTTON_DEFAULT);

                resultBandButtonsAlt[0].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtonsAlt[1].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtonsAlt[2].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtonsAlt[3].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                resultBandButtonsAlt[4].setBackgroundColor(IMAGE_BUTTON_DEFAULT);
                break;
            case MODE_SERIES:
            case MODE_PARALLEL:
                inputHelper.resetAmounts2(results);
                // The result unit spinner goes back to position 2 and the result text is emptied.
                inputHelper.setAllSelections2(resultSpinners, 2);
                inputHelper.setAllTexts(resultValueViews, "");
                break;
            case MODE_COLOR_CODE:
                inputHelper.resetAmounts2(results);
                // The band captions are rebuilt to their plain labels as well, replacing whatever
                // text showBandColor had put there.
                bandLabels[0] = String.format("%s 1 : ", getString(R.string.string_Band));
                bandLabels[1] = String.format("%s 2 : ", getString(R.string.string_Band));
                bandLabels[2] = String.format("%s 3 : ", getString(R.string.string_Band));
                bandLabels[3] = String.format("%s (%s) : ", getString(R.string.string_Band), getString(R.string.string_Multiplier));
                bandLabels[4] = String.format("%s (%s) : ", getString(R.string.string_Band), getString(R.string.string_Tolerance));

                captionViews[0].setText(bandLabels[0]);
                captionViews[1].setText(bandLabels[1]);
                captionViews[2].setText(bandLabels[2]);
                captionViews[3].setText(bandLabels[3]);
                captionViews[4].setText(bandLabels[4]);

                resultValueViews[0].setText("");
                resultValueViews[1].setText("");
                resultValueViews[2].setText("");
                resultValueViews[3].setText("");
                resultValueViews[4].setText("");

                resultSpinners[0].setSelection(2);
                resultSpinners[1].setSelection(2);

                // Zeroes results and resistances; bandChecked and bandIndices stay as they are, so
                // bands already picked still count.
                results[0] = 0.0;
                results[1] = 0.0;
                results[2] = 0.0;

                resistances[0] = 0.0;
                resistances[1] = 0.0;
                resistances[2] = 0.0;
                resistances[3] = 0.0;
                resistances[4] = 0.0;
                break;
            case MODE_VOLTAGE_DIVIDER:
            case MODE_CURRENT_DIVIDER:
                // For dividers resetRows clears the result rows with position 2 and returns the
                // array that replaces results.
                results = inputHelper.resetRows(resultSpinners, 2, resultValueViews);
                break;
            case MODE_SMD:
                inputHelper.resetAmounts2(results);
                inputHelper.setAllTexts(resultValueViews, "");
                break;
            default:
                break;
        }

    }

    /**
     * Reads the resistance, keeps it within 0.1 to 100 000 000 and hands it to showByValueResult.
     * For example, 4.7 with a prefix whose scale is 1000 gives 4700, inside the range, so it is
     * shown unchanged; 0.05 is raised to 0.1 with a message.
     */
    final void calculateByValue() {

        // Read the input scaled by the selected unit prefix
        resistances[0] = inputHelper.multiplyInput(valueInputs[0], valueFormatter.prefixScale(valueSpinners[0].getSelectedItemPosition()));

        // Inform user of too low and too high input Resistances Limited to one tenth Ohm and 100 MegaOhms

        if (resistances[0] < 0.1) {
            // Duration 0 is Snackbar.LENGTH_LONG. The value is clamped after the message rather
            // than rejected, so the calculation continues with 0.1.
            Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_resistance_byvalue_too_small), 0).show();
            resultsHelper.hideKeyboard();
            resistances[0] = 0.1;
        } else if (resistances[0] > 100000000) {
            // Above the limit the value is lowered, e.g. 150 000 000 becomes 100 000 000.0, and
            // the calculation continues.
            Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_resistance_byvalue_too_large), 0).show();
            resultsHelper.hideKeyboard();
            resistances[0] = 100000000.0;
        }

        if (resistances[0] <= 0) {
            resultsHelper.showEmptyInputAlertSnackbar();
            resultsHelper.hideKeyboard();
            return;

        } else {
            // showByValueResult reads resistances[0] together with the tolerance and band-type
            // positions.
            showByValueResult();

        }
    }

    /**
     * Combines the band contributions for the selected band count into results and displays them,
     * or reports missing colors and clears results. bandCount holds the spinner position, 0 for 5
     * bands and 1 for 4 bands, not a number of bands.
     */
    final void calculateColorCode() {
        int bandCount = modeSpinner.getSelectedItemPosition();
        // All five bands are evaluated whatever the count; in 4-band mode the third contribution
        // is computed but not used.
        resistances[0] = calculator.bandMultiplier(bandCount, 1, bandIndices[0]);
        resistances[1] = calculator.bandMultiplier(bandCount, 2, bandIndices[1]);
        resistances[2] = calculator.bandMultiplier(bandCount, 3, bandIndices[2]);
        resistances[3] = calculator.bandMultiplier(bandCount, 4, bandIndices[3]);
        resistances[4] = calculator.bandMultiplier(bandCount, 5, bandIndices[4]);

        switch (bandCount) {
            case COLOR_CODE_4_BANDS:
                // The 4-band case needs bands 1 and 2, the multiplier and the tolerance picked;
                // band 3 is not checked.
                if (bandChecked[0] && bandChecked[1] && bandChecked[3] && bandChecked[4]) {
                    // Example: contributions 40 and 7 with a multiplier of 100 give (40 + 7) × 100
                    // = 4700. The tolerance contribution selects the E-series for the nearest
                    // value, and errorPercent compares that nearest value with the decoded one.
                    results[0] = (resistances[0] + resistances[1]) * resistances[3];
                    results[1] = calculator.eseriesNearestResistance(resistances[4], results[0]);
                    results[2] = calculator.errorPercent(results[1], results[0]);
                    showColorCodeResult();

                } else {

                    // With a band missing the user is told to pick all colors and the results are
                    // cleared.
                    Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_pick_color_for_all_bands), 0).show();
                    resultsHelper.hideKeyboard();
                    clearResults();
                }
                break;
            case COLOR_CODE_5_BANDS:
                // The 5-band case needs every band picked.
                if (bandChecked[0] && bandChecked[1] && bandChecked[2] && bandChecked[3] && bandChecked[4]) {
                    // Example: contributions 100, 0 and 5 with a multiplier of 10 give (100 + 0 +
                    // 5) × 10 = 1050.
                    results[0] = (resistances[0] + resistances[1] + resistances[2]) * resistances[3];
                    results[1] = calculator.eseriesNearestResistance(resistances[4], results[0]);
                    results[2] = calculator.errorPercent(results[1], results[0]);
                    showColorCodeResult();

                } else {

                    Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_pick_color_for_all_bands), 0).show();
                    resultsHelper.hideKeyboard();
                    clearResults();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Reads all five rows, checks that each row the quantity selector includes is nonzero, and
     * computes the total for speedGroup: the sum for series, the reciprocal of the summed
     * reciprocals for parallel. Rows beyond the selected quantity are read but ignored.
     */
    void calculateSeriesParallel(int speedGroup) {


        resistances[0] = inputHelper.multiplyInput(valueInputs[0], valueFormatter.prefixScale(valueSpinners[0].getSelectedItemPosition()));
        resistances[1] = inputHelper.multiplyInput(valueInputs[1], valueFormatter.prefixScale(valueSpinners[1].getSelectedItemPosition()));
        resistances[2] = inputHelper.multiplyInput(valueInputs[2], valueFormatter.prefixScale(valueSpinners[2].getSelectedItemPosition()));
        resistances[3] = inputHelper.multiplyInput(valueInputs[3], valueFormatter.prefixScale(valueSpinners[3].getSelectedItemPosition()));
        resistances[4] = inputHelper.multiplyInput(valueInputs[4], valueFormatter.prefixScale(valueSpinners[4].getSelectedItemPosition()));

        switch (modeSpinner.getSelectedItemPosition()) {
            case 0:
                // The nonzero check also keeps a division by zero out of the parallel formula.
                if (resistances[0] != 0 && resistances[1] != 0) {
                    switch (speedGroup) {

                        case CONNECTION_SERIES:
                            // Example: 100 and 220 in series give 320.
                            results[0] = resistances[0] + resistances[1];
                            break;
                        case CONNECTION_PARALLEL:
                            // Example: 100 and 100 in parallel give 1 / (0.01 + 0.01) = 50; for
                            // positive inputs the total is below the smallest resistor.
                            results[0] = (1 / (1 / resistances[0] + 1 / resistances[1]));
                            break;

                        default:
                            break;
                    }

                    // showResult formats the total with the result unit spinner and rebuilds the
                    // summary.
                    showResult(results[0], speedGroup);
                } else {
                    // A zero in any included row clears the results before showing the empty-input
                    // alert.
                    clearResults();
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();

                }
                break;
            case 1:
                // Three resistors: R1 to R3 must be nonzero.
                if (resistances[0] != 0 && resistances[1] != 0 && resistances[2] != 0) {
                    switch (speedGroup) {

                        case CONNECTION_SERIES:
                            results[0] = resistances[0] + resistances[1] + resistances[2];
                            break;
                        case CONNECTION_PARALLEL:
                            results[0] = (1 / (1 / resistances[0] + 1 / resistances[1] + 1 / resistances[2]));
                            break;

                        default:
                            break;
                    }

                    showResult(results[0], speedGroup);
                } else {
                    clearResults();
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();

                }
                break;
            case 2:
                // Four resistors: R1 to R4 must be nonzero.
                if (resistances[0] != 0 && resistances[1] != 0 && resistances[2] != 0 && resistances[3] != 0) {
                    switch (speedGroup) {

                        case CONNECTION_SERIES:
                            results[0] = resistances[0] + resistances[1] + resistances[2] + resistances[3];
                            break;
                        case CONNECTION_PARALLEL:
                            results[0] = (1 / (1 / resistances[0] + 1 / resistances[1] + 1 / resistances[2] + 1 / resistances[3]));
                            break;

                        default:
                            break;
                    }

                    showResult(results[0], speedGroup);
                } else {
                    clearResults();
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();

                }
                break;
            case 3:
                // Five resistors: all rows must be nonzero.
                if (resistances[0] != 0 && resistances[1] != 0 && resistances[2] != 0 && resistances[3] != 0 && resistances[4] != 0) {
                    switch (speedGroup) {

                        case CONNECTION_SERIES:
                            results[0] = resistances[0] + resistances[1] + resistances[2] + resistances[3] + resistances[4];
                            break;
                        case CONNECTION_PARALLEL:
                            results[0] = (1 / (1 / resistances[0] + 1 / resistances[1] + 1 / resistances[2] + 1 / resistances[3] + 1 / resistances[4]));
                            break;

                        default:
                            break;
                    }

                    showResult(results[0], speedGroup);
                } else {
                    clearResults();
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the typed code before decoding by counting characters that are not digits and
     * accepting at most one, so codes like 103 or 4R7 pass while a code with two letters is
     * rejected with a message in the result row. Length is not checked here, and an empty code
     * gets its own message.
     */
    final void calculateSmd() {
        String smdString = valueInputs[0].getText().toString();
        // Counts non-digit characters, not rows.
        int numRows=0;

        for (int i=0; i<smdString.length();i++) {
            char n = smdString.charAt(i);

            if (!Character.isDigit(n)) {
                numRows++;
            }
        }

        // An empty code passes the count test with 0 non-digits, so emptiness is tested separately
        // inside.
        if(numRows <=1) {
            if(!smdString.isEmpty()){
                decodeSmdCode(smdString);
            } else {
                // Messages go into the result text views rather than a snackbar, and the tolerance
                // row is emptied.
                resultValueViews[0].setText(getString(R.string.message_error_resistance_smd_between_two_and_three));
                resultValueViews[1].setText("");
            }

        } else {
            resultValueViews[0].setText(getString(R.string.message_error_resistance_smd_only_one_digit));
            resultValueViews[1].setText("");
        }


    }

    /**
     * Reads all five rows and solves for the unknown chosen in the selector, position 0 I Total, 1
     * I1, 2 I2, 3 R1, 4 R2, requiring only the three values each case uses to be nonzero.
     * Successful cases replace results with the array from calculator.solveNetwork, display all
     * five rows and rebuild the summary.
     */
    final void calculateCurrentDivider() {


        resistances[0] = inputHelper.multiplyInput(valueInputs[0], valueFormatter.prefixScale(valueSpinners[0].getSelectedItemPosition()));
        resistances[1] = inputHelper.multiplyInput(valueInputs[1], valueFormatter.prefixScale(valueSpinners[1].getSelectedItemPosition()));
        resistances[2] = inputHelper.multiplyInput(valueInputs[2], valueFormatter.prefixScale(valueSpinners[2].getSelectedItemPosition()));
        resistances[3] = inputHelper.multiplyInput(valueInputs[3], valueFormatter.prefixScale(valueSpinners[3].getSelectedItemPosition()));
        resistances[4] = inputHelper.multiplyInput(valueInputs[4], valueFormatter.prefixScale(valueSpinners[4].getSelectedItemPosition()));

        switch (modeSpinner.getSelectedItemPosition()) {
            case 0:
                // Solving I Total also needs selectionState set, because the checked current row
                // decides which branch current is used.
                if (selectionState != SELECTED) {
                    resultsHelper.showSelectInputParameterSnackbar();
                } else {

                    // With I1 checked, I1, R1 and R2 must be nonzero; solveNetwork gets 1 as its
                    // second argument and the summary gets target 0.
                    if (checkBoxes[0].isChecked()) {
                        if (!(resistances[1] == 0 || resistances[3] == 0 || resistances[4] == 0)) {
                            results = calculator.solveNetwork( modeSpinner.getSelectedItemPosition(), 1, resistances);
                            showCurrentDividerResults();
                            buildCurrentDividerSummary(modeSpinner.getSelectedItemPosition(), 0);
                            // This break leaves the whole switch, skipping the alert, keyboard
                            // hiding and clearing that follow only failures.
                            break;
                        }
                    }

                    else if (checkBoxes[1].isChecked()) {
                        // With I2 checked, I2, R1 and R2 must be nonzero; solveNetwork gets 2 and
                        // the summary gets target 1.
                        if (!(resistances[2] == 0 || resistances[3] == 0 || resistances[4] == 0)) {
                            results = calculator.solveNetwork( modeSpinner.getSelectedItemPosition(),  2, resistances);
                            showCurrentDividerResults();
                            buildCurrentDividerSummary(modeSpinner.getSelectedItemPosition(), 1);
                            break;
                        }
                    }

                    else {
                        // With neither checkbox checked the switch is left without a message or
                        // clearing.
                        break;
                    }

                    // Reached when the checked row's inputs include a zero.
                    resultsHelper.showEmptyInputAlertSnackbar();
                }

                // Reached after a missing selection or a zero input in case 0.
                resultsHelper.hideKeyboard();
                clearResults();
                break;
            case 1:
            case 2:
                // Solving I1 or I2 needs I Total, R1 and R2; solveNetwork gets 0 as its second
                // argument.
                if (!(resistances[0] == 0 || resistances[3] == 0 || resistances[4] == 0)) {
                    results = calculator.solveNetwork( modeSpinner.getSelectedItemPosition(), 0, resistances);
                    showCurrentDividerResults();
                    buildCurrentDividerSummary(modeSpinner.getSelectedItemPosition(), 0);

                } else {
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();
                    clearResults();
                }
                break;
            case 3:
                if (!(resistances[0] == 0 || resistances[2] == 0 || resistances[4] == 0)) {
                    // Solving R1 needs I Total, I2 and R2 nonzero and is rejected when I2 exceeds
                    // I Total, e.g. I Total 1 and I2 2; equal values pass.
                    if (resistances[2] > resistances[0]) {
                        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_resistance_current_divider_i_total), 0).show();
                        resultsHelper.hideKeyboard();
                        clearResults();
                    } else {
                        results = calculator.solveNetwork( modeSpinner.getSelectedItemPosition(), 0, resistances);
                        showCurrentDividerResults();
                        buildCurrentDividerSummary(modeSpinner.getSelectedItemPosition(), 0);


                    }
                } else {
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();
                    clearResults();
                }
                break;
            case 4:
                if (!(resistances[0] == 0 || resistances[1] == 0 || resistances[3] == 0)) {
                    // Solving R2 needs I Total, I1 and R1 nonzero and is rejected when I1 exceeds
                    // I Total.
                    if (resistances[1] > resistances[0]) {
                        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_resistance_current_divider_i_total), 0).show();
                        resultsHelper.hideKeyboard();
                        clearResults();
                    } else {
                        results = calculator.solveNetwork( modeSpinner.getSelectedItemPosition(), 0, resistances);
                        showCurrentDividerResults();
                        buildCurrentDividerSummary(modeSpinner.getSelectedItemPosition(), 0);

                    }
                } else {
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();
                    clearResults();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Reads Vin, R1, R2 and Vout, finds the checked row to solve for and passes its index to
     * calculator.solveSimpleNetwork. Unchecked rows must be nonzero, and solving for a resistor
     * also requires Vout not to exceed Vin. Without a selection it shows a hint and clears the
     * results.
     */
    final void calculateVoltageDivider() {
        resistances[0] = inputHelper.multiplyInput(valueInputs[0], valueFormatter.prefixScale(valueSpinners[0].getSelectedItemPosition()));
        resistances[1] = inputHelper.multiplyInput(valueInputs[1], valueFormatter.prefixScale(valueSpinners[1].getSelectedItemPosition()));
        resistances[2] = inputHelper.multiplyInput(valueInputs[2], valueFormatter.prefixScale(valueSpinners[2].getSelectedItemPosition()));
        resistances[3] = inputHelper.multiplyInput(valueInputs[3], valueFormatter.prefixScale(valueSpinners[3].getSelectedItemPosition()));


        if (selectionState == SELECTED) {
            // Finds the checked row; an empty row that is not the one to solve stops with an alert
            for (int i = 0; i < checkBoxes.length; i++) {
                // With several rows checked the last checked index wins, since the loop keeps
                // overwriting selectedBand; the checked row itself may hold 0.
                if (checkBoxes[i].isChecked()) {
                    selectedBand = i;
                } else if (resistances[i] == 0) {
                    resultsHelper.showEmptyInputAlertSnackbar();
                    resultsHelper.hideKeyboard();
                    clearResults();
                    return;
                }
            }

            switch (selectedBand) {
                case 1:
                case 2:
                    // Example: Vin 5 and Vout 9 while solving for R1 opens the dialog; Vout equal
                    // to Vin passes.
                    if (resistances[3] > resistances[0]) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
                        builder.setTitle(R.string.string_Voltage_Divider);
                        builder.setMessage(R.string.message_error_resistance_voltage_divider_vin_less_vout);
                        // The dialog cannot be cancelled by back or outside taps, only closed with
                        // its button; the return skips solving and leaves earlier results in
                        // place.
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.string_CLOSE, new DialogDismissListener(this));
                        builder.create().show();
                        return;

                    } else {

                        // Solving R1 or R2 with valid voltages replaces results with the
                        // calculator's array and shows it.
                        results = calculator.solveSimpleNetwork(selectedBand, resistances);
                        showVoltageDividerResults(selectedBand);
                        break;
                    }

                default:
                    // Solving Vin or Vout, index 0 or 3, needs no voltage comparison.
                    results = calculator.solveSimpleNetwork(selectedBand, resistances);
                    showVoltageDividerResults(selectedBand);
                    break;
            }
            // Success and the dialog both return here, so the hiding and clearing below run only
            // when no parameter is selected.
            return;
        } else {
            resultsHelper.showSelectSolveParameterSnackbar();
        }
        resultsHelper.hideKeyboard();
        clearResults();
    }

    /**
     * formatSmdCode receives the tolerance view and the activity and returns the resistance text,
     * which goes into the first result row.
     */
    private void decodeSmdCode(String smdCode){

        String resistorValue = calculator.formatSmdCode(smdCode, resultValueViews[1], activity);

        resultValueViews[0].setText(resistorValue);
        resultsHelper.hideKeyboard();
        resultsHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildSmdSummary();
    }

    /**
     * Formats the total through the first result spinner and view, then scrolls and rebuilds the
     * series or parallel summary for speedGroup.
     */
    private void showResult(Double resistance, int speedGroup) {

        valueFormatter.showPrefixUnit(0, resistance, resultSpinners[0], resultValueViews[0]);
        resultsHelper.hideKeyboard();
        resultsHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildSeriesParallelSummary(speedGroup);
    }

    /**
     * Hands both band-button rows, the clamped resistance and the tolerance and band-type
     * positions to calculator.showResistorResult, which fills the band images and both result
     * texts.
     */
    private void showByValueResult() {

        calculator.showResistorResult(resultBandButtons, resultBandButtonsAlt, resistances[0], valueSpinners[1].getSelectedItemPosition(), valueSpinners[2].getSelectedItemPosition(), resultValueViews[0], resultValueViews[1], activity);
        resultsHelper.hideKeyboard();
        resultsHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildByValueSummary();
    }

    /**
     * Maps the results onto the shifted views: tolerance in [1], E-series name derived from the
     * tolerance in [2], nearest value with resultSpinners[1] in [3], error in [4]. If formatValue
     * gives 5, the tolerance shows "5%", while the error format puts a space before the percent
     * sign.
     */
    private void showColorCodeResult() {

        valueFormatter.showPrefixUnit(0, results[0], resultSpinners[0], resultValueViews[0]);
        resultValueViews[1].setText(String.format("%s%%", valueFormatter.formatValue(resistances[4])));
        resultValueViews[2].setText(calculator.seriesName(resistances[4]));
        valueFormatter.showPrefixUnit(0, results[1], resultSpinners[1], resultValueViews[3]);
        resultValueViews[4].setText(String.format("%s %%", valueFormatter.formatValue(results[2])));
        resultsHelper.hideKeyboard();
        resultsHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildColorCodeSummary();
    }

    /**
     * Shows all five rows with their unit spinners; the callers rebuild the summary afterwards.
     */
    private void showCurrentDividerResults() {

        valueFormatter.showPrefixUnit(0, results[0], resultSpinners[0], resultValueViews[0]);
        valueFormatter.showPrefixUnit(0, results[1], resultSpinners[1], resultValueViews[1]);
        valueFormatter.showPrefixUnit(0, results[2], resultSpinners[2], resultValueViews[2]);
        valueFormatter.showPrefixUnit(0, results[3], resultSpinners[3], resultValueViews[3]);
        valueFormatter.showPrefixUnit(0, results[4], resultSpinners[4], resultValueViews[4]);
        resultsHelper.hideKeyboard();
        resultsHelper.scrollViewSmoothly(scrollView, resultsCard);
    }

    /**
     * mode is the solved row index, forwarded to buildVoltageDividerSummary after the four rows
     * are shown.
     */
    private void showVoltageDividerResults(int mode) {

        valueFormatter.showPrefixUnit(0, results[0], resultSpinners[0], resultValueViews[0]);
        valueFormatter.showPrefixUnit(0, results[1], resultSpinners[1], resultValueViews[1]);
        valueFormatter.showPrefixUnit(0, results[2], resultSpinners[2], resultValueViews[2]);
        valueFormatter.showPrefixUnit(0, results[3], resultSpinners[3], resultValueViews[3]);

        resultsHelper.hideKeyboard();
        resultsHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildVoltageDividerSummary(mode);
    }

    /**
     * Report with header, entered resistance and unit, tolerance and band-type selections, then
     * only the first result text; the nearest standard value is not included.
     */
    private void buildByValueSummary() {

        summaryText = getString(R.string.string_Resistors);
        summaryText = summaryText + "\n" + getString(R.string.string_By_Value) + "\n";
        summaryText = summaryText + "\n" + getString(R.string.string_Inputs);
        summaryText = summaryText + "\n" + getString(R.string.string_Resistance) + " " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
        summaryText = summaryText + "\n" + getString(R.string.string_Tolerance) + " " + valueSpinners[1].getSelectedItem().toString();
        summaryText = summaryText + "\n" + getString(R.string.string_Resistor_Type) + " " + valueSpinners[2].getSelectedItem().toString();

        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\n" + resultValueViews[0].getText().toString();

    }

    /**
     * R1 and R2 always appear; the quantity position adds rows cumulatively, e.g. position 2 adds
     * R3 and R4. The result is written with the unit the result spinner shows.
     */
    private void buildSeriesParallelSummary(int speedGroup) {

        summaryText = getString(R.string.string_Resistors);
        switch (speedGroup) {
            case CONNECTION_SERIES:
                summaryText = summaryText + "\n" + getString(R.string.string_Series) + "\n";
                break;
            case CONNECTION_PARALLEL:
                summaryText = summaryText + "\n" + getString(R.string.string_Parallel) + "\n";
                break;

        }
        summaryText = summaryText + "\n" + getString(R.string.string_Inputs);

        summaryText = summaryText + "\n" + "R1 : ";
        summaryText = summaryText + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
        summaryText = summaryText + "\n" + "R2 : ";
        summaryText = summaryText + valueInputs[1].getText().toString() + " " + valueSpinners[1].getSelectedItem().toString();

        switch (modeSpinner.getSelectedItemPosition()) {
            case 0:
                break;
            case 1:
                summaryText = summaryText + "\n" + "R3 : ";
                summaryText = summaryText + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();

                break;
            case 2:
                summaryText = summaryText + "\n" + "R3 : ";
                summaryText = summaryText + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();
                summaryText = summaryText + "\n" + "R4 : ";
                summaryText = summaryText + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();

                break;
            case 3:
                summaryText = summaryText + "\n" + "R3 : ";
                summaryText = summaryText + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();
                summaryText = summaryText + "\n" + "R4 : ";
                summaryText = summaryText + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();
                summaryText = summaryText + "\n" + "R5 : ";
                summaryText = summaryText + valueInputs[4].getText().toString() + " " + valueSpinners[4].getSelectedItem().toString();


                break;
        }


        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\n" + getString(R.string.string_Resistance) + " " + resultValueViews[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
    }

    /**
     * Copies the current caption texts; band 3 appears only in 5-band mode, and a second Results
     * block lists the E-series, nearest value and error.
     */
    private void buildColorCodeSummary() {
        summaryText = getString(R.string.string_Resistors);
        summaryText = summaryText + "\n" + getString(R.string.string_Color_Code) + "\n";
        summaryText = summaryText + "\n" + getString(R.string.string_Inputs);

        summaryText = summaryText + "\n" + captionViews[0].getText().toString();
        summaryText = summaryText + "\n" + captionViews[1].getText().toString();

        if (modeSpinner.getSelectedItemPosition() == COLOR_CODE_5_BANDS) {
            summaryText = summaryText + "\n" + captionViews[2].getText().toString();
        }

        summaryText = summaryText + "\n" + captionViews[3].getText().toString();
        summaryText = summaryText + "\n" + captionViews[4].getText().toString();



        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\n" + getString(R.string.string_Resistance) + " " + resultValueViews[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
        summaryText = summaryText + "\n" + getString(R.string.string_Tolerance) + " " + resultValueViews[1].getText().toString();

        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\n" + getString(R.string.string_E_Series) + " " + resultValueViews[2].getText().toString();
        summaryText = summaryText + "\n" + getString(R.string.string_Resistance) + " " + resultValueViews[3].getText().toString() + " " + resultSpinners[1].getSelectedItem().toString();
        summaryText = summaryText + "\n" + getString(R.string.string_Error) + " " + resultValueViews[4].getText().toString();


    }

    /**
     * Report of the typed code and the resistance and tolerance texts as shown.
     */
    private void buildSmdSummary() {
        summaryText = getString(R.string.string_Resistors);
        summaryText = summaryText + "\n" + getString(R.string.string_SMD_Resistor) + "\n";
        summaryText = summaryText + "\n" + getString(R.string.string_Inputs);
        summaryText = summaryText + "\n" + valueInputs[0].getText().toString();
        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\n" + getString(R.string.string_Resistance) + " : " + resultValueViews[0].getText().toString();
        summaryText = summaryText + "\n" + getString(R.string.string_Tolerance) + " : " + resultValueViews[1].getText().toString();
    }

    /**
     * bandCount is the solved row index; the inputs list the three other rows, e.g. 1 (R1 solved)
     * lists Vin, R2 and Vout. All four results are listed.
     */
    private void buildVoltageDividerSummary(int bandCount) {
        summaryText = getString(R.string.string_Resistors);
        summaryText = summaryText + "\n" + getString(R.string.string_Voltage_Divider) + "\n";
        summaryText = summaryText + "\n" + getString(R.string.string_Inputs);

        switch (bandCount) {
            case 0:
                summaryText = summaryText + "\nR1 : " + valueInputs[1].getText().toString() + " " + valueSpinners[1].getSelectedItem().toString();
                summaryText = summaryText + "\nR2 : " + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();
                summaryText = summaryText + "\nV[out] : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();

                break;
            case 1:
                summaryText = summaryText + "\nV[in] : " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
                summaryText = summaryText + "\nR2 : " + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();
                summaryText = summaryText + "\nV[out] : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();

                break;
            case 2:
                summaryText = summaryText + "\nV[in] : " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
                summaryText = summaryText + "\nR1 : " + valueInputs[1].getText().toString() + " " + valueSpinners[1].getSelectedItem().toString();
                summaryText = summaryText + "\nV[out] : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();

                break;
            case 3:
                summaryText = summaryText + "\nV[in] : " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
                summaryText = summaryText + "\nR1 : " + valueInputs[1].getText().toString() + " " + valueSpinners[1].getSelectedItem().toString();
                summaryText = summaryText + "\nR2 : " + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();

                break;
        }

        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\nV[in] " + resultValueViews[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
        summaryText = summaryText + "\nR1 : " + resultValueViews[1].getText().toString() + " " + resultSpinners[1].getSelectedItem().toString();
        summaryText = summaryText + "\nR2 : " + resultValueViews[2].getText().toString() + " " + resultSpinners[2].getSelectedItem().toString();
        summaryText = summaryText + "\nV[out] " + resultValueViews[3].getText().toString() + " " + resultSpinners[3].getSelectedItem().toString();

    }

    /**
     * bandCount is the unknown's position and targetIndex matters only for position 0, where 0
     * lists I1 and 1 lists I2 as the given current. The inputs omit the unknown row, and case 4
     * needs no break because it is last.
     */
    private void buildCurrentDividerSummary(int bandCount, int targetIndex) {
        summaryText = getString(R.string.string_Resistors);
        summaryText = summaryText + "\n" + getString(R.string.string_Current_Divider) + "\n";
        summaryText = summaryText + "\n" + getString(R.string.string_Inputs);


        switch (bandCount) {
            case 0:
                switch (targetIndex) {
                    case 0:
                        summaryText = summaryText + "\nI1 : " + valueInputs[1].getText().toString() + " " + valueSpinners[1].getSelectedItem().toString();
                        summaryText = summaryText + "\nR1 : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();
                        summaryText = summaryText + "\nR2 : " + valueInputs[4].getText().toString() + " " + valueSpinners[4].getSelectedItem().toString();
                        break;
                    case 1:
                        summaryText = summaryText + "\nI2 : " + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();
                        summaryText = summaryText + "\nR1 : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();
                        summaryText = summaryText + "\nR2 : " + valueInputs[4].getText().toString() + " " + valueSpinners[4].getSelectedItem().toString();

                        break;
                }
                break;
            case 1:
            case 2:
                summaryText = summaryText + "\nI Total : " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
                summaryText = summaryText + "\nR1 : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();
                summaryText = summaryText + "\nR2 : " + valueInputs[4].getText().toString() + " " + valueSpinners[4].getSelectedItem().toString();

                break;
            case 3:
                summaryText = summaryText + "\nI Total : " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
                summaryText = summaryText + "\nI2 : " + valueInputs[2].getText().toString() + " " + valueSpinners[2].getSelectedItem().toString();
                summaryText = summaryText + "\nR2 : " + valueInputs[4].getText().toString() + " " + valueSpinners[4].getSelectedItem().toString();

                break;
            case 4:
                summaryText = summaryText + "\nI Total : " + valueInputs[0].getText().toString() + " " + valueSpinners[0].getSelectedItem().toString();
                summaryText = summaryText + "\nI1 : " + valueInputs[1].getText().toString() + " " + valueSpinners[1].getSelectedItem().toString();
                summaryText = summaryText + "\nR1 : " + valueInputs[3].getText().toString() + " " + valueSpinners[3].getSelectedItem().toString();

        }

        summaryText = summaryText + "\n\n" + getString(R.string.string_Results);
        summaryText = summaryText + "\nI Total : " + resultValueViews[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
        summaryText = summaryText + "\nI1 : " + resultValueViews[1].getText().toString() + " " + resultSpinners[1].getSelectedItem().toString();
        summaryText = summaryText + "\nI2 : " + resultValueViews[2].getText().toString() + " " + resultSpinners[2].getSelectedItem().toString();
        summaryText = summaryText + "\nR1 : " + resultValueViews[3].getText().toString() + " " + resultSpinners[3].getSelectedItem().toString();
        summaryText = summaryText + "\nR2 : " + resultValueViews[4].getText().toString() + " " + resultSpinners[4].getSelectedItem().toString();
    }

    /**
     * Inflates the calculator frame, hides the host toolbar, wires the toolbar, popup and action
     * buttons, and builds the rows of the mode read in onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        appContext = getContext();

        // Returns the bare layout when not attached or without an activity; every field below then
        // stays unset and no mode is built.
        if (!isAdded() || activity == null) {
            return rootView;
        }

        // Instance of Helper class methods
        resultsHelper = new ActivityHelper(activity);


        // Hides the host activity's toolbar; this layout has its own back control and title.
        Toolbar toolbarLayout = activity.findViewById(R.id.toolbar_MainActivity);
        toolbarLayout.setVisibility(View.GONE);


        scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);

        resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);


        // Back and theory buttons are routed to listener classes given this fragment.
        rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new ResistorBackClickListener(this));

        rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new ResistorTheoryFragmentClickListener(this));

        inputContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
        resultContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);

        circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);

        titleText = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
        descriptionText = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);

        toolbarTitle = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
        toolbarTitle.setText(getString(R.string.string_Resistors));

        View popupView = rootView.findViewById(R.id.lyt_spinner_toolbar_calculator);
        // Sub-calculator menu anchored to the toolbar spinner area and shown on tap by
        // PopupMenuShowClickListener.
        PopupMenu popupMenu = new PopupMenu(activity, popupView);

        // Inflating the sub calculator popup menu

        popupMenu.getMenuInflater().inflate(R.menu.menu_resistors_sub_calculator, popupMenu.getMenu());
        popupView.setOnClickListener(new PopupMenuShowClickListener(this, popupMenu));




            // The mode picks the setup method; a string matching no case builds no rows.
            switch (mode) {

                case MODE_BY_VALUE:
                    setupByValueMode();
                    break;
                case MODE_COLOR_CODE:
                    setupColorCodeMode();
                    break;
                case MODE_SMD:
                    setupSmdMode();
                    break;
                case MODE_PARALLEL:
                    setupSeriesParallelMode(CONNECTION_PARALLEL);
                    break;
                case MODE_SERIES:
                    setupSeriesParallelMode(CONNECTION_SERIES);
                    break;
                case MODE_VOLTAGE_DIVIDER:
                    setupVoltageDividerMode();
                    break;
                case MODE_CURRENT_DIVIDER:
                    setupCurrentDividerMode();
                    break;

                default:
                    break;
            }

        // Calculate, reset and share buttons are wired after setup; their listeners receive this
        // fragment.
        rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new CalcModeClickListener(this));

        rootView.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new ClearClickListener(this));

        rootView.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new SaveClickListener2(this));


        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The host must implement OnFragmentInteractionListener; otherwise attaching throws a
     * RuntimeException naming the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ToolsMenuFragment.OnFragmentInteractionListener) {
            fragmentListener = (ToolsMenuFragment.OnFragmentInteractionListener) context;

        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host after detaching.
        fragmentListener = null;
    }

    /**
     * Reads the mode before onCreateView runs; without arguments mode stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mode = getArguments().getString(PARAM1_TITLE);
        }

    }

}
