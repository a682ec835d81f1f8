/*
 * Runs an IC 555 timer calculator in one of three modes: astable, monostable, or a frequency mode
 * that shows an HTML table. Each setup method clears two containers, inflates input and result
 * rows for its mode, and refills the parallel view and value arrays that the calculate, reset and
 * report methods later index by position. Buttons, spinners and checkboxes get listener objects
 * that are handed this fragment, so they act on those shared fields. currentType records the
 * active mode and decides which branch the reset methods take. A setup method must run before any
 * calculate or reset call, because those methods read the arrays it builds.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import app.calc.units.ResistorCalculator;
import app.calc.units.UnitConverter2;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment;

/**
 * Shows one sub-calculator at a time, chosen first by the type argument. Each setup method
 * replaces the arrays its mode uses, but fields a mode does not use keep whatever an earlier mode
 * put in them. Several fields are package-private, which lets other classes in app.calc.ui read
 * and change them.
 */
public class Ic555CalculatorFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which stores the mode string, and onCreate, which reads it
     * back; both must use this same constant.
     */
    private static final String PARAM_TYPE_INPUT = "param1_type";

    /**
     * Mode requested through the arguments. It is read once, by the switch in onCreateView, and is
     * null if the fragment was created without arguments.
     */
    private String initialType;
    /**
     * Set by each setup method to "Astable", "Frequency" or "Monostable"; resetInputs and
     * resetResults switch on it. While it is still "" no case matches, so a reset does nothing.
     */
    String currentType = "";

    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    private ToolsMenuFragment.OnFragmentInteractionListener listener;

    /**
     * Captured in onCreateView and used for view inflation, spinner adapters, the popup menu and
     * snackbar lookups. It is package-private, unlike context.
     */
    Activity activity;
    private Context context;

    /**
     * Created only inside the isAdded guard in onCreateView; it supplies keyboard hiding, the
     * standard snackbars and smooth scrolling.
     */
    private ActivityHelper uiHelper;

    // User interface Layouts
    private NestedScrollView scrollView;
    /**
     * Target of the smooth scroll that follows every successful calculation.
     */
    private View resultsCard;
    /**
     * Title view inside the fragment's own toolbar, set to the IC 555 string once in onCreateView.
     */
    private TextView toolbarTitle;

    /**
     * Emptied with removeAllViews and refilled by every setup method, so rows from the previous
     * mode never remain.
     */
    private ViewGroup inputsContainer;
    /**
     * Result rows or the WebView row go here; it is rebuilt by each setup method just like the
     * inputs container.
     */
    private ViewGroup resultsContainer;

    /**
     * Circuit drawing, replaced by each setup method; the Astable and Frequency modes use the same
     * astable drawing.
     */
    private ImageView circuitImage;
    private TextView titleView;
    private TextView descriptionView;

    /**
     * inputLayouts, inputEditTexts and inputUnitSpinners are parallel arrays: index i in each
     * refers to the same input row. Astable and Monostable have four rows; Frequency has one.
     */
    TextInputLayout[] inputLayouts;
    AppCompatEditText[] inputEditTexts;
    /**
     * In Astable mode the index order differs from the on-screen order, because index 5 belongs to
     * the duty cycle row, which is shown fourth.
     */
    private TextView[] resultLabels;
    /**
     * resultValueViews[i] shows resultValues[i], and the report builders copy their text as
     * displayed.
     */
    TextView[] resultValueViews;
    /**
     * The selected position of each spinner is converted by unitConverter into the scale factor
     * used when reading the matching input.
     */
    Spinner[] inputUnitSpinners;
    /**
     * In Astable mode this array has only five entries, because the duty cycle row has no visible
     * unit spinner. For indices 0 to 4, entry i pairs with resultValueViews[i].
     */
    Spinner[] resultUnitSpinners;
    /**
     * One-element array used only in Frequency mode. Position 0 is frequency and position 1 is
     * period, and that position is passed to buildResistorTable.
     */
    private Spinner[] frequencySpinner;
    /**
     * Monostable only: inputSubLayouts[j] and inputCheckBoxes[j] belong to input row j+1 (R1, C,
     * T). The Vcc row has no checkbox entry.
     */
    LinearLayout[] inputSubLayouts;
    /**
     * The checked box selects which Monostable quantity is solved for, and buildMonostableReport
     * leaves that row out of its inputs.
     */
    CheckBox[] inputCheckBoxes;
    /**
     * Exists only after setupFrequency; it shows the HTML table built by the solver.
     */
    private WebView webView;

    private final LocaleManager formatter = new LocaleManager();

    /* Utility classes to handle work */
    final InputFormUtils inputHelper = new InputFormUtils();
    /**
     * Turns unit spinner positions into scale factors for inputs and formats results into views
     * with their unit spinners.
     */
    final UnitConverter2 unitConverter = new UnitConverter2();
    /**
     * Performs the circuit math: astable parameters, monostable solving, and the HTML table for
     * the frequency mode.
     */
    private final ResistorCalculator solver = new ResistorCalculator();

    /**
     * Inputs scaled by their unit factor. Each setup method sets the array length: 4 for Astable
     * and Monostable, 1 for Frequency.
     */
    private Double[] inputValues;
    /**
     * Setup fills this with zero placeholders, and a successful calculation replaces the whole
     * array with the one the solver returns. Frequency mode never assigns it.
     */
    Double[] resultValues;

    // Monostable: calculation only runs when this is 1
    int solveMode = 0;

    /**
     * Share text for the last successful calculation, rebuilt from scratch by a build*Report
     * method. It stays "" until the first success and is not cleared by the reset methods.
     */
    String reportText = "";


    /**
     * Stores the mode through setArguments rather than a constructor parameter, because fragment
     * arguments are restored when the system recreates the fragment.
     */
    public static Ic555CalculatorFragment newInstance(String type) {
        Ic555CalculatorFragment fragment = new Ic555CalculatorFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TYPE_INPUT, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments initialType stays null, and the switch on it in onCreateView would
        // then fail, since switching on a null String throws.
        if (getArguments() != null) {
            initialType = getArguments().getString(PARAM_TYPE_INPUT);
        }
    }

    /**
     * Inflates the shared calculator layout, wires its fixed buttons, then builds the rows for the
     * requested mode. Every step runs inside the isAdded guard.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);

        // Both references are stored for the setup and calculate methods, which use them later
        // without fetching them again.
        activity = getActivity();
        context = getContext();

        // If the fragment is not added or has no activity, the inflated layout is returned with no
        // rows, no listeners and no uiHelper.
        if (isAdded() && activity != null) {
            // Custom Activity Helper
            uiHelper = new ActivityHelper(activity);

            // Toolbar hide
            Toolbar hideToolbar = activity.findViewById(R.id.toolbar_MainActivity);
            // Hides the host activity's toolbar; this layout carries its own back button, title,
            // menu anchor and theory button.
            hideToolbar.setVisibility(View.GONE);

            // Initialize views
            scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);
            View btBack = rootView.findViewById(R.id.lyt_back_toolbar_calculator);
            // Each button listener receives this fragment and works through its fields and
            // methods.
            btBack.setOnClickListener(new Ic555BackClickListener(this));
            View btTheory = rootView.findViewById(R.id.fab_theory_lyt_frag_calculator);
            btTheory.setOnClickListener(new Ic555TheoryClickListener(this));

            // View containers
            inputsContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);

            circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
            toolbarTitle = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);

            // Set toolbar title
            toolbarTitle.setText(getString(R.string.string_IC_555));

            // Popup menu to switch between the IC 555 sub calculators
            View toolbarSpinner = rootView.findViewById(R.id.lyt_spinner_toolbar_calculator);
            // The popup is anchored to the toolbar spinner view. It is only inflated here; the
            // click listener receives both the fragment and the menu.
            PopupMenu popupMenu = new PopupMenu(activity, toolbarSpinner);
            popupMenu.getMenuInflater().inflate(R.menu.menu_ic_555_sub_calculator, popupMenu.getMenu());
            toolbarSpinner.setOnClickListener(new PinoutMenuClickListener(this, popupMenu));

            // Enter fragment using selected mode type
            switch (initialType) {
                // Only these three exact strings build a mode. Any other value leaves both
                // containers empty, and the calculate and clear buttons would then read arrays
                // that were never filled.
                case "Astable":
                    setupAstable();
                    break;
                case ("Monostable"):
                    setupMonostable();
                    break;
                case ("Frequency"):
                    setupFrequency();
                    break;
            }

            // Calculate button
            View btCalculate = rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator);
            // Wired after the mode setup, once the arrays the calculate path reads have been
            // filled.
            btCalculate.setOnClickListener(new Ic555SubmenuClickListener(this));

            // Clear button
            View btReset = rootView.findViewById(R.id.bt_reset_lyt_frag_calculator);
            // The clear listener works through resetInputs and resetResults, which branch on
            // currentType.
            btReset.setOnClickListener(new Ic555ClearClickListener(this));

            // Share button
            View btShare = rootView.findViewById(R.id.bt_share_lyt_frag_calculator);
            // The share listener is wired the same way as the other buttons and receives this
            // fragment.
            btShare.setOnClickListener(new Ic555ShowResultClickListener(this));
        }
        return rootView;
    }

    /**
     * Builds the astable form: four inputs (Vcc, R1, R2, C) and six results. The index layout it
     * creates is the one calculateAstable, showAstableResults and buildAstableReport expect.
     */
    final void setupAstable() {
        currentType = "Astable";
        titleView.setText(getString(R.string.string_Astable));
        descriptionView.setText(getString(R.string.instructions_enter_all_values_to_calculate));
        // Set circuit image
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_ci555astable));

        // Input double values array for subsequent use
        inputValues = new Double[4];
        // Zero placeholders. calculateAstable overwrites all four from the fields before any
        // check.
        inputValues[0] = 0.0; // Vcc
        inputValues[1] = 0.0; // R1
        inputValues[2] = 0.0; // R2
        inputValues[3] = 0.0; // C

        // Output double values array for subsequent use
        resultValues = new Double[6];
        // Placeholder only. The solver's array replaces it, and that array must follow the same
        // index order, with duty cycle at index 5.
        resultValues[0] = 0.0; // Volts (Vout)
        resultValues[1] = 0.0; // Hertz (frequency)
        resultValues[2] = 0.0; // Seconds (period)
        resultValues[3] = 0.0; // Seconds (ton)
        resultValues[4] = 0.0; // Seconds (toff)
        resultValues[5] = 0.0; // % (duty cycle)

        // Clear existing inputs and results views to inflate anew
        inputsContainer.removeAllViews();

        // Inflate one input row per parameter (Vcc, R1, R2, C)
        View rowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View rowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View rowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View rowD = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);

        // Add inflated views to corresponding containers to render
        inputsContainer.addView(rowA);
        inputsContainer.addView(rowB);
        inputsContainer.addView(rowC);
        inputsContainer.addView(rowD);

        // Hide unused layout views
        View dropdownsA = rowA.findViewById(R.id.textView_sub_calc_inputs_type_a);
        // Type A rows also carry a sub label, a checkbox and a label; Astable uses none of them in
        // any row, so all three are hidden in each row.
        dropdownsA.setVisibility(View.GONE);
        View checksA = rowA.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checksA.setVisibility(View.GONE);
        View labelA = rowA.findViewById(R.id.textView_calc_inputs_type_a);
        labelA.setVisibility(View.GONE);
        View dropdownsB = rowB.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsB.setVisibility(View.GONE);
        View checksB = rowB.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checksB.setVisibility(View.GONE);
        View labelB = rowB.findViewById(R.id.textView_calc_inputs_type_a);
        labelB.setVisibility(View.GONE);
        View dropdownsC = rowC.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsC.setVisibility(View.GONE);
        View checksC = rowC.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checksC.setVisibility(View.GONE);
        View labelC = rowC.findViewById(R.id.textView_calc_inputs_type_a);
        labelC.setVisibility(View.GONE);
        View dropdownsD = rowD.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsD.setVisibility(View.GONE);
        View checksD = rowD.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checksD.setVisibility(View.GONE);
        View labelD = rowD.findViewById(R.id.textView_calc_inputs_type_a);
        labelD.setVisibility(View.GONE);

        // Populate spinners and initialize
        ArrayAdapter<CharSequence> volts = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        volts.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> ohms = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        ohms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> faraday = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        faraday.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> hertz = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        hertz.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> time = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_time, android.R.layout.simple_spinner_item);
        time.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Initialize inputs array and set default items
        inputUnitSpinners = new Spinner[4];
        // Each row's unit spinner goes into the same index as that row's edit text and layout
        // below.
        inputUnitSpinners[0] = rowA.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[1] = rowB.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[2] = rowC.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[3] = rowD.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[0].setAdapter(volts);
        inputUnitSpinners[1].setAdapter(ohms);
        inputUnitSpinners[2].setAdapter(ohms);
        inputUnitSpinners[3].setAdapter(faraday);
        // Default positions in the unit resource arrays. resetInputs and resetResults restore
        // these same indices, so a change here must be made there as well.
        inputUnitSpinners[0].setSelection(2);
        inputUnitSpinners[1].setSelection(2);
        inputUnitSpinners[2].setSelection(2);
        inputUnitSpinners[3].setSelection(4);

        // Initialize inputs array and set default inputs
        inputEditTexts = new AppCompatEditText[4];
        inputEditTexts[0] = rowA.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[1] = rowB.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[2] = rowC.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[3] = rowD.findViewById(R.id.editText_calc_inputs_type_a);

        // Set input properties to trigger float keyboard
        inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Initialize inputs array and set default labels
        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = rowA.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = rowB.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = rowC.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = rowD.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // Hints go through Html.fromHtml, so any markup in the string resources is rendered rather
        // than shown literally.
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(cc)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));

        // Clear existing view and prepare to inflate views anew
        resultsContainer.removeAllViews();

        // Inflate one result row per result (name of parameter, value, unit)
        View rowAA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowBA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowCA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowDA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowEA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowFA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        // Add inflated views to corresponding containers to render
        resultsContainer.addView(rowAA);
        resultsContainer.addView(rowBA);
        resultsContainer.addView(rowCA);
        resultsContainer.addView(rowDA);
        resultsContainer.addView(rowEA);
        resultsContainer.addView(rowFA);

        // Hide unit spinner of the duty cycle row
        View drop = rowDA.findViewById(R.id.spinner_value_calc_results_type_a);
        // The duty cycle is shown as a percentage text, so its row's unit spinner is hidden and
        // never added to resultUnitSpinners.
        drop.setVisibility(View.GONE);

        // Initialize results array and set default labels
        resultLabels = new TextView[6];
        // Rows EA and FA take indices 3 and 4, and DA takes index 5. Example: the fourth visible
        // row (DA) shows resultValues[5], the duty cycle, while resultValues[3], the high time,
        // goes in the fifth row.
        resultLabels[0] = rowAA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = rowBA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = rowCA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = rowEA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[4] = rowFA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[5] = rowDA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Period) + " (T)"));
        resultLabels[3].setText(Html.fromHtml("T [" + getString(R.string.string_High) + "]"));
        resultLabels[4].setText(Html.fromHtml("T [" + getString(R.string.string_Low) + "]"));
        resultLabels[5].setText(Html.fromHtml(getString(R.string.string_Duty_Cycle)));

        // Initialize results value views array
        resultValueViews = new TextView[6];
        // Same index mapping as the labels, so index 5 again points into row DA.
        resultValueViews[0] = rowAA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = rowBA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = rowCA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = rowEA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[4] = rowFA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[5] = rowDA.findViewById(R.id.textView_value_calc_results_type_a);

        // Initialize unit spinners array and set default units
        resultUnitSpinners = new Spinner[5];
        // The duty row DA is skipped, so spinner indices 0 to 4 line up with value views 0 to 4.
        resultUnitSpinners[0] = rowAA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = rowBA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = rowCA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[3] = rowEA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[4] = rowFA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[0].setAdapter(volts);
        resultUnitSpinners[1].setAdapter(hertz);
        resultUnitSpinners[2].setAdapter(time);
        resultUnitSpinners[3].setAdapter(time);
        resultUnitSpinners[4].setAdapter(time);
        // The frequency spinner starts at index 2 and the three time spinners at index 0.
        // resetResults sets these same positions again.
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);
        resultUnitSpinners[2].setSelection(0);
        resultUnitSpinners[3].setSelection(0);
        resultUnitSpinners[4].setSelection(0);

        // Unit selection listeners
        resultUnitSpinners[0].setOnItemSelectedListener(new Ic555ParamSpinnerListener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new Ic555ParamSpinnerListener2(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new Ic555ParamSpinnerListener3(this));
        resultUnitSpinners[3].setOnItemSelectedListener(new Ic555Selector3Listener(this));
        resultUnitSpinners[4].setOnItemSelectedListener(new Ic555Selector4Listener(this));
    }

    /**
     * Builds the frequency form: one mode spinner and one value field, with results shown as HTML
     * in a WebView. It creates neither resultValues nor result unit spinners.
     */
    final void setupFrequency() {
        currentType = "Frequency";
        titleView.setText(getString(R.string.string_Frequency));
        descriptionView.setText(getString(R.string.instructions_IC555Frequency));
        // Set circuit image
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_ci555astable));

        // Input double values array for subsequent use
        inputValues = new Double[1];
        // Only slot; calculateFrequency overwrites it before checking it.
        inputValues[0] = 0.0; // Hertz (frequency)

        // Clear existing inputs and results views to inflate anew
        inputsContainer.removeAllViews();

        // Mode selection row (type B) and value row (type A)
        View rowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View rowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);

        // Add inflated views to corresponding containers to render
        inputsContainer.addView(rowA);
        // Mode row first, value row second; this order is the on-screen order.
        inputsContainer.addView(rowB);

        // Hide unused components
        View visible = rowA.findViewById(R.id.textView_calc_inputs_type_b);
        // Only the label of the type B row is hidden.
        visible.setVisibility(View.GONE);
        View dropdownsA = rowB.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsA.setVisibility(View.GONE);
        View checksA = rowB.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checksA.setVisibility(View.GONE);
        View labelA = rowB.findViewById(R.id.textView_calc_inputs_type_a);
        labelA.setVisibility(View.GONE);
        // The unit spinner holder of the value row is hidden. This mode has no input unit spinner
        // and leaves inputUnitSpinners untouched; the unit appears in the hint instead.
        View hideRowA = rowB.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        hideRowA.setVisibility(View.GONE);

        // Populate spinner and initialize
        String[] choices = new String[2];
        choices[0] = getString(R.string.string_Frequency) + " (ƒ)";
        choices[1] = getString(R.string.string_Period) + " (T)";

        // Initialize inputs array and set default items
        frequencySpinner = new Spinner[1];
        frequencySpinner[0] = rowA.findViewById(R.id.spinner_calc_inputs_type_b);
        // Individual adapter with selected values
        ArrayAdapter<String> aAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, choices);
        aAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencySpinner[0].setAdapter(aAdapter);

        // Initialize inputs array and set default inputs
        inputEditTexts = new AppCompatEditText[1];
        // The one input field, found in the type A row.
        inputEditTexts[0] = rowB.findViewById(R.id.editText_calc_inputs_type_a);

        // Set input properties to trigger float keyboard
        inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Initialize inputs array and set default labels
        inputLayouts = new TextInputLayout[1];
        inputLayouts[0] = rowB.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // Starts as "Hz". buildFrequencyReport appends whatever hint is current as the unit of the
        // typed value.
        inputLayouts[0].setHint("Hz");

        // Clear existing results view to inflate anew
        resultsContainer.removeAllViews();

        // Type E = result row holding a webView
        View rowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_e, resultsContainer, false);

        // Add inflated view to corresponding containers to render
        resultsContainer.addView(rowC);

        // Initialize webView
        webView = rowC.findViewById(R.id.webView_calc_results_type_a);

        // Interaction listeners
        frequencySpinner[0].setOnItemSelectedListener(new UnitHintSpinnerListener(this));
    }

    /**
     * Builds the monostable form: Vcc plus three quantities (R1, C, T). The checked box marks the
     * one to solve for, and the four results are Vout, R, C and t.
     */
    final void setupMonostable() {
        currentType = "Monostable";
        titleView.setText(getString(R.string.string_Monostable));
        descriptionView.setText(getString(R.string.instructions_select_parameter_to_solve_for_input_others));
        // Set circuit image
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_ci555monostable));

        // Cleared on every entry into this mode. While it is 0, calculateMonostable only shows the
        // select-parameter snackbar.
        solveMode = 0;

        // Input double values array for subsequent use
        inputValues = new Double[4];
        // Input order 0 Vcc, 1 R1, 2 C, 3 T; calculateMonostable passes them to the solver in this
        // order.
        inputValues[0] = 0.0; // Vcc
        inputValues[1] = 0.0; // R1
        inputValues[2] = 0.0; // C
        inputValues[3] = 0.0; // T

        // Output double values array for subsequent use
        resultValues = new Double[4];
        // Placeholders for Vout, R, C and t, replaced by the solver's result array.
        resultValues[0] = 0.0; // Vout
        resultValues[1] = 0.0; // R
        resultValues[2] = 0.0; // C
        resultValues[3] = 0.0; // t

        // Clear existing inputs and results views to inflate anew
        inputsContainer.removeAllViews();

        // Inflate one input row per parameter (Vcc, R1, C, T)
        View rowA = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        // Rows B, C and D are the solvable quantities and keep their checkboxes visible.
        View rowB = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View rowC = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View rowD = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);

        // Add inflated views to corresponding containers to render
        inputsContainer.addView(rowA);
        inputsContainer.addView(rowB);
        inputsContainer.addView(rowC);
        inputsContainer.addView(rowD);

        // Hide unused layout views
        View dropdownsA = rowA.findViewById(R.id.textView_sub_calc_inputs_type_a);
        // Only row A hides its checkbox, because Vcc is always an input and never solved for.
        dropdownsA.setVisibility(View.GONE);
        View checksA = rowA.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checksA.setVisibility(View.GONE);
        View labelA = rowA.findViewById(R.id.textView_calc_inputs_type_a);
        labelA.setVisibility(View.GONE);
        // In rows B to D only the sub label and label are hidden; the checkbox stays.
        View dropdownsB = rowB.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsB.setVisibility(View.GONE);
        View labelB = rowB.findViewById(R.id.textView_calc_inputs_type_a);
        labelB.setVisibility(View.GONE);
        View dropdownsC = rowC.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsC.setVisibility(View.GONE);
        View labelC = rowC.findViewById(R.id.textView_calc_inputs_type_a);
        labelC.setVisibility(View.GONE);
        View dropdownsD = rowD.findViewById(R.id.textView_sub_calc_inputs_type_a);
        dropdownsD.setVisibility(View.GONE);
        View labelD = rowD.findViewById(R.id.textView_calc_inputs_type_a);
        labelD.setVisibility(View.GONE);


        // Populate spinners and initialize
        ArrayAdapter<CharSequence> volts = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        volts.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> ohms = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        ohms.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> faraday = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        faraday.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> hertz = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        hertz.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The time adapter backs row D. Its position is later scaled with subUnitScale rather than
        // prefixScale.
        ArrayAdapter<CharSequence> time = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_time, android.R.layout.simple_spinner_item);
        time.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Initialize inputs array and set default items
        inputUnitSpinners = new Spinner[4];
        inputUnitSpinners[0] = rowA.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[1] = rowB.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[2] = rowC.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[3] = rowD.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[0].setAdapter(volts);
        inputUnitSpinners[1].setAdapter(ohms);
        inputUnitSpinners[2].setAdapter(faraday);
        // Row D takes time units, not capacitance, unlike the fourth Astable row.
        inputUnitSpinners[3].setAdapter(time);
        // Default indices. resetInputs restores indices 4 and 0 for rows C and D explicitly.
        inputUnitSpinners[0].setSelection(2);
        inputUnitSpinners[1].setSelection(2);
        inputUnitSpinners[2].setSelection(4);
        inputUnitSpinners[3].setSelection(0);

        // Checkboxes and their corresponding components
        inputSubLayouts = new LinearLayout[3];
        // Holder of each solvable row's unit spinner. Index j here is row j+1 of the input arrays.
        inputSubLayouts[0] = rowB.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputSubLayouts[1] = rowC.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        inputSubLayouts[2] = rowD.findViewById(R.id.lyt_spinner_calc_inputs_type_a);

        inputCheckBoxes = new CheckBox[3];
        // Same offset as inputSubLayouts: checkbox 0 is R1, 1 is C and 2 is T.
        inputCheckBoxes[0] = rowB.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        inputCheckBoxes[1] = rowC.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        inputCheckBoxes[2] = rowD.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        // Initialize inputs array and set default inputs
        inputEditTexts = new AppCompatEditText[4];
        inputEditTexts[0] = rowA.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[1] = rowB.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[2] = rowC.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[3] = rowD.findViewById(R.id.editText_calc_inputs_type_a);

        // Set input properties to trigger float keyboard
        inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Initialize inputs array and set default labels
        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = rowA.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = rowB.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = rowC.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = rowD.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(cc)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        // Row D's hint reads as Period (T), though its value is passed to the solver as the time
        // input.
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Period) + " (T)"));

        // Set inputs and corresponding components to initial state
        inputHelper.applyToggleStyle(activity, "ENABLE", inputEditTexts[1], inputLayouts[1], inputUnitSpinners[1], inputSubLayouts[0]);
        inputHelper.applyToggleStyle(activity, "ENABLE", inputEditTexts[2], inputLayouts[2], inputUnitSpinners[2], inputSubLayouts[1]);
        inputHelper.applyToggleStyle(activity, "ENABLE", inputEditTexts[3], inputLayouts[3], inputUnitSpinners[3], inputSubLayouts[2]);

        // Clear existing view and prepare to inflate views anew
        resultsContainer.removeAllViews();

        // Inflate one result row per result (name of parameter, value, unit)
        View rowAA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowBA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowCA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View rowDA = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        // Add inflated views to corresponding containers to render
        resultsContainer.addView(rowAA);
        resultsContainer.addView(rowBA);
        resultsContainer.addView(rowCA);
        resultsContainer.addView(rowDA);

        // Initialize results array and set default labels
        resultLabels = new TextView[4];
        // Unlike Astable, labels, value views and spinners all follow the row order here.
        resultLabels[0] = rowAA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = rowBA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = rowCA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = rowDA.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Time) + " (t)"));

        // Initialize results value views array
        resultValueViews = new TextView[4];
        resultValueViews[0] = rowAA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = rowBA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = rowCA.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = rowDA.findViewById(R.id.textView_value_calc_results_type_a);

        // Initialize unit spinners array and set default units
        resultUnitSpinners = new Spinner[4];
        resultUnitSpinners[0] = rowAA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = rowBA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = rowCA.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[3] = rowDA.findViewById(R.id.spinner_value_calc_results_type_a);
        // Result spinners reuse the input adapters, so each result unit list matches the input
        // list for the same quantity.
        resultUnitSpinners[0].setAdapter(volts);
        resultUnitSpinners[1].setAdapter(ohms);
        resultUnitSpinners[2].setAdapter(faraday);
        resultUnitSpinners[3].setAdapter(time);
        // Same default indices as the inputs. resetResults restores exactly these.
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);
        resultUnitSpinners[2].setSelection(4);
        resultUnitSpinners[3].setSelection(0);

        // Unit selection listeners
        resultUnitSpinners[0].setOnItemSelectedListener(new FirstResultSelectedListener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new RefreshSecondRowListener(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new RefreshGainRowListener(this));
        resultUnitSpinners[3].setOnItemSelectedListener(new RefreshSpinnerRowThreeListener(this));

        // Checkboxes listeners
        inputCheckBoxes[0].setOnCheckedChangeListener(new EnableToggleListener(this));
        inputCheckBoxes[1].setOnCheckedChangeListener(new CheckBoxListener(this));
        inputCheckBoxes[2].setOnCheckedChangeListener(new DisableCheckListener(this));
    }

    /**
     * Scales the four inputs, rejects a zero or an out-of-range supply, otherwise solves and shows
     * the results. Every rejected path ends by hiding the keyboard and clearing earlier results.
     */
    final void calculateAstable() {
        // Input unit conversion
        inputValues[0] = inputHelper.multiplyInput(inputEditTexts[0], unitConverter.prefixScale(inputUnitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = inputHelper.multiplyInput(inputEditTexts[1], unitConverter.prefixScale(inputUnitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = inputHelper.multiplyInput(inputEditTexts[2], unitConverter.prefixScale(inputUnitSpinners[2].getSelectedItemPosition()));
        inputValues[3] = inputHelper.multiplyInput(inputEditTexts[3], unitConverter.prefixScale(inputUnitSpinners[3].getSelectedItemPosition()));

        // Every input must be non-zero; a 0 in any of the four sends control to the
        // parameter-values snackbar branch.
        if (inputValues[0] != 0 && inputValues[1] != 0 && inputValues[2] != 0 && inputValues[3] != 0) {

            // Filter parameters according to supply values
            if (inputValues[0] < 4.5 || inputValues[0] > 16) {
                // Duration 0 is Snackbar.LENGTH_LONG. The snackbar is attached to a coordinator
                // layout looked up in the host activity, not in this fragment's view.
                Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout),
                        getString(R.string.message_error_IC555_Vcc), 0).show();
            }
            else {
                // Calculate parameters
                resultValues = solver.calculateFilterParams(inputValues);
                // Output results
                showAstableResults();
                // Returning here skips the keyboard hide and reset below, which are meant only for
                // rejected input.
                return;
            }
        } else  uiHelper.showParameterValuesSnackbar(); // Not all inputs filled

        // Reset results after invalid input
        uiHelper.hideKeyboard();
        // Reached from both failure cases, a zero input or a supply out of range, so results from
        // an earlier run are not left beside inputs that were rejected.
        resetResults();
    }

    /**
     * Reads the single frequency or period value and, if it is non-zero, asks the solver for an
     * HTML table that is shown in the WebView and used for the report.
     */
    final void calculateFrequency() {
        // Validate input IC frequency value
        inputValues[0] = inputHelper.parseInput(inputEditTexts[0], false);

        // Zero, from parseInput, is the only value rejected here; any non-zero value goes on to
        // build the table.
        if (inputValues[0] == 0) {
            uiHelper.showParameterValuesSnackbar();
            uiHelper.hideKeyboard();
            resetResults();
        } else {
            // Blanks the previous page before the new table is built and loaded.
            webView.loadUrl("about:blank");
            // The mode spinner's position (0 frequency, 1 period) tells the solver how to read the
            // value, and the header string is passed in from resources.
            String content = solver.buildResistorTable(inputValues[0], frequencySpinner[0].getSelectedItemPosition(), getString(R.string.html_header_results_ic555_frequency));
            loadResultHtml(content);
        }
    }

    /**
     * Configures the WebView, loads the given HTML, scrolls to the results and builds the share
     * text from the same HTML.
     */
    private void loadResultHtml(String content) {
        // A plain WebViewClient keeps any navigation inside this WebView instead of handing URLs
        // to another app.
        webView.setWebViewClient(new WebViewClient()); // Load in webview

        // Hardware acceleration for Android API level 19+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.getSettings().setJavaScriptEnabled(true); // Enable javascript
        // Overview mode together with a wide viewport fits the page to the view's width, and zoom
        // controls are turned off.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        // No caching, so every load renders the content passed in.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Load formatted content into webView
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        // Runs after the load call, so the keyboard closes and the view scrolls whether or not the
        // page has finished rendering.
        uiHelper.hideKeyboard();
        // Scroll to the results card
        uiHelper.scrollViewSmoothly(scrollView, resultsCard);

        // The report is parsed from the same HTML string that was displayed.
        buildFrequencyReport(content); // Build report for sharing
    }

    /**
     * Solves for the checked quantity from the other two and Vcc. It requires solveMode to be 1, a
     * supply between 4.5 and 16, and both non-solved inputs to be non-zero.
     */
    final void calculateMonostable() {
        // Input unit conversion
        inputValues[0] = inputHelper.multiplyInput(inputEditTexts[0], unitConverter.prefixScale(inputUnitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = inputHelper.multiplyInput(inputEditTexts[1], unitConverter.prefixScale(inputUnitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = inputHelper.multiplyInput(inputEditTexts[2], unitConverter.prefixScale(inputUnitSpinners[2].getSelectedItemPosition()));
        // T is scaled with subUnitScale because row D uses the time adapter; the other three use
        // prefixScale.
        inputValues[3] = inputHelper.multiplyInput(inputEditTexts[3], unitConverter.subUnitScale(inputUnitSpinners[3].getSelectedItemPosition()));

        // Validate supply and calculate accordingly
        if (solveMode == 1) {
            // Same inclusive range as Astable. Vcc has no separate zero check, because 0 is
            // already below 4.5.
            if (inputValues[0] < 4.5 || inputValues[0] > 16) {
                Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout),
                        getString(R.string.message_error_IC555_Vcc), 0).show();
            }
            else {
                // The boxes are tested in the order R1, C, T, so if several are checked the first
                // one wins. Solver mode 1 needs C and T, mode 2 needs R1 and T, and mode 3 needs
                // R1 and C.
                if (inputCheckBoxes[0].isChecked()) {
                    if (inputValues[2] != 0 && inputValues[3] != 0) {
                        // All four inputs are always passed; the mode number tells the solver
                        // which quantity to produce.
                        resultValues = solver.calculateLogParams(1, inputValues[0], inputValues[1], inputValues[2], inputValues[3]);
                        showMonostableResults();
                        return;
                    } else uiHelper.showParameterValuesSnackbar();
                } else if (inputCheckBoxes[1].isChecked()) {
                    if (inputValues[1] != 0 && inputValues[3] != 0) {
                        // Mode 2: R1 and T must be non-zero, and C is the unknown.
                        resultValues = solver.calculateLogParams(2, inputValues[0], inputValues[1], inputValues[2], inputValues[3]);
                        showMonostableResults();
                        return;
                    } else uiHelper.showParameterValuesSnackbar();
                } else if (inputCheckBoxes[2].isChecked()) {
                    if (inputValues[1] != 0 && inputValues[2] != 0) {
                        // Mode 3: R1 and C must be non-zero, and T is the unknown.
                        resultValues = solver.calculateLogParams(3, inputValues[0], inputValues[1], inputValues[2], inputValues[3]);
                        showMonostableResults();
                        return;
                    } else uiHelper.showParameterValuesSnackbar();
                } else return;
            }
        } else uiHelper.showSelectSolveParameterSnackbar();

        // Reached after the supply error, a missing-values snackbar or the select-parameter
        // snackbar. When solveMode is 1 and no box is checked, the method has already returned
        // with no message and no reset.
        uiHelper.hideKeyboard();
        // Clears results and unit choices so stale results do not stay on screen after rejected
        // input.
        resetResults();

    }

    /**
     * Clears all user inputs and resets amounts and spinners
     */
    final void resetInputs() {
        // Each case matches a setup method. The per-mode lines after the shared helper calls put
        // spinner positions back to the defaults that setup used.
        switch (currentType) {
            case "Astable":
                // Reset all inputs
                inputHelper.resetAmounts(inputValues);
                // After the shared clear, only the capacitor spinner, which defaults to index 4 in
                // setupAstable, is restored explicitly.
                inputHelper.clearRows(inputEditTexts, inputUnitSpinners, 2);
                // Restore default unit selection
                inputUnitSpinners[3].setSelection(4);
                break;
            case "Frequency":
                // Reset all inputs
                inputHelper.resetAmounts(inputValues);
                // Frequency has no input unit spinners, so only the text is cleared; the
                // frequency/period choice is kept.
                inputHelper.clearAllTexts(inputEditTexts);
                break;
            case "Monostable":
                // Reset all inputs
                inputHelper.resetAmounts(inputValues);
                inputHelper.clearRows(inputEditTexts, inputUnitSpinners, 2);
                // Restore default unit selections
                inputUnitSpinners[2].setSelection(4);
                inputUnitSpinners[3].setSelection(0);
                break;
        }
    }

    /**
     * Clears all results and resets output amounts
     */
    final void resetResults() {
        // Each case matches a setup method. Frequency clears only the WebView and never touches
        // resultValues, which that mode does not fill.
        switch (currentType) {
            case "Astable":
                // Reset all results
                inputHelper.resetAmounts(resultValues);
                // Restore default unit selections
                resultUnitSpinners[0].setSelection(2);
                resultUnitSpinners[1].setSelection(2);
                resultUnitSpinners[2].setSelection(0);
                resultUnitSpinners[3].setSelection(0);
                resultUnitSpinners[4].setSelection(0);
                // Blanks all six value views, including the duty text.
                inputHelper.setAllTexts(resultValueViews, "");
                break;
            case "Frequency":
                // An empty page replaces the table; the WebView settings from loadResultHtml stay
                // in place.
                webView.loadDataWithBaseURL(null, "<html></html>", "text/html", "utf-8", null);
                break;
            case "Monostable":
                // Reset all results
                inputHelper.resetAmounts(resultValues);
                // Restore default unit selections
                resultUnitSpinners[0].setSelection(2);
                resultUnitSpinners[1].setSelection(2);
                // Positions 2, 2, 4 and 0, the same as setupMonostable sets.
                resultUnitSpinners[2].setSelection(4);
                resultUnitSpinners[3].setSelection(0);
                inputHelper.setAllTexts(resultValueViews, "");
                break;
        }
    }

    /**
     * Writes each result through unitConverter with its unit spinner. Voltage and frequency use
     * the prefix form and the three times use the sub-unit form; the duty cycle is written
     * directly.
     */
    private void showAstableResults() {
        unitConverter.showPrefixUnit(0, resultValues[0], resultUnitSpinners[0], resultValueViews[0]);
        unitConverter.showPrefixUnit(0, resultValues[1], resultUnitSpinners[1], resultValueViews[1]);
        unitConverter.showSubUnit(0, resultValues[2], resultUnitSpinners[2], resultValueViews[2]);
        unitConverter.showSubUnit(0, resultValues[3], resultUnitSpinners[3], resultValueViews[3]);
        unitConverter.showSubUnit(0, resultValues[4], resultUnitSpinners[4], resultValueViews[4]);

        // Duty cycle (percentage)
        String dutyString = String.format("%s %%", unitConverter.formatValue(resultValues[5]));
        resultValueViews[5].setText(dutyString);

        // Scroll to the results card
        uiHelper.hideKeyboard();
        // Scrolls the results card into view once all six values are written.
        uiHelper.scrollViewSmoothly(scrollView, resultsCard);

        // Built last so the report copies the result texts as they now appear.
        buildAstableReport(); // Build report for sharing
    }

    /**
     * Vout, R and C use the prefix form and t the sub-unit form, matching the time adapter on
     * result row 3.
     */
    private void showMonostableResults() {
        unitConverter.showPrefixUnit(0, resultValues[0], resultUnitSpinners[0], resultValueViews[0]);
        unitConverter.showPrefixUnit(0, resultValues[1], resultUnitSpinners[1], resultValueViews[1]);
        unitConverter.showPrefixUnit(0, resultValues[2], resultUnitSpinners[2], resultValueViews[2]);
        unitConverter.showSubUnit(0, resultValues[3], resultUnitSpinners[3], resultValueViews[3]);

        // Scroll to the results card
        uiHelper.hideKeyboard();
        uiHelper.scrollViewSmoothly(scrollView, resultsCard);

        // Built after the views are filled, because the report reads their text.
        buildMonostableReport(); // Build report for sharing
    }

    /**
     * Copies the typed input texts with their spinner labels, then the shown result texts. It
     * reads no numeric arrays, so the report matches the screen. Duty cycle is listed before the
     * high and low times, as on screen.
     */
    private void buildAstableReport() {
        reportText = getString(R.string.string_IC_555);
        reportText += "\n" + getString(R.string.string_Astable) + "\n";
        reportText += "\n" + getString(R.string.string_Inputs);
        reportText += "\nV[cc] : ";
        // The input text as typed is used here, not the scaled inputValues entry.
        reportText += inputEditTexts[0].getText().toString() + " " + inputUnitSpinners[0].getSelectedItem().toString();
        reportText += "\nR1 : ";
        reportText += inputEditTexts[1].getText().toString() + " " + inputUnitSpinners[1].getSelectedItem().toString();
        reportText += "\nR2 : ";
        reportText += inputEditTexts[2].getText().toString() + " " + inputUnitSpinners[2].getSelectedItem().toString();
        reportText += "\nC : ";
        reportText += inputEditTexts[3].getText().toString() + " " + inputUnitSpinners[3].getSelectedItem().toString();

        reportText += "\n\n" + getString(R.string.string_Results);
        reportText += "\n" + getString(R.string.string_Voltage) + "V[out] : " + resultValueViews[0].getText().toString() + " "
                + resultUnitSpinners[0].getSelectedItem().toString();
        reportText += "\n" + getString(R.string.string_Frequency) + " (ƒ) : " + resultValueViews[1].getText().toString() + " "
                + resultUnitSpinners[1].getSelectedItem().toString();
        reportText += "\n" + getString(R.string.string_Period) + " (T) : " + resultValueViews[2].getText().toString() + " "
                + resultUnitSpinners[2].getSelectedItem().toString();
        // The duty line has no unit label because its row has no spinner; its text already ends
        // with "%".
        reportText += "\n" + getString(R.string.string_Duty_Cycle) + " : " + resultValueViews[5].getText().toString();
        reportText += "\nT["+ getString(R.string.string_High) +"] : " + resultValueViews[3].getText().toString() + " "
                + resultUnitSpinners[3].getSelectedItem().toString();
        reportText += "\nT["+ getString(R.string.string_Low) +"] : " + resultValueViews[4].getText().toString() + " "
                + resultUnitSpinners[4].getSelectedItem().toString();
    }

    /**
     * Lists the chosen mode, the typed value with the current hint as its unit, and then the table
     * rows as plain text.
     */
    private void buildFrequencyReport(String content) {
        reportText = getString(R.string.string_IC_555);
        reportText += "\n" + getString(R.string.string_Frequency) + "\n";
        reportText += "\n" + getString(R.string.string_Inputs);
        reportText += "\n" + frequencySpinner[0].getSelectedItem().toString() + " : ";
        reportText += inputEditTexts[0].getText().toString() + " " + inputLayouts[0].getHint();

        // The results are the rows of the shown table, one line each, cells split by " | ".
        reportText += "\n\n" + getString(R.string.string_Results);
        // Row by row, cells are joined before the tags are stripped. For example,
        // "<tr><td>1</td><td>2</td></tr>" becomes "<tr><td>1 | 2</td></tr>", then "\n<td>1 |
        // 2</td></tr>", then "\n1 | 2". If the tags were stripped first, the cell boundaries would
        // be lost.
        reportText += content.substring(content.indexOf("<tr>")).replaceAll("</t[hd]><t[hd]>", " | ")
                .replaceAll("<tr[^>]*>", "\n").replaceAll("<[^>]+>", "").replace("&nbsp;", " ");
    }

    /**
     * Like the Astable report, but any input row whose checkbox is checked, meaning the solved
     * quantity, is left out. For example, with C checked the inputs listed are Vcc, R1 and T.
     */
    private void buildMonostableReport() {
        reportText = getString(R.string.string_IC_555);
        reportText += "\n" + getString(R.string.string_Monostable) + "\n";
        reportText += "\n" + getString(R.string.string_Inputs);
        reportText += "\nV[cc] : ";
        reportText += inputEditTexts[0].getText().toString() + " " + inputUnitSpinners[0].getSelectedItem().toString();

        // Checkbox 0 belongs to R1, so R1 is listed only when it was an input rather than the
        // unknown.
        if (!inputCheckBoxes[0].isChecked()) {
            reportText += "\nR1 : ";
            reportText += inputEditTexts[1].getText().toString() + " " + inputUnitSpinners[1].getSelectedItem().toString();
        }
        if (!inputCheckBoxes[1].isChecked()) {
            reportText += "\nC : ";
            reportText += inputEditTexts[2].getText().toString() + " " + inputUnitSpinners[2].getSelectedItem().toString();
        }
        if (!inputCheckBoxes[2].isChecked()) {
            reportText += "\nT : ";
            reportText += inputEditTexts[3].getText().toString() + " " + inputUnitSpinners[3].getSelectedItem().toString();
        }

        reportText += "\n\n" + getString(R.string.string_Results);
        reportText += "\n" + getString(R.string.string_Voltage) + "V[out] : " + resultValueViews[0].getText().toString() + " "
                + resultUnitSpinners[0].getSelectedItem().toString();
        reportText += "\n" + getString(R.string.string_Resistance) + " (R) : " + resultValueViews[1].getText().toString() + " "
                + resultUnitSpinners[1].getSelectedItem().toString();
        reportText += "\n" + getString(R.string.string_Capacitance) + " (C) : " + resultValueViews[2].getText().toString() + " "
                + resultUnitSpinners[2].getSelectedItem().toString();
        // The time result is labelled Period (T) here, while its on-screen label is Time (t).
        reportText += "\n" + getString(R.string.string_Period) + " (T) : " + resultValueViews[3].getText().toString() + " "
                + resultUnitSpinners[3].getSelectedItem().toString();
    }

    /**
     * The host must implement OnFragmentInteractionListener; otherwise attaching throws a
     * RuntimeException naming the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ToolsMenuFragment.OnFragmentInteractionListener) {
            listener = (ToolsMenuFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Drops the host reference once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
