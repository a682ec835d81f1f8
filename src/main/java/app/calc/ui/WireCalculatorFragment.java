/*
 * Builds one of three wire-gauge calculator screens inside a single fragment: gauge
 * characteristics, gauge-to-metric conversion, or voltage drop. The argument string passed to
 * newInstance picks the screen. onAttach checks the host, onCreate reads the mode string, and
 * onCreateView binds the shared shell views and then calls the matching show method. That show
 * method sets currentMode, inflates rows into the shared inputs and results containers, and fills
 * the array fields that the calculation, reset, clear and report methods later read by fixed
 * index. Each successful calculation writes the result views first and then rebuilds the report
 * string from the text they now show.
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
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import app.calc.units.UnitConverter2;
import app.calc.units.WireCalculator;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;

/**
 * A simple {@link Fragment} subclass.
 * Activities that create an instance of this fragment must implement
 * the {@link OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link WireCalculatorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WireCalculatorFragment extends Fragment {
    // the fragment initialization parameter
    private static final String ARG_PARAM1 = "param1_type";

    /**
     * Holds the host activity cast to the interaction interface. It is set in onAttach and cleared
     * in onDetach.
     */
    private OnFragmentInteractionListener listener;

    //Declare variables
    private String type;
    /**
     * Package-private and set in onCreateView from getActivity(). It serves as the context for
     * adapters and the popup menu. If it is null, onCreateView skips all binding.
     */
    Activity activity;
    /**
     * Used to get a LayoutInflater for every row the show methods add.
     */
    private Context context;
    /**
     * Created only when the fragment is added and the activity is non-null. It provides the
     * snackbars, keyboard hiding and smooth scrolling that the calculation and result methods
     * call.
     */
    private ActivityHelper helper;

    //Declare Views
    private NestedScrollView scrollView;
    /**
     * Shared containers for the per-mode rows. Each show method empties both before inflating, so
     * switching modes replaces the rows instead of stacking them.
     */
    private ViewGroup inputsLayout, resultsLayout;
    /**
     * Scroll target used after each successful calculation, so the results card comes into view.
     */
    private View cardResults;
    /**
     * The title and description are rewritten by each show method. The toolbar title is set once
     * in onCreateView.
     */
    private TextView titleView, descriptionView, toolbarTitleView;

    /**
     * Receives the same drawable in all three modes.
     */
    private ImageView circuitImage;
    /**
     * Sized per mode: two entries in Characteristics (index 0 is the AWG list, index 1 is the
     * material) and one in Conversion. Position 0 of the AWG list is treated as "nothing chosen"
     * by calculate and updateOutput.
     */
    private Spinner[] selectorSpinners;
    /**
     * Voltage-drop spinners by index: 0 material, 1 AWG list, 2 gauge unit (AWG/in/mm), 3 length
     * unit, 4 circuit type, 5 voltage prefix, 6 current prefix. calculateInputs and the report
     * rely on this order.
     */
    private Spinner[] inputSpinners;
    /**
     * Label views rebuilt by each show method. Their indices match the rows they were taken from,
     * not the input arrays.
     */
    private TextView[] inputLabels, resultLabels;
    /**
     * Package-private. It holds 7, 2 or 5 entries depending on mode, and entry i always shows
     * results[i], except in Conversion, where it shows resultStrings[i].
     */
    TextView[] resultValues;
    /**
     * Filled only by showVoltageDrop. These are the four unit spinners beside results 0 to 3.
     * clearResults resets them to position 2.
     */
    Spinner[] resultSpinners;
    /**
     * Package-private hint holders for the four voltage-drop text fields, in the same order as
     * inputEditTexts.
     */
    TextInputLayout[] inputLayouts;
    /**
     * Voltage-drop text fields by index: 0 diameter, 1 length, 2 voltage, 3 current. inputValues
     * uses the same indices.
     */
    private AppCompatEditText[] inputEditTexts;
    /**
     * A single entry: the return-wire checkbox from the fourth voltage-drop row. It is passed to
     * the calculator and written into the report as Yes or No.
     */
    private CheckBox[] checkBoxes;

    //Declare Resources Variables
    private String[] resultStrings;
    //Instance lists
    private final LocaleManager awgTable = new LocaleManager();
    //Instance Result Calculator
    private final WireCalculator calculator = new WireCalculator();
    //Instance helpers class
    final InputFormUtils inputReader = new InputFormUtils();

    /**
     * Supplies the number formatting, the prefix scale factors for voltage and current, and the
     * prefix-aware display of voltage-drop results.
     */
    final UnitConverter2 formatter = new UnitConverter2();
    //Initialize dynamic variables
    private Double[] inputValues;
    /**
     * Replaced on every calculation, so its length follows the mode: 7 for Characteristics, 2 for
     * Conversion, 5 for Voltage Drop.
     */
    Double[] results;
    /**
     * Selects the branch in resetSpinners and clearResults. It must equal one of the three case
     * strings exactly. While it is still empty, both methods match no case and do nothing.
     */
    String currentMode = "";
    /**
     * Rebuilt from scratch by each build method after a successful display. It always describes
     * the most recent result, not a history.
     */
    String report = "";

    /**
     * The framework recreates fragments through this no-argument constructor, so per-instance
     * state has to come from the arguments bundle instead of constructor parameters.
     */
    public WireCalculatorFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 String for set usecase.
     * @return A new instance of fragment WireCalculatorFragment.
     */
    public static WireCalculatorFragment newInstance(String param1) {
        // The mode string goes into the arguments bundle, which the framework keeps across
        // recreation. onCreate reads it back into type. Only "Characteristics", "Conversion" and
        // "VoltageDrop" lead onCreateView to build a screen.
        WireCalculatorFragment fragment = new WireCalculatorFragment();
        Bundle args = new Bundle();
        // Stored under ARG_PARAM1, the same key onCreate uses to read it back.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    //Make the Characteristics inputs view
    final void showCharacteristics(){
        // Set before anything else so that resetSpinners and clearResults take the Characteristics
        // branch from the first call.
        currentMode = "Characteristics";
        //Initialize variables
        results = new Double[7];
        // Seven zeros, one per result row, so the array is defined before the first calculation or
        // clear.
        results[0] = 0.0;
        results[1] = 0.0;
        results[2] = 0.0;
        results[3] = 0.0;
        results[4] = 0.0;
        results[5] = 0.0;
        results[6] = 0.0;
        // Apply use case information
        titleView.setText(getString(R.string.string_Characteristics));
        // Title and instructions text change with the mode. The shared image is set next.
        descriptionView.setText(getString(R.string.instructions_AWGCharacteristics));

        //Add view to inputs frame
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_awg));
        // Drops any rows left by a previous mode before the two selector rows are added.
        inputsLayout.removeAllViews();

        //Add view to inputs frame
        final View inputCharInputs1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsLayout, false);
        // Both rows use the same layout, a label plus a spinner. Here only the spinner is kept.
        final View inputCharInputs2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsLayout, false);

        inputsLayout.addView(inputCharInputs1);
        inputsLayout.addView(inputCharInputs2);

        // Hides the row labels so each row shows just its spinner. What is selected is explained
        // by the description text instead.
        inputCharInputs1.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        inputCharInputs2.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);

        //Get Spinners values list
        final String[] spinnerValuesMaterial = new String[]{
                getResources().getStringArray(R.array.array_lists_resistivity_material)[2],
                getResources().getStringArray(R.array.array_lists_resistivity_material)[1],
                getResources().getStringArray(R.array.array_lists_resistivity_material)[3],
                getResources().getStringArray(R.array.array_lists_resistivity_material)[4]
        };

        //Create Spinners adapters
        //Spinner 1 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(activity, R.array.array_list_awg_number, android.R.layout.simple_spinner_item);
        // The AWG list comes from a resource array. Its position 0 is the entry that calculate
        // rejects with a snackbar.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The material list takes entries 2, 1, 3 and 4 of the resistivity array in that order.
        // The calculator receives the spinner itself, so reordering this list changes which
        // material a given position means.
        final ArrayAdapter spinnerAdapterMaterial = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerValuesMaterial);
        spinnerAdapterMaterial.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Get Views from inputs
        selectorSpinners = new Spinner[2];
        // Index 0 is the gauge selector and index 1 is the material selector. This order is read
        // by calculate and buildCharacteristicsReport.
        selectorSpinners[0] = inputCharInputs1.findViewById(R.id.spinner_calc_inputs_type_b);
        selectorSpinners[1] = inputCharInputs2.findViewById(R.id.spinner_calc_inputs_type_b);

        //Set adapters for spinners
        selectorSpinners[0].setAdapter(spinnerAdapter);
        // Each selector gets its own adapter. The material adapter is built from the reordered
        // four-item list above.
        selectorSpinners[1].setAdapter(spinnerAdapterMaterial);

        //Add view to results frame
        resultsLayout.removeAllViews();

        // Seven identical result rows, one for each value that showCharacteristicResults writes.
        final View resultViewResults1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults6 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults7 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);


        //Separate view into text views for label and value, create spinner list for units, assign spinner units and set unit spinner visibility property
        resultsLayout.addView(resultViewResults1);
        // Rows are added in result order, so row n on screen is results[n-1].
        resultsLayout.addView(resultViewResults2);
        resultsLayout.addView(resultViewResults3);
        resultsLayout.addView(resultViewResults4);
        resultsLayout.addView(resultViewResults5);
        resultsLayout.addView(resultViewResults6);
        resultsLayout.addView(resultViewResults7);
        //Hide all spinner units
        resultViewResults1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        // The unit spinners are hidden in every row because the units are fixed. They are either
        // part of the label or appended by formatWithUnit.
        resultViewResults2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultViewResults3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultViewResults4.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultViewResults5.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultViewResults6.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultViewResults7.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Get views for results labels
        resultLabels = new TextView[7];
        // Label views are collected in the same order as the rows and the results.
        resultLabels[0] = resultViewResults1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = resultViewResults2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = resultViewResults3.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = resultViewResults4.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = resultViewResults5.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[5] = resultViewResults6.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[6] = resultViewResults7.findViewById(R.id.textView_sub_calc_results_type_a);

        //Set labels
        //Dimensions
        resultLabels[0].setText(
                Html.fromHtml(getString(R.string.string_diameter_inches))
        );
        // Labels pass through Html.fromHtml so any markup in the string resources, such as
        // superscripts for areas, is rendered.
        resultLabels[1].setText(
                Html.fromHtml(getString(R.string.string_diameter_mm))
        );
        resultLabels[2].setText(
                Html.fromHtml(getString(R.string.string_area_kcmil))
        );
        resultLabels[3].setText(
                Html.fromHtml(getString(R.string.string_area_in))
        );
        resultLabels[4].setText(
                Html.fromHtml(getString(R.string.string_area_mm))
        );
        // The two resistance labels join the per-length label with a shared temperature note,
        // separated by a space.
        resultLabels[5].setText(
                Html.fromHtml(getString(R.string.string_r_ft) + " " + getString(R.string.string_awg_at_temperature))
        );
        resultLabels[6].setText(
                Html.fromHtml(getString(R.string.string_r_m) + " " + getString(R.string.string_awg_at_temperature))
        );

        //Get views for result TextViews
        resultValues = new TextView[7];
        // Value views in result order. showCharacteristicResults writes results[i] into
        // resultValues[i].
        resultValues[0] = resultViewResults1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = resultViewResults2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = resultViewResults3.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = resultViewResults4.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[4] = resultViewResults5.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[5] = resultViewResults6.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[6] = resultViewResults7.findViewById(R.id.textView_value_calc_results_type_a);

        //Refresh the page when the selector changes
        selectorSpinners[0].setOnItemSelectedListener(new WireRefreshSpinnerListener(this));
        // Each selector gets its own listener class bound to this fragment, so changes to gauge or
        // material are handled separately.
        selectorSpinners[1].setOnItemSelectedListener(new WireRefreshSpinnerListener2(this));
    }

    //Make the Conversion view
    final void showConversion(){
        // Unlike the other modes, no results array is prepared here. updateOutput allocates a
        // fresh one on every call.
        currentMode = "Conversion";
        //Apply use case information
        titleView.setText(getString(R.string.string_AWG_number));
        descriptionView.setText(getString(R.string.instructions_ConverterAWG));
        //Set the circuit image

        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_awg));
        //Add view to input frame
        inputsLayout.removeAllViews();
        //Get view to inputs and results
        final View inputCharInputs1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsLayout, false);
        inputsLayout.addView(inputCharInputs1);
        // The label of the single input row is hidden. The row shows only the AWG spinner.
        inputCharInputs1.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        //Create spinners
        //Create spinner and set the previously created one adapter
        selectorSpinners = new Spinner[1];
        // Conversion uses a one-element selector array, so only index 0 is valid while this mode
        // is active.
        selectorSpinners[0] = inputCharInputs1.findViewById(R.id.spinner_calc_inputs_type_b);

        // Uses the same AWG resource list as Characteristics, so gauge positions mean the same
        // thing in both modes.
        final ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_list_awg_number, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        selectorSpinners[0].setAdapter(spinnerAdapter);

        //Add results view to input frame
        resultsLayout.removeAllViews();

        // Two result rows: diameter in millimetres and area in square millimetres.
        final View resultViewResults1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);

        //Separate view into text views for label and value, and set unit spinner visibility property
        resultsLayout.addView(resultViewResults1);
        resultsLayout.addView(resultViewResults2);

        //Hide all spinner units
        resultViewResults1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultViewResults2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Get views for label TextViews
        resultLabels = new TextView[2];
        // Label order matches the order of resultStrings built in updateOutput.
        resultLabels[0] = resultViewResults1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = resultViewResults2.findViewById(R.id.textView_sub_calc_results_type_a);

//Set labels
        //Dimensions
        resultLabels[0].setText(Html.fromHtml(
                getString(R.string.string_diameter_mm)));
        resultLabels[1].setText(Html.fromHtml(
                getString(R.string.string_area_mm)));

        //Get views for result TextViews
        resultValues = new TextView[2];

        resultValues[0] = resultViewResults1.findViewById(R.id.textView_value_calc_results_type_a);
        // The second value view is then set to two lines, giving the area text room to wrap.
        resultValues[1] = resultViewResults2.findViewById(R.id.textView_value_calc_results_type_a);
        //Set lines for result
        resultValues[1].setLines(2);

        //Refresh the page when the selector changes
        selectorSpinners[0].setOnItemSelectedListener(new WireRefreshSpinnerListener3(this));
    }

    //Make the inputs view
    final void showVoltageDrop(){
        // Marks the mode so resetSpinners clears the text fields and clearResults also resets the
        // result unit spinners.
        currentMode = "VoltageDrop";
        //Initialize variables
        inputValues = new Double[4];
        // Four zeros matching the four text fields. calculateInputs overwrites them on each run.
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0;
        inputValues[3] = 0.0;
        // Five zeros, one per result row: drop, end voltage, wire resistance, power and drop
        // percentage.
        results = new Double[5];
        results[0] = 0.0;
        results[1] = 0.0;
        results[2] = 0.0;
        results[3] = 0.0;
        results[4] = 0.0;

        //Apply use case information
        titleView.setText(getString(R.string.string_Voltage_Drop));
        descriptionView.setText(getString(R.string.instructions_AWGVoltageDrop));

        //Add view to inputs frame
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_awg));
        inputsLayout.removeAllViews();

        //Get views to inputs
        final View inputVDropInputs1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsLayout, false);
        // Row 2 uses layout type_e, which holds two spinners and a text field for the diameter.
        final View inputVDropInputs2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_e, inputsLayout, false);
        // Type_a rows hold a text field, a unit spinner, a title, a sub-label and a checkbox. Each
        // row below hides the parts it does not use.
        final View inputVDropInputs3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        final View inputVDropInputs4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        // Row 5 reuses the type_b spinner row for the circuit type, keeping its label.
        final View inputVDropInputs5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsLayout, false);
        final View inputVDropInputs6 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        final View inputVDropInputs7 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);

        //Separate view into text views for label and value, create spinner list for units, assign spinner units and set unit spinner visibility property
        inputsLayout.addView(inputVDropInputs1);
        // Rows are added in on-screen order. Row 4 carries only the return-wire checkbox and its
        // text.
        inputsLayout.addView(inputVDropInputs2);
        inputsLayout.addView(inputVDropInputs3);
        inputsLayout.addView(inputVDropInputs4);
        inputsLayout.addView(inputVDropInputs5);
        inputsLayout.addView(inputVDropInputs6);
        inputsLayout.addView(inputVDropInputs7);

        //Hide unused parts of the input rows
        inputVDropInputs2.findViewById(R.id.textInputLayout_calc_inputs_type_e).setVisibility(View.GONE);
        // Length, voltage and current rows keep only their text field and unit spinner.
        inputVDropInputs3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        // In row 4 the text field and spinner are hidden, leaving the title, the sub-label and the
        // return-wire checkbox.
        inputVDropInputs4.findViewById(R.id.textInputLayout_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs4.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs6.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs6.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs6.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs7.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs7.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVDropInputs7.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        //Get Spinners values list
        final String[] spinnerValuesMaterial = new String[]{
                getResources().getStringArray(R.array.array_lists_resistivity_material)[2],
                getResources().getStringArray(R.array.array_lists_resistivity_material)[1],
                getResources().getStringArray(R.array.array_lists_resistivity_material)[3],
                getResources().getStringArray(R.array.array_lists_resistivity_material)[4]
        };
        final String[] spinnerValuesGaugeSelectDiameter = new String[]{
                "AWG",
                "in",
                "mm"
        };
        final String[] spinnerValuesSelectLength = new String[]{
                "m",
                "ft"
        };

        //Create Spinners adapters

        final ArrayAdapter spinnerAdapterMaterial = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerValuesMaterial);
        // Same reordered material list as in Characteristics, so material positions match between
        // the two modes.
        spinnerAdapterMaterial.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 1 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapterAwgGauge = ArrayAdapter.createFromResource(activity, R.array.array_list_awg_number, android.R.layout.simple_spinner_item);
        // AWG list for row 2. Its position 0 is rejected when the gauge unit is AWG.
        spinnerAdapterAwgGauge.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 2 - Set the spinner adapter to the previously created one.
        final ArrayAdapter spinnerAdapterCircleGauge = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerValuesGaugeSelectDiameter);
        // Gauge unit choices. Position 0, "AWG", is the case that calculateInputs tests to decide
        // which diameter source must be filled.
        spinnerAdapterCircleGauge.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 3 - Set the spinner adapter to the previously created one.
        final ArrayAdapter spinnerAdapterLength = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, spinnerValuesSelectLength);
        // Length units: position 0 is metres and position 1 is feet.
        spinnerAdapterLength.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 4 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapterPhase = ArrayAdapter.createFromResource(activity, R.array.array_spinner_phases, android.R.layout.simple_spinner_item);
        // Circuit types come from a resource array. The calculator reads the selected position
        // from inputSpinners[4].
        spinnerAdapterPhase.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 5 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapterVoltage = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        // The voltage prefix adapter is shared by the voltage input spinner and the first two
        // result spinners, so all three offer the same choices.
        spinnerAdapterVoltage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 6 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapterCurrentG = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        spinnerAdapterCurrentG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 7 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapterResistance = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        // Resistance and power adapters are used only by result spinners 2 and 3.
        spinnerAdapterResistance.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Spinner 8 - Set the spinner adapter to the previously created one.
        final ArrayAdapter<CharSequence> spinnerAdapterPower = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power, android.R.layout.simple_spinner_item);
        spinnerAdapterPower.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Get Views from inputs
        inputSpinners = new Spinner[7];

        // Row 1 gives the material spinner and row 2 gives two spinners, so row indices and
        // spinner indices differ from here on.
        inputSpinners[0] = inputVDropInputs1.findViewById(R.id.spinner_calc_inputs_type_b);
        inputSpinners[1] = inputVDropInputs2.findViewById(R.id.spinner_calc_inputs_1_type_e);
        inputSpinners[2] = inputVDropInputs2.findViewById(R.id.spinner_calc_inputs_2_type_e);
        inputSpinners[3] = inputVDropInputs3.findViewById(R.id.spinner_calc_inputs_type_a);
        inputSpinners[4] = inputVDropInputs5.findViewById(R.id.spinner_calc_inputs_type_b);
        inputSpinners[5] = inputVDropInputs6.findViewById(R.id.spinner_calc_inputs_type_a);
        inputSpinners[6] = inputVDropInputs7.findViewById(R.id.spinner_calc_inputs_type_a);

        //Set adapters for spinners

        inputSpinners[0].setAdapter(spinnerAdapterMaterial);
        // AWG list in slot 1 and unit choices in slot 2, both from row 2.
        inputSpinners[1].setAdapter(spinnerAdapterAwgGauge);
        inputSpinners[2].setAdapter(spinnerAdapterCircleGauge);
        inputSpinners[3].setAdapter(spinnerAdapterLength);
        inputSpinners[4].setAdapter(spinnerAdapterPhase);
        inputSpinners[5].setAdapter(spinnerAdapterVoltage);
        inputSpinners[6].setAdapter(spinnerAdapterCurrentG);
//Set spinners selection properties
        inputSpinners[0].setSelection(0);
        inputSpinners[1].setSelection(0);
        inputSpinners[2].setSelection(0);
        inputSpinners[3].setSelection(0);
        inputSpinners[4].setSelection(0);
        // Voltage and current prefixes start at position 2. calculateInputs passes this position
        // to prefixScale, so the default selection sets the scale applied to typed values.
        inputSpinners[5].setSelection(2);
        inputSpinners[6].setSelection(2);

        //Get views for labels
        inputLabels = new TextView[5];
        // Labels 2 and 3 both come from row 4, giving it a sub-label and a title for the
        // return-wire option.
        inputLabels[0] = inputVDropInputs1.findViewById(R.id.textView_calc_inputs_type_b);
        inputLabels[1] = inputVDropInputs2.findViewById(R.id.textView_sub_calc_inputs_type_e);
        inputLabels[2] = inputVDropInputs4.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputLabels[3] = inputVDropInputs4.findViewById(R.id.textView_calc_inputs_type_a);
        inputLabels[4] = inputVDropInputs5.findViewById(R.id.textView_calc_inputs_type_b);
//Set labels and properties
        inputLabels[0].setText(getString(R.string.string_Wire_Material));
        inputLabels[1].setText(getString(R.string.string_AWG_number));
        inputLabels[2].setText(getString(R.string.string_return_wire_info));
        inputLabels[3].setText(getString(R.string.string_return_wire));
        inputLabels[4].setText(getString(R.string.string_Circuit_Type));

        //Get view for input edit text
        inputEditTexts = new AppCompatEditText[4];
        // Field order here defines what inputValues[0] to inputValues[3] hold.
        inputEditTexts[0] = inputVDropInputs2.findViewById(R.id.editText_calc_inputs_type_e);
        inputEditTexts[1] = inputVDropInputs3.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[2] = inputVDropInputs6.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[3] = inputVDropInputs7.findViewById(R.id.editText_calc_inputs_type_a);

        //Set properties to input edit text
        inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //Get view for input layout
        inputLayouts = new TextInputLayout[4];
        // Layouts collected in the same order as the edit texts so hints line up with fields.
        inputLayouts[0] = inputVDropInputs2.findViewById(R.id.textInputLayout_calc_inputs_type_e);
        inputLayouts[1] = inputVDropInputs3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputVDropInputs6.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputVDropInputs7.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        //Set hints
        inputLayouts[0].setHint(
                Html.fromHtml(getString(R.string.string_diameter))
        );
        // The voltage and current hints add a symbol in brackets after the localized word.
        inputLayouts[1].setHint(
                Html.fromHtml(getString(R.string.string_Length))
        );
        inputLayouts[2].setHint(
                Html.fromHtml(getString(R.string.string_Voltage)+" (V)")
        );
        inputLayouts[3].setHint(
                Html.fromHtml(getString(R.string.string_Current)+" (I)")
        );

        // This is the same text-input layout that was hidden in row 2. It stays hidden until
        // something makes it visible again.
        inputLayouts[0].setVisibility(View.GONE);


        //Get CheckBoxes
        checkBoxes = new CheckBox[1];
        // The only checkbox kept visible in this mode. Its state goes to calculateResult and into
        // the report.
        checkBoxes[0] = inputVDropInputs4.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        //Add view to results frame
        resultsLayout.removeAllViews();

        // Five result rows. The first four get a prefix unit spinner and the fifth shows a
        // percentage.
        final View resultViewResults1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        final View resultViewResults5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);

        //Separate view into text views for label and value, create spinner list for units, assign spinner units and set unit spinner visibility property
        resultsLayout.addView(resultViewResults1);
        resultsLayout.addView(resultViewResults2);
        resultsLayout.addView(resultViewResults3);
        resultsLayout.addView(resultViewResults4);
        resultsLayout.addView(resultViewResults5);

        //Hide spinners
        resultViewResults5.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        //Get view
        resultSpinners = new Spinner[4];

        // Only four result spinners are collected because the fifth row's spinner was hidden.
        // Results 0 to 3 are each paired with their spinner by index.
        resultSpinners[0] = resultViewResults1.findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[1] = resultViewResults2.findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[2] = resultViewResults3.findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[3] = resultViewResults4.findViewById(R.id.spinner_value_calc_results_type_a);

        //Set adapters to spinners
        resultSpinners[0].setAdapter(spinnerAdapterVoltage);
        // Results 0 and 1 are both voltages and share the voltage adapter. The position-2 defaults
        // here match the value that clearResults restores.
        resultSpinners[1].setAdapter(spinnerAdapterVoltage);
        resultSpinners[2].setAdapter(spinnerAdapterResistance);
        resultSpinners[3].setAdapter(spinnerAdapterPower);

        //Set spinners selection
        resultSpinners[0].setSelection(2);
        resultSpinners[1].setSelection(2);
        resultSpinners[2].setSelection(2);
        resultSpinners[3].setSelection(2);

        //Get views for label TextViews
        resultLabels = new TextView[5];

        // Labels follow the result order: drop, end voltage, wire resistance, power, percentage.
        resultLabels[0] = resultViewResults1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = resultViewResults2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = resultViewResults3.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = resultViewResults4.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = resultViewResults5.findViewById(R.id.textView_sub_calc_results_type_a);

//Set labels
        resultLabels[0].setText(Html.fromHtml(
                getString(R.string.string_voltageDropWire)
        ));
        // Each label is passed through Html.fromHtml like the other modes, so markup in the
        // strings renders.
        resultLabels[1].setText(
                Html.fromHtml(getString(R.string.string_voltageEnd))
        );
        resultLabels[2].setText(
                Html.fromHtml(getString(R.string.string_resistanceWire))
        );
        resultLabels[3].setText(
                Html.fromHtml(getString(R.string.string_power_dissipated))
        );
        resultLabels[4].setText(
                Html.fromHtml(getString(R.string.string_voltageDropPercentage))
        );


        //Get views for result TextViews
        resultValues = new TextView[5];

        // Value views in result order. showVoltageDropResults writes results[i] into
        // resultValues[i].
        resultValues[0] = resultViewResults1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = resultViewResults2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = resultViewResults3.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[3] = resultViewResults4.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[4] = resultViewResults5.findViewById(R.id.textView_value_calc_results_type_a);

        //Refresh the page when the selector changes
        inputSpinners[2].setOnItemSelectedListener(new ToggleSpinnerVisibilityListener(this, inputVDropInputs2));
        // The gauge unit spinner receives row 2 so its listener can switch which diameter inputs
        // are visible. Each result unit spinner gets its own listener bound to this fragment.
        resultSpinners[0].setOnItemSelectedListener(new RefreshFirstInputRowListener(this));
        resultSpinners[1].setOnItemSelectedListener(new UnitSpinnerListener(this));
        resultSpinners[2].setOnItemSelectedListener(new SpinnerSelectListener(this));
        resultSpinners[3].setOnItemSelectedListener(new AwgSpinnerSelect3Listener(this));
    }

    /**
     * Characteristics calculation. It needs selectorSpinners to hold the gauge and material
     * spinners from showCharacteristics. The calculator's array must have at least seven entries,
     * since showCharacteristicResults reads indices 0 to 6.
     */
    final void calculate(){
        //Start calculations
        if (selectorSpinners[0].getSelectedItemPosition() == 0){
            // Position 0 on the AWG list means no gauge is chosen. The user is told, the selectors
            // go back to position 0, and the result rows are blanked.
            helper.showEmptyInputSnackbar();
            resetSpinners();
            clearResults();
        }else {
            // Both spinners are passed as they are, so the calculator reads the selected gauge and
            // material positions itself.
            results = calculator.calculateWire(selectorSpinners);
            showCharacteristicResults();
        }
    }

    /**
     * Conversion calculation. Both arrays are reallocated on every call, so earlier values never
     * carry over. The selected gauge position is the only input.
     */
    final void updateOutput(){
        //Set results array
        results = new Double[2];
        // resultStrings holds markup-ready text that showConversionResults renders with
        // Html.fromHtml.
        resultStrings = new String[2];
        //Start calculations
        if (selectorSpinners[0].getSelectedItemPosition() == 0){
            helper.showEmptyInputSnackbar();
            resetSpinners();
            clearResults();
        }else {
            // Only positions 1 and above reach gaugeGeometry, which must return at least a
            // diameter at index 0 and an area at index 1.
            results = calculator.gaugeGeometry(selectorSpinners[0].getSelectedItemPosition());
            // Each string is the formatted number, a space, then the unit resource. A value
            // formatted as "1.6" becomes "1.6 " followed by the millimetre unit string.
            resultStrings[0] = String.format("%s %s",formatter.formatValue(results[0]),getString(R.string.string_units_mm));
            resultStrings[1] = String.format("%s %s",formatter.formatValue(results[1]), getString(R.string.string_units_mm2));
            showConversionResults();
        }
    }

    /**
     * Voltage-drop calculation. Diameter and length are parsed directly. Voltage and current go
     * through multiplyInput with the factor that prefixScale gives for the selected prefix
     * position, so a prefix change alters the value handed to the calculator.
     */
    final void calculateInputs() {
        //Start calculations
        //Read inputs and parse
        inputValues[0] = inputReader.parseInput(inputEditTexts[0], false);
        inputValues[1] = inputReader.parseInput(inputEditTexts[1], false);
        inputValues[2] = inputReader.multiplyInput(inputEditTexts[2], formatter.prefixScale(inputSpinners[5].getSelectedItemPosition()));
        inputValues[3] = inputReader.multiplyInput(inputEditTexts[3], formatter.prefixScale(inputSpinners[6].getSelectedItemPosition()));

        // Gauge unit position 0 ("AWG") means the size comes from the AWG list. Positions 1 and 2
        // (in, mm) mean the typed diameter is used instead.
        if(inputSpinners[2].getSelectedItemPosition() == 0){
            // In AWG mode the typed diameter is not checked, but length, voltage and current must
            // be non-zero and the AWG list must not be at position 0. The Doubles are unboxed for
            // these comparisons, so each parse must return a non-null value.
            if (inputValues[1] == 0 || inputValues[2] == 0 || inputValues[3] == 0 || inputSpinners[1].getSelectedItemPosition() == 0){
                // On missing input no calculation runs. The keyboard is closed and old results are
                // blanked so stale numbers are not left beside new inputs.
                helper.showEmptyInputAlertSnackbar();
                helper.hideKeyboard();
                clearResults();
            }else{
                // Both branches make the same call. The calculator gets every input spinner,
                // including the gauge unit, so it can tell which diameter source to use.
                results = calculator.calculateResult(inputSpinners, inputValues,checkBoxes[0].isChecked());
                showVoltageDropResults();
            }
        }else {
            // With in or mm selected, all four typed values must be non-zero. For example, a typed
            // diameter of 0 with the "mm" unit shows the alert and clears results.
            if (inputValues[0] == 0 || inputValues[1] == 0 || inputValues[2] == 0 || inputValues[3] == 0){
                helper.showEmptyInputAlertSnackbar();
                helper.hideKeyboard();
                clearResults();
            }else{
                results = calculator.calculateResult(inputSpinners, inputValues,checkBoxes[0].isChecked());
                showVoltageDropResults();
            }
        }
    }

    //Reset the spinner selections
    final void resetSpinners(){
        // Resets whatever the current mode uses. An unrecognised or empty mode matches no case, so
        // nothing is reset.
        switch (currentMode) {
            case "Characteristics":
                //Set spinners selections
                selectorSpinners[0].setSelection(0);
                selectorSpinners[1].setSelection(0);
                break;
            case "Conversion":
                //Set spinners selections
                selectorSpinners[0].setSelection(0);
                break;
            case "VoltageDrop":
                //Reset input values and clear the fields
                inputReader.resetAmounts(inputValues);
                inputReader.clearAllTexts(inputEditTexts);
                break;
        }
    }

    /**
     * Blanks the result views of the current mode. As in resetSpinners, an unknown mode changes
     * nothing.
     */
    final void clearResults(){
        switch (currentMode) {
            case "Characteristics":
                //Reset results
                inputReader.resetAmounts2(results);
                inputReader.setAllTexts(resultValues, "");
                break;
            case "Conversion":
                inputReader.setAllTexts(resultValues, "");
                break;
            case "VoltageDrop":
                //Reset results
                inputReader.resetAmounts2(results);
                // Voltage Drop also returns every result unit spinner to position 2, the same
                // default showVoltageDrop sets.
                inputReader.setAllSelections2(resultSpinners, 2);
                inputReader.setAllTexts(resultValues, "");
                break;
        }
    }

    /**
     * The first five values are written without a unit because their labels already name it. The
     * two resistance values get an explicit per-length unit.
     */
    private void showCharacteristicResults() {
        //Show results
        resultValues[0].setText(formatter.formatValue(results[0]));
        resultValues[1].setText(formatter.formatValue(results[1]));
        resultValues[2].setText(formatter.formatValue(results[2]));
        resultValues[3].setText(formatter.formatValue(results[3]));
        resultValues[4].setText(formatter.formatValue(results[4]));
        // Resistance per thousand feet at index 5 and per kilometre at index 6, matching the order
        // of the labels.
        resultValues[5].setText(formatter.formatWithUnit(results[5],"Ω/kft"));
        resultValues[6].setText(formatter.formatWithUnit(results[6],"Ω/km"));

        //Collapses keyboard and scroll down results
        helper.hideKeyboard();
        // The keyboard is closed before scrolling to the results card. The report is built last
        // because it reads back the text just written.
        helper.scrollViewSmoothly(scrollView,cardResults);

        //Make text for sharing
        buildCharacteristicsReport();
    }

    private void showConversionResults() {
        //Show results
        resultValues[0].setText(Html.fromHtml(resultStrings[0]));
        // Both strings pass through Html.fromHtml, so any markup in the unit resources, such as a
        // superscript in mm², is rendered.
        resultValues[1].setText(Html.fromHtml(resultStrings[1]));

        //Collapses keyboard and scroll down results
        helper.hideKeyboard();
        // Same sequence as the other modes: close the keyboard, scroll to results, then rebuild
        // the report from the displayed text.
        helper.scrollViewSmoothly(scrollView,cardResults);

        //Make text for sharing
        buildConversionReport();
    }

    /**
     * Each of the first four results is passed to showPrefixUnit with its own unit spinner and
     * value view. How the number is scaled and written is decided there.
     */
    private void showVoltageDropResults() {
        //Convert and show results
        formatter.showPrefixUnit(0,results[0], resultSpinners[0], resultValues[0]);
        formatter.showPrefixUnit(0,results[1], resultSpinners[1], resultValues[1]);
        formatter.showPrefixUnit(0,results[2], resultSpinners[2], resultValues[2]);
        formatter.showPrefixUnit(0,results[3], resultSpinners[3], resultValues[3]);

        // The "%%" in the format string writes a literal percent sign. A formatted value of "3.2"
        // appears as "3.2 %".
        resultValues[4].setText(String.format("%s %%",formatter.formatValue(results[4])));

        //Collapses keyboard and scroll down results
        helper.hideKeyboard();
        // The keyboard closes and the view scrolls to the results card before the report is built
        // from the now-filled views.
        helper.scrollViewSmoothly(scrollView,cardResults);

        //Make text for sharing
        buildVoltageDropReport();
    }

    /**
     * Starts with an assignment, so any earlier report is replaced. It reads the selected spinner
     * items and the displayed result text, so it must run after the results are written.
     */
    private void buildCharacteristicsReport(){
        //String with the report
        report = getString(R.string.string_AWG_number);
        report += "\n" + getString(R.string.string_Characteristics) + "\n";

        //Create inputs report
        report += "\n" + getString(R.string.string_Inputs);

        //For the Input values and units selected
        report += "\n" + getResources().getString(R.string.string_AWG_number)+" : ";
        // getSelectedItem returns the adapter entry, so the report carries the visible gauge label
        // rather than its position.
        report += selectorSpinners[0].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_Wire_Material)+" : ";
        report += selectorSpinners[1].getSelectedItem().toString();


        //Create results report
        report += "\n\n" + getString(R.string.string_Results);

        //For the Result value and units selected
        report += "\n" + getResources().getString(R.string.string_diameter_inches)+" : ";
        // Values are copied as shown. Resistance entries include the units added by
        // formatWithUnit, while the other entries rely on the label text before the colon.
        report += resultValues[0].getText().toString();

        report += "\n" + getResources().getString(R.string.string_diameter_mm)+" : ";
        report += resultValues[1].getText().toString();

        report += "\n" + getResources().getString(R.string.string_area_kcmil)+" : ";
        report += resultValues[2].getText().toString();

        report += "\n" + getResources().getString(R.string.string_area_in)+" : ";
        report += resultValues[3].getText().toString();

        report += "\n" + getResources().getString(R.string.string_area_mm)+" : ";
        report += resultValues[4].getText().toString();

        report += "\n" + getResources().getString(R.string.string_r_ft)+" : ";
        report += resultValues[5].getText().toString();

        report += "\n" + getResources().getString(R.string.string_r_m)+" : ";
        report += resultValues[6].getText().toString();
    }

    /**
     * The heading is the converter title followed by the AWG title, then the single input and the
     * two results.
     */
    private void buildConversionReport(){
        //String with the report
        report = getString(R.string.string_Converters);
        report += "\n" + getString(R.string.string_AWG_number) + "\n";

        //Create inputs report
        report += "\n" + getString(R.string.string_Inputs);

        //For the Input values and units selected
        report += "\n" + getString(R.string.string_AWG_number) + " : "+selectorSpinners[0].getSelectedItem().toString();


        //Create results report
        report += "\n\n" + getString(R.string.string_Results);

        //For the Result value and units selected
        report += "\n" + getResources().getString(R.string.string_diameter_mm)+" : ";
        // getText().toString() drops the styling produced by Html.fromHtml, so the report holds
        // plain text.
        report += resultValues[0].getText().toString();

        report += "\n" + getResources().getString(R.string.string_area_mm)+" : ";
        report += resultValues[1].getText().toString();
    }

    /**
     * Lists every voltage-drop input and then every result with its selected unit. It runs only
     * after showVoltageDropResults has filled the views.
     */
    private void buildVoltageDropReport(){
        //String with the report
        report = getString(R.string.string_AWG_number);
        report += "\n" + getString(R.string.string_Voltage_Drop) + "\n";

        //Create inputs report
        report += "\n" + getString(R.string.string_Inputs);

        //For the Input values and units selected
        report += "\n" + getResources().getString(R.string.string_Wire_Material)+" : ";
        report += inputSpinners[0].getSelectedItem().toString();

        report += "\n" + getString(R.string.string_diameter)+" : ";
        // The diameter line joins the AWG list item, the typed diameter text and the gauge unit
        // item. All three appear whichever diameter source was used.
        report += inputSpinners[1].getSelectedItem().toString() + " " + inputEditTexts[0].getText().toString()+ " "+inputSpinners[2].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_Length)+" : ";
        // Length text followed by a space and the selected length unit.
        report += inputEditTexts[1].getText().toString()+ " "+inputSpinners[3].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_return_wire)+" : ";
        // The checkbox state is turned into the localized Yes or No string.
        String answer =  checkBoxes[0].isChecked() ? getResources().getString(R.string.string_Yes) :getResources().getString(R.string.string_No);
        report += " " + answer;

        report += "\n" + getResources().getString(R.string.string_Circuit_Type)+" : ";
        report += inputSpinners[4].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_Voltage)+" : ";
        // The voltage text and its prefix label are joined with no separator between them. The
        // current line below is built the same way.
        report += inputEditTexts[2].getText().toString();
        report += inputSpinners[5].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_Current)+" : ";
        report += inputEditTexts[3].getText().toString();
        report += inputSpinners[6].getSelectedItem().toString();

        //Create results report
        report += "\n\n" + getString(R.string.string_Results);

        //For the Result value and units selected
        report += "\n" + getResources().getString(R.string.string_voltageDropWire)+" ";
        // Each result line is the displayed value, a space, and the unit currently selected in
        // that row's spinner.
        report += resultValues[0].getText().toString() + " "+ resultSpinners[0].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_voltageEnd)+" ";
        report += resultValues[1].getText().toString() + " "+ resultSpinners[1].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_resistanceWire)+" ";
        report += resultValues[2].getText().toString() + " "+ resultSpinners[2].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_power_dissipated)+" ";
        report += resultValues[3].getText().toString() + " "+ resultSpinners[3].getSelectedItem().toString();

        report += "\n" + getResources().getString(R.string.string_voltageDropPercentage)+" ";
        // The percentage text already ends in a percent sign from showVoltageDropResults, so no
        // unit is added.
        report += resultValues[4].getText().toString();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so the detached fragment no longer points at the activity.
        listener = null;
    }

    @Override
    public void onDestroy() {
        // Delegates to the framework and adds no cleanup of its own.
        super.onDestroy();
    }

    /**
     * Inflates the calculator shell. All binding happens only when the fragment is added and has
     * an activity. Otherwise the bare layout is returned, no mode is built, and the input and
     * result arrays stay null.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);

        //Get reference to activity context
        activity = getActivity();
        // The context is kept separately for inflating rows in the show methods.
        context = getContext();

        //if this is fragment is used and activity exist
        if (isAdded() && activity != null) {
            // Created here, so it exists only on the path where binding runs.
            helper = new ActivityHelper(activity);
            //Hide main menu
            final Toolbar toolbarMain = activity.findViewById(R.id.toolbar_MainActivity);
            // The main toolbar is looked up in the activity, not in this layout. This screen uses
            // its own back toolbar instead.
            toolbarMain.setVisibility(View.GONE);

            //Bind scroll view
            scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);

            //Bind results card view
            cardResults = rootView.findViewById(R.id.card_results_lyt_frag_calculator);

            //Bind back to tool menu button
            final View layoutToolbar = rootView.findViewById(R.id.lyt_back_toolbar_calculator);
            // The back button listener gets this fragment to act on.
            layoutToolbar.setOnClickListener(new AwgBackClickListener(this));

            //Bind theory to FAB
            final View layoutFAB = rootView.findViewById(R.id.fab_theory_lyt_frag_calculator);
            layoutFAB.setOnClickListener(new AwgTheoryClickListener(this));

            //Get inputs and results view layout
            inputsLayout = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
            // Both containers must be bound before a show method runs, because each show method
            // starts by emptying them.
            resultsLayout = rootView.findViewById(R.id.lyt_results_frag_calculator);

            //Get Image view
            circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);

            //Get the title & description text views
            titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            // Title and description are filled by whichever show method runs next.
            descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);

            //Bind toolbar for sub menu spinner
            //Get view for toolbar
            toolbarTitleView = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
            //Set Toolbar title
            toolbarTitleView.setText("AWG #");

            //Create and inflate sub menu spinner into an imagebutton
            final View subMenuView = rootView.findViewById(R.id.lyt_spinner_toolbar_calculator);
            // The popup is anchored to the toolbar's sub-menu view and filled from a menu
            // resource. The view's click listener gets both the fragment and this popup.
            final PopupMenu popupMenu = new PopupMenu(activity, subMenuView);
            popupMenu.getMenuInflater().inflate(R.menu.menu_battery_sub_awg, popupMenu.getMenu());
            //Bind spinner menu view to tools menu
            subMenuView.setOnClickListener(new ToolsMenuClickListener(this,popupMenu));

            //Switch use case according arguments passed
            switch (type) {
                // type comes from onCreate, and a switch on a null String throws
                // NullPointerException, so the fragment needs its arguments. A value matching none
                // of the cases leaves the screen without inputs.
                case "Characteristics":
                    //Show inputs
                    showCharacteristics();
                    break;
                // Each case builds its screen before the buttons are bound, so the arrays the
                // buttons depend on are already filled.
                case "Conversion":
                    //Show inputs
                    showConversion();
                    break;
                case "VoltageDrop":
                    //Show inputs
                    showVoltageDrop();
                    break;
            }

            //Bind the widget buttons
            final View layoutCalc = rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator);
            // The calculate button is bound after the mode screen is built.
            layoutCalc.setOnClickListener(new AwgSubmenuClickListener(this));

            //Bind the widget buttons
            final View layoutReset = rootView.findViewById(R.id.bt_reset_lyt_frag_calculator);
            // Reset button, also bound to this fragment.
            layoutReset.setOnClickListener(new AwgResetClickListener(this));

            //Bind the widget buttons
            final View layoutShare = rootView.findViewById(R.id.bt_share_lyt_frag_calculator);
            // Share button. The report it relies on is filled only after a successful calculation.
            layoutShare.setOnClickListener(new WireShowResultClickListener(this));

        }
        // Returned in every case, including when no binding ran.
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the interaction interface. Otherwise attaching fails at once
        // with a RuntimeException that names the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reads the mode string stored by newInstance. Without arguments, type stays null.
            type = getArguments().getString(ARG_PARAM1);
        }
    }
}
