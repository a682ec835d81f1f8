/*
 * Routes a pick from the converters popup menu to the fragment method that builds the matching
 * converter layout. It reaches the fragment through the MenuButtonClickListener that attached it.
 * Each of the eleven menu ids maps to one setup call, and unknown ids do nothing. The method
 * returns true on every path, so the menu treats each click as consumed.
 */
package app.calc.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ConvertersMenuListener implements PopupMenu.OnMenuItemClickListener
{
    final MenuButtonClickListener listener;

    ConvertersMenuListener(MenuButtonClickListener listener)
    {
        this.listener = listener;
    }

    public boolean onMenuItemClick(MenuItem item)
    {
        // No setup runs while the fragment has no activity, yet the click is still reported as
        // handled.
        if(this.listener.owner.activity == null)
            return true;
        else
        {
            // A new converter needs its own menu id here and a setup method on the fragment. It
            // also needs a case in UnitSwitchClickListener, which picks the calculation from the
            // fragment's currentType string.
            switch(item.getItemId())
            {
                case R.id.menu_converters_sub_bit_byte:
                    this.listener.owner.setupBitByte();
                    break;

                case R.id.menu_converters_sub_hp_kw:
                    this.listener.owner.setupHpKw();
                    break;

                case R.id.menu_converters_sub_degrees_rad:
                    this.listener.owner.setupDegreesRad();
                    break;

                case R.id.menu_converters_sub_power:
                    this.listener.owner.setupPower();
                    break;

                case R.id.menu_converters_sub_current:
                    this.listener.owner.setupCurrent();
                    break;

                case R.id.menu_converters_sub_voltage:
                    this.listener.owner.setupVoltage();
                    break;

                case R.id.menu_converters_sub_SWG:
                    this.listener.owner.setupSwg();
                    break;

                case R.id.menu_converters_sub_AWG:
                    this.listener.owner.setupAwg();
                    break;

                case R.id.menu_converters_sub_notation:
                    this.listener.owner.setupNotation();
                    break;

                case R.id.menu_converters_sub_number:
                    this.listener.owner.setupNumbers();
                    break;

                case R.id.menu_converters_sub_temperature:
                    this.listener.owner.setupTemperature();
                    break;

                default:
                    break;
            }
        }

        return true;
    }
}
