/*
 * Runs a capacitor calculator screen with five modes: standard values, series, parallel, reactance
 * and resonance. The mode is the string passed to newInstance, which onCreate reads back.
 * onCreateView binds the shared calculator layout and then calls one setup method, which rebuilds
 * the input and result containers from inflated row layouts and refills the view and number
 * arrays, whose lengths depend on the mode. Each calculate method reads the current fields into
 * inputValues, fills resultNumbers, shows the numbers, scrolls to the results card and rebuilds
 * the message text. currentMode ties clearInputs and clearResults to whichever layout was built
 * last.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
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

import app.calc.units.CapacitorCalculator;
import app.calc.units.UnitConverter2;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment;
import androidx.fragment.app.Fragment;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

/**
 * Fields declared without an access modifier are visible to the other classes of this package,
 * including the listener classes that are constructed with this fragment as their argument.
 */
public class CapacitorFragment extends Fragment {

    /**
     * Host callback taken from the context in onAttach and set back to null in onDetach, so it is
     * non-null only while the fragment is attached.
     */
    private ToolsMenuFragment.OnFragmentInteractionListener listener;
    private final LocaleManager stateHelper = new LocaleManager();
    private ActivityHelper viewHelper;
    /**
     * Shared helper for reading, scaling, clearing and styling the input and result views. It is
     * created once with the fragment and reused by every mode.
     */
    final InputFormUtils inputHelper = new InputFormUtils();
    /**
     * Converts unit spinner positions into scale factors through prefixScale, and writes numbers
     * into result views through showPrefixUnit and formatValue.
     */
    final UnitConverter2 formatter = new UnitConverter2();
    /**
     * Does the mode-specific math for standard values, reactance and resonance. Series and
     * parallel totals are computed inline in calculateCombined instead.
     */
    private final CapacitorCalculator calculator = new CapacitorCalculator();
    // UI elements
    private NestedScrollView scrollView;
    /**
     * Target passed to scrollViewSmoothly after every shown result, so the scroll view moves down
     * to the results card.
     */
    private View resultsCard;
    private TextView titleView;
    private TextView descriptionView;
    private TextView toolbarTitle;
    private ViewGroup inputContainer;
    private ViewGroup resultContainer;
    private ImageView circuitImage;
    // Result display elements
    private TextView[] resultLabels;
    /**
     * Value text views of the result rows, rebuilt by every setup method: five in standard values
     * and resonance, one in series, parallel and reactance.
     */
    TextView[] resultValues;
    /**
     * Unit spinners beside each result value. setupStandardValues does not assign this array and
     * hides those spinners, so in standard-values mode it still holds the spinners of the
     * previously built mode, or null.
     */
    Spinner[] resultUnitSpinners;
    // Input/output holders
    private String calcType;
    /**
     * Numbers read from the input fields for the current mode. Each setup method allocates a new
     * array: three entries for standard values, five for series or parallel, two for reactance and
     * three for resonance.
     */
    private Double[] inputValues;
    /**
     * Computed results, sized per mode: three for standard values, one for series, parallel or
     * reactance, five for resonance. Calculator calls in standard-values and resonance mode
     * replace the whole array with the one they return.
     */
    Double[] resultNumbers;
    /**
     * Tolerance and voltage-rating texts for standard-values mode. Index 0 feeds resultValues[3]
     * and index 1 feeds resultValues[4].
     */
    private String[] resultTexts;
    // Context holders
    private Context context;
    Activity activity;
    // Input components
    AppCompatEditText[] valueInputs;
    Spinner[] unitSpinners;
    TextInputLayout[] inputLayouts;
    LinearLayout[] inputRows;
    LinearLayout[] standardRows;
    CheckBox[] subCheckBoxes;
    private TextView[] quantityLabel;
    private Spinner countSpinner;
    private ImageButton[] inputTypeButtons;
    // Calculation state
    String currentMode = "";
    /**
     * Plain-text summary of the last shown result, rebuilt from scratch by one of the build
     * methods each time results are displayed.
     */
    String message = "";
    /**
     * Set to 0 by setupResonance. calculateResonance only solves when this is 1, and otherwise
     * asks the user to pick the parameter to solve.
     */
    int subCheckMode = 0;
    /**
     * Input type chosen for standard-values mode, kept in a one-element array that starts at 0.
     * calculateStandardValues treats 0 as no type selected, and 1, 2 and 3 as capacitance only,
     * plus tolerance, and plus voltage rating.
     */
    int[] standardTypeHolder;
    /**
     * Resonance row that will be solved. It is reset to 99 at the start of every resonance
     * calculation and overwritten by the index of a checked box.
     */
    private int selectedIndex;

    /**
     * Stores the mode name under "param1_type" in the argument bundle, so onCreate can recover it
     * when the fragment is created, including when the system re-creates it.
     */
    public static CapacitorFragment newInstance(String param1) {
        CapacitorFragment fragment = new CapacitorFragment();
        Bundle args = new Bundle();
        args.putString("param1_type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    //---------------------------------------------------------------------
    // Mode Setup Methods
    //---------------------------------------------------------------------

    final void setupStandardValues() {
        // Builds the standard-values layout: a code-entry form with four text fields and a rating
        // spinner, and five result rows showing capacitance in pF, nF and μF, then tolerance, then
        // voltage rating. Creating standardTypeHolder anew resets the chosen input type to 0, so
        // no type is selected until one is set again.
        currentMode = "StandardValues";
        standardTypeHolder = new int[1];

        // Initialize input values
        inputValues = new Double[3];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0;

        resultNumbers = new Double[3];
        resultNumbers[0] = 0.0;
        resultNumbers[1] = 0.0;
        resultNumbers[2] = 0.0;

        resultTexts = new String[2];
        resultTexts[0] = "";
        resultTexts[1] = "";

        titleView.setText(getString(R.string.string_Standard_Values));
        descriptionView.setText(getString(R.string.instructions_CapacitorsStandardValues));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_capacitor));

        inputContainer.removeAllViews();
        // Rows are inflated with attachToRoot false and then added by hand, so each one gets the
        // container's layout params but is added in this exact order.
        View inputView = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_capacitors_standardvalues, inputContainer, false);
        inputContainer.addView(inputView);

        inputTypeButtons = new ImageButton[3];
        inputTypeButtons[0] = inputView.findViewById(R.id.imageButton_input_type_1_capacitors_standardvalues);
        inputTypeButtons[1] = inputView.findViewById(R.id.imageButton_input_type_2_capacitors_standardvalues);
        inputTypeButtons[2] = inputView.findViewById(R.id.imageButton_input_type_3_capacitors_standardvalues);

        standardRows = new LinearLayout[5];
        standardRows[0] = inputView.findViewById(R.id.lyt_input_1_capacitors_standardvalues);
        standardRows[1] = inputView.findViewById(R.id.lyt_input_2_capacitors_standardvalues);
        standardRows[2] = inputView.findViewById(R.id.lyt_input_3_capacitors_standardvalues);
        standardRows[3] = inputView.findViewById(R.id.lyt_input_4_capacitors_standardvalues);
        standardRows[4] = inputView.findViewById(R.id.lyt_input_5_capacitors_standardvalues);
        standardRows[0].setBackgroundResource(R.color.white);
        standardRows[1].setBackgroundResource(R.color.white);
        standardRows[2].setBackgroundResource(R.color.white);
        standardRows[3].setBackgroundResource(R.color.white);
        standardRows[4].setBackgroundResource(R.color.white);

        // Selectable letter codes for the rating spinner. Position 0 holds "-", and clearInputs
        // selects that position.
        String[] ratingCodes = new String[]{"-", "B", "C", "D", "F", "G", "H", "J", "K", "M", "S", "Z", "P"};
        ArrayAdapter<String> ratingAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, ratingCodes);
        ratingAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unitSpinners = new Spinner[1];
        unitSpinners[0] = inputView.findViewById(R.id.spinner_input_5_capacitors_standardvalues);
        unitSpinners[0].setAdapter(ratingAdapter);

        // Field 0 turns typed letters into capitals. Fields 1 to 3 accept only the digits 0 to 9,
        // which keeps their text parseable by parseInput in calculateStandardValues.
        valueInputs = new AppCompatEditText[4];
        valueInputs[0] = inputView.findViewById(R.id.editText_input_1_capacitors_standardvalues);
        valueInputs[1] = inputView.findViewById(R.id.editText_input_2_capacitors_standardvalues);
        valueInputs[2] = inputView.findViewById(R.id.editText_input_3_capacitors_standardvalues);
        valueInputs[3] = inputView.findViewById(R.id.editText_input_4_capacitors_standardvalues);
        valueInputs[0].setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        valueInputs[1].setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        valueInputs[2].setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        valueInputs[3].setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // All five rows, the four text fields and the rating spinner, start in the "DISABLE"
        // style. The three input-type buttons are given their listeners at the end of this method.
        inputHelper.applyToggleStyle(activity, "DISABLE", standardRows[0], valueInputs[0]);
        inputHelper.applyToggleStyle(activity, "DISABLE", standardRows[1], valueInputs[1]);
        inputHelper.applyToggleStyle(activity, "DISABLE", standardRows[2], valueInputs[2]);
        inputHelper.applyToggleStyle(activity, "DISABLE", standardRows[3], valueInputs[3]);
        inputHelper.applyToggleStyle(activity, "DISABLE", standardRows[4], unitSpinners[0]);

        resultContainer.removeAllViews();

        // Five copies of the same result row are used. Rows A to C carry the capacitance in three
        // units, row D the tolerance and row E the voltage rating.
        View resultRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowD = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowE = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        resultContainer.addView(resultRowA);
        resultContainer.addView(resultRowB);
        resultContainer.addView(resultRowC);
        resultContainer.addView(resultRowD);
        resultContainer.addView(resultRowE);

        // Result spinners are hidden because these units are fixed in the text by
        // showStandardResults. Rows B and C also lose their labels, so they read as extra lines
        // under row A's capacitance label.
        resultRowA.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultRowB.findViewById(R.id.textView_sub_calc_results_type_a).setVisibility(View.GONE);
        resultRowB.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultRowC.findViewById(R.id.textView_sub_calc_results_type_a).setVisibility(View.GONE);
        resultRowC.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultRowD.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultRowE.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        // Only three labels exist against five values, because rows B and C show no label.
        resultLabels = new TextView[3];
        resultLabels[0] = resultRowA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = resultRowD.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = resultRowE.findViewById(R.id.textView_sub_calc_results_type_a);

        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Tolerance) + " (+/-)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Voltage_Rate) + " (V)"));

        resultValues = new TextView[5];
        resultValues[0] = resultRowA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = resultRowB.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = resultRowC.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = resultRowD.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[4] = resultRowE.findViewById(R.id.textView_value_calc_results_type_a);

        // One listener per input-type button, each built with this fragment so it can reach the
        // fragment's state.
        inputTypeButtons[0].setOnClickListener(new CapacitorStartListener(this));
        inputTypeButtons[1].setOnClickListener(new CapacitorModeTwoClickListener(this));
        inputTypeButtons[2].setOnClickListener(new CapacitorModeThreeClickListener(this));
    }

    /**
     * Builds the series layout for id 0 or the parallel layout for id 1. Both use a quantity
     * spinner and five capacitance rows, of which only the first two are visible at first. Any
     * other id skips the mode switch, so currentMode, the title, the description and the image
     * keep their previous values while the rows are still rebuilt.
     */
    void setupSeriesParallel(int id) {
        inputValues = new Double[5];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0;
        inputValues[3] = 0.0;
        inputValues[4] = 0.0;

        resultNumbers = new Double[1];
        resultNumbers[0] = 0.0;

        // The id chosen here must match calculateCombined and buildCapacitorMessage, where 0 means
        // the reciprocal (series) sum and 1 the plain (parallel) sum.
        switch (id) {
            case 0:
                currentMode = "Series";
                titleView.setText(getString(R.string.string_Series));
                descriptionView.setText(getString(R.string.instructions_CapacitorsSeries));
                circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_capacitorsseries));
                break;

            case 1:
                currentMode = "Parallel";
                titleView.setText(getString(R.string.string_Parallel));
                descriptionView.setText(getString(R.string.instructions_CapacitorsParallel));
                circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_capacitorsparallel));
                break;
        }

        inputContainer.removeAllViews();
        // Layout type b holds the quantity spinner and its label, and each type-a row holds one
        // capacitance field with its unit spinner.
        View countSpinnerView = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputContainer, false);
        View inputRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowD = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowE = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        inputContainer.addView(countSpinnerView);
        inputContainer.addView(inputRowA);
        inputContainer.addView(inputRowB);
        inputContainer.addView(inputRowC);
        inputContainer.addView(inputRowD);
        inputContainer.addView(inputRowE);

        // Rows C to E start hidden to match quantity position 0, which means two capacitors. The
        // count spinner's listener receives these three rows to show or hide them.
        inputRowC.setVisibility(View.GONE);
        inputRowD.setVisibility(View.GONE);
        inputRowE.setVisibility(View.GONE);

        inputRowA.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowA.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowA.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowB.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowB.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowB.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowC.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowC.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowC.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowD.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowD.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowD.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowE.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowE.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowE.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        // Spinner positions 0 to 3 mean 2 to 5 capacitors. calculateCombined and
        // buildCapacitorMessage rely on this same mapping.
        String[] quantityOptions = new String[]{
                "2 " + getString(R.string.string_Capacitors),
                "3 " + getString(R.string.string_Capacitors),
                "4 " + getString(R.string.string_Capacitors),
                "5 " + getString(R.string.string_Capacitors)
        };
        countSpinner = countSpinnerView.findViewById(R.id.spinner_calc_inputs_type_b);
        ArrayAdapter<String> quantityAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, quantityOptions);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countSpinner.setAdapter(quantityAdapter);

        // One capacitance unit adapter serves all five input spinners and the result spinner, so
        // they all show the same list of positions.
        ArrayAdapter<CharSequence> capacitanceUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        capacitanceUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unitSpinners = new Spinner[5];
        unitSpinners[0] = inputRowA.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = inputRowB.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[2] = inputRowC.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[3] = inputRowD.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[4] = inputRowE.findViewById(R.id.spinner_calc_inputs_type_a);

        unitSpinners[0].setAdapter(capacitanceUnitAdapter);
        unitSpinners[1].setAdapter(capacitanceUnitAdapter);
        unitSpinners[2].setAdapter(capacitanceUnitAdapter);
        unitSpinners[3].setAdapter(capacitanceUnitAdapter);
        unitSpinners[4].setAdapter(capacitanceUnitAdapter);

        // Every input row starts at unit position 4. clearInputs for these modes resets the rows
        // to position 2 instead.
        unitSpinners[0].setSelection(4);
        unitSpinners[1].setSelection(4);
        unitSpinners[2].setSelection(4);
        unitSpinners[3].setSelection(4);
        unitSpinners[4].setSelection(4);

        valueInputs = new AppCompatEditText[5];
        valueInputs[0] = inputRowA.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputRowB.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[2] = inputRowC.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[3] = inputRowD.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[4] = inputRowE.findViewById(R.id.editText_calc_inputs_type_a);

        valueInputs[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[4].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[5];
        inputLayouts[0] = inputRowA.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputRowB.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputRowC.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputRowD.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[4] = inputRowE.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        inputLayouts[0].setHint(getString(R.string.string_Capacitance) + " (C1)");
        inputLayouts[1].setHint(getString(R.string.string_Capacitance) + " (C2)");
        inputLayouts[2].setHint(getString(R.string.string_Capacitance) + " (C3)");
        inputLayouts[3].setHint(getString(R.string.string_Capacitance) + " (C4)");
        inputLayouts[4].setHint(getString(R.string.string_Capacitance) + " (C5)");

        quantityLabel = new TextView[1];
        quantityLabel[0] = countSpinnerView.findViewById(R.id.textView_calc_inputs_type_b);
        quantityLabel[0].setText(Html.fromHtml(getString(R.string.string_Quantity)));

        resultContainer.removeAllViews();
        View resultRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        resultContainer.addView(resultRowA);

        resultLabels = new TextView[1];
        resultLabels[0] = resultRowA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));

        resultValues = new TextView[1];
        resultValues[0] = resultRowA.findViewById(R.id.textView_value_calc_results_type_a);

        resultUnitSpinners = new Spinner[1];
        resultUnitSpinners[0] = resultRowA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[0].setAdapter(capacitanceUnitAdapter);
        // The result unit starts at position 2, the same position clearResults restores for series
        // and parallel.
        resultUnitSpinners[0].setSelection(2);

        // The count listener receives rows C to E so it can change their visibility when the
        // quantity changes. The result spinner gets its own listener.
        countSpinner.setOnItemSelectedListener(new ThreeViewVisibilityListener2(this, inputRowC, inputRowD, inputRowE));
        resultUnitSpinners[0].setOnItemSelectedListener(new CapacitorSpinnerItem0Listener(this));
    }

    /**
     * Builds the reactance layout with a capacitance row and a frequency row as inputs and one
     * reactance result row whose unit list comes from the resistance adapter.
     */
    final void setupReactance() {
        currentMode = "Reactance";
        inputValues = new Double[2];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;

        resultNumbers = new Double[1];
        resultNumbers[0] = 0.0;

        titleView.setText(getString(R.string.string_Reactance));
        descriptionView.setText(getString(R.string.instructions_CapacitorsReactance));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_capacitor));

        inputContainer.removeAllViews();
        View inputRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        inputContainer.addView(inputRowA);
        inputContainer.addView(inputRowB);

        inputRowA.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowA.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowA.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowB.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowB.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowB.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        ArrayAdapter<CharSequence> capacitanceUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        capacitanceUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> resistanceUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> frequencyUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        frequencyUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Input 0 uses capacitance units starting at position 4, and input 1 uses frequency units
        // starting at position 2. clearInputs restores the same positions through clearRow.
        unitSpinners = new Spinner[2];
        unitSpinners[0] = inputRowA.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = inputRowB.findViewById(R.id.spinner_calc_inputs_type_a);

        unitSpinners[0].setAdapter(capacitanceUnitAdapter);
        unitSpinners[1].setAdapter(frequencyUnitAdapter);

        unitSpinners[0].setSelection(4);
        unitSpinners[1].setSelection(2);

        valueInputs = new AppCompatEditText[2];
        valueInputs[0] = inputRowA.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputRowB.findViewById(R.id.editText_calc_inputs_type_a);

        valueInputs[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[2];
        inputLayouts[0] = inputRowA.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputRowB.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));

        resultContainer.removeAllViews();
        View resultRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        resultContainer.addView(resultRowA);

        resultLabels = new TextView[1];
        resultLabels[0] = resultRowA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Xc)));

        resultValues = new TextView[1];
        resultValues[0] = resultRowA.findViewById(R.id.textView_value_calc_results_type_a);

        resultUnitSpinners = new Spinner[1];
        resultUnitSpinners[0] = resultRowA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[0].setAdapter(resistanceUnitAdapter);
        // The reactance result starts at position 4 of the resistance unit list. clearResults
        // resets result spinners to position 2 through resetRows.
        resultUnitSpinners[0].setSelection(4);

        resultUnitSpinners[0].setOnItemSelectedListener(new CapacitorSpinnerItemSecondListener(this));
    }

    /**
     * Builds the resonance layout with frequency, inductance and capacitance inputs, each with a
     * checkbox, and five result rows: frequency, inductance, capacitance, and two reactances.
     * subCheckMode is reset to 0, so a calculation first needs it to become 1.
     */
    final void setupResonance() {
        currentMode = "Resonance";
        subCheckMode = 0;

        inputValues = new Double[3];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0;

        resultNumbers = new Double[5];
        resultNumbers[0] = 0.0;
        resultNumbers[1] = 0.0;
        resultNumbers[2] = 0.0;
        resultNumbers[3] = 0.0;
        resultNumbers[4] = 0.0;

        titleView.setText(getString(R.string.string_Resonance));
        descriptionView.setText(getString(R.string.instructions_Resonance));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_capacitor));

        inputContainer.removeAllViews();
        View inputRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        View inputRowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputContainer, false);
        inputContainer.addView(inputRowA);
        inputContainer.addView(inputRowB);
        inputContainer.addView(inputRowC);

        // Unlike the other type-a setups, the row checkboxes stay visible here, because they mark
        // which of the three quantities is solved.
        inputRowA.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowA.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowB.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowB.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputRowC.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputRowC.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        ArrayAdapter<CharSequence> frequencyUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        frequencyUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> inductanceUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
        inductanceUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> capacitanceUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        capacitanceUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> resistanceUnitAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unitSpinners = new Spinner[3];
        unitSpinners[0] = inputRowA.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = inputRowB.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[2] = inputRowC.findViewById(R.id.spinner_calc_inputs_type_a);

        unitSpinners[0].setAdapter(frequencyUnitAdapter);
        unitSpinners[1].setAdapter(inductanceUnitAdapter);
        unitSpinners[2].setAdapter(capacitanceUnitAdapter);

        unitSpinners[0].setSelection(2);
        unitSpinners[1].setSelection(4);
        unitSpinners[2].setSelection(4);

        inputRows = new LinearLayout[3];
        inputRows[0] = inputRowA.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputRows[1] = inputRowB.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputRows[2] = inputRowC.findViewById(R.id.lyt_spinner_calc_inputs_type_a);

        subCheckBoxes = new CheckBox[3];
        subCheckBoxes[0] = inputRowA.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        subCheckBoxes[1] = inputRowB.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        subCheckBoxes[2] = inputRowC.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        valueInputs = new AppCompatEditText[3];
        valueInputs[0] = inputRowA.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputRowB.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[2] = inputRowC.findViewById(R.id.editText_calc_inputs_type_a);

        valueInputs[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[3];
        inputLayouts[0] = inputRowA.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputRowB.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputRowC.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));

        // All three input rows start in the "ENABLE" style, with the field, hint layout, unit
        // spinner and spinner row passed together for each.
        inputHelper.applyToggleStyle(activity, "ENABLE", valueInputs[0], inputLayouts[0], unitSpinners[0], inputRows[0]);
        inputHelper.applyToggleStyle(activity, "ENABLE", valueInputs[1], inputLayouts[1], unitSpinners[1], inputRows[1]);
        inputHelper.applyToggleStyle(activity, "ENABLE", valueInputs[2], inputLayouts[2], unitSpinners[2], inputRows[2]);

        resultContainer.removeAllViews();
        View resultRowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowD = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        View resultRowE = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultContainer, false);
        resultContainer.addView(resultRowA);
        resultContainer.addView(resultRowB);
        resultContainer.addView(resultRowC);
        resultContainer.addView(resultRowD);
        resultContainer.addView(resultRowE);

        resultLabels = new TextView[5];
        resultLabels[0] = resultRowA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = resultRowB.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = resultRowC.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = resultRowD.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = resultRowE.findViewById(R.id.textView_sub_calc_results_type_a);

        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Xl)));
        resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Xc)));

        resultValues = new TextView[5];
        resultValues[0] = resultRowA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = resultRowB.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = resultRowC.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = resultRowD.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[4] = resultRowE.findViewById(R.id.textView_value_calc_results_type_a);

        resultUnitSpinners = new Spinner[5];
        resultUnitSpinners[0] = resultRowA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = resultRowB.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = resultRowC.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[3] = resultRowD.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[4] = resultRowE.findViewById(R.id.spinner_value_calc_results_type_a);

        resultUnitSpinners[0].setAdapter(frequencyUnitAdapter);
        resultUnitSpinners[1].setAdapter(inductanceUnitAdapter);
        resultUnitSpinners[2].setAdapter(capacitanceUnitAdapter);
        resultUnitSpinners[3].setAdapter(resistanceUnitAdapter);
        resultUnitSpinners[4].setAdapter(resistanceUnitAdapter);

        // Starting unit positions per result row. The two reactance rows share one resistance
        // adapter but keep their own selection.
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(4);
        resultUnitSpinners[2].setSelection(4);
        resultUnitSpinners[3].setSelection(2);
        resultUnitSpinners[4].setSelection(2);

        // Each result spinner gets its own listener class, built with this fragment.
        resultUnitSpinners[0].setOnItemSelectedListener(new CapacitorSpinnerItemThirdListener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new CapacitorSpinnerItem1Listener(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new RecalcOnSelectListenerTwo(this));
        resultUnitSpinners[3].setOnItemSelectedListener(new ItemSelectedListenerBand3(this));
        resultUnitSpinners[4].setOnItemSelectedListener(new ItemSelectedListenerBand4(this));

        // Each checkbox has its own listener. The index of a checked box becomes selectedIndex in
        // calculateResonance.
        subCheckBoxes[0].setOnCheckedChangeListener(new SwitchCheckedListenerEnable0(this));
        subCheckBoxes[1].setOnCheckedChangeListener(new SwitchCheckedListenerEnable1(this));
        subCheckBoxes[2].setOnCheckedChangeListener(new CheckChangeListener(this));
    }

    //---------------------------------------------------------------------
    // Calculation Methods
    //---------------------------------------------------------------------

    final void calculateResonance() {
        // 99 marks that no row is selected. If subCheckMode is 1 but no box is checked, the loop
        // leaves it at 99 and that value goes to calculateValues and buildResonanceMessage as is.
        selectedIndex = 99;
        inputValues[0] = inputHelper.multiplyInput(valueInputs[0], formatter.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = inputHelper.multiplyInput(valueInputs[1], formatter.prefixScale(unitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = inputHelper.multiplyInput(valueInputs[2], formatter.prefixScale(unitSpinners[2].getSelectedItemPosition()));

        // All three inputs are read before this test, but they are only used when a parameter to
        // solve has been selected.
        if (subCheckMode == 1) {
            // A checked row is the unknown, so its value may be zero. Every unchecked row must be
            // nonzero, or the method shows the empty-input snackbar, clears the results and
            // returns before calculating. With several boxes checked, the last one checked in
            // index order wins.
            for (int i = 0; i < subCheckBoxes.length; i = i + 1) {
                if (subCheckBoxes[i].isChecked()) {
                    selectedIndex = i;
                } else {
                    if (inputValues[i] == 0.0) {
                        viewHelper.showEmptyInputAlertSnackbar();
                        viewHelper.hideKeyboard();
                        clearResults();
                        return;
                    }
                }
            }
            // The calculator returns a new five-element array in the result row order: frequency,
            // inductance, capacitance, then the two reactances.
            resultNumbers = calculator.calculateValues(selectedIndex, inputValues);
            showMultipleResults(selectedIndex);
        } else {
            // The parameter to solve has not been chosen yet, so any old results are cleared
            // rather than left beside the new inputs.
            viewHelper.showSelectSolveParameterSnackbar();
            viewHelper.hideKeyboard();
            clearResults();
        }
    }

    private void showReactanceResult() {
        formatter.showPrefixUnit(0, resultNumbers[0], resultUnitSpinners[0], resultValues[0]);
        viewHelper.hideKeyboard();
        viewHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildReactanceMessage();
    }

    /**
     * Reads the first two rows, each scaled by the factor for its unit spinner's position, and
     * passes them to calculator.getReactance with 2 as its first argument. If either value is
     * zero, it shows the empty-input snackbar and hides the keyboard, and the previous result
     * stays on screen.
     */
    final void calculateParallelPair() {
        inputValues[0] = inputHelper.multiplyInput(valueInputs[0], formatter.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = inputHelper.multiplyInput(valueInputs[1], formatter.prefixScale(unitSpinners[1].getSelectedItemPosition()));

        // Zero covers both an empty field and a typed 0, so either one stops the calculation.
        if (inputValues[0] != 0.0 && inputValues[1] != 0.0) {
            resultNumbers[0] = calculator.getReactance(2, inputValues[0], inputValues[1]);
            showReactanceResult();
        } else {
            viewHelper.showEmptyInputAlertSnackbar();
            viewHelper.hideKeyboard();
        }
    }

    /**
     * Writes all five resonance results through showPrefixUnit with their own unit spinners, then
     * hides the keyboard, scrolls to the card and builds the message from the solved index.
     */
    private void showMultipleResults(int index) {
        formatter.showPrefixUnit(0, resultNumbers[0], resultUnitSpinners[0], resultValues[0]);
        formatter.showPrefixUnit(0, resultNumbers[1], resultUnitSpinners[1], resultValues[1]);
        formatter.showPrefixUnit(0, resultNumbers[2], resultUnitSpinners[2], resultValues[2]);
        formatter.showPrefixUnit(0, resultNumbers[3], resultUnitSpinners[3], resultValues[3]);
        formatter.showPrefixUnit(0, resultNumbers[4], resultUnitSpinners[4], resultValues[4]);
        viewHelper.hideKeyboard();
        viewHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildResonanceMessage(index);
    }

    /**
     * Reads all five capacitance rows, hidden ones included, and then uses only as many as the
     * quantity spinner selects. id 0 gives the reciprocal sum of reciprocals and id 1 the plain
     * sum. A zero in any used row clears the results and shows the empty-input snackbar.
     */
    void calculateCombined(int id) {
        inputValues[0] = inputHelper.multiplyInput(valueInputs[0], formatter.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = inputHelper.multiplyInput(valueInputs[1], formatter.prefixScale(unitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = inputHelper.multiplyInput(valueInputs[2], formatter.prefixScale(unitSpinners[2].getSelectedItemPosition()));
        inputValues[3] = inputHelper.multiplyInput(valueInputs[3], formatter.prefixScale(unitSpinners[3].getSelectedItemPosition()));
        inputValues[4] = inputHelper.multiplyInput(valueInputs[4], formatter.prefixScale(unitSpinners[4].getSelectedItemPosition()));

        // Positions 0 to 3 correspond to 2 to 5 capacitors. Each case returns right after showing
        // a result, so control only reaches the clearing code below when a used input is zero.
        switch (countSpinner.getSelectedItemPosition()) {
            case 0:
                if (inputValues[0] != 0.0 && inputValues[1] != 0.0) {
                    if (id != 0) {
                        if (id == 1) {
                            // Parallel total is the plain sum, for example 2 + 3 = 5 in the base
                            // unit.
                            resultNumbers[0] = (inputValues[0] + inputValues[1]);
                        }
                    } else {
                        // Series total is the reciprocal of the summed reciprocals, for example
                        // inputs 2 and 2 give 1 / (0.5 + 0.5) = 1.
                        resultNumbers[0] = (1.0 / (1.0 / inputValues[0] + 1.0 / inputValues[1]));
                    }
                    showSingleResult(resultNumbers[0], id);
                    return;
                }
                break;

            case 1:
                if (inputValues[0] != 0.0 && inputValues[1] != 0.0 && inputValues[2] != 0.0) {
                    if (id != 0) {
                        if (id == 1) {
                            resultNumbers[0] = (inputValues[0] + inputValues[1] + inputValues[2]);
                        }
                    } else {
                        // Worked example with inputs 2, 3 and 6: 1 / (0.5 + 0.333 + 0.167) = 1.0,
                        // while the parallel branch above would give 11.
                        resultNumbers[0] = (1.0 / (1.0 / inputValues[0] + 1.0 / inputValues[1] + 1.0 / inputValues[2]));
                    }
                    showSingleResult(resultNumbers[0], id);
                    return;
                }
                break;

            case 2:
                if (inputValues[0] != 0.0 && inputValues[1] != 0.0 && inputValues[2] != 0.0 && inputValues[3] != 0.0) {
                    if (id != 0) {
                        if (id == 1) {
                            resultNumbers[0] = (inputValues[0] + inputValues[1] + inputValues[2] + inputValues[3]);
                        }
                    } else {
                        resultNumbers[0] = (1.0 / (1.0 / inputValues[0] + 1.0 / inputValues[1] + 1.0 / inputValues[2] + 1.0 / inputValues[3]));
                    }
                    showSingleResult(resultNumbers[0], id);
                    return;
                }
                break;

            case 3:
                if (inputValues[0] != 0.0 && inputValues[1] != 0.0 && inputValues[2] != 0.0 && inputValues[3] != 0.0 && inputValues[4] != 0.0) {
                    if (id != 0) {
                        if (id == 1) {
                            resultNumbers[0] = (inputValues[0] + inputValues[1] + inputValues[2] + inputValues[3] + inputValues[4]);
                        }
                    } else {
                        resultNumbers[0] = (1.0 / (1.0 / inputValues[0] + 1.0 / inputValues[1] + 1.0 / inputValues[2] + 1.0 / inputValues[3] + 1.0 / inputValues[4]));
                    }
                    showSingleResult(resultNumbers[0], id);
                    return;
                }
                break;

            // A position outside 0 to 3, such as no selection, returns without clearing results or
            // showing a snackbar.
            default:
                return;
        }

        // Reached only through a break, which means one of the used inputs was zero.
        clearResults();
        viewHelper.showEmptyInputAlertSnackbar();
        viewHelper.hideKeyboard();
    }

    /**
     * Shows the series or parallel total in the selected result unit, then builds the message
     * using the same id so it names series (0) or parallel (1).
     */
    private void showSingleResult(Double resultValue, int id) {
        formatter.showPrefixUnit(0, resultValue, resultUnitSpinners[0], resultValues[0]);
        viewHelper.hideKeyboard();
        viewHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildCapacitorMessage(id);
    }

    /**
     * Reads the three digit-only fields into inputValues[0..2], then fills the results according
     * to the chosen input type. Types 1 to 3 all get the capacitance numbers from
     * computeStandardValues. Type 2 adds a tolerance text from the rating spinner position and the
     * capacitance, and type 3 also adds a voltage-rating text from field 0.
     */
    final void calculateStandardValues() {
        inputValues[0] = inputHelper.parseInput(valueInputs[1], false);
        inputValues[1] = inputHelper.parseInput(valueInputs[2], false);
        inputValues[2] = inputHelper.parseInput(valueInputs[3], false);

        // Type 0 only shows the select-type snackbar and changes neither resultNumbers nor
        // resultTexts.
        if (standardTypeHolder[0] == 0) {
            Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_capacitance_standardvalue_select_type), Snackbar.LENGTH_LONG).show();
            viewHelper.hideKeyboard();
        } else if (standardTypeHolder[0] == 1) {
            resultNumbers = calculator.computeStandardValues(activity, valueInputs, inputValues);
            resultTexts[0] = "";
            resultTexts[1] = "";
        } else if (standardTypeHolder[0] == 2) {
            resultNumbers = calculator.computeStandardValues(activity, valueInputs, inputValues);
            resultTexts[0] = calculator.getToleranceText(activity, unitSpinners[0].getSelectedItemPosition(), resultNumbers[0]);
            resultTexts[1] = "";
        } else if (standardTypeHolder[0] == 3) {
            resultNumbers = calculator.computeStandardValues(activity, valueInputs, inputValues);
            resultTexts[0] = calculator.getToleranceText(activity, unitSpinners[0].getSelectedItemPosition(), resultNumbers[0]);
            resultTexts[1] = calculator.getVoltageRatingText(activity, valueInputs[0]);
        }
        // showStandardResults runs after every branch, including type 0 and values above 3, so the
        // result rows are rewritten from whatever resultNumbers and resultTexts currently hold.
        showStandardResults();
    }

    /**
     * resultNumbers[0] to [2] are shown with fixed pF, nF and μF suffixes, so
     * computeStandardValues must return them in that order and in those units. The two texts go
     * unchanged into the tolerance and voltage rows.
     */
    private void showStandardResults() {
        resultValues[0].setText(String.format("%s %s", formatter.formatValue(resultNumbers[0]), "pF"));
        resultValues[1].setText(String.format("%s %s", formatter.formatValue(resultNumbers[1]), "nF"));
        resultValues[2].setText(String.format("%s %s", formatter.formatValue(resultNumbers[2]), "μF"));
        resultValues[3].setText(resultTexts[0]);
        resultValues[4].setText(resultTexts[1]);
        viewHelper.hideKeyboard();
        viewHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildStandardValuesMessage();
    }

    //---------------------------------------------------------------------
    // Utility Methods
    //---------------------------------------------------------------------

    final void clearInputs() {
        // Maps currentMode to a case number and clears the inputs of that layout. An unknown or
        // empty mode maps to -1 and clears nothing.
        int id;
        switch (currentMode) {
            case "StandardValues":
                id = 0;
                break;
            case "Series":
                id = 1;
                break;
            case "Parallel":
                id = 2;
                break;
            case "Reactance":
                id = 3;
                break;
            case "Resonance":
                id = 4;
                break;
            default:
                id = -1;
        }

        switch (id) {
            case 0:
                // Standard values: clears all four text fields and puts the rating spinner back on
                // "-".
                inputHelper.resetAmounts(inputValues);
                valueInputs[0].setText("");
                valueInputs[1].setText("");
                valueInputs[2].setText("");
                valueInputs[3].setText("");
                unitSpinners[0].setSelection(0);
                break;

            case 1:
            case 2:
                inputHelper.resetAmounts(inputValues);
                inputHelper.clearAllTexts(valueInputs);
                // Series and parallel: every one of the five rows is cleared, hidden ones
                // included, and all unit spinners go to position 2.
                inputHelper.setAllSelections(unitSpinners, 2);
                break;

            case 3:
                inputHelper.resetAmounts(inputValues);
                // Reactance rows return to the same unit positions setupReactance chose: 4 for
                // capacitance and 2 for frequency.
                inputHelper.clearRow(valueInputs[0], unitSpinners[0], 4);
                inputHelper.clearRow(valueInputs[1], unitSpinners[1], 2);
                break;

            case 4:
                inputHelper.resetAmounts(inputValues);
                inputHelper.clearRows(valueInputs, unitSpinners, 2);
                break;
        }
    }

    /**
     * Maps currentMode the same way as clearInputs, then empties the result numbers and texts of
     * that layout. Unknown modes are left untouched.
     */
    final void clearResults() {
        int id;
        switch (currentMode) {
            case "StandardValues":
                id = 0;
                break;
            case "Series":
                id = 1;
                break;
            case "Parallel":
                id = 2;
                break;
            case "Reactance":
                id = 3;
                break;
            case "Resonance":
                id = 4;
                break;
            default:
                id = -1;
        }

        switch (id) {
            case 0:
                // Standard values clear the numbers and texts but leave no unit spinner to reset,
                // because their units are fixed in the text.
                inputHelper.resetAmounts2(resultNumbers);
                inputHelper.setAllTexts(resultValues, "");
                break;

            case 1:
            case 2:
                inputHelper.resetAmounts2(resultNumbers);
                inputHelper.setAllTexts(resultValues, "");
                resultUnitSpinners[0].setSelection(2);
                break;

            case 3:
            case 4:
                // Reactance and resonance take resultNumbers from the array resetRows returns,
                // after it resets the result spinners to position 2 and clears the result texts.
                resultNumbers = inputHelper.resetRows(resultUnitSpinners, 2, resultValues);
                resultNumbers = inputHelper.resetRows(resultUnitSpinners, 2, resultValues);
                break;
        }
    }

    //---------------------------------------------------------------------
    // Message Building Methods
    //---------------------------------------------------------------------

    private void buildCapacitorMessage(int id) {
        // Builds the series or parallel summary: title, mode, the first two inputs, extra inputs
        // according to the quantity spinner, then the displayed total with its unit. It reads the
        // on-screen text and spinner labels, so it must run after showPrefixUnit has written the
        // result.
        message = getString(R.string.string_Capacitors);

        switch (id) {
            case 0:
                message = message + "\n" + getString(R.string.string_Series) + "\n";
                break;
            case 1:
                message = message + "\n" + getString(R.string.string_Parallel) + "\n";
                break;
        }

        message = message + "\n" + getString(R.string.string_Inputs);
        message = message + "\n" + "C1 : ";
        message = message + valueInputs[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
        message = message + "\n" + "C2 : ";
        message = message + valueInputs[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();

        // Position 0 (two capacitors) adds nothing here. Positions 1 to 3 append C3, then C4, then
        // C5, matching the rows calculateCombined used.
        switch (countSpinner.getSelectedItemPosition()) {
            case 1:
                message = message + "\n" + "C3 : ";
                message = message + valueInputs[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                break;
            case 2:
                message = message + "\n" + "C3 : ";
                message = message + valueInputs[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                message = message + "\n" + "C4 : ";
                message = message + valueInputs[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 3:
                message = message + "\n" + "C3 : ";
                message = message + valueInputs[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                message = message + "\n" + "C4 : ";
                message = message + valueInputs[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                message = message + "\n" + "C5 : ";
                message = message + valueInputs[4].getText().toString() + " " + unitSpinners[4].getSelectedItem().toString();
                break;
        }

        message = message + "\n\n" + getString(R.string.string_Results);
        message = message + "\n" + getString(R.string.string_Capacitance) + " " + resultValues[0].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString();
    }

    /**
     * Lists the two inputs that were given, skipping the row solved for: index 0 (frequency) lists
     * inductance and capacitance, 1 lists frequency and capacitance, and 2 lists frequency and
     * inductance. Then it lists all five displayed results. With index 99 no inputs are listed.
     */
    private void buildResonanceMessage(int id) {
        message = getString(R.string.string_Capacitors);
        message = message + "\n" + getString(R.string.string_Resonance) + "\n";
        message = message + "\n" + getString(R.string.string_Inputs);

        switch (id) {
            case 0:
                message = message + "\n" + getString(R.string.string_Inductance) + " " + valueInputs[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                message = message + "\n" + getString(R.string.string_Capacitance) + " " + valueInputs[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                break;
            case 1:
                message = message + "\n" + getString(R.string.string_Frequency) + " " + valueInputs[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                message = message + "\n" + getString(R.string.string_Capacitance) + " " + valueInputs[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                break;
            case 2:
                message = message + "\n" + getString(R.string.string_Frequency) + " " + valueInputs[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                message = message + "\n" + getString(R.string.string_Inductance) + " " + valueInputs[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                break;
        }

        message = message + "\n\n" + getString(R.string.string_Results);
        message = message + "\n" + getString(R.string.string_Frequency) + " : " + resultValues[0].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString();
        message = message + "\n" + getString(R.string.string_Inductance) + " : " + resultValues[1].getText().toString() + " " + resultUnitSpinners[1].getSelectedItem().toString();
        message = message + "\n" + getString(R.string.string_Capacitance) + " : " + resultValues[2].getText().toString() + " " + resultUnitSpinners[2].getSelectedItem().toString();
        message = message + "\n" + getString(R.string.string_Xl) + " : " + resultValues[3].getText().toString() + " " + resultUnitSpinners[3].getSelectedItem().toString();
        message = message + "\n" + getString(R.string.string_Xc) + " : " + resultValues[4].getText().toString() + " " + resultUnitSpinners[4].getSelectedItem().toString();
    }

    /**
     * Summarises reactance mode from the two input rows and the single result row, read from the
     * screen after showReactanceResult has written them.
     */
    private void buildReactanceMessage() {
        message = getString(R.string.string_Capacitors);
        message = message + "\n" + getString(R.string.string_Reactance) + "\n";
        message = message + "\n" + getString(R.string.string_Inputs);
        message = message + "\n" + getString(R.string.string_Capacitance) + " : ";
        message = message + valueInputs[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
        message = message + "\n" + getString(R.string.string_Frequency) + " : ";
        message = message + valueInputs[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();

        message = message + "\n\n" + getString(R.string.string_Results);
        message = message + "\n" + getString(R.string.string_Xc) + " " + resultValues[0].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString();
    }

    /**
     * Summarises standard values by joining the four raw field texts and the rating code on one
     * line, then the five result texts, which already carry their units.
     */
    private void buildStandardValuesMessage() {
        message = getString(R.string.string_Capacitors);
        message = message + "\n" + getString(R.string.string_Standard_Values) + "\n";
        message = message + "\n" + getString(R.string.string_Inputs);
        // The texts are joined with single spaces, so an empty field leaves an extra space in the
        // line instead of being skipped.
        message = message + "\n" + valueInputs[0].getText().toString() + " " + valueInputs[1].getText().toString() + " " + valueInputs[2].getText().toString() + " " + valueInputs[3].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();

        message = message + "\n\n" + getString(R.string.string_Results);
        message = message + "\n" + getString(R.string.string_Capacitance) + " : " + resultValues[0].getText().toString();
        message = message + "\n" + getString(R.string.string_Capacitance) + " : " + resultValues[1].getText().toString();
        message = message + "\n" + getString(R.string.string_Capacitance) + " : " + resultValues[2].getText().toString();
        message = message + "\n" + getString(R.string.string_Tolerance) + " : " + resultValues[3].getText().toString();
        message = message + "\n" + getString(R.string.string_Voltage_Rate) + " : " + resultValues[4].getText().toString();
    }

    //---------------------------------------------------------------------
    // Lifecycle Methods
    //---------------------------------------------------------------------

    @Override
    public void onDetach() {
        // Dropping the listener keeps the fragment from holding on to the host context after
        // detaching.
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared calculator layout, hides the activity's main toolbar in favour of
        // the layout's own back bar, binds the common views and menu, builds the layout for
        // calcType and wires the calculate, reset and share buttons.
        View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        context = getContext();

        // If the fragment is not added or has no activity, the root view is returned with nothing
        // bound, and every field read by the setup and calculate methods stays null.
        if (isAdded() && activity != null) {
            viewHelper = new ActivityHelper(this.activity);
            Toolbar mainToolbar = this.activity.findViewById(R.id.toolbar_MainActivity);
            // The activity toolbar is found by id on the host, so the host layout must contain
            // toolbar_MainActivity, or this call fails with a null reference.
            mainToolbar.setVisibility(View.GONE);

            scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);
            rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new CapacitorBackPressClickListener(this));
            rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new TheoryLinkListener(this));

            inputContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
            resultContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);
            circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
            toolbarTitle = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
            toolbarTitle.setText(getString(R.string.string_Capacitors));

            View toolbarSpinneView = rootView.findViewById(R.id.lyt_spinner_toolbar_calculator);
            // The popup menu is built once here and anchored to the toolbar spinner view. Its
            // listener receives it and can show it on click.
            PopupMenu popupMenu = new PopupMenu(this.activity, toolbarSpinneView);
            popupMenu.getMenuInflater().inflate(R.menu.menu_capacitors_sub_calculator, popupMenu.getMenu());
            toolbarSpinneView.setOnClickListener(new CapacitorMenuOpenListener(this, popupMenu));

            // calcType comes from onCreate. If newInstance was not used, it is null, and a switch
            // on a null String throws NullPointerException. A name matching no case builds no mode
            // layout, and currentMode stays empty.
            switch (calcType) {
                case "StandardValues":
                    setupStandardValues();
                    break;
                case "Series":
                    setupSeriesParallel(0);
                    break;
                case "Parallel":
                    setupSeriesParallel(1);
                    break;
                case "Reactance":
                    setupReactance();
                    break;
                case "Resonance":
                    setupResonance();
                    break;
            }

            // These are wired after the setup call, so the buttons are only connected once a
            // mode's views exist.
            rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new CapacitorModeClickListener(this));
            rootView.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new CapacitorResetListener(this));
            rootView.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new CapacitorCalcListener(this));
        }
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement the interaction listener interface. Any other context
        // makes attachment fail with a RuntimeException.
        super.onAttach(context);
        if (context instanceof ToolsMenuFragment.OnFragmentInteractionListener) {
            listener = (ToolsMenuFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the mode name stored by newInstance. This lifecycle step comes before
        // onCreateView, so calcType is set when the layout is built.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            calcType = getArguments().getString("param1_type");
        }
    }
}
