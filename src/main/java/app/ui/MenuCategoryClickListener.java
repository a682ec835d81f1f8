/*
 * Turns a tap on the calculator menu grid into navigation. The tapped position picks a calculator
 * fragment and the mode string it opens with, and that fragment replaces the content of the main
 * activity's container. The change is kept on the back stack, so Back returns to the menu.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.adapter.CategoryAdapter.OnCategoryClickListener;

import app.calc.ui.AntennaPowerDensityFragment;
import app.calc.ui.BatteryCalcFragment;
import app.calc.ui.CalcFragment;
import app.calc.ui.CalculatorFragment;
import app.calc.ui.CapacitorFragment;
import app.calc.ui.DeltaStarFragment;
import app.calc.ui.FilterCalcFragment;
import app.calc.ui.Ic555CalculatorFragment;
import app.calc.ui.InductorFragment;
import app.calc.ui.KarnaughFragment;
import app.calc.ui.CalculatorFragment2;
import app.calc.ui.OhmsLawFragment;
import app.calc.ui.OpAmpCalculatorFragment;
import app.calc.ui.RlcCalculatorFragment;
import app.calc.ui.ResistorCalcFragment;
import app.calc.ui.StepperMotorFragment;
import app.calc.ui.TransformerCalcFragment;
import app.calc.ui.VoltageRegulatorFragment;
import app.calc.ui.WireCalculatorFragment;
import app.calc.ui.ZenerFragment;

class MenuCategoryClickListener implements OnCategoryClickListener {

	final CalculatorMenuFragment menuFragment;
	final FragmentActivity activity;

	MenuCategoryClickListener(CalculatorMenuFragment menuFragment, FragmentActivity activity ){
		this.menuFragment = menuFragment;
		this.activity = activity;
	}

	@Override
	public void onItemClick(View view, int position) {

		// Without an activity there is no fragment manager to navigate with, so the tap is
		// ignored.
		if (this.activity == null)
			return;

		Fragment fragment;

		// Positions follow the order of the tile list built from the category arrays in
		// CalculatorMenuFragment. For example, position 5 (the sixth tile) opens
		// VoltageRegulatorFragment in "78XX" mode. Adding or reordering tiles means changing these
		// cases to match.
		switch (position) {
		case 0:
			fragment = OhmsLawFragment.newInstance("DC");
			break;
		case 1:
			fragment = ResistorCalcFragment.newInstance("ColorCode");
			break;
		case 2:
			fragment = InductorFragment.newInstance("ColorCode");
			break;
		case 3:
			fragment = CapacitorFragment.newInstance("StandardValues");
			break;
		case 4:
			fragment = RlcCalculatorFragment.newInstance("Series");
			break;
		case 5:
			fragment = VoltageRegulatorFragment.newInstance("78XX");
			break;
		case 6:
			fragment = OpAmpCalculatorFragment.newInstance("Inverting");
			break;
		case 7:
			fragment = Ic555CalculatorFragment.newInstance("Astable");
			break;
		case 8:
			fragment = DeltaStarFragment.newInstance("DeltaStar");
			break;
		case 9:
			fragment = BatteryCalcFragment.newInstance("BatteryLife");
			break;
		case 10:
			fragment = CalculatorFragment.newInstance("Wavelength");
			break;
    case 11:
			fragment = CalcFragment.newInstance("PCB");
      break;
    case 12:
			fragment = StepperMotorFragment.newInstance("StepperMotor");
      break;
    case 13:
			fragment = AntennaPowerDensityFragment.newInstance("AntennaPowerDensity");
      break;
    case 14:
			fragment = CalculatorFragment2.newInstance("LED");
      break;
    case 15:
			fragment = TransformerCalcFragment.newInstance("Ideal");
      break;
    case 16:
			fragment = ZenerFragment.newInstance("VoltageRegulator");
      break;
    case 17:
			fragment = WireCalculatorFragment.newInstance("Characteristics");
      break;
    case 18:
			fragment = KarnaughFragment.newInstance("Karnaugh");
      break;
    case 19:
			fragment = FilterCalcFragment.newInstance("Passive");
      break;
    // Any position outside 0..19, including a negative one, leaves the current screen unchanged.
    default:
      return;
		}
			
		// replace removes whatever fragment is in activity_main_frag_container (the menu) and
		// shows the chosen calculator. addToBackStack(null) records the transaction without a
		// name, so Back pops it and restores the menu. commit() schedules the transaction to run
		// on the main thread.
		FragmentTransaction fm = activity.getSupportFragmentManager().beginTransaction();
		fm.replace(R.id.activity_main_frag_container, fragment);
		fm.addToBackStack(null);
		fm.commit();
	}
}
