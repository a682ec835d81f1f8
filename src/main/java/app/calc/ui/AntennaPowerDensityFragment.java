/*
 * Runs an antenna power density calculator screen with three inputs and one result row. The inputs
 * are power and distance, each with a unit spinner, and a gain with no unit. onAttach requires the
 * host to implement OnFragmentInteractionListener, and onCreate reads the type argument.
 * onCreateView inflates the shared calculator layout, hides the activity toolbar, lets setupViews
 * build the rows when the type matches, and binds listener objects to the back, calculate, reset
 * and share controls. calculate scales the inputs by their selected units and hands them to
 * CoilCalculator, then either shows the result and rebuilds the share text, or alerts and clears
 * the result. The view and value arrays filled by setupViews are read by every later method, so
 * setupViews must run first.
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import androidx.fragment.app.Fragment;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import app.calc.units.CoilCalculator;
import app.calc.units.UnitConverter2;
import app.feedback.ui.InputFormUtils;

/**
 * Represents the implementation of the Antenna Power Density calculator.
 * It contains all methods to implement the input ui and output ui and
 * interaction with user.
 */
public class AntennaPowerDensityFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the calculator type and onCreate reads it back.
     */
    private static final String ARG_PARAM1_TYPE = "param1_type";

    private ViewGroup inputsContainer;
    /**
     * Input fields in row order: power, distance, gain.
     */
    private AppCompatEditText[] inputEditTexts;
    /**
     * Unit pickers for the power and distance rows only; the gain row has its spinner hidden.
     */
    private Spinner[] unitSpinners;
    private TextInputLayout[] inputLayouts;
    /**
     * Caption shown above the power row.
     */
    private TextView[] inputLabels;
    private NestedScrollView scrollView;
    /**
     * Card that showResults scrolls into view after a successful calculation.
     */
    private View resultsCard;
    private ViewGroup resultsContainer;
    private TextView[] resultLabels;
    /**
     * Text views that show the formatted result, index-aligned with resultValues.
     */
    private TextView[] resultValueViews;
    private TextView descriptionView;
    private TextView toolbarTitleView;
    private TextView titleView;
    private ImageView circuitImage;
    private ImageView arrowImage;

    // the type label of this fragment
    private String paramType;

    // communicate with parent activity
    private OnFragmentInteractionListener callback;

    //helper bound to the hosting activity
    private ActivityHelper calcHelper;

    //a constant that labels this calculator.
    String calcKey = "";

    //parses inputs and saves and resets calculator values
    final InputFormUtils calculator = new InputFormUtils();

    //array that contains the inputs and outputs of
    //this calculator
    private Double[] inputValues;
    /**
     * Holds the single power density result and is cleared through resetAmounts2.
     */
    private Double[] resultValues;

    //a helper class that simplify formating the
    //inputs and outputs SI units of measure
    private final UnitConverter2 formatter = new UnitConverter2();

    //the implementation of calculation procedure
    private final CoilCalculator resultUpdater = new CoilCalculator();

    //store result and inputs values as text to be shared
    String shareText = "";

    /**
     * Host activity captured in onCreateView; the spinner adapters and the ActivityHelper are
     * built from it.
     */
    Activity activity;
    /**
     * Context used to inflate the input and result rows.
     */
    private Context appContext;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AntennaPowerDensityFragment.
     */
    public static AntennaPowerDensityFragment newInstance(String paramType) {
        // The type stored here is what onCreateView switches on; only "AntennaPowerDensity" leads
        // to setupViews.
        AntennaPowerDensityFragment fragment = new AntennaPowerDensityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_TYPE, paramType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Configure inputs and output section text and behavior according to its
     * operations and its input units
     */
    private void setupViews() {

        //initialize the arrays of all inputs values and result values
        //with the exact amount that is used by this calculator
        calcKey = "AntennaPowerDensity";
        inputValues = new Double[3];

        // Seeding with zero gives the reset and compare steps a defined value before the first
        // calculation.
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0;

        resultValues = new Double[1];
        resultValues[0] = 0.0;

        titleView.setText(getString(R.string.string_Antenna_Power_Density));
        descriptionView.setText(getString(R.string.instructions_AntennaPower));
        circuitImage.setImageDrawable(getResources().getDrawable(
                R.drawable.image_calc_circuitimage_antennapower));

        // Clearing first keeps rows from stacking if the container already holds children.
        inputsContainer.removeAllViews();

        // Rows are inflated with attachToRoot false and added below, so the addView order fixes
        // the screen order: power, distance, gain.
        View view1 = LayoutInflater.from(appContext).inflate(
                R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View view2 = LayoutInflater.from(appContext).inflate(
                R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View view3 = LayoutInflater.from(appContext).inflate(
                R.layout.layout_calc_inputs_type_a, inputsContainer, false);

        inputsContainer.addView(view1);
        inputsContainer.addView(view2);
        inputsContainer.addView(view3);

        // The power row keeps its sub label and spinner, the distance row keeps only its spinner,
        // and the gain row hides the spinner too because gain has no unit.
        view1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        view1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        view2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        view2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        view2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        view3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        view3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        view3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        view3.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

        // unit spinners
        ArrayAdapter<CharSequence> powerAdapter = ArrayAdapter
                .createFromResource(activity,
                        R.array.array_spinner_units_power,
                        android.R.layout.simple_spinner_item);

        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> distanceAdapter = ArrayAdapter
                .createFromResource(activity,
                        R.array.array_spinner_units_distance,
                        android.R.layout.simple_spinner_item);

        distanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unitSpinners = new Spinner[2];

        unitSpinners[0] = view1.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = view2.findViewById(R.id.spinner_calc_inputs_type_a);

        unitSpinners[0].setAdapter(powerAdapter);
        unitSpinners[1].setAdapter(distanceAdapter);

        // These are only the starting choices; calculate reads the spinner positions at click
        // time.
        unitSpinners[0].setSelection(3);
        unitSpinners[1].setSelection(1);

        // edit text inputs
        inputEditTexts = new AppCompatEditText[3];

        inputEditTexts[0] = view1.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[1] = view2.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[2] = view3.findViewById(R.id.editText_calc_inputs_type_a);

        // Digits with an optional decimal point; without the signed flag, a minus sign cannot be
        // typed.
        inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        //labels inputs
        inputLayouts = new TextInputLayout[4];

        inputLayouts[0] = view1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = view2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = view3.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        // Html.fromHtml lets the string resources carry markup into the hints.
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Power) + " (P)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Distance) + " (D)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Gain)));

        inputLabels = new TextView[1];

        inputLabels[0] = view1.findViewById(R.id.textView_sub_calc_inputs_type_a);

        inputLabels[0].setText(getText(R.string.string_Antenna_Output_Power));

        // The result area is rebuilt the same way, with a single row.
        resultsContainer.removeAllViews();

        View view4 = LayoutInflater.from(appContext).inflate(
                R.layout.layout_calc_results_type_a, resultsContainer, false);

        resultsContainer.addView(view4);

        // The result row's unit spinner is hidden because showResults appends the unit as text.
        view4.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        // label results
        resultLabels = new TextView[1];

        resultLabels[0] = view4.findViewById(R.id.textView_sub_calc_results_type_a);

        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Power_Density)));

        // value results
        resultValueViews = new TextView[1];

        resultValueViews[0] = view4.findViewById(R.id.textView_value_calc_results_type_a);

        // Reserves two lines of height for the formatted value and its unit.
        resultValueViews[0].setLines(2);
    }

    /*
     * parse user inputs, perform the calculation and
     * update results ui
     */
    final void calculate() {

        //parse the user inputs according to the selected units
        inputValues[0] = calculator.multiplyInput(inputEditTexts[0],
                formatter.prefixScale(unitSpinners[0].getSelectedItemPosition()));

        // Power is scaled by prefixScale and distance by bandMultiplier, each given the position
        // of its row's unit spinner.
        inputValues[1] = calculator.multiplyInput(inputEditTexts[1],
                formatter.bandMultiplier(unitSpinners[1].getSelectedItemPosition()));

        // Gain has no unit spinner, so it is parsed without a scale factor.
        inputValues[2] = calculator.parseInput(inputEditTexts[2], false);

        // calculate only when every input is non-zero
        if (inputValues[0] != 0 && inputValues[1] != 0
                && inputValues[2] != 0) {
            //perform the calculation with inputValues array and
            // store to resultValues array
            resultValues[0] = resultUpdater.antennaPowerDensity(inputValues);

            // Only this path formats the result, scrolls to it and rebuilds the share text.
            showResults();
        } else {
            // hideKeyboard runs on both paths so the keyboard is closed either way.
            calcHelper.showEmptyInputAlertSnackbar();
            calcHelper.hideKeyboard();
            // Clears the old result so it does not stay on screen next to rejected inputs.
            resetValues();
        }
    }

    /**
     * save the input values and the input texts;
     */
    final void saveValues() {
        // calcKey is "" until setupViews runs, so before that this falls into default and does
        // nothing. After that it zeroes inputValues through resetAmounts and empties every input
        // field.
        switch (calcKey) {

            case "AntennaPowerDensity":

                calculator.resetAmounts(inputValues);
                calculator.clearAllTexts(inputEditTexts);

                break;
            default:
                break;
        }
    }

    /**
     * clear result values and result views;
     */
    final void resetValues() {
        // Same calcKey guard: once set, it zeroes resultValues through resetAmounts2 and blanks
        // every result text view.
        switch (calcKey) {

            case "AntennaPowerDensity":

                calculator.resetAmounts2(resultValues);
                calculator.setAllTexts(resultValueViews, "");
                break;
            default:
                break;
        }
    }

    /**
     * update the UI to show the results value and reveal the results card
     */
    private void showResults() {

        // update result view to show the latest result values
        String resultStr = formatter.formatWithUnit(resultValues[0], " <html>Watts/m<sup>2</sup></html>");
        // formatWithUnit's output embeds the superscript markup of the unit, so it goes through
        // Html.fromHtml before display.
        resultValueViews[0].setText(Html.fromHtml(resultStr));

        // The keyboard is closed before scrolling so the results card is not hidden behind it.
        calcHelper.hideKeyboard();

        // bring the results card into view
        calcHelper.scrollViewSmoothly(scrollView, resultsCard);

        // shareText is rebuilt only here, so after a rejected calculation it still holds the text
        // of the last successful one.
        buildShareText();
    }

    /**
     * build the text of inputs and results used for sharing.
     */
    private void buildShareText() {

        // Built line by line: the title, an Inputs header, the power and distance lines with the
        // text as typed and the selected unit label, the gain line, a blank line, a Results
        // header, then the density.
        shareText = getString(R.string.string_Antenna_Power_Density);

        shareText = shareText + "\n" + getString(R.string.string_Inputs);

        shareText = shareText + "\n" +
                getString(R.string.string_Antenna_Output_Power) + " (P) : " +
                inputEditTexts[0].getText().toString() + " " +
                unitSpinners[0].getSelectedItem().toString();

        shareText = shareText + "\n" +
                getString(R.string.string_Distance) + " (D) : " +
                inputEditTexts[1].getText().toString() + " " +
                unitSpinners[1].getSelectedItem().toString();

        shareText = shareText + "\n" +
                getString(R.string.string_Gain) + " " +
                inputEditTexts[2].getText().toString();

        shareText = shareText + "\n\n" + getString(R.string.string_Results);

        // Reads the text shown in the result view, so the shared value carries the unit formatted
        // by showResults.
        shareText = shareText + "\n" +
                getResources().getString(R.string.string_Power_Density) + " " +
                resultValueViews[0].getText().toString();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener keeps the fragment from holding a reference to the host it left.
        callback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);

        // Everything below, including setupViews and the button listeners, runs only while
        // attached to an activity; otherwise the bare inflated layout is returned.
        activity = getActivity();
        appContext = getContext();
        if (isAdded() && activity != null) {
            calcHelper = new ActivityHelper(activity);

            //hide the activity toolbar
            ((Toolbar) activity.findViewById(R.id.toolbar_MainActivity)).setVisibility(View.GONE);

            //initialize views
            scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);

            // Each listener object receives this fragment so it can reach its fields and methods.
            rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new AntennaBackClickListener(this));

            // The theory button is hidden for this calculator.
            rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setVisibility(View.GONE);

            arrowImage = rootView.findViewById(R.id.imageView_arrow_toolbar_calculator);
            arrowImage.setVisibility(View.GONE);

            inputsContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);
            circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
            toolbarTitleView = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);

            toolbarTitleView.setText(getString(R.string.string_Antenna_Power_Density));

            // Only the "AntennaPowerDensity" type builds the rows; other values skip setupViews,
            // but the buttons still get their listeners below.
            switch (paramType) {

                case "AntennaPowerDensity":

                    setupViews();
                    break;
            }

            // The calculate, reset and share listeners are bound after setupViews, so the arrays
            // they reach are already filled.
            rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator)
                    .setOnClickListener(new AntennaCalculateClickListener(this));

            rootView.findViewById(R.id.bt_reset_lyt_frag_calculator)
                    .setOnClickListener(new AntennaResetClickListener(this));

            rootView.findViewById(R.id.bt_share_lyt_frag_calculator)
                    .setOnClickListener(new ShareCardClickListener(this));
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail with a RuntimeException
        // that names the context.
        if (context instanceof OnFragmentInteractionListener) {
            callback = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreate runs before onCreateView, so this type is in place for the switch there;
            // without arguments paramType stays unset.
            paramType = getArguments().getString(ARG_PARAM1_TYPE);
        }
    }

}
