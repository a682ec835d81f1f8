/*
 * Runs a delta–star impedance conversion screen inside the shared calculator layout. onCreate
 * copies the type from the arguments, and onCreateView wires the views; for the "DeltaStar" type,
 * setupDeltaStarView builds a direction spinner, three impedance input rows and four result rows.
 * calculate scales each field by its selected unit, and if any value is 0 it alerts and clears the
 * results. Otherwise it hands the direction position and the values to the network calculator, and
 * showResults draws the three impedances and builds the share text. The click and spinner handlers
 * are separate classes constructed with this fragment, and several fields and methods are
 * package-visible.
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

import androidx.fragment.app.Fragment;
import app.ui.ToolsMenuFragment;
import app.feedback.ui.LocaleManager;
import app.feedback.ui.InputFormUtils;
import app.calc.units.UnitConverter2;
import app.calc.units.NetworkCalculator;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

public class DeltaStarFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the type that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1_type";
    private final LocaleManager impedanceCalculator = new LocaleManager();
    final InputFormUtils resultFormatter = new InputFormUtils();
    final UnitConverter2 unitConverter = new UnitConverter2();
    private final NetworkCalculator deltaStarConverter = new NetworkCalculator();

    /**
     * Labels of the four result rows: index 0 is the configuration row, and indices 1 to 3 are the
     * impedances Z(1) to Z(3).
     */
    TextView[] resultLabels;
    /**
     * Value views parallel to resultLabels: index 0 shows the chosen direction text, and indices 1
     * to 3 show the converted impedances.
     */
    TextView[] resultValueViews;

    /**
     * Hint holders for the three impedance inputs Z(A), Z(B) and Z(C), filled in
     * setupDeltaStarView.
     */
    TextInputLayout[] inputLayouts;

    /**
     * Converted impedances. They are zeroed in setup, replaced by the array from calculateNetwork
     * on each successful calculation, and read at indices 0 to 2 by showResults.
     */
    Double[] resultOhms;

    /**
     * Stays empty until setupDeltaStarView sets "DeltaStar". While it is empty, clearInputs and
     * clearResults do nothing, which keeps them away from the arrays that are still null.
     */
    String circuitType = "";
    private String paramType;
    /**
     * Text assembled by buildShareText after a successful calculation; it stays empty until then.
     */
    String shareText = "";

    private ToolsMenuFragment.OnFragmentInteractionListener listener;

    private AppCompatEditText[] inputFields;

    /**
     * Scaled input impedances, one per field. A 0 in any slot sends calculate to the alert branch.
     */
    private Double[] inputValues;

    private Context context;

    private TextView titleView, descriptionView, toolbarTitleView;

    Activity activity;

    private ImageView circuitImage, arrowImage;

    /**
     * Three unit spinners for result rows 1 to 3; index i belongs to resultValueViews[i + 1].
     */
    Spinner[] resultUnitSpinners;
    /**
     * Unit spinners for the three inputs, index-aligned with inputFields.
     */
    private Spinner[] inputUnitSpinners;
    /**
     * Conversion direction: position 0 is "Δ - Y" and position 1 is "Y - Δ".
     */
    private Spinner configSpinner;

    /**
     * Created in onCreateView once an activity exists. It is used for the empty-input snackbar,
     * for hiding the keyboard and for smooth scrolling.
     */
    private ActivityHelper uiHelper;

    private ViewGroup resultsContainer, inputsContainer;

    private View resultsCard;

    private NestedScrollView scrollView;

    public DeltaStarFragment() {
    }

    /**
     * Keeps the type in the argument bundle, which the framework restores with the fragment, so
     * onCreate can read it again after recreation.
     */
    public static DeltaStarFragment newInstance(String param1_type) {
        DeltaStarFragment fragment = new DeltaStarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        context = getContext();
        // Views are wired only when the fragment is added and has an activity; otherwise the bare
        // inflated view is returned.
        if (isAdded()) {
            if (activity != null) {
                // The helper needs the activity. The activity's own toolbar is hidden next, while
                // this screen uses the layout's back bar instead.
                uiHelper = new ActivityHelper(activity);
                ((Toolbar) activity
                        .findViewById(R.id.toolbar_MainActivity))
                        .setVisibility(View.GONE);

                scrollView = view.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);

                resultsCard = view.findViewById(R.id.card_results_lyt_frag_calculator);

                // The back and theory buttons get listener objects that hold this fragment.
                view.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new BackNavigationListener(this));
                view.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new TheoryOpenListener(this));

                arrowImage = view.findViewById(R.id.imageView_arrow_toolbar_calculator);
                arrowImage.setVisibility(View.GONE);

                inputsContainer = view.findViewById(R.id.lyt_inputs_frag_calculator);
                resultsContainer = view.findViewById(R.id.lyt_results_frag_calculator);
                circuitImage = view.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
                titleView = view.findViewById(R.id.textView_title_lyt_frag_calculator);
                descriptionView = view.findViewById(R.id.textView_description_lyt_frag_calculator);
                toolbarTitleView = view.findViewById(R.id.lyt_textView_toolbar_calculator);

                toolbarTitleView.setText(getString(R.string.string_Delta_Star_Circuit));

                // paramType was set in onCreate, which runs before onCreateView. Only the
                // "DeltaStar" type builds rows; any other type leaves the containers and arrays
                // unset, so the clear methods stay no-ops.
                switch (paramType) {
                    case "DeltaStar":
                        setupDeltaStarView();
                        break;
                    default:
                        break;
                }

                // The calculate, reset and share buttons are wired even when no rows were built.
                view.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new DeltaStarClickListener(this));
                view.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new ClearReportClickListener(this));
                view.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new DeltaStarCalcClickListener(this));
            }
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the tools-menu interaction listener; any other host
        // fails at attach time with a RuntimeException.
        if (context instanceof ToolsMenuFragment.OnFragmentInteractionListener) {
            listener = (ToolsMenuFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment keeps no link to the activity.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the type saved by newInstance so the switch in onCreateView can pick the screen to
        // build.
        if (getArguments() != null) {
            paramType = getArguments().getString(ARG_PARAM1);
        }
    }

    private void setupDeltaStarView() {
        // Marks the rows as built, so clearInputs and clearResults start acting.
        circuitType = "DeltaStar";
        // Inputs and results start at 0, so every slot holds a value before the first calculation.
        inputValues = new Double[3];
        inputValues[0] = 0d;
        inputValues[1] = 0d;
        inputValues[2] = 0d;
        resultOhms = new Double[3];
        resultOhms[0] = 0d;
        resultOhms[1] = 0d;
        resultOhms[2] = 0d;

        titleView.setText(getString(R.string.string_Delta_Star_Circuit));
        descriptionView.setText(getString(R.string.instructions_DeltaStarConfig));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_delta_star));
        // Existing rows are removed first, so a repeated setup does not stack duplicate rows.
        inputsContainer.removeAllViews();

       // Inflated without attaching, then added below in order: the direction row first, then
       // impedance rows A, B and C.
       View topInputView = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
       View impedanceInputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
       View impedanceInputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
       View impedanceInputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);

        inputsContainer.addView(topInputView);
        inputsContainer.addView(impedanceInputView1);
        inputsContainer.addView(impedanceInputView2);
        inputsContainer.addView(impedanceInputView3);

        // The direction row shows only its spinner.
        topInputView.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);
        // The position of the chosen entry is what calculateNetwork and buildShareText receive, so
        // this order fixes what 0 and 1 mean to them.
        String[] configOptions = {"Δ - Y", "Y - Δ"};

        configSpinner = topInputView.findViewById(R.id.spinner_calc_inputs_type_b);
        ArrayAdapter<String> configAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, configOptions);
        configAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        configSpinner.setAdapter(configAdapter);

        // Each impedance row keeps only its text field and unit spinner; its sub-label, checkbox
        // and label are hidden.
        impedanceInputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        impedanceInputView3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        // One resistance-unit adapter backs all six unit spinners, inputs and results alike, so a
        // given position means the same unit everywhere.
        ArrayAdapter<CharSequence> unitsAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        unitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputUnitSpinners = new Spinner[3];
        inputUnitSpinners[0] = impedanceInputView1.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[1] = impedanceInputView2.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[2] = impedanceInputView3.findViewById(R.id.spinner_calc_inputs_type_a);
        inputUnitSpinners[0].setAdapter(unitsAdapter);
        inputUnitSpinners[1].setAdapter(unitsAdapter);
        inputUnitSpinners[2].setAdapter(unitsAdapter);

        // Every input starts on position 2 of that array, and the result spinners below do the
        // same.
        inputUnitSpinners[0].setSelection(2);
        inputUnitSpinners[1].setSelection(2);
        inputUnitSpinners[2].setSelection(2);
        inputFields = new AppCompatEditText[3];
        inputFields[0] = impedanceInputView1.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[1] = impedanceInputView2.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[2] = impedanceInputView3.findViewById(R.id.editText_calc_inputs_type_a);
        // The fields accept fractional numbers.
        inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputLayouts = new TextInputLayout[3];
        inputLayouts[0] = impedanceInputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = impedanceInputView2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = impedanceInputView3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // Hints pass through Html.fromHtml, so any markup in the string resource is rendered.
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Impedance) + " Z(A)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Impedance) + " Z(B)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Impedance) + " Z(C)"));

        // Four result rows: the direction row plus one row for each converted impedance Z(1) to
        // Z(3).
        resultsContainer.removeAllViews();
        View outputView1 = LayoutInflater.from(context)
                .inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView2 = LayoutInflater.from(context)
                .inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView3 = LayoutInflater.from(context)
                .inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View outputView4 = LayoutInflater.from(context)
                .inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        resultsContainer.addView(outputView1);
        resultsContainer.addView(outputView2);
        resultsContainer.addView(outputView3);
        resultsContainer.addView(outputView4);
        // The direction row shows text only, so its unit spinner is hidden and it gets no entry in
        // resultUnitSpinners.
        outputView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        resultLabels = new TextView[4];
        resultLabels[0] = outputView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = outputView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = outputView3.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[3] = outputView4.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Configuration)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Impedance) + " Z(1)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Impedance) + " Z(2)"));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Impedance) + " Z(3)"));
        resultValueViews = new TextView[4];
        resultValueViews[0] = outputView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = outputView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = outputView3.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[3] = outputView4.findViewById(R.id.textView_value_calc_results_type_a);
        // Holds the spinners of the last three result rows only, so its indices sit one below
        // those of resultValueViews.
        resultUnitSpinners = new Spinner[3];
        resultUnitSpinners[0] = outputView2.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = outputView3.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = outputView4.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[0].setAdapter(unitsAdapter);
        resultUnitSpinners[1].setAdapter(unitsAdapter);
        resultUnitSpinners[2].setAdapter(unitsAdapter);

        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);
        resultUnitSpinners[2].setSelection(2);


        // Each result spinner gets its own listener class holding this fragment.
        resultUnitSpinners[0].setOnItemSelectedListener(new DeltaStarSpinnerItem0Listener(this));

        resultUnitSpinners[1].setOnItemSelectedListener(new DeltaStarSpinnerItem1Listener(this));

        resultUnitSpinners[2].setOnItemSelectedListener(new DeltaStarSpinnerItem2Listener(this));
        // The direction spinner also gets a listener that holds this fragment.
        configSpinner.setOnItemSelectedListener(new DeltaStarImpedanceLabelListener(this));
    }

    /**
     * Expects setupDeltaStarView to have run, since it reads inputFields, inputUnitSpinners and
     * configSpinner directly.
     */
    final void calculate() {
        // Each value comes from multiplyInput, given the field and the factor that prefixScale
        // returns for that row's selected unit position.
        inputValues[0] = resultFormatter.multiplyInput(
                inputFields[0],
                unitConverter.prefixScale(
                        inputUnitSpinners[0].getSelectedItemPosition()
                )
        );
        inputValues[1] = resultFormatter.multiplyInput(
                inputFields[1],
                unitConverter.prefixScale(
                        inputUnitSpinners[1].getSelectedItemPosition()
                )
        );
        inputValues[2] = resultFormatter.multiplyInput(
                inputFields[2],
                unitConverter.prefixScale(
                        inputUnitSpinners[2].getSelectedItemPosition()
                )
        );
        // A 0 in any of the three slots shows the empty-input snackbar, hides the keyboard and
        // blanks old results instead of calculating.
        if (inputValues[0] == 0 || inputValues[1] == 0 || inputValues[2] == 0) {
            uiHelper.showEmptyInputAlertSnackbar();
            uiHelper.hideKeyboard();
            clearResults();
        } else {
            // The direction position and the three values go to calculateNetwork. Its returned
            // array replaces resultOhms and must hold at least three entries for showResults.
            resultOhms = deltaStarConverter.calculateNetwork(configSpinner.getSelectedItemPosition(), inputValues);
            showResults();
        }
    }

    /**
     * Acts only once rows exist; it resets the stored input values and the typed text of the three
     * fields.
     */
    final void clearInputs() {
        switch (circuitType) {
            case "DeltaStar":
                resultFormatter.resetAmounts(inputValues);
                resultFormatter.clearAllTexts(inputFields);
                break;
        }
    }

    /**
     * Acts only once rows exist; it resets resultOhms and writes empty text into all four result
     * views, the direction row included.
     */
    final void clearResults() {
        switch (circuitType) {
            case "DeltaStar":
                resultFormatter.resetAmounts2(resultOhms);
                resultFormatter.setAllTexts(resultValueViews, "");
                break;
        }
    }

    private void showResults() {
        // Row 0 echoes the selected direction text. Rows 1 to 3 get resultOhms[0..2] with the
        // spinner one index lower; for example, resultOhms[1] is drawn with resultUnitSpinners[1]
        // into resultValueViews[2].
        resultValueViews[0].setText(configSpinner.getSelectedItem().toString());
        unitConverter.showPrefixUnit(0, resultOhms[0], resultUnitSpinners[0], resultValueViews[1]);
        unitConverter.showPrefixUnit(0, resultOhms[1], resultUnitSpinners[1], resultValueViews[2]);
        unitConverter.showPrefixUnit(0, resultOhms[2], resultUnitSpinners[2], resultValueViews[3]);
        // After drawing, the keyboard is hidden, the results card is scrolled into view and the
        // share text is rebuilt from the new values.
        uiHelper.hideKeyboard();
        uiHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildShareText();
    }

    /**
     * Builds plain-text lines: the title, the inputs as typed with their unit names, then each
     * result label with its value and unit name.
     */
    private void buildShareText() {
        shareText = getString(R.string.string_Delta_Star_Circuit);
        shareText += "\n" + getString(R.string.string_Inputs);
        shareText += "\n" + getString(R.string.string_Configuration) + " : " + configSpinner.getSelectedItem().toString();

        // Input names follow the direction: Z[A] to Z[C] for position 0 and Z[1] to Z[3] for
        // position 1. Any other position adds no input lines.
        switch (configSpinner.getSelectedItemPosition()) {
            case 0:
                shareText += "\nZ[A] : ";
                // The raw typed text is shared, not the scaled value, followed by the name of the
                // selected unit.
                shareText += inputFields[0].getText().toString() + " " + inputUnitSpinners[0].getSelectedItem().toString();
                shareText += "\nZ[B] : ";
                shareText += inputFields[1].getText().toString() + " " + inputUnitSpinners[1].getSelectedItem().toString();
                shareText += "\nZ[C] : ";
                shareText += inputFields[2].getText().toString() + " " + inputUnitSpinners[2].getSelectedItem().toString();
                break;
            case 1:
                shareText += "\nZ[1] : ";
                shareText += inputFields[0].getText().toString() + " " + inputUnitSpinners[0].getSelectedItem().toString();
                shareText += "\nZ[2] : ";
                shareText += inputFields[1].getText().toString() + " " + inputUnitSpinners[1].getSelectedItem().toString();
                shareText += "\nZ[3] : ";
                shareText += inputFields[2].getText().toString() + " " + inputUnitSpinners[2].getSelectedItem().toString();
                break;
        }

        shareText += "\n\n" + getString(R.string.string_Results);
        // the configuration row has no unit spinner; each impedance row uses the spinner one index lower
        shareText += "\n" + (resultLabels[0]).getText().toString() + " : " + resultValueViews[0].getText().toString();
        shareText += "\n" + (resultLabels[1]).getText().toString() + " : " + resultValueViews[1].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString();
        shareText += "\n" + (resultLabels[2]).getText().toString() + " : " + resultValueViews[2].getText().toString() + " " + resultUnitSpinners[1].getSelectedItem().toString();
        shareText += "\n" + (resultLabels[3]).getText().toString() + " : " + resultValueViews[3].getText().toString() + " " + resultUnitSpinners[2].getSelectedItem().toString();
    }
}
