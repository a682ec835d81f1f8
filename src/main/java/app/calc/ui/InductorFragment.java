/*
 * Runs an inductor calculator screen with six modes: colour-code bands, printed standard-value
 * codes, series or parallel combinations of two to five inductors, inductive reactance, and LC
 * resonance. Each setup method empties the input and result containers, inflates that mode's rows,
 * replaces the shared arrays (inputValues, results and the view arrays) with ones sized for the
 * mode, and sets calculationMode. The calculate, clear, back and share handlers dispatch on that
 * exact mode string at click time, so a mode must be set up before any of its calculate or reset
 * methods runs. A successful calculation fills results, renders them through the unit formatter
 * into the result views, hides the keyboard, scrolls to the results card, and then rebuilds
 * shareText from the text now on screen. The inner listener classes keep a reference to the
 * fragment and also use its helpers through the enclosing instance.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.reference.webview.SearchWebFragment;
import app.calc.units.CapacitorCalculator;
import app.calc.units.UnitConverter2;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

/**
 * Only one sub-calculator is live at a time. The array fields point at whatever the last setup
 * method created, so their lengths depend on the mode: results has one slot in Series, Parallel
 * and Reactance, two in ColorCode and StandardValues, and five in Resonance.
 */
public class InductorFragment extends Fragment {

	//Declare Variables
    int variant = 0;
    /**
     * Index of the resonance parameter to solve, written by calculateResonance. 99 is the starting
     * value before any ticked row is found.
     */
    private int selectedBand;
	/**
	 * Numeric inputs of the current mode, in the same order as its text fields or band buttons.
	 * Each setup method replaces this array with a zero-filled one of the mode's size.
	 */
	private Double[] inputValues;
	/**
	 * Computed values behind the result rows. The result-unit spinner listeners reformat only
	 * nonzero entries, so zero stands for "no result yet".
	 */
	Double[] results;
	
    //Declare Views
    Activity activity;
    /**
     * Used as the inflater context for every row layout the setup methods add.
     */
    private Context appContext;
	CheckBox[] subCheckBoxes;
    Spinner[] inputSpinners, resultSpinners;
    LinearLayout[] spinnerLayouts;
    TextInputLayout[] inputLayouts;
    ImageButton[] bandButtons;
    private LinearLayout[] bandBackgrounds;
    AppCompatEditText[] inputEditTexts;
    private TextView[] resultLabels;
    private String[] bandLabelTexts;
    TextView[] inputLabels, resultValues;
    private ViewGroup resultsContainer;
    private ViewGroup inputsContainer;
    private ImageView circuitImage;
    private TextView titleView;
    private TextView descriptionView;
    private TextView toolbarTitleView;
    private View resultsCard;
    private NestedScrollView scrollView;
    private Spinner typeSpinner;
	private ActivityHelper resultsAnimator;
	
	/**
	 * In ColorCode this holds the menu item ids picked for the four bands. In StandardValues it
	 * holds the three code spinner positions.
	 */
	int[] digitPositions;
	/**
	 * Per-band "picked" flags that gate calculateColorCode. The band menu listeners set them and
	 * saveInputs clears them.
	 */
	boolean[] bandSelected;
	
	/**
	 * Helper instances shared by all modes. valueParser reads and resets input rows, unitFormatter
	 * scales and renders values by unit, and calculator handles band colours and the reactance and
	 * resonance formulas.
	 */
	private final LocaleManager colorCodeHelper = new LocaleManager();
    final InputFormUtils valueParser = new InputFormUtils();
	final UnitConverter2 unitFormatter = new UnitConverter2();
	final CapacitorCalculator calculator = new CapacitorCalculator();
	private String initialMode;
    /**
     * calculationMode must hold one of the six strings matched in onCreateView, because
     * saveInputs, clearResults and CalcSubmodeClickListener switch on it. shareText stays empty
     * until a calculation succeeds.
     */
    String calculationMode = "", shareText = "";
	private OnFragmentInteractionListener listener;
	
	/**
	 * Throws a RuntimeException as soon as the host context does not implement
	 * OnFragmentInteractionListener. onDetach drops the reference again.
	 */
	@Override
	public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");}
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    
    /**
     * The type string must be one of the names matched in onCreateView, for example "Series". Any
     * other value leaves the screen with no sub-calculator set up.
     */
    public static InductorFragment newInstance(String type) {
        InductorFragment fragment = new InductorFragment();
        Bundle args = new Bundle();
        args.putString("param1_type", type);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * Reads the mode stored by newInstance, before onCreateView switches on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            initialMode = getArguments().getString("param1_type");
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }

	/**
	 * Inflates the shared calculator layout, wires the toolbar popup and the four action buttons,
	 * and sets up the initial mode from the argument.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        appContext = getContext();
        // When the fragment is not attached or has no activity, the bare layout is returned with
        // no mode and no listeners wired.
        if (!isAdded() || activity == null) return view;
        // ActivityHelper supplies the keyboard hiding, smooth scrolling and empty-input snackbars
        // used by the calculate paths.
        resultsAnimator = new ActivityHelper(activity);
        //Hide Toolbar
        final Toolbar mainToolbar = activity.findViewById(R.id.toolbar_MainActivity);
        // The activity toolbar is hidden while this screen is shown. Only BackClickListener makes
        // it visible again, so any other way out leaves it hidden.
        mainToolbar.setVisibility(View.GONE);
        //Find Views
        scrollView = view.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
        // These fields stay fixed for the life of the view. The setup methods only change the
        // children of the two containers and the title, description and image.
        resultsCard = view.findViewById(R.id.card_results_lyt_frag_calculator);
        View backToolbarButton = view.findViewById(R.id.lyt_back_toolbar_calculator);
        View theoryButton = view.findViewById(R.id.fab_theory_lyt_frag_calculator);
        inputsContainer = view.findViewById(R.id.lyt_inputs_frag_calculator);
        resultsContainer = view.findViewById(R.id.lyt_results_frag_calculator);
        circuitImage = view.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
        titleView = view.findViewById(R.id.textView_title_lyt_frag_calculator);
        descriptionView = view.findViewById(R.id.textView_description_lyt_frag_calculator);
        toolbarTitleView = view.findViewById(R.id.lyt_textView_toolbar_calculator);
        toolbarTitleView.setText(getString(R.string.string_Inductors));
        View calcTypeSelector = view.findViewById(R.id.lyt_spinner_toolbar_calculator);
        // The popup is anchored to the title-bar selector and filled from the sub-calculator menu.
        // Its item order must match positions 0 to 5 in InductorMenuSelectListener.
        PopupMenu calcTypePopup = new PopupMenu(activity, calcTypeSelector);
        calcTypePopup.getMenuInflater().inflate(R.menu.menu_inductors_sub_calculator, calcTypePopup.getMenu());
        //Clic Listeners
        calcTypeSelector.setOnClickListener(new InductorMenuShowClickListener(this, calcTypePopup));
        //Setup Mode
        int modeIndex = -1;
        // Maps the requested mode name to the same indices the popup positions use. For example
        // "Reactance" gives 4 and runs setupReactance. An unmatched name keeps -1, and the next
        // switch sets nothing up.
        switch (initialMode) {
            case "ColorCode": modeIndex = 0; break;
            case "StandardValues": modeIndex = 1; break;
            case "Series": modeIndex = 2; break;
            case "Parallel": modeIndex = 3; break;
            case "Reactance": modeIndex = 4; break;
            case "Resonance": modeIndex = 5; break;
        }
        // Series and Parallel share one setup method; the argument 0 or 1 selects which of the two
        // it configures.
        switch (modeIndex) {
            case 0: setupColorCode(); break;
            case 1: setupStandardValues(); break;
            case 2: setupSeriesParallel(0); break;
            case 3: setupSeriesParallel(1); break;
            case 4: setupReactance(); break;
            case 5: setupResonance(); break;
        }
        //Button Listeners
        View calcButton = view.findViewById(R.id.bt_calculate_lyt_frag_calculator);
        // These handlers read calculationMode when clicked, so they follow any later mode change
        // made through the popup without being rewired.
        calcButton.setOnClickListener(new CalcSubmodeClickListener(this));
        View clearButton = view.findViewById(R.id.bt_reset_lyt_frag_calculator);
        clearButton.setOnClickListener(new ClearClickListener(this));
        View shareButton = view.findViewById(R.id.bt_share_lyt_frag_calculator);
        shareButton.setOnClickListener(new ShareClickListener(this));
        backToolbarButton.setOnClickListener(new BackClickListener(this));
        theoryButton.setOnClickListener(new OpenTheoryClickListener(this));
        return view;
    }

//ColorCode

	final void setupColorCode(){
		// The mode string is set first so that later dispatch and FirstSpinnerUpdateListener see
		// ColorCode. Four band slots and two result slots are zeroed, and bandSelected starts all
		// false, so nothing is computed until all four bands are picked.
		calculationMode = "ColorCode";
	    digitPositions = new int[4];
	    bandSelected = new boolean[4];
		results = new Double[2];
	    results[0] = 0.0; results[1] = 0.0;
	    inputValues = new Double[4];
	    inputValues[0] = 0.0; inputValues[1] = 0.0; inputValues[2] = 0.0; inputValues[3] = 0.0;
		//Set Title, Description And Circuit Image
		titleView.setText(getString(R.string.string_Color_Code));
		descriptionView.setText(getString(R.string.instructions_InductorsColorCode));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_inductor));
	    //Reset Views
	    inputsContainer.removeAllViews();
	    // Removing all children drops the previous mode's rows together with their spinners and
	    // listeners before the new rows are inflated.
	    resultsContainer.removeAllViews();
	    // Inputs Container
		View inputPanel = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_inductors_colorcode, inputsContainer, false);
	    inputsContainer.addView(inputPanel);
	    // Hide Inductance Spinner
		View inductanceSpinnerLayout = inputPanel.findViewById(R.id.lyt_spinner_selector_input_type_inductors_colorcode);
		// The colour-code layout's own inductance selector is hidden; the unit is chosen on the
		// first result row instead.
		inductanceSpinnerLayout.setVisibility(View.GONE);
		// Band ImageButtons
		bandButtons = new ImageButton[4];
		// Index order matters here. Slots 0 and 1 are the digit bands, 2 the multiplier and 3 the
		// tolerance, matching the band numbers 1 to 4 passed to showBandColor and getBandValue.
		bandButtons[0] = inputPanel.findViewById(R.id.imageButton_input_B1_inductors_colorcode);
		bandButtons[1] = inputPanel.findViewById(R.id.imageButton_input_B2_inductors_colorcode);
		bandButtons[2] = inputPanel.findViewById(R.id.imageButton_input_Mul_inductors_colorcode);
		bandButtons[3] = inputPanel.findViewById(R.id.imageButton_input_Tol_inductors_colorcode);
	    // BandsBackground
		bandBackgrounds = new LinearLayout[1];
		// The background layout is looked up but nothing later in this mode reads it.
		bandBackgrounds[0] = inputPanel.findViewById(R.id.lyt_bg_inductor_input_inductors_colorcode);
		//Band Labels
		inputLabels = new TextView[4];
		inputLabels[0] = inputPanel.findViewById(R.id.textView_input_sub_B1_inductors_colorcode);
		inputLabels[1] = inputPanel.findViewById(R.id.textView_input_sub_B2_inductors_colorcode);
		inputLabels[2] = inputPanel.findViewById(R.id.textView_input_sub_Mul_inductors_colorcode);
		inputLabels[3] = inputPanel.findViewById(R.id.textView_input_sub_Tol_inductors_colorcode);
	    // BandNames
		bandLabelTexts = new String[4];
		// Each label is the band string plus a number or role and a trailing colon. showBandColor
		// receives the same label view when a colour is picked, and buildColorCodeShareText copies
		// whatever text the label holds at that point.
		bandLabelTexts[0] = String.format("%s 1 : ", getString(R.string.string_Band));
		bandLabelTexts[1] = String.format("%s 2 : ", getString(R.string.string_Band));
		bandLabelTexts[2] = String.format("%s (%s) : ", getString(R.string.string_Band), getString(R.string.string_Multiplier));
		bandLabelTexts[3] = String.format("%s (%s) : ", getString(R.string.string_Band), getString(R.string.string_Tolerance));
		inputLabels[0].setText(bandLabelTexts[0]);
		inputLabels[1].setText(bandLabelTexts[1]);
		inputLabels[2].setText(bandLabelTexts[2]);
		inputLabels[3].setText(bandLabelTexts[3]);
		//Create BandMenuOptions
		View[] bandButtonViews = new View[4];
		bandButtonViews[0] = bandButtons[0];
		bandButtonViews[1] = bandButtons[1];
		bandButtonViews[2] = bandButtons[2];
		bandButtonViews[3] = bandButtons[3];
		// One popup per band, each anchored to its own button. Both digit bands share one menu
		// resource, while the multiplier and tolerance bands each use their own.
		PopupMenu[] bandPopups = new PopupMenu[] {new PopupMenu(activity, bandButtonViews[0]),
												  new PopupMenu(activity, bandButtonViews[1]),
		                                          new PopupMenu(activity, bandButtonViews[2]),
												  new PopupMenu(activity, bandButtonViews[3])};
		bandPopups[0].getMenuInflater().inflate(R.menu.menu_inductors_colorcode_bands, bandPopups[0].getMenu());
		bandPopups[1].getMenuInflater().inflate(R.menu.menu_inductors_colorcode_bands, bandPopups[1].getMenu());
		bandPopups[2].getMenuInflater().inflate(R.menu.menu_inductors_colorcode_mul, bandPopups[2].getMenu());
		bandPopups[3].getMenuInflater().inflate(R.menu.menu_inductors_colorcode_tol, bandPopups[3].getMenu());
		// Each open listener attaches a new select listener for its band just before showing that
		// band's popup.
		bandButtons[0].setOnClickListener(new PopupOpenListener(this, bandPopups));
		bandButtons[1].setOnClickListener(new SecondMenuOpenListener(this, bandPopups));
		bandButtons[2].setOnClickListener(new ThirdMenuOpenListener2(this, bandPopups));
		bandButtons[3].setOnClickListener(new FourthMenuOpenListener(this, bandPopups));
	   	// ResultsContainer
		View resultPanel1 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		// Two rows from the same layout: the first shows the inductance with a unit spinner, the
		// second shows the tolerance, whose spinner is hidden below.
		View resultPanel2 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
	    resultsContainer.addView(resultPanel1);
	    resultsContainer.addView(resultPanel2);
	    // Hide Tolerance Spinner
		View toleranceSpinner = resultPanel2.findViewById(R.id.spinner_value_calc_results_type_a);
		toleranceSpinner.setVisibility(View.GONE);
		// ResultLabels
		resultLabels = new TextView[2];
		resultLabels[0] = resultPanel1.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[1] = resultPanel2.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
		resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Tolerance) + " (+/-)"));
		// ResultValues
		resultValues = new TextView[2];
		resultValues[0] = resultPanel1.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[1] = resultPanel2.findViewById(R.id.textView_value_calc_results_type_a);
		// ResultSpinner
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resultSpinners = new Spinner[1];
		resultSpinners[0] = resultPanel1.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[0].setAdapter(adapter);
		resultSpinners[0].setSelection(2);
		// Changing this unit re-renders an existing nonzero inductance without recomputing it.
		resultSpinners[0].setOnItemSelectedListener(new FirstSpinnerUpdateListener(this));
	}

	/**
	 * Shows the sub-calculator popup, setting a new item listener on every click.
	 */
	private class InductorMenuShowClickListener implements View.OnClickListener {
		private final InductorFragment fragment;
		private final PopupMenu popup;

		InductorMenuShowClickListener(InductorFragment fragment, PopupMenu popup){
			this.fragment = fragment;
			this.popup = popup;
		}

		@Override
		public void onClick(View v) {
			popup.setOnMenuItemClickListener(new InductorMenuSelectListener(fragment, popup));
			popup.show();
		}
	}
	
	/**
	 * Switches sub-calculator in place. The chosen setup method rebuilds both containers, so the
	 * previous mode's inputs and results are discarded, not kept.
	 */
	private class InductorMenuSelectListener implements PopupMenu.OnMenuItemClickListener {
		private final InductorFragment fragment;
		private final PopupMenu popup;

		InductorMenuSelectListener(InductorFragment fragment, PopupMenu popup){
			this.fragment = fragment;
			this.popup = popup;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
		    // The item's position in the menu picks the sub-calculator
		    int position = -1;
		    // Items are compared by identity against each menu slot. If none matches, position
		    // stays -1 and the mode does not change.
		    for (int i = 0; i < popup.getMenu().size(); i++) {
		        if (popup.getMenu().getItem(i) == item) position = i;
		    }
		    switch (position) {
		        case 0: fragment.setupColorCode(); break;
		        case 1: fragment.setupStandardValues(); break;
		        case 2: fragment.setupSeriesParallel(0); break;
		        case 3: fragment.setupSeriesParallel(1); break;
		        case 4: fragment.setupReactance(); break;
		        case 5: fragment.setupResonance(); break;
		    }
		    // The click is reported as handled even when no position matched.
		    return true;
		}
	}
	
	/**
	 * Reformats the colour-code inductance when its unit spinner changes. Setting the first
	 * selection can call this before any result exists, so a zero in results[0] is skipped. The
	 * mode check keeps it inert if the listener fires outside ColorCode.
	 */
	private class FirstSpinnerUpdateListener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;

		FirstSpinnerUpdateListener(InductorFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
			if (!fragment.calculationMode.contains("ColorCode")) return;
			if (fragment.results[0] != 0) fragment.unitFormatter.showPrefixUnit(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);}
		@Override public void onNothingSelected(AdapterView<?> adapter) {}
	}
	
	/**
	 * Opens the first band's popup. It receives all four popups but uses only slot 0.
	 */
	private class PopupOpenListener implements View.OnClickListener {
		private final InductorFragment fragment;
		private final PopupMenu[] popup;

		PopupOpenListener(InductorFragment fragment, PopupMenu[] popup){
			this.fragment = fragment;
			this.popup = popup;
		}

    @Override
    public void onClick(View v) {
        popup[0].setOnMenuItemClickListener(new FirstMenuSelectListener(fragment));
        popup[0].show();}
    }
    
	/**
	 * Stores the picked item id as band 1's position, recolours the button and label, and marks
	 * the band picked. It calculates only if the other three bands are already picked. For
	 * example, picking bands in the order 3, 1, 4, 2 calculates on the last pick, which runs in
	 * SecondMenuSelectListener.
	 */
	private class FirstMenuSelectListener implements PopupMenu.OnMenuItemClickListener {
		private final InductorFragment fragment;

		FirstMenuSelectListener(InductorFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
            resultsAnimator.hideKeyboard();
            // The menu item id is stored, not the item's position, so the ids in the band menu
            // resources are the values getBandValue later receives.
            fragment.digitPositions[0] = item.getItemId();
            ImageButton bandButton = fragment.bandButtons[0];
            int position = fragment.digitPositions[0];
            TextView bandLabel = fragment.inputLabels[0];
            calculator.showBandColor(bandButton, position, 1, bandLabel, activity);
            // The flag is set even when the band was already picked, so picking a new colour after
            // all four are set recalculates at once.
            fragment.bandSelected[0] = true;
            if (fragment.bandSelected[1] && fragment.bandSelected[2] && fragment.bandSelected[3]) {
                fragment.calculateColorCode();
            }
            return true;}
	}
	
	/**
	 * Counterpart of PopupOpenListener for the second band, using popup slot 1.
	 */
	private class SecondMenuOpenListener implements View.OnClickListener {
		private final InductorFragment fragment;
		private final PopupMenu[] popup;

		SecondMenuOpenListener(InductorFragment fragment, PopupMenu[] popup){
			this.fragment = fragment;
			this.popup = popup;
		}

    @Override
    public void onClick(View v) {
			popup[1].setOnMenuItemClickListener(new SecondMenuSelectListener(fragment));
        popup[1].show();}
    }
    
	/**
	 * Band 2 version of FirstMenuSelectListener: it stores the id in slot 1, passes band number 2,
	 * and checks bands 1, 3 and 4 before calculating.
	 */
	private class SecondMenuSelectListener implements PopupMenu.OnMenuItemClickListener {
		private final InductorFragment fragment;

		SecondMenuSelectListener(InductorFragment fragment){
			this.fragment = fragment;
		}

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        resultsAnimator.hideKeyboard();
        fragment.digitPositions[1] = item.getItemId();
        ImageButton bandButton = fragment.bandButtons[1];
        int position = fragment.digitPositions[1];
        TextView bandLabel = fragment.inputLabels[1];
        calculator.showBandColor(bandButton, position, 2, bandLabel, activity);
        fragment.bandSelected[1] = true;
        if ((fragment.bandSelected[0]) && (fragment.bandSelected[2]) && (fragment.bandSelected[3])) {
            fragment.calculateColorCode();}
        return true;
    	}
	}
	
	/**
	 * Opens the multiplier band's popup, which is popup slot 2.
	 */
	private class ThirdMenuOpenListener2 implements View.OnClickListener {
		private final InductorFragment fragment;
		private final PopupMenu[] popup;

		ThirdMenuOpenListener2(InductorFragment fragment, PopupMenu[] popup){
			this.fragment = fragment;
			this.popup = popup;
		}

    @Override
    public void onClick(View v) {
			popup[2]
					.setOnMenuItemClickListener(new ThirdMenuSelectListener2(fragment));
        popup[2].show();}
    }
    
	/**
	 * Multiplier version of the band select listener: it stores the id in slot 2, passes band
	 * number 3, and checks the other three flags.
	 */
	private class ThirdMenuSelectListener2 implements PopupMenu.OnMenuItemClickListener {
		private final InductorFragment fragment;

		ThirdMenuSelectListener2(InductorFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public boolean onMenuItemClick(MenuItem item) {
            resultsAnimator.hideKeyboard();
            fragment.digitPositions[2] = item.getItemId();
            ImageButton bandButton = fragment.bandButtons[2];
            int position = fragment.digitPositions[2];
            TextView bandLabel = fragment.inputLabels[2];
            calculator.showBandColor(bandButton, position, 3, bandLabel, activity);
            fragment.bandSelected[2] = true;
            if ((fragment.bandSelected[0]) && (fragment.bandSelected[1]) && (fragment.bandSelected[3])) {
                fragment.calculateColorCode();}
            return true;}
	}
	
	/**
	 * Opens the tolerance band's popup, which is popup slot 3.
	 */
	private class FourthMenuOpenListener implements View.OnClickListener {
		private final InductorFragment fragment;
		private final PopupMenu[] popup;

		FourthMenuOpenListener(InductorFragment fragment, PopupMenu[] popup){
			this.fragment = fragment;
			this.popup = popup;
		}

    @Override
    public void onClick(View v) {
			popup[3]
					.setOnMenuItemClickListener(new FourthMenuSelectListener(fragment));
        popup[3].show();}
    }
    
	/**
	 * Tolerance version of the band select listener: it stores the id in slot 3, passes band
	 * number 4, and checks bands 1 to 3 before calculating.
	 */
	private class FourthMenuSelectListener implements PopupMenu.OnMenuItemClickListener {
		private final InductorFragment fragment;

		FourthMenuSelectListener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public boolean onMenuItemClick(MenuItem item) {
            resultsAnimator.hideKeyboard();
            fragment.digitPositions[3] = item.getItemId();
            ImageButton bandButton = fragment.bandButtons[3];
            int position = fragment.digitPositions[3];
            TextView bandLabel = fragment.inputLabels[3];
            calculator.showBandColor(bandButton, position, 4, bandLabel, activity);
            fragment.bandSelected[3] = true;
            if ((fragment.bandSelected[0]) && (fragment.bandSelected[1]) && (fragment.bandSelected[2])) {
                fragment.calculateColorCode();}
            return true;}
	}
	
	/**
	 * Called from the band listeners only after all four flags are true, and from the calculate
	 * button at any time. The flag check here therefore matters for the button path.
	 */
	final void calculateColorCode() {
	    boolean allBandsSelected = bandSelected[0] && bandSelected[1] && bandSelected[2] && bandSelected[3];
	    if (allBandsSelected) {
	        // Band numbers 1 to 4 tell getBandValue which table to read for each stored item id.
	        inputValues[0] = calculator.getBandValue(1, digitPositions[0]);
	        inputValues[1] = calculator.getBandValue(2, digitPositions[1]);
	        inputValues[2] = calculator.getBandValue(3, digitPositions[2]);
	        inputValues[3] = calculator.getBandValue(4, digitPositions[3]);
	        // The two digit-band values are added, not combined as tens and units, and the sum is
	        // multiplied by the multiplier band value. For example, band values 40 and 7 with a
	        // multiplier of 10 give (40 + 7) * 10 = 470.
	        Double inductanceValue = (inputValues[0] + inputValues[1]) * inputValues[2];
	        Double prefixMultiplier = 1e-6;
	        // The product is scaled by 1e-6 before it is stored, so the 470 above becomes 4.7e-4
	        // in results[0].
	        Double scaledInductance = inductanceValue * prefixMultiplier;
	        results[0] = scaledInductance;
	        showColorCodeResult();
		} else {
			// Reached only from the calculate button, since the band listeners call in only once
			// all four flags are true.
			Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_pick_color_for_all_bands), Snackbar.LENGTH_LONG).show();
			resultsAnimator.hideKeyboard();
		}
	}
	
	/**
	 * Renders the inductance with format index 0 into the first row, and the tolerance band value
	 * as a percent string into the second. The share text is built last because it copies the text
	 * of these views.
	 */
	private void showColorCodeResult() {
	    int unitIndex = 0;
		unitFormatter.showPrefixUnit(unitIndex, results[0], resultSpinners[0], resultValues[0]);
        // The %% in the format string prints a literal percent sign after the formatted tolerance
        // value.
        resultValues[1].setText(String.format("%s%%", unitFormatter.formatValue(inputValues[3])));
        resultsAnimator.hideKeyboard();
        resultsAnimator.scrollViewSmoothly(scrollView, resultsCard);
        buildColorCodeShareText();
	}
	
	/**
	 * Built entirely from on-screen text, so it must run after showColorCodeResult has filled the
	 * result views. The band lines are whatever text showBandColor left in the four labels.
	 */
	private void buildColorCodeShareText() {
        shareText = getString(R.string.string_Inductors);
        shareText = shareText + "\n" + getString(R.string.string_Color_Code) + "\n";
        shareText = shareText + "\n" + getString(R.string.string_Inputs);
        shareText = shareText + "\n" + inputLabels[0].getText().toString();
        shareText = shareText + "\n" + inputLabels[1].getText().toString();
        shareText = shareText + "\n" + inputLabels[2].getText().toString();
        shareText = shareText + "\n" + inputLabels[3].getText().toString();
        shareText = shareText + "\n\n" + getString(R.string.string_Results);
		String inductanceStr = getString(R.string.string_Inductance);
		String valueStr = resultValues[0].getText().toString();
		// The selected spinner item is the unit label the user sees, so the shared value and unit
		// match the display.
		String unitStr = resultSpinners[0].getSelectedItem().toString();
        shareText = shareText + "\n" + inductanceStr + " " + valueStr + " " + unitStr;
		String toleranceStr = getString(R.string.string_Tolerance);
		String toleranceValueStr = resultValues[1].getText().toString();
        shareText = shareText + "\n" + toleranceStr + " " + toleranceValueStr;
	}
	
// Series Parallel

	private void setupSeriesParallel(int modeIndex) {
		// Five input slots are created whatever the quantity, so calculateSeriesParallel can read
		// all five rows, including hidden ones.
		inputValues = new Double[5];
		inputValues[0] = 0.0; inputValues[1] = 0.0; inputValues[2] = 0.0; inputValues[3] = 0.0; inputValues[4] = 0.0;
		results = new Double[1];
		results[0] = 0.0;
		// modeIndex 0 configures Series and 1 configures Parallel. The two modes differ only in
		// mode string, title, description and image; the rows built below are the same.
		switch (modeIndex){
			case 0:
				calculationMode = "Series";
				titleView.setText(getString(R.string.string_Series));
				descriptionView.setText(getString(R.string.instructions_InductorsSeries));
				circuitImage.setImageDrawable(getResources()
						.getDrawable(R.drawable.image_calc_circuitimage_inductorsseries));
				break;
			case 1:
				calculationMode = "Parallel";
				titleView.setText(getString(R.string.string_Parallel));
				descriptionView.setText(getString(R.string.instructions_InductorsParallel));
				circuitImage.setImageDrawable(getResources()
						.getDrawable(R.drawable.image_calc_circuitimage_inductorsparallel));
				break;
		}
		inputsContainer.removeAllViews();
		resultsContainer.removeAllViews();
		// The first row is the quantity spinner. The next five are inductance rows, and the last
		// three start hidden because the quantity spinner starts at two inductors.
		View inputCol1 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
		View inputCol2 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputCol3 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputCol4 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputCol5 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputCol6 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		inputsContainer.addView(inputCol1);
		inputsContainer.addView(inputCol2);
		inputsContainer.addView(inputCol3);
		inputsContainer.addView(inputCol4);
		inputsContainer.addView(inputCol5);
		inputsContainer.addView(inputCol6);
		inputCol4.setVisibility(View.GONE);
		inputCol5.setVisibility(View.GONE);
		inputCol6.setVisibility(View.GONE);
		// Each inductance row hides its caption, checkbox and side label, leaving only the text
		// field and unit spinner.
		inputCol2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol5.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol5.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol5.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol6.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol6.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputCol6.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		// Quantity positions 0 to 3 stand for two to five inductors. Both calculateSeriesParallel
		// and ThreeViewVisibilityListener rely on this offset of two.
		String[] row_values = new String[] {"2 " + getString(R.string.string_Inductors),
				"3 " + getString(R.string.string_Inductors),
				"4 " + getString(R.string.string_Inductors),
		        "5 " + getString(R.string.string_Inductors)};
		    typeSpinner = inputCol1.findViewById(R.id.spinner_calc_inputs_type_b);
		    ArrayAdapter<String> seriesAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, row_values);
		    seriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    typeSpinner.setAdapter(seriesAdapter);
		// One inductance unit adapter is shared by all five input spinners and the result spinner.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners = new Spinner[5];
		inputSpinners[0] = inputCol2.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[1] = inputCol3.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[2] = inputCol4.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[3] = inputCol5.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[4] = inputCol6.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[0].setAdapter(adapter);
		inputSpinners[1].setAdapter(adapter);
		inputSpinners[2].setAdapter(adapter);
		inputSpinners[3].setAdapter(adapter);
		inputSpinners[4].setAdapter(adapter);
		// Position 3 is the starting input unit, and saveInputs restores the same position; the
		// result spinner below starts at 2.
		inputSpinners[0].setSelection(3);
		inputSpinners[1].setSelection(3);
		inputSpinners[2].setSelection(3);
		inputSpinners[3].setSelection(3);
		inputSpinners[4].setSelection(3);
		inputEditTexts = new AppCompatEditText[5];
		inputEditTexts[0] = inputCol2.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[1] = inputCol3.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[2] = inputCol4.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[3] = inputCol5.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[4] = inputCol6.findViewById(R.id.editText_calc_inputs_type_a);
		// A numeric keyboard with decimals only. multiplyInput parses the text later.
		inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[4].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputLayouts = new TextInputLayout[5];
		inputLayouts[0] = inputCol2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[1] = inputCol3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[2] = inputCol4.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[3] = inputCol5.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[4] = inputCol6.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		// The hints name the rows L1 to L5, the same names buildInductorsShareText writes for
		// them.
		inputLayouts[0].setHint((getString(R.string.string_Inductance) + " (L" + "1" + ")"));
		inputLayouts[1].setHint((getString(R.string.string_Inductance) + " (L" + "2" + ")"));
		inputLayouts[2].setHint((getString(R.string.string_Inductance) + " (L" + "3" + ")"));
		inputLayouts[3].setHint((getString(R.string.string_Inductance) + " (L" + "4" + ")"));
		inputLayouts[4].setHint((getString(R.string.string_Inductance) + " (L" + "5" + ")"));
		inputLabels = new TextView[1];
		// inputLabels is replaced with a one-slot array here, so the colour-code band labels are
		// no longer reachable in this mode.
		inputLabels[0] = inputCol1.findViewById(R.id.textView_calc_inputs_type_b);
		inputLabels[0].setText(Html.fromHtml(getString(R.string.string_Quantity)));
		View resultPanel = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resultPanel);
		resultLabels = new TextView[1];
		resultLabels[0] = resultPanel.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
		resultValues = new TextView[1];
		resultValues[0] = resultPanel.findViewById(R.id.textView_value_calc_results_type_a);
		resultSpinners = new Spinner[1];
		resultSpinners[0] = resultPanel.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[0].setAdapter(adapter);
		resultSpinners[0].setSelection(2);
		// The quantity listener receives the three optional rows so it can show them as the count
		// grows.
		typeSpinner.setOnItemSelectedListener(new ThreeViewVisibilityListener(this, inputCol4, inputCol5, inputCol6));
		resultSpinners[0].setOnItemSelectedListener(new SecondSpinnerUpdateListener(this));
	}

	/**
	 * Shows the optional rows for the chosen quantity: position i shows the first i of the three
	 * rows and hides the rest. For example, position 2 (four inductors) shows the L3 and L4 rows
	 * and hides L5. Hidden rows keep their text, but calculateSeriesParallel checks only the first
	 * count-plus-two values.
	 */
	private class ThreeViewVisibilityListener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;
		private final View view1, view2, view3;

		ThreeViewVisibilityListener(InductorFragment fragment, View view1, View view2, View view3){
			this.fragment = fragment; this.view1 = view1; this.view2 = view2; this.view3 = view3;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> adapt, View v, int i, long l) {
		    int showThird = (i > 0) ? View.VISIBLE : View.GONE;
		    int showFourth = (i > 1) ? View.VISIBLE : View.GONE;
		    int showFifth = (i > 2) ? View.VISIBLE : View.GONE;
		    view1.setVisibility(showThird);
			view2.setVisibility(showFourth);
			view3.setVisibility(showFifth);}
        
		@Override
		public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Reformats the series or parallel result when its unit spinner changes.
	 */
	private class SecondSpinnerUpdateListener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;

		SecondSpinnerUpdateListener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
		    // contains is used instead of an exact match, and both mode strings pass it.
		    boolean isSeriesOrParallel = fragment.calculationMode.contains("Series") || fragment.calculationMode.contains("Parallel");
		    // The result is reformatted in the chosen unit only after a nonzero result exists, so
		    // switching units on an empty form shows nothing.
		    boolean shouldRecalculate = fragment.results != null && fragment.results[0] != 0;
		    if (isSeriesOrParallel && shouldRecalculate) {
		        fragment.unitFormatter.showPrefixUnit(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);
		    }
		    }
        
		@Override
		public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * modeType 0 sums the inductances, and 1 takes the reciprocal of the sum of reciprocals. Each
	 * count branch returns after showing a result. Leaving a branch without returning means a
	 * required input was zero, and control falls through to the clear and alert steps at the end.
	 */
	private void calculateSeriesParallel(int modeType) {
    // All five rows are read, hidden ones included. Each value is the parsed text multiplied by
    // the factor prefixScale gives for that row's unit position.
    inputValues[0] = valueParser.multiplyInput(inputEditTexts[0], unitFormatter.prefixScale(inputSpinners[0].getSelectedItemPosition()));
    inputValues[1] = valueParser.multiplyInput(inputEditTexts[1], unitFormatter.prefixScale(inputSpinners[1].getSelectedItemPosition()));
    inputValues[2] = valueParser.multiplyInput(inputEditTexts[2], unitFormatter.prefixScale(inputSpinners[2].getSelectedItemPosition()));
    inputValues[3] = valueParser.multiplyInput(inputEditTexts[3], unitFormatter.prefixScale(inputSpinners[3].getSelectedItemPosition()));
    inputValues[4] = valueParser.multiplyInput(inputEditTexts[4], unitFormatter.prefixScale(inputSpinners[4].getSelectedItemPosition()));
    // Quantity index 0 to 3 means two to five inductors.
    int componentCount = typeSpinner.getSelectedItemPosition();
    // Two components
    if (componentCount == 0) {
        // Only the first two inputs must be nonzero; rows 3 to 5 are ignored even if they hold
        // text. For example, 10 and 10 give 20 in series and 1 / (0.1 + 0.1) = 5 in parallel.
        if (inputValues[0] != 0 && inputValues[1] != 0){
            if (modeType != 0){
                if (modeType == 1){
                // The nonzero check above guards each 1 / input term in this reciprocal sum.
                results[0] = 1 / ((1 / inputValues[0]) + (1 / inputValues[1]));}}
            else {
                results[0] = inputValues[0] + inputValues[1];}
            // The result is shown and the share text rebuilt before returning, which skips the
            // failure steps below.
            showResult(results[0], modeType);
            return;
        }
    }
    // Three components
    else if (componentCount == 1) {
        // Three inductors also need the third input. For example, 6, 3 and 2 in parallel give 1 /
        // (1/6 + 1/3 + 1/2) = 1, and 11 in series.
        if (inputValues[0] != 0 && inputValues[1] != 0 && inputValues[2] != 0){
            if (modeType != 0){
                if (modeType == 1){
                results[0] = 1 / ((1 / inputValues[0]) + (1 / inputValues[1]) + (1 / inputValues[2]));}}
            else {
                results[0] = inputValues[0] + inputValues[1] + inputValues[2];}
            showResult(results[0], modeType);
            return;
        }
    }
    // Four components
    else if (componentCount == 2) {
        // Four inductors also need the fourth input. For example, four values of 8 give 32 in
        // series and 8 / 4 = 2 in parallel.
        if (inputValues[0] != 0 && inputValues[1] != 0 && inputValues[2] != 0 && inputValues[3] != 0){
            if (modeType != 0){
                if (modeType == 1){
                results[0] = 1 / ((1 / inputValues[0]) + (1 / inputValues[1]) + (1 / inputValues[2]) + (1 / inputValues[3]));}}
            else {
                results[0] = inputValues[0] + inputValues[1] + inputValues[2] + inputValues[3];}
            showResult(results[0], modeType);
            return;
        }
    }
    // Five components
    else if (componentCount == 3) {
        // Five inductors need every input. For example, five values of 10 give 50 in series and 2
        // in parallel.
        if (inputValues[0] != 0 && inputValues[1] != 0 && inputValues[2] != 0 && inputValues[3] != 0 && inputValues[4] != 0){
            if (modeType != 0){
                if (modeType == 1){
                results[0] = 1 / ((1 / inputValues[0]) + (1 / inputValues[1]) + (1 / inputValues[2]) + (1 / inputValues[3]) + (1 / inputValues[4]));}}
            else {
                results[0] = inputValues[0] + inputValues[1] + inputValues[2] + inputValues[3] + inputValues[4];}
            showResult(results[0], modeType);
            return;
        }
    }
    else {
        // An index outside 0 to 3 returns without touching results or showing an alert.
        return;
    }
    // Reached only when a required input was zero. The old result is blanked before the
    // empty-input alert is shown.
    clearResults();
    resultsAnimator.showEmptyInputAlertSnackbar();
    resultsAnimator.hideKeyboard();
}
	
	/**
	 * type is passed on only so the share text can pick the Series or Parallel heading.
	 */
	private void showResult(Double value, int type) {
	int unitIndex = 0;
	// Format index 0 is used here, as in the other calculate paths, while the unit spinner
	// listeners pass 1.
	unitFormatter.showPrefixUnit(unitIndex, value, resultSpinners[0], resultValues[0]);
	resultsAnimator.hideKeyboard();
	resultsAnimator.scrollViewSmoothly(scrollView, resultsCard);
	buildInductorsShareText(type);
	}
	
	/**
	 * Lists L1 and L2 in every case, then adds L3 to L5 according to the quantity spinner. Each
	 * case writes its rows explicitly instead of falling through: position 3 lists all five, 2
	 * lists four, 1 adds only L3, and 0 adds none.
	 */
	private void buildInductorsShareText(int modeType) {
	    shareText = getString(R.string.string_Inductors);
			switch(modeType){
		    case 0: shareText = shareText + "\n" + getString(R.string.string_Series) + "\n"; break;
		    case 1: shareText = shareText + "\n" + getString(R.string.string_Parallel) + "\n"; break;
		}
	    shareText = shareText + "\n" + getString(R.string.string_Inputs);
	    shareText = shareText + "\nL1 : ";
		// Values come from the text fields and unit spinners as typed, not from the scaled
		// inputValues.
		shareText = shareText + inputEditTexts[0].getText().toString() + " " + inputSpinners[0].getSelectedItem().toString();
	    shareText = shareText + "\nL2 : ";
		shareText = shareText + inputEditTexts[1].getText().toString() + " " + inputSpinners[1].getSelectedItem().toString();
	    int position = typeSpinner.getSelectedItemPosition();
		switch (position){
		    case 3: 
	            shareText = shareText + "\nL3 : ";
				shareText = shareText + inputEditTexts[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString();
	            shareText = shareText + "\nL4 : ";
				shareText = shareText + inputEditTexts[3].getText().toString() + " " + inputSpinners[3].getSelectedItem().toString();
	            shareText = shareText + "\nL5 : ";
				shareText = shareText + inputEditTexts[4].getText().toString() + " " + inputSpinners[4].getSelectedItem().toString();
	            break;
	        case 2: 
	            shareText = shareText + "\nL3 : ";
				shareText = shareText + inputEditTexts[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString();
	            shareText = shareText + "\nL4 : ";
				shareText = shareText + inputEditTexts[3].getText().toString() + " " + inputSpinners[3].getSelectedItem().toString();
	            break;
	        case 1: 
	            shareText = shareText + "\nL3 : ";
				shareText = shareText + inputEditTexts[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString();
	            break;
		}
		// The result line pairs the rendered value with the unit label currently selected in the
		// result spinner.
		shareText = shareText + "\n\n" + getString(R.string.string_Results);
		String inductance = getString(R.string.string_Inductance);
		shareText = shareText + "\n" + inductance + " " + resultValues[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
	}

	// Reactance
	final void setupReactance() {
		// Two inputs, inductance then frequency, and one result. calculateReactance passes them to
		// getReactance in this index order.
		calculationMode = "Reactance";
		inputValues = new Double[2];
		inputValues[0] = 0.0; inputValues[1] = 0.0;
		results = new Double[1];
		results[0] = 0.0;
		titleView.setText(getString(R.string.string_Reactance));
		descriptionView.setText(getString(R.string.instructions_InductorsReactance));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_inductor));
		inputsContainer.removeAllViews();
		resultsContainer.removeAllViews();
		// Both rows hide their caption, checkbox and side label.
		View inputLayout1 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputLayout2 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		inputsContainer.addView(inputLayout1);
		inputsContainer.addView(inputLayout2);
		inputLayout1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputLayout1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputLayout2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputLayout2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputLayout2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		ArrayAdapter<CharSequence> inductanceSpinnerAdapter = ArrayAdapter
				.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
		inductanceSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// The result row uses the resistance unit list, since reactance is measured in ohms.
		ArrayAdapter<CharSequence> unitSpinnerAdapter = ArrayAdapter
				.createFromResource(activity, R.array.array_spinner_units_resistance,
				        android.R.layout.simple_spinner_item);
		unitSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> frequencySpinnerAdapter = ArrayAdapter
		        .createFromResource(activity, R.array.array_spinner_units_frequency,
		android.R.layout.simple_spinner_item);
		frequencySpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners = new Spinner[2];
		inputSpinners[0] = inputLayout1.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[1] = inputLayout2.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[0].setAdapter(inductanceSpinnerAdapter);
		inputSpinners[1].setAdapter(frequencySpinnerAdapter);
		// Starting positions 4 for inductance and 2 for frequency are the same ones saveInputs
		// restores in Reactance mode.
		inputSpinners[0].setSelection(4);
		int frequencyIndex = 2;
		inputSpinners[1].setSelection(frequencyIndex);
		inputEditTexts = new AppCompatEditText[2];
		inputEditTexts[0] = inputLayout1.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[1] = inputLayout2.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[0].setInputType(
		        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEditTexts[1].setInputType(
		        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputLayouts = new TextInputLayout[2];
		inputLayouts[0] = inputLayout1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[1] = inputLayout2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
		inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (\u0192)"));
		View resultsRow = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resultsRow);
		resultLabels = new TextView[1];
		resultLabels[0] = resultsRow.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Xl)));
		resultValues = new TextView[1];
		resultValues[0] = resultsRow.findViewById(R.id.textView_value_calc_results_type_a);
		resultSpinners = new Spinner[1];
		resultSpinners[0] = resultsRow.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[0].setAdapter(unitSpinnerAdapter);
		// The result unit starts at position 4; setting it attaches the listener's first call to a
		// zero result, which it ignores.
		resultSpinners[0].setSelection(4);
		resultSpinners[0].setOnItemSelectedListener(new ThirdSpinnerUpdateListener(this));
	}

/**
 * Unit listener for the single reactance result row.
 */
private class ThirdSpinnerUpdateListener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;
		
		ThirdSpinnerUpdateListener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
            // Setting a spinner selection can fire this listener before any calculation. The zero
            // or null guard leaves the empty result alone; otherwise it is shown in the chosen unit.
            if (fragment.results == null || fragment.results[0] == null || fragment.results[0] == 0) return;
            fragment.unitFormatter.showPrefixUnit(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);
		}
		
        @Override
        public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Reads inductance and frequency, each scaled by its unit position, and asks getReactance for
	 * the value only when both are nonzero; the 1 it passes is forwarded unchanged. Unlike the
	 * series path, the failure branch does not blank the result row.
	 */
	final void calculateReactance() {
    inputValues[0] = valueParser.multiplyInput(inputEditTexts[0], unitFormatter.prefixScale(inputSpinners[0].getSelectedItemPosition()));
    inputValues[1] = valueParser.multiplyInput(inputEditTexts[1], unitFormatter.prefixScale(inputSpinners[1].getSelectedItemPosition()));
    if (!(inputValues[0] == 0 || inputValues[1] == 0)) {
        // Inductance is passed before frequency, matching the row order built in setupReactance.
        results[0] = calculator.getReactance(1, inputValues[0], inputValues[1]);
        showReactanceResult();
    } else {
		resultsAnimator.showEmptyInputAlertSnackbar();
		resultsAnimator.hideKeyboard();
	}
	}
	
	/**
	 * Renders the reactance with format index 0, scrolls to the results card, then builds the
	 * share text from the rendered views.
	 */
	private void showReactanceResult() {
	int unitIndex = 0;
	unitFormatter.showPrefixUnit(unitIndex, results[0], resultSpinners[0], resultValues[0]);    
	resultsAnimator.hideKeyboard();
	resultsAnimator.scrollViewSmoothly(scrollView, resultsCard);
	buildReactanceShareText();
	}
	
	/**
	 * Lists inductance and frequency exactly as typed with their unit labels, then the rendered
	 * reactance with its chosen unit.
	 */
	private void buildReactanceShareText() {
	 shareText = getString(R.string.string_Inductors);
	 shareText = shareText + "\n" + getString(R.string.string_Reactance) + "\n";
	 shareText = shareText + "\n" + getString(R.string.string_Inputs);
	 shareText = shareText + "\n" + getString(R.string.string_Inductance) + " : ";
	 shareText = shareText + inputEditTexts[0].getText().toString() + " " + inputSpinners[0].getSelectedItem().toString();
	 shareText = shareText + "\n" + getString(R.string.string_Frequency) + " : ";
	 shareText = shareText + inputEditTexts[1].getText().toString() + " " + inputSpinners[1].getSelectedItem().toString();
	 shareText = shareText + "\n\n" + getString(R.string.string_Results);
	 shareText = shareText + "\n" + getString(R.string.string_Xl) + " ";
	 shareText = shareText + resultValues[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
	}

// Resonance
	final void setupResonance() {
		// variant restarts at 0 with the new rows, so calculateResonance asks for a parameter to
		// solve until a checkbox is ticked.
		calculationMode = "Resonance";
		variant = 0;
		// Three inputs in the order frequency, inductance, capacitance, and five results: those
		// three followed by the inductive and capacitive reactance.
		inputValues = new Double[3];
		inputValues[0] = 0.0;
		inputValues[1] = 0.0;
		inputValues[2] = 0.0;
		results = new Double[5];
		results[0] = 0.0;
		results[1] = 0.0;
		results[2] = 0.0;
		results[3] = 0.0;
		results[4] = 0.0;
		//Set Title, Description And Circuit Image
		titleView.setText(getString(R.string.string_Resonance));
		descriptionView.setText(getString(R.string.instructions_Resonance));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_inductor));
	    //Reset all Views before creating new
	    inputsContainer.removeAllViews();
	    resultsContainer.removeAllViews();
	    //Create Input System 
		View inputRow1 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputRow2 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inputRow3 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		inputsContainer.addView(inputRow1);
		inputsContainer.addView(inputRow2);
		inputsContainer.addView(inputRow3);
		// Unlike the other modes, each row's checkbox stays visible; ticking it marks that row as
		// the one to solve.
		inputRow1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputRow1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputRow2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputRow2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inputRow3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inputRow3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		// The frequency, inductance and capacitance adapters are each shared by an input spinner
		// and the matching result spinner, and the resistance list serves both reactance rows.
		ArrayAdapter<CharSequence> frequencySpinnerAdapter = ArrayAdapter
		        .createFromResource(activity, R.array.array_spinner_units_frequency,
		android.R.layout.simple_spinner_item);
		frequencySpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> inductanceSpinnerAdapter = ArrayAdapter
				.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
		inductanceSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> capacitanceSpinnerAdapter = ArrayAdapter
		        .createFromResource(activity, R.array.array_spinner_units_capacitance,
		android.R.layout.simple_spinner_item);
		capacitanceSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> unitSpinnerAdapter = ArrayAdapter
				.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
		unitSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners = new Spinner[3];
		inputSpinners[0] = inputRow1.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[1] = inputRow2.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[2] = inputRow3.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[0].setAdapter(frequencySpinnerAdapter);
		inputSpinners[1].setAdapter(inductanceSpinnerAdapter);
		inputSpinners[2].setAdapter(capacitanceSpinnerAdapter);
		// Starting positions 2, 4 and 4 are used for both the inputs and the matching result
		// spinners.
		int frequencyIndex = 2;
		inputSpinners[0].setSelection(frequencyIndex);
		inputSpinners[1].setSelection(4);
		inputSpinners[2].setSelection(4);
		spinnerLayouts = new LinearLayout[3];
		spinnerLayouts[0] = inputRow1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
		spinnerLayouts[1] = inputRow2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
		spinnerLayouts[2] = inputRow3.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
		// The checkboxes are indexed like inputValues, so box i marks input i as the unknown.
		subCheckBoxes = new CheckBox[3];
		subCheckBoxes[0] = inputRow1.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
		subCheckBoxes[1] = inputRow2.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
		subCheckBoxes[2] = inputRow3.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
		inputEditTexts = new AppCompatEditText[3];
		inputEditTexts[0] = inputRow1.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[1] = inputRow2.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[2] = inputRow3.findViewById(R.id.editText_calc_inputs_type_a);
		inputEditTexts[0].setInputType(
		        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEditTexts[1].setInputType(
		        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEditTexts[2].setInputType(
		        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputLayouts = new TextInputLayout[3];
		inputLayouts[0] = inputRow1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[1] = inputRow2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[2] = inputRow3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (\u0192)"));
		inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
		inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
		
		// All three rows start in the enabled style.
		valueParser.applyToggleStyle(activity, "ENABLE", inputEditTexts[0], inputLayouts[0], inputSpinners[0], spinnerLayouts[0]);
		valueParser.applyToggleStyle(activity, "ENABLE", inputEditTexts[1], inputLayouts[1], inputSpinners[1], spinnerLayouts[1]);
		valueParser.applyToggleStyle(activity, "ENABLE", inputEditTexts[2], inputLayouts[2], inputSpinners[2], spinnerLayouts[2]);
	    //Create ResultSystem
		View resultRow1 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		// Five result rows in the same order as results: frequency, inductance, capacitance, then
		// the two reactances.
		View resultRow2 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resultRow3 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resultRow4 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resultRow5 = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resultRow1);
		resultsContainer.addView(resultRow2);
		resultsContainer.addView(resultRow3);
		resultsContainer.addView(resultRow4);
		resultsContainer.addView(resultRow5);
		resultLabels = new TextView[5];
		resultLabels[0] = resultRow1.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[1] = resultRow2.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[2] = resultRow3.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[3] = resultRow4.findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[4] = resultRow5.findViewById(R.id.textView_sub_calc_results_type_a);
	    resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Frequency) + " (\u0192)"));
		resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
	    resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
	    resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Xl)));
	    resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Xc)));
		resultValues = new TextView[5];
		resultValues[0] = resultRow1.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[1] = resultRow2.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[2] = resultRow3.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[3] = resultRow4.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[4] = resultRow5.findViewById(R.id.textView_value_calc_results_type_a);
		resultSpinners = new Spinner[5];
		resultSpinners[0] = resultRow1.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[1] = resultRow2.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[2] = resultRow3.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[3] = resultRow4.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[4] = resultRow5.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[0].setAdapter(frequencySpinnerAdapter);
		resultSpinners[1].setAdapter(inductanceSpinnerAdapter);
		resultSpinners[2].setAdapter(capacitanceSpinnerAdapter);
		resultSpinners[3].setAdapter(unitSpinnerAdapter);
		resultSpinners[4].setAdapter(unitSpinnerAdapter);
		resultSpinners[0].setSelection(frequencyIndex);
		resultSpinners[1].setSelection(4);
		resultSpinners[2].setSelection(4);
		// The two reactance rows start at unit position 2.
		resultSpinners[3].setSelection(2);
		resultSpinners[4].setSelection(2);
		// Add Listeners
		resultSpinners[0].setOnItemSelectedListener(new FourthSpinnerUpdateListener(this));
		// Each result spinner has its own listener that reformats only its own results slot.
		resultSpinners[1].setOnItemSelectedListener(new FifthSpinnerUpdateListener(this));
		resultSpinners[2].setOnItemSelectedListener(new SpinnerItem2Listener(this));
		resultSpinners[3].setOnItemSelectedListener(new SpinnerItem3Listener(this));
		resultSpinners[4].setOnItemSelectedListener(new SpinnerItem4Listener(this));
		// The three checkbox listeners keep at most one box ticked and keep variant at 1 while any
		// box is ticked.
		subCheckBoxes[0].setOnCheckedChangeListener(new DisableCheck0Listener(this));
		subCheckBoxes[1].setOnCheckedChangeListener(new DisableCheck1Listener(this));
		subCheckBoxes[2].setOnCheckedChangeListener(new ToggleDisableListenerOne(this));
	}
	
	/**
	 * Reformats results[0], the frequency, in the newly chosen unit. It reads fragment.results at
	 * call time, so it sees the array calculateValues returned. Null or zero means nothing has
	 * been computed yet.
	 */
	private class FourthSpinnerUpdateListener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;
		
		FourthSpinnerUpdateListener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
        @Override
        public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
            if (!(fragment.results[0] == null || fragment.results[0] == 0)) {
				fragment.unitFormatter.showPrefixUnit(1, fragment.results[0], fragment.resultSpinners[0], fragment.resultValues[0]);
            }
        }
      
        @Override
        public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Reformats results[1], the inductance, under the same null-or-zero guard.
	 */
	private class FifthSpinnerUpdateListener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;

		FifthSpinnerUpdateListener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
            if (!(fragment.results[1] == null || fragment.results[1] == 0)) {
				fragment.unitFormatter.showPrefixUnit(1, fragment.results[1], fragment.resultSpinners[1], fragment.resultValues[1]);
            }
        }
     
		@Override
		public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Reformats results[2], the capacitance, under the same null-or-zero guard.
	 */
	private class SpinnerItem2Listener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;

		SpinnerItem2Listener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
        @Override
        public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
            if (!(fragment.results[2] == null || fragment.results[2] == 0)) {
				fragment.unitFormatter.showPrefixUnit(1, fragment.results[2], fragment.resultSpinners[2], fragment.resultValues[2]);
            }}
       
        @Override
        public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Reformats results[3], the inductive reactance, under the same null-or-zero guard.
	 */
	private class SpinnerItem3Listener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;

		SpinnerItem3Listener(InductorFragment fragment){
			this.fragment = fragment;
		}

        @Override
        public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
            if (!(fragment.results[3] == null || fragment.results[3] == 0)) {
				fragment.unitFormatter.showPrefixUnit(1, fragment.results[3], fragment.resultSpinners[3], fragment.resultValues[3]);
            }
        }
       
        @Override
        public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Reformats results[4], the capacitive reactance, under the same null-or-zero guard.
	 */
	private class SpinnerItem4Listener implements AdapterView.OnItemSelectedListener {
		private final InductorFragment fragment;

		SpinnerItem4Listener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
        @Override
        public void onItemSelected(AdapterView<?> adapter, View v, int i, long l) {
            if (!(fragment.results[4] == null || fragment.results[4] == 0)) {
				fragment.unitFormatter.showPrefixUnit(1, fragment.results[4], fragment.resultSpinners[4], fragment.resultValues[4]);
            }
        }
        
        @Override
        public void onNothingSelected(AdapterView<?> adapt) {}
	}
	
	/**
	 * Ticking the frequency box unticks the other two, and unticking it resets variant to 0 only
	 * when both others are clear. setChecked(false) on a ticked box runs that box's listener,
	 * which sees this box ticked and leaves variant at 1; on a box already unticked it fires
	 * nothing.
	 */
	private class DisableCheck0Listener implements CompoundButton.OnCheckedChangeListener {
		private final InductorFragment fragment;

		DisableCheck0Listener(InductorFragment fragment){
			this.fragment = fragment;
	}
	
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				// Only one value can be solved at a time
				fragment.variant = 1;
				// These calls can run the other listeners inside this one, so results may be
				// cleared more than once for a single tap.
				fragment.subCheckBoxes[1].setChecked(false);
				fragment.subCheckBoxes[2].setChecked(false);
			} else if (!fragment.subCheckBoxes[1].isChecked() && !fragment.subCheckBoxes[2].isChecked()) {
				fragment.variant = 0;
			}
			// Any change, ticking or unticking, blanks the result rows.
			resultsAnimator.hideKeyboard();
			fragment.clearResults();
		}
	}
	
	/**
	 * Same rule for the inductance box: ticking it unticks boxes 0 and 2, and variant drops to 0
	 * only when all three are clear.
	 */
	private class DisableCheck1Listener implements CompoundButton.OnCheckedChangeListener {
		private final InductorFragment fragment;

		DisableCheck1Listener(InductorFragment fragment){
			this.fragment = fragment;
		}
		
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (isChecked) {
				// Only one value can be solved at a time
				fragment.variant = 1;
				fragment.subCheckBoxes[0].setChecked(false);
				fragment.subCheckBoxes[2].setChecked(false);
			} else if (!fragment.subCheckBoxes[0].isChecked() && !fragment.subCheckBoxes[2].isChecked()) {
				fragment.variant = 0;
			}
			resultsAnimator.hideKeyboard();
			fragment.clearResults();
		}
	}
	
	/**
	 * Same rule for the capacitance box: ticking it unticks boxes 0 and 1, and variant drops to 0
	 * only when all three are clear.
	 */
	private class ToggleDisableListenerOne implements CompoundButton.OnCheckedChangeListener {
		private final InductorFragment f;

		ToggleDisableListenerOne(InductorFragment fragment){
			this.f = fragment;
		}

		@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// Only one value can be solved at a time
			f.variant = 1;
			f.subCheckBoxes[0].setChecked(false);
			f.subCheckBoxes[1].setChecked(false);
		} else if (!f.subCheckBoxes[0].isChecked() && !f.subCheckBoxes[1].isChecked()) {
			f.variant = 0;
		}
		resultsAnimator.hideKeyboard();
		f.clearResults();
	}
	}
	
	/**
	 * Needs variant 1, meaning some box is ticked. Every unticked row must be nonzero, while the
	 * ticked row's value is ignored and may be empty. The last ticked index becomes selectedBand
	 * and is passed with all three inputs to calculateValues. For example, ticking frequency with
	 * L and C filled gives selectedBand 0.
	 */
	final void calculateResonance() {
    // Reset on each run so that an index left over from an earlier calculation is never reused.
    selectedBand = 99;
    // The three rows are read, scaled by their unit positions, before any checkbox is examined, so
    // the ticked row is read too.
    inputValues[0] = valueParser.multiplyInput(inputEditTexts[0], unitFormatter.prefixScale(inputSpinners[0].getSelectedItemPosition()));
    inputValues[1] = valueParser.multiplyInput(inputEditTexts[1], unitFormatter.prefixScale(inputSpinners[1].getSelectedItemPosition()));
    inputValues[2] = valueParser.multiplyInput(inputEditTexts[2], unitFormatter.prefixScale(inputSpinners[2].getSelectedItemPosition()));
    if (variant == 1) {
        // This loop has no condition of its own; it ends through the length check, which solves
        // and returns, or the break. A return here skips the hideKeyboard and clearResults calls
        // below, while a break runs them.
        for (int i = 0; ; i++) {
            if (i >= subCheckBoxes.length) {
                // results is replaced by the returned array, which must cover the five rows
                // showResonanceResult renders.
                results = calculator.calculateValues(selectedBand, inputValues);
                showResonanceResult(selectedBand);
                return;
            }
            // A ticked row skips the zero check below, since its value is the one being solved.
            if (subCheckBoxes[i].isChecked()) {
                selectedBand = i;
            } else if (inputValues[i] == 0){
            	resultsAnimator.showEmptyInputAlertSnackbar();
            	break;
            }
        }
    } else {
		// With no box ticked, the user is asked to choose what to solve, and the result rows are
		// blanked below.
		resultsAnimator.showSelectSolveParameterSnackbar();
	}
	// These run after the variant-0 snackbar and after the break on an empty input.
	resultsAnimator.hideKeyboard();
    clearResults();
	}
	
	/**
	 * Renders all five results with format index 0. type, the solved row index, only chooses which
	 * inputs the share text lists.
	 */
	private void showResonanceResult(int type) {
	unitFormatter.showPrefixUnit(0, results[0], resultSpinners[0], resultValues[0]);
	unitFormatter.showPrefixUnit(0, results[1], resultSpinners[1], resultValues[1]);
	unitFormatter.showPrefixUnit(0, results[2], resultSpinners[2], resultValues[2]);
	unitFormatter.showPrefixUnit(0, results[3], resultSpinners[3], resultValues[3]);
	unitFormatter.showPrefixUnit(0, results[4], resultSpinners[4], resultValues[4]);
	resultsAnimator.hideKeyboard();
	resultsAnimator.scrollViewSmoothly(scrollView, resultsCard);
	buildResistorsShareText(type);
	}
	
	/**
	 * Builds the resonance share text. It lists the two given inputs for the solved index: 0
	 * (frequency solved) lists inductance and capacitance, 1 lists frequency and capacitance, and
	 * 2 lists frequency and inductance. All five rendered results follow.
	 */
	private void buildResistorsShareText(int modeType) {
	    shareText = getString(R.string.string_Inductors);
	    shareText = shareText + "\n" + getString(R.string.string_Resonance) + "\n";
	    shareText = shareText + "\n" + getString(R.string.string_Inputs);
	   	switch(modeType){
	   		case 0: shareText = shareText + "\n" + getString(R.string.string_Inductance) + " ";
	   		shareText = shareText + inputEditTexts[1].getText().toString() + " " + inputSpinners[1].getSelectedItem().toString();
	    	shareText = shareText + "\n" + getString(R.string.string_Capacitance) + " ";
	    	shareText = shareText + inputEditTexts[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString(); break;
	    	case 1: 
	    	shareText = shareText + "\n" + getString(R.string.string_Frequency) + " ";
	    	shareText = shareText + inputEditTexts[0].getText().toString() + " " + inputSpinners[0].getSelectedItem().toString();
	    	shareText = shareText + "\n" + getString(R.string.string_Capacitance) + " ";
	    	shareText = shareText + inputEditTexts[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString(); break;
	    	case 2:
	    	shareText = shareText + "\n" + getString(R.string.string_Frequency) + " ";
	    	shareText = shareText + inputEditTexts[0].getText().toString() + " " + inputSpinners[0].getSelectedItem().toString();
	    	shareText = shareText + "\n" + getString(R.string.string_Inductance) + " ";
	    	shareText = shareText + inputEditTexts[1].getText().toString() + " " + inputSpinners[1].getSelectedItem().toString(); break;
		}
	    // The result lines are written in the same order as the result rows, each with its
	    // selected unit label.
	    shareText = shareText + "\n\n" + getString(R.string.string_Results);
	    shareText = shareText + "\n" + getString(R.string.string_Frequency) + " : ";
	    shareText = shareText + resultValues[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
	    shareText = shareText + "\n" + getString(R.string.string_Inductance) + " : ";
	    shareText = shareText + resultValues[1].getText().toString() + " " + resultSpinners[1].getSelectedItem().toString();
	    shareText = shareText + "\n" + getString(R.string.string_Capacitance) + " : ";
	    shareText = shareText + resultValues[2].getText().toString() + " " + resultSpinners[2].getSelectedItem().toString();
	    shareText = shareText + "\n" + getString(R.string.string_Xl) + " : ";
	    shareText = shareText + resultValues[3].getText().toString() + " " + resultSpinners[3].getSelectedItem().toString();
	    shareText = shareText + "\n" + getString(R.string.string_Xc) + " : ";
	    shareText = shareText + resultValues[4].getText().toString() + " " + resultSpinners[4].getSelectedItem().toString();
	}

// Standard Values
	final void setupStandardValues() {
		// Three code positions and two results: the decoded value and the same value times 1000,
		// both shown as plain text without unit spinners.
		calculationMode = "StandardValues";
		digitPositions = new int[3];
		inputValues = new Double[3];
		inputValues[0] = 0.0; inputValues[1] = 0.0; inputValues[2] = 0.0;
		results = new Double[2];
		results[0] = 0.0;
		results[1] = 0.0;
		titleView.setText(getString(R.string.string_Standard_Values));
		descriptionView.setText(getString(R.string.instructions_InductorsStandardValues));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_inductorvalue));
		inputsContainer.removeAllViews();
		resultsContainer.removeAllViews();
		View inputFormat = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_inputs_inductors_standardvalues, inputsContainer, false);
		inputsContainer.addView(inputFormat);
		// Items are padded with tabs around the symbol. calculateStandardValue uses only the
		// position: 0 to 9 are digits, 10 is R in the first two lists and N in the third, and 11
		// is N in the second list.
		String[] digitValues = {"\t\t\t\t0\t\t\t\t", "\t\t\t\t1\t\t\t\t", "\t\t\t\t2\t\t\t\t", "\t\t\t\t3\t\t\t\t",
				"\t\t\t\t4\t\t\t\t", "\t\t\t\t5\t\t\t\t", "\t\t\t\t6\t\t\t\t", "\t\t\t\t7\t\t\t\t", "\t\t\t\t8\t\t\t\t",
				"\t\t\t\t9\t\t\t\t", "\t\t\t\tR\t\t\t\t"};
		String[] multiplierValues = {"\t\t\t\t0\t\t\t\t", "\t\t\t\t1\t\t\t\t", "\t\t\t\t2\t\t\t\t", "\t\t\t\t3\t\t\t\t",
				"\t\t\t\t4\t\t\t\t", "\t\t\t\t5\t\t\t\t", "\t\t\t\t6\t\t\t\t", "\t\t\t\t7\t\t\t\t", "\t\t\t\t8\t\t\t\t",
				"\t\t\t\t9\t\t\t\t", "\t\t\t\tR\t\t\t\t", "\t\t\t\tN\t\t\t\t"};
		String[] toleranceValues = {"\t\t\t\t0\t\t\t\t", "\t\t\t\t1\t\t\t\t", "\t\t\t\t2\t\t\t\t", "\t\t\t\t3\t\t\t\t",
				"\t\t\t\t4\t\t\t\t", "\t\t\t\t5\t\t\t\t", "\t\t\t\t6\t\t\t\t", "\t\t\t\t7\t\t\t\t", "\t\t\t\t8\t\t\t\t",
				"\t\t\t\t9\t\t\t\t", "\t\t\t\tN\t\t\t\t"};
		ArrayAdapter<String> digitAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, digitValues);
		digitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> multiplierAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, multiplierValues);
		multiplierAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> toleranceAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_item, toleranceValues);
		toleranceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners = new Spinner[3];
		inputSpinners[0] = inputFormat.findViewById(R.id.spinner_input_digit_1_inductors_standardvalues);
		inputSpinners[1] = inputFormat.findViewById(R.id.spinner_input_digit_2_inductors_standardvalues);
		inputSpinners[2] = inputFormat.findViewById(R.id.spinner_input_digit_3_inductors_standardvalues);
		// The first spinner can pick R, the second R or N, and the third N, which decides which
		// decoding branch applies.
		inputSpinners[0].setAdapter(digitAdapter);
		inputSpinners[1].setAdapter(multiplierAdapter);
		inputSpinners[2].setAdapter(toleranceAdapter);
		View[] resultRows = new View[2];
		resultRows[0] = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultRows[1] = LayoutInflater.from(appContext).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resultRows[0]);
		resultsContainer.addView(resultRows[1]);
		// The first row hides its spinner, and the second hides both label and spinner, so only
		// resultLabels[0] exists in this mode.
		resultRows[0].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resultRows[1].findViewById(R.id.textView_sub_calc_results_type_a).setVisibility(View.GONE);
		resultRows[1].findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resultLabels = new TextView[1];
		resultLabels[0] = resultRows[0].findViewById(R.id.textView_sub_calc_results_type_a);
		resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
		resultValues = new TextView[2];
		resultValues[0] = resultRows[0].findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[1] = resultRows[1].findViewById(R.id.textView_value_calc_results_type_a);
	}
	
	/**
	 * Decodes a three-symbol inductor code from the spinner positions into results[0], read as
	 * microhenries by the display. Each branch below handles one placement of a letter; any other
	 * combination is rejected.
	 */
	final void calculateStandardValue() {
    digitPositions[0] = inputSpinners[0].getSelectedItemPosition();
    digitPositions[1] = inputSpinners[1].getSelectedItemPosition();
    digitPositions[2] = inputSpinners[2].getSelectedItemPosition();
    // inputValues holds the positions as doubles, so a digit position is also that digit's value
    // in the branches below.
    for (int i = 0; i < digitPositions.length; i++) {inputValues[i] = digitPositions[i]*1.0;}
    // Digits only
    if ((digitPositions[0] <= 9) && (digitPositions[1] <= 9) && (digitPositions[2] <= 9)) {
        // All digits: the first two form a number and the third is a power of ten. For example, 4,
        // 7, 2 gives (40 + 7) * 10^2 = 4700.
        results[0] = ((inputValues[0] * 10) + inputValues[1]) * (Math.pow(10, inputValues[2]));}
    // R as first digit
    else if ((digitPositions[0] == 10) && (digitPositions[1] <= 9) && (digitPositions[2] <= 9)) {
        // R in first place: the other two digits become hundredths. For example, R, 4, 7 gives 47
        // / 100 = 0.47.
        results[0] = ((inputValues[1] * 10) + inputValues[2]) / 100.0;}
    // R as second digit
    else if ((digitPositions[0] <= 9) && (digitPositions[1] == 10) && (digitPositions[2] <= 9)) {
        // R in the middle: the digits around it become tenths. For example, 4, R, 7 gives 47 / 10
        // = 4.7.
        results[0] = ((inputValues[0] * 10) + inputValues[2]) / 10.0;}
    // N as second digit
    else if ((digitPositions[0] <= 9) && (digitPositions[1] == 11) && (digitPositions[2] <= 9)) {
        // N in the middle: like R but a further thousand times smaller. For example, 4, N, 7 gives
        // 47 / 10 / 1000 = 0.0047.
        results[0] = ((inputValues[0] * 10) + inputValues[2]) / 10.0 / 1000.0;}
    // N as third digit
    else if ((digitPositions[0] <= 9) && (digitPositions[1] <= 9) && (digitPositions[2] == 10)) {
        // Position 10 in the third list is N. For example, 4, 7, N gives 47 / 1000 = 0.047.
        results[0] = ((inputValues[0] * 10)+ inputValues[1]) / 1000.0;}
    else {
		// Any other mix, such as two letters, shows the invalid-digits snackbar and blanks the
		// rows without computing.
		Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_invalid_digits), Snackbar.LENGTH_LONG).show();
		resultsAnimator.hideKeyboard();
    	clearResults();
		return;
	}
    // The second result is 1000 times the first; for example, 4700 becomes 4,700,000.
    results[1] = results[0] * 1000;
    showStandardValueResult();
	}
	
	private void showStandardValueResult() {
	// Double.toString switches to exponent form for large or small values. For example, code 9, 9,
	// 9 gives 99 * 10^9, printed as 9.9E10.
	resultValues[0].setText(String.format("%s %s", Double.toString(results[0]), "\u03bcH"));
	resultValues[1].setText(String.format("%s %s", Double.toString(results[1]), "nH"));
	resultsAnimator.hideKeyboard();
	resultsAnimator.scrollViewSmoothly(scrollView, resultsCard);
	buildStandardValuesShareText();
	}
	
	private void buildStandardValuesShareText() {
	 shareText = getString(R.string.string_Inductors);
	 shareText = shareText + "\n" + getString(R.string.string_Standard_Values) + "\n";
	 shareText = shareText + "\n" + getString(R.string.string_Inputs);
	 // The padded item strings, tabs included, are joined to form the input line.
	 shareText = shareText + "\n" + inputSpinners[0].getSelectedItem().toString() + inputSpinners[1].getSelectedItem().toString() + inputSpinners[2].getSelectedItem().toString();
	 shareText = shareText + "\n\n" + getString(R.string.string_Results);
	 shareText = shareText + "\n" + getString(R.string.string_Inductance) + " : " + resultValues[0].getText().toString();
     shareText = shareText + "\n" + getString(R.string.string_Inductance) + " : " + resultValues[1].getText().toString();
	}
	
	/**
	 * Resets the current mode's inputs to their starting state rather than storing them. Both the
	 * back button and the clear button call it.
	 */
	final void saveInputs() {
		int mode = -1;
		switch (calculationMode){ case "ColorCode": mode = 0;break;case "StandardValues": mode = 1;break;case "Series":
		mode = 2;break;case "Parallel": mode = 3;break;case "Reactance": mode = 4;break;case "Resonance": mode = 5;break;}
		switch (mode){
		case 0: valueParser.resetAmounts(inputValues);
		// Position 0 is passed for each band to show the unpicked look. Clearing bandSelected
		// means the next band pick will not calculate until all four bands are picked again.
		calculator.showBandColor(bandButtons[0], 0, 1, inputLabels[0], activity);
		calculator.showBandColor(bandButtons[1], 0, 2, inputLabels[1], activity);
		calculator.showBandColor(bandButtons[2], 0, 3, inputLabels[2], activity);
		calculator.showBandColor(bandButtons[3], 0, 4, inputLabels[3], activity);
		bandSelected[0] = false; bandSelected[1] = false; bandSelected[2] = false; bandSelected[3] = false;
		break;
		// Standard values: the three code spinners go back to position 0.
		case 1: valueParser.resetAmounts(inputValues); valueParser.setAllSelections(inputSpinners, 0); break;
		// Series and Parallel clear all five text fields and restore unit position 3, the default
		// chosen in setupSeriesParallel.
		case 2: case 3: valueParser.resetAmounts(inputValues); valueParser.clearAllTexts(inputEditTexts);
		valueParser.setAllSelections(inputSpinners, 3); break;
		// Reactance clears both rows and restores unit positions 4 and 2, the defaults chosen in
		// setupReactance.
		case 4: valueParser.resetAmounts(inputValues); valueParser.clearRow(inputEditTexts[0], inputSpinners[0], 4);
		valueParser.clearRow(inputEditTexts[1], inputSpinners[1], 2); break;
		case 5: valueParser.resetAmounts(inputValues); valueParser.clearRows(inputEditTexts, inputSpinners, 2); break;
		}
	}
	
	/**
	 * Blanks the current mode's result rows. Failed calculations and resonance checkbox changes
	 * call it as well as the clear button.
	 */
	final void clearResults() {
		int mode = -1;
		switch (calculationMode){ case "ColorCode": mode = 0;break;case "StandardValues": mode = 1;break;case "Series":
		mode = 2;break;case "Parallel": mode = 3;break;case "Reactance": mode = 4;break;case "Resonance": mode = 5;break;}
		switch (mode){	
		// results[0] takes the value resetRow returns, and the text is blanked afterwards as well.
		case 0: results[0] = valueParser.resetRow(resultSpinners[0], 4, resultValues[0]); resultValues[0].setText(""); break;
		// Standard values blank only the texts; results keep their numbers until the next
		// calculation overwrites them.
		case 1: resultValues[0].setText(""); resultValues[1].setText(""); break;
		// Series and Parallel reset the result amounts, put the result spinners at 3 and blank the
		// texts.
		case 2: case 3: valueParser.resetAmounts2(results); valueParser.setAllSelections2(resultSpinners, 3);
		valueParser.setAllTexts(resultValues, ""); break;
		// results is replaced by the array resetRows returns, which the resonance spinner
		// listeners then read.
		case 4: case 5: results = valueParser.resetRows(resultSpinners, 2, resultValues);
		results = valueParser.resetRows(resultSpinners, 2, resultValues); break;
		}
	}
	
	/**
	 * Resets the inputs, shows the activity toolbar that onCreateView hid, then hands over to the
	 * activity's own back handling.
	 */
	private class BackClickListener implements View.OnClickListener {
		private final InductorFragment fragment;

		BackClickListener(InductorFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.saveInputs();
			final Toolbar mainToolbar = activity.findViewById(R.id.toolbar_MainActivity);
		    mainToolbar.setVisibility(View.VISIBLE);
            activity.onBackPressed();
        }
    }
    
	/**
	 * Replaces the main container with the theory web fragment and adds the change to the back
	 * stack, so back returns to this screen. The cast requires the host activity to be a
	 * FragmentActivity.
	 */
	private class OpenTheoryClickListener implements View.OnClickListener {
		private final InductorFragment fragment;

		OpenTheoryClickListener(InductorFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.activity_main_frag_container, SearchWebFragment.newInstance(R.array.array_urls_theory, 7, "theory"));
			transaction.addToBackStack(null);
			transaction.commit();
        }
    }
	
	/**
	 * Runs the calculate method for the current mode string. Series passes 0 and Parallel 1 to
	 * calculateSeriesParallel, and an unknown mode does nothing.
	 */
	private class CalcSubmodeClickListener implements View.OnClickListener {
		private final InductorFragment fragment;

		CalcSubmodeClickListener(InductorFragment fragment){
			this.fragment = fragment;
		}

	@Override 
	public void onClick(View v){
		int action = -1;
		switch (calculationMode){ case "ColorCode": action = 0; break;case "StandardValues": action = 1; break; case "Series": action = 2; break;
		case "Parallel": action = 3; break; case "Reactance": action = 4;break; case "Resonance": action = 5; break;}
		switch (action){ case 0: fragment.calculateColorCode(); break; case 1: fragment.calculateStandardValue();break;
		case 2: fragment.calculateSeriesParallel(0); break; case 3: fragment.calculateSeriesParallel(1); break;
		case 4: fragment.calculateReactance();break; case 5: fragment.calculateResonance(); break;}
	}
	}
	
	/**
	 * Resets inputs first, then results, and empties shareText, so sharing after a clear sends
	 * empty text.
	 */
	private class ClearClickListener implements View.OnClickListener {
		private final InductorFragment fragment;

		ClearClickListener(InductorFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			fragment.saveInputs();
			fragment.clearResults();
			fragment.shareText = "";
		}
	}
	
	/**
	 * Sends shareText as plain text through the system chooser. Before any successful calculation
	 * shareText is empty.
	 */
	private class ShareClickListener implements View.OnClickListener {
		private final InductorFragment fragment;

		ShareClickListener(InductorFragment fragment){
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT, fragment.shareText);
			fragment.startActivity(Intent.createChooser(shareIntent, null));
		}
	}
}
