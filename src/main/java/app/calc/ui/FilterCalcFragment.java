/*
 * Builds a passive filter calculator screen inside a fragment. The host creates it through
 * newInstance with a filter type, onCreate reads that type back, and onCreateView inflates the
 * shared calculator layout; for "Passive" it builds the input and result rows in code. The inputs
 * are voltage, frequency and two component values, and configureCircuit switches their kind (R, L
 * or C) together with the circuit image and the result units. calculate scales each entry by its
 * unit spinner, uses the checkboxes to choose which value is not required, and hands everything to
 * FilterCalculator; it then either shows the five results or clears them. The view arrays, unit
 * adapters and value arrays are shared fields, so buildPassiveInputs must run before
 * configureCircuit, calculate, clearInputs or resetResults use them.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.calc.units.FilterCalculator;
import app.calc.units.UnitConverter2;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;

import androidx.fragment.app.Fragment;

/**
 * The host activity must implement OnFragmentInteractionListener or attaching throws. The views
 * exist only after onCreateView has run while the fragment is added to an activity.
 */
public class FilterCalcFragment extends Fragment {

    private final LocaleManager calcState = new LocaleManager();
    final InputFormUtils inputHelper = new InputFormUtils();
    /**
     * Supplies the unit scale applied to each input in calculate. It also writes each result into
     * its value view and unit spinner in showResults.
     */
    final UnitConverter2 resultFormatter = new UnitConverter2();
    /**
     * Does the filter math; calculate replaces resultValues with the array it returns.
     */
    private final FilterCalculator filterCalculator = new FilterCalculator();
    /**
     * Read from the arguments in onCreate and switched on in onCreateView. The fragment must be
     * made through newInstance so this is non-null by then, because a switch on a null String
     * throws NullPointerException.
     */
    private String filterType;
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener listener;
    /**
     * The host activity, captured in onCreateView. It is used to hide the activity toolbar, to
     * build the helper and to build the spinner adapters.
     */
    Activity context;
    /**
     * Created in onCreateView; shows the alert snackbars, hides the keyboard and scrolls to the
     * results.
     */
    private ActivityHelper screenHelper;
    private ImageView arrowImage;
    private ImageView circuitImage;
    private TextView titleView;
    private TextView descriptionView;
    private TextView toolbarTitle;
    private NestedScrollView scrollView;
    /**
     * The view that showResults scrolls into sight.
     */
    private View resultsCard;
    // -------- Calc Inputs
    private ViewGroup inputsContainer;
    /**
     * Unit spinners for the four inputs, in the same index order as inputFields, inputLayouts,
     * inputRows and checkBoxes: 0 is voltage, 1 is frequency, and 2 and 3 are the two component
     * values whose adapters configureCircuit sets.
     */
    Spinner[] inputUnitSpinners;
    /**
     * Slot 0 picks the filter type (high pass, low pass) and slot 1 the configuration (RC, RL,
     * LC). Their selected positions go straight into FilterCalculator.
     */
    Spinner[] typeSpinners;
    Spinner[] resultUnitSpinners;
    LinearLayout[] inputRows;
    TextInputLayout[] inputLayouts;
    /**
     * Box 0 sits on the voltage row and is passed to FilterCalculator. Boxes 2 and 3 set which
     * value calculate treats as optional, with box 3 winning if both are checked. configureCircuit
     * unchecks boxes 1 to 3.
     */
    CheckBox[] checkBoxes;
    AppCompatEditText[] inputFields;
    /**
     * The four input values after unit scaling, in inputFields order. The checks in calculate
     * treat 0.0 as an empty entry.
     */
    private Double[] inputValues;
    private TextView[] inputLabels;
    /**
     * Unit adapters built once in buildPassiveInputs and shared by several spinners. Voltage and
     * frequency serve both input and result spinners, and configureCircuit moves the resistance,
     * capacitance and inductance adapters onto input slots 2 and 3 and result slots 3 and 4.
     */
    private ArrayAdapter<CharSequence> frequencyUnits;
    private ArrayAdapter<CharSequence> capacitanceUnits;
    private ArrayAdapter<CharSequence> voltageUnits;
    private ArrayAdapter<CharSequence> inductanceUnits;
    private ArrayAdapter<CharSequence> resistanceUnits;
    // -------- Calc Results
    private ViewGroup resultsContainer;
    /**
     * Five results in the order Vin, Vout, frequency, then the two component values of the chosen
     * configuration. calculate replaces the whole array.
     */
    Double[] resultValues;
    TextView[] resultValueViews;
    private TextView[] resultLabels;
    /**
     * The fragment's own context from getContext, used to inflate the input and result rows.
     */
    private Context hostContext;
    /**
     * Empty until buildPassiveInputs sets "Passive"; clearInputs and resetResults do nothing for
     * any other value.
     */
    String mode = "";
    /**
     * Share text, rebuilt by updateSubtitle after each successful calculation.
     */
    String subtitle = "";
    /**
     * calculate computes only when this is 1; configureCircuit sets it back to 0.
     */
    int configIndex = 0;
    int extraIndex = 0;

    /**
     * The system recreates fragments through a public no-argument constructor, so the filter type
     * travels in the arguments instead.
     */
    public FilterCalcFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle survives recreation, unlike a constructor parameter. onCreate reads the
     * type back under the same "param1_type" key.
     */
    public static FilterCalcFragment newInstance(String param1) {
        FilterCalcFragment fragment = new FilterCalcFragment();
        Bundle args = new Bundle();
        args.putString("param1_type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching to parent, since the fragment manager adds the returned view
        // itself.
        View root = inflater.inflate(R.layout.layout_fragment_calculator, parent, false);
        context = getActivity();
        hostContext = getContext();

        // Everything below needs a live activity. When the fragment is not added, the bare layout
        // is returned with no rows and no click listeners.
        if (isAdded() && context != null) {
            // The activity toolbar is hidden right after this; the calculator layout carries its
            // own back row and title text.
            screenHelper = new ActivityHelper(context);
            ((Toolbar) context.findViewById(R.id.toolbar_MainActivity)).setVisibility(View.GONE);

            scrollView = root.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = root.findViewById(R.id.card_results_lyt_frag_calculator);

            // Each click listener object is given this fragment.
            root.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new BackClickListener(this));
            root.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new TheoryClickListener(this));

            arrowImage = root.findViewById(R.id.imageView_arrow_toolbar_calculator);
            // The toolbar arrow is hidden on this screen.
            arrowImage.setVisibility(View.GONE);
            inputsContainer = root.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsContainer = root.findViewById(R.id.lyt_results_frag_calculator);
            circuitImage = root.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = root.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = root.findViewById(R.id.textView_description_lyt_frag_calculator);

            toolbarTitle = root.findViewById(R.id.lyt_textView_toolbar_calculator);
            toolbarTitle.setText(getString(R.string.string_Filters));
            // Only "Passive" builds rows. Any other non-null type leaves both containers empty,
            // while the three buttons below are still wired.
            switch (filterType) {
                case "Passive":
                    buildPassiveInputs(context);
                    break;
            }

            // Calculate, reset and share are wired after the rows are built, and each listener
            // object gets this fragment.
            root.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new PassiveClickListener(this));
            root.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new OpAmpResetClickListener(this));
            root.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new OpAmpCalcClickListener(this));
        }
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement OnFragmentInteractionListener is rejected with a
        // RuntimeException, so the fragment cannot attach to it.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the bare constructor; filterType then
        // stays null.
        if (getArguments() != null) {
            filterType = getArguments().getString("param1_type");
        }
    }

    // Updates labels, unit adapters and the circuit image for the chosen configuration, then resets unit selections and checkboxes.
    void configureCircuit(int coupling, final int configIndex) {
        // Switches on the parameter, which shadows the field of the same name. 0 is R and C, 1 is
        // R and L and 2 is L and C, matching the order of the configuration spinner. Any other
        // value leaves labels, adapters and the image as they were but still runs the resets after
        // the switch.
        switch (configIndex) {
            case 0:
                // Input slots 2 and 3 and result slots 3 and 4 always get the same pair of
                // quantities, in the same order, with matching hints, labels and unit adapters.
                inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
                inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
                inputUnitSpinners[2].setAdapter(resistanceUnits);
                inputUnitSpinners[3].setAdapter(capacitanceUnits);
                inputUnitSpinners[3].setSelection(2);
                resultUnitSpinners[3].setAdapter(resistanceUnits);
                resultUnitSpinners[4].setAdapter(capacitanceUnits);
                resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
                resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
                // coupling 0 picks the first drawable of each pair and any other value picks the
                // second. For example, configureCircuit(1, 2) sets L and C and shows the second
                // drawable of case 2.
                circuitImage.setImageDrawable((coupling == 0) ? getResources().getDrawable(R.drawable.image_calc_circuitimage_filters_hrc) : getResources().getDrawable(R.drawable.image_calc_circuitimage_filters_lrc));
                break;
            case 1:
                inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
                inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
                inputUnitSpinners[2].setAdapter(resistanceUnits);
                inputUnitSpinners[3].setAdapter(inductanceUnits);
                inputUnitSpinners[3].setSelection(2);
                resultUnitSpinners[3].setAdapter(resistanceUnits);
                resultUnitSpinners[4].setAdapter(inductanceUnits);
                resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
                resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
                circuitImage.setImageDrawable((coupling == 0) ? getResources().getDrawable(R.drawable.image_calc_circuitimage_filters_hrl) : getResources().getDrawable(R.drawable.image_calc_circuitimage_filters_lrl));
                break;
            case 2:
                inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
                inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
                inputUnitSpinners[2].setAdapter(inductanceUnits);
                inputUnitSpinners[3].setAdapter(capacitanceUnits);
                inputUnitSpinners[2].setSelection(2);
                inputUnitSpinners[3].setSelection(2);
                resultUnitSpinners[3].setAdapter(inductanceUnits);
                resultUnitSpinners[4].setAdapter(capacitanceUnits);
                resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
                resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
                circuitImage.setImageDrawable((coupling == 0) ? getResources().getDrawable(R.drawable.image_calc_circuitimage_filters_hlc) : getResources().getDrawable(R.drawable.image_calc_circuitimage_filters_llc));
                break;
        }
        // Both component unit spinners go back to position 2 after every case, including an
        // unknown index.
        inputUnitSpinners[2].setSelection(2);
        inputUnitSpinners[3].setSelection(2);
        // Clears any solve choice made for the previous components; box 0 on the voltage row is
        // kept.
        checkBoxes[1].setChecked(false);
        checkBoxes[2].setChecked(false);
        checkBoxes[3].setChecked(false);
        // Writes the field, not the parameter. calculate therefore shows the select-parameter
        // snackbar until the field becomes 1 again.
        this.configIndex = 0;
    }

    /**
     * Builds the passive screen from scratch. Both containers are emptied first so a second call
     * does not stack rows, and every view array is replaced with views from the new rows;
     * listeners are set last.
     */
    private void buildPassiveInputs(Activity context) {
        mode = "Passive";
        // Filled with 0.0 so that no entry is null before the first calculate.
        inputValues = new Double[4];
        inputValues[0] = inputValues[1] = inputValues[2] = inputValues[3] = 0.0;
        resultValues = new Double[5];
        resultValues[0] = resultValues[1] = resultValues[2] = resultValues[3] = resultValues[4] = 0.0;
        titleView.setText(getString(R.string.string_Passive));
        descriptionView.setText(getString(R.string.instructions_FiltersPassive));
        inputsContainer.removeAllViews();
        // Seven rows in display order: the filter type selector, the configuration selector, the
        // voltage input, an info text row, then frequency and the two component inputs.
        View layout3_type_b = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View layout3_type_b2 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View layout2_type_a = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layout3_type_b3 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View layout3_type_a = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layout4_type_a = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layout5_type_a = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        inputsContainer.addView(layout3_type_b);
        inputsContainer.addView(layout3_type_b2);
        inputsContainer.addView(layout2_type_a);
        inputsContainer.addView(layout3_type_b3);
        inputsContainer.addView(layout3_type_a);
        inputsContainer.addView(layout4_type_a);
        inputsContainer.addView(layout5_type_a);
        // The voltage row keeps its sub text and checkbox. The info row hides its spinner so only
        // its text shows. The last three rows hide both text views and keep the field, unit
        // spinner and checkbox.
        layout2_type_a.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        layout3_type_b3.findViewById(R.id.lyt_spinner_calc_inputs_type_b).setVisibility(View.GONE);
        layout3_type_a.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layout3_type_a.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        layout4_type_a.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layout4_type_a.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        layout5_type_a.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layout5_type_a.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        // calculate passes on the positions in these arrays: type 0 is high pass and 1 is low
        // pass; configuration 0 is RC, 1 is RL and 2 is LC.
        String[] filterTypes = {getString(R.string.string_High_Pass), getString(R.string.string_Low_Pass)};
        String[] configs = {"RC", "RL", "LC"};
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, filterTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<String> configAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, configs);
        configAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        typeSpinners = new Spinner[2];
        typeSpinners[0] = layout3_type_b.findViewById(R.id.spinner_calc_inputs_type_b);
        typeSpinners[1] = layout3_type_b2.findViewById(R.id.spinner_calc_inputs_type_b);

        typeSpinners[0].setAdapter(typeAdapter);
        typeSpinners[1].setAdapter(configAdapter);
        // Each unit adapter is created once here and later shared across input and result
        // spinners.
        voltageUnits = ArrayAdapter.createFromResource(context, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltageUnits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencyUnits = ArrayAdapter.createFromResource(context, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        frequencyUnits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistanceUnits = ArrayAdapter.createFromResource(context, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceUnits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capacitanceUnits = ArrayAdapter.createFromResource(context, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        capacitanceUnits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inductanceUnits = ArrayAdapter.createFromResource(context, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
        inductanceUnits.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Slots 2 and 3 get no adapter here; configureCircuit assigns them for the chosen
        // configuration.
        inputUnitSpinners = new Spinner[4];
        inputUnitSpinners[0] = layout2_type_a.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[1] = layout3_type_a.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[2] = layout4_type_a.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[3] = layout5_type_a.findViewById(R.id.spinner_calc_inputs_type_a);

        inputUnitSpinners[0].setAdapter(voltageUnits);
        inputUnitSpinners[1].setAdapter(frequencyUnits);
        // Position 2 is the starting unit for every unit spinner on this screen, and resetResults
        // returns the result spinners to it.
        inputUnitSpinners[0].setSelection(2);
        inputUnitSpinners[1].setSelection(2);

        inputRows = new LinearLayout[4];
        inputRows[0] = (LinearLayout) layout2_type_a.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputRows[1] = (LinearLayout) layout3_type_a.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputRows[2] = (LinearLayout) layout4_type_a.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputRows[3] = (LinearLayout) layout5_type_a.findViewById(R.id.lyt_spinner_calc_inputs_type_a);

        checkBoxes = new CheckBox[4];
        checkBoxes[0] = layout2_type_a.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[1] = layout3_type_a.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[2] = layout4_type_a.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[3] = layout5_type_a.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        inputFields = new AppCompatEditText[4];
        inputFields[0] = layout2_type_a.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[1] = layout3_type_a.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[2] = layout4_type_a.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[3] = layout5_type_a.findViewById(R.id.editText_calc_inputs_type_a);
        // A decimal number keyboard without the signed flag, so a minus sign cannot be typed.
        inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = layout2_type_a.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = layout3_type_a.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = layout4_type_a.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = layout5_type_a.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // configureCircuit sets the hints for slots 2 and 3. updateSubtitle reuses each hint as
        // the input's name in the share text.
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));

        // Four fixed texts that do not follow the input indexes: the two selector captions, the
        // voltage row note and the info row text.
        inputLabels = new TextView[4];
        inputLabels[0] = layout3_type_b.findViewById(R.id.textView_calc_inputs_type_b);
        inputLabels[1] = layout3_type_b2.findViewById(R.id.textView_calc_inputs_type_b);
        inputLabels[2] = layout2_type_a.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputLabels[3] = layout3_type_b3.findViewById(R.id.textView_calc_inputs_type_b);

        inputLabels[0].setText(Html.fromHtml(getString(R.string.string_Filter_Type)));
        inputLabels[1].setText(Html.fromHtml(getString(R.string.string_Configuration)));
        inputLabels[2].setText(Html.fromHtml(getString(R.string.string_vin_passive_filters_info)));
        inputLabels[3].setText(Html.fromHtml(getString(R.string.string_vin_passive_filters_info2)));

        // Only the voltage row gets the DISABLE style. updateSubtitle later lists only the fields
        // that report isEnabled().
        inputHelper.applyToggleStyle(context, "DISABLE", inputFields[0], inputLayouts[0], inputUnitSpinners[0], inputRows[0]);
        inputHelper.applyToggleStyle(context, "ENABLE", inputFields[1], inputLayouts[1], inputUnitSpinners[1], inputRows[1]);
        inputHelper.applyToggleStyle(context, "ENABLE", inputFields[2], inputLayouts[2], inputUnitSpinners[2], inputRows[2]);
        inputHelper.applyToggleStyle(context, "ENABLE", inputFields[3], inputLayouts[3], inputUnitSpinners[3], inputRows[3]);

        // Five result rows, each with a label, a value text and a unit spinner, in the same index
        // order as resultValues.
        resultsContainer.removeAllViews();
        View layout2_type_a2 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View layout2_type_a3 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View layout2_type_a4 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View layout2_type_a5 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View layout2_type_a6 = LayoutInflater.from(hostContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        resultsContainer.addView(layout2_type_a2);
        resultsContainer.addView(layout2_type_a3);
        resultsContainer.addView(layout2_type_a4);
        resultsContainer.addView(layout2_type_a5);
        resultsContainer.addView(layout2_type_a6);

        resultLabels = new TextView[5];
        resultLabels[0] = layout2_type_a2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = layout2_type_a3.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = layout2_type_a4.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = layout2_type_a5.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = layout2_type_a6.findViewById(R.id.textView_sub_calc_results_type_a);
        // configureCircuit writes labels 3 and 4.
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));

        resultValueViews = new TextView[5];
        resultValueViews[0] = layout2_type_a2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = layout2_type_a3.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = layout2_type_a4.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = layout2_type_a5.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[4] = layout2_type_a6.findViewById(R.id.textView_value_calc_results_type_a);

        resultUnitSpinners = new Spinner[5];
        resultUnitSpinners[0] = layout2_type_a2.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = layout2_type_a3.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = layout2_type_a4.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[3] = layout2_type_a5.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[4] = layout2_type_a6.findViewById(R.id.spinner_value_calc_results_type_a);
        // As with the component inputs, result slots 3 and 4 get their adapters in
        // configureCircuit.
        resultUnitSpinners[0].setAdapter(voltageUnits);
        resultUnitSpinners[1].setAdapter(voltageUnits);
        resultUnitSpinners[2].setAdapter(frequencyUnits);
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);
        resultUnitSpinners[2].setSelection(2);

        // Listeners are attached only after every array and adapter above exists; each listener
        // object gets this fragment.
        typeSpinners[0].setOnItemSelectedListener(new OpAmpFilterSelectListener(this));
        typeSpinners[1].setOnItemSelectedListener(new OpAmpGainSelectListener(this));
        resultUnitSpinners[0].setOnItemSelectedListener(new FilterSelector0Listener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new FilterSelector1Listener(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new InputRecalcOnSelectListener(this));
        resultUnitSpinners[3].setOnItemSelectedListener(new ItemSelectedListenerSeries3(this));
        resultUnitSpinners[4].setOnItemSelectedListener(new ItemSelectedListenerSeries4(this));
        checkBoxes[0].setOnCheckedChangeListener(new FilterSwitchCheckedListenerEnable0(this));
        checkBoxes[1].setOnCheckedChangeListener(new FilterSwitchCheckedListenerDisable1(this));
        checkBoxes[2].setOnCheckedChangeListener(new FilterSwitchCheckedListenerDisable2(this));
        checkBoxes[3].setOnCheckedChangeListener(new FilterSwitchCheckedListenerDisable3(this));
    }

    // Reads and validates the inputs, then computes and shows the results or shows an alert and clears the results.
    final void calculate() {
        // Each field is passed with the scale that resultFormatter.prefixScale gives for its unit
        // spinner's current position. The zero checks and the calculation therefore see scaled
        // values.
        inputValues[0] = inputHelper.multiplyInput(inputFields[0], resultFormatter.prefixScale(inputUnitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = inputHelper.multiplyInput(inputFields[1], resultFormatter.prefixScale(inputUnitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = inputHelper.multiplyInput(inputFields[2], resultFormatter.prefixScale(inputUnitSpinners[2].getSelectedItemPosition()));
        inputValues[3] = inputHelper.multiplyInput(inputFields[3], resultFormatter.prefixScale(inputUnitSpinners[3].getSelectedItemPosition()));

        // Reads the field, not a parameter. 1 runs the calculation; any other value shows the
        // select-parameter snackbar and then clears the results.
        switch (configIndex) {
            case 1: // Determina o modo de cálculo
                boolean enableBio = checkBoxes[1].isChecked();
                // characteristics picks the value left out: 0 leaves out frequency (slot 1), 1 the
                // first component (slot 2) and 2 the second component (slot 3). Box 3 is tested
                // last, so with boxes 2 and 3 both checked it ends as 2.
                int characteristics = 0;
                characteristics = checkBoxes[2].isChecked() ? 1 : characteristics;
                characteristics = checkBoxes[3].isChecked() ? 2 : characteristics;
                // Check: empty inputs
                if ((checkBoxes[0].isChecked() && inputValues[0] == 0.0)
                        || characteristics == 0 && (inputValues[2] == 0.0 || inputValues[3] == 0.0)
                        || characteristics == 1 && (inputValues[1] == 0.0 || inputValues[3] == 0.0)
                        || characteristics == 2 && (inputValues[1] == 0.0 || inputValues[2] == 0.0)) {
                    // Reached when a required value is zero. For example, with box 3 checked,
                    // characteristics is 2, so frequency and the first component must be nonzero
                    // while the second may be blank. The voltage only counts when box 0 is
                    // checked.
                    screenHelper.showEmptyInputAlertSnackbar();
                } else {
                    // Spinner positions pass straight through: type 0 is high pass or 1 is low
                    // pass, and configuration 0 is RC, 1 is RL or 2 is LC. The returned array
                    // replaces resultValues and needs five entries, because showResults reads
                    // indexes 0 to 4.
                    resultValues = filterCalculator.calculateFilter(typeSpinners[0].getSelectedItemPosition(), typeSpinners[1].getSelectedItemPosition(), characteristics, checkBoxes[0].isChecked(), inputValues);
                    //---------- EXIBIÇÃO DO RESULTADOS ----------
                    showResults();
                    // Returning here keeps the shown results. Both alert paths fall through to
                    // hide the keyboard and clear the results.
                    return;
                }
                break;
            default:
                screenHelper.showSelectSolveParameterSnackbar();
        }
        screenHelper.hideKeyboard();
        resetResults();
    }

    // Resets amounts and texts of the inputs.
    final void clearInputs() {
        // Does nothing until buildPassiveInputs has set mode, because the arrays it resets exist
        // only after that.
        switch (mode) {
            case "Passive":
                // Zeroes the stored values, then empties the text fields.
                inputHelper.resetAmounts(inputValues);
                inputHelper.clearAllTexts(inputFields);
                break;
        }
    }

    // Resets amounts, texts, and spinner selections of the results.
    final void resetResults() {
        // Uses the same mode guard as clearInputs. calculate calls this after each alert, so
        // results from an earlier run are cleared when the current inputs are rejected.
        switch (mode) {
            case "Passive":
                inputHelper.resetAmounts2(resultValues);
                // The result unit spinners go back to position 2, the same start as in
                // buildPassiveInputs.
                inputHelper.setAllSelections2(resultUnitSpinners, 2);
                inputHelper.setAllTexts(resultValueViews, "");
                break;
        }
    }

    // Shows the calculation results, hides the keyboard and scrolls to the results card.
    private void showResults() {
        // Each row gets its value through showPrefixUnit with 0 as the first argument, written
        // into the matching value view and unit spinner.
        resultFormatter.showPrefixUnit(0, resultValues[0], resultUnitSpinners[0], resultValueViews[0]);
        resultFormatter.showPrefixUnit(0, resultValues[1], resultUnitSpinners[1], resultValueViews[1]);
        resultFormatter.showPrefixUnit(0, resultValues[2], resultUnitSpinners[2], resultValueViews[2]);
        resultFormatter.showPrefixUnit(0, resultValues[3], resultUnitSpinners[3], resultValueViews[3]);
        resultFormatter.showPrefixUnit(0, resultValues[4], resultUnitSpinners[4], resultValueViews[4]);

        screenHelper.hideKeyboard();
        // Brings the results card into view inside the scroll view.
        screenHelper.scrollViewSmoothly(scrollView, resultsCard);

        // Runs after the rows are filled because the share text reads their texts and selected
        // units back.
        updateSubtitle();
    }

    /**
     * Only fields whose isEnabled() is true appear among the inputs. All five results are always
     * listed, even when a value text is empty. Input lines put a space before the unit, while
     * result lines join the value text and the unit directly.
     */
    private void updateSubtitle() {
        // The share text: the circuit, the entered inputs, then every result with its unit.
        subtitle = getString(R.string.string_Filters);
        // getSelectedItem returns the adapter strings, so this line holds the filter type text
        // followed by the configuration, for example the high pass text then RC.
        subtitle += "\n" + typeSpinners[0].getSelectedItem() + " " + typeSpinners[1].getSelectedItem();
        subtitle += "\n\n" + getString(R.string.string_Inputs);
        for (int i = 0; i < inputFields.length; i++) {
            if (inputFields[i].isEnabled()) {
                subtitle += "\n" + inputLayouts[i].getHint() + " : " + inputFields[i].getText() + " " + inputUnitSpinners[i].getSelectedItem();
            }
        }
        subtitle += "\n\n" + getString(R.string.string_Results);
        for (int i = 0; i < resultValueViews.length; i++) {
            subtitle += "\n" + resultLabels[i].getText() + " : " + resultValueViews[i].getText() + resultUnitSpinners[i].getSelectedItem();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment keeps no link to an activity it has left.
        listener = null;
    }

    @Override
    public void onDestroy() {
        // Only the base behavior runs; nothing of this fragment is released here.
        super.onDestroy();
    }

}
