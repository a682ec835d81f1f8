/*
 * Runs the calculation for whichever converter is active, chosen by the fragment's currentType
 * string. Each of the eleven known strings maps to one calculate method; any other value does
 * nothing.
 */
package app.calc.ui;

import android.view.View;

class UnitSwitchClickListener implements View.OnClickListener
{
    final ConverterFragment owner;

    UnitSwitchClickListener(ConverterFragment owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        String type = this.owner.currentType;
        // A switch on a String throws NullPointerException when currentType is null, so it must be
        // set before this click fires. The labels must equal the stored strings exactly, case
        // included, as in "HPkW".
        switch(type)
        {
            case "SWG":
                this.owner.calculateSwg();
                break;
            case "HPkW":
                this.owner.calculatePowerHp();
                break;
            case "Notation":
                this.owner.calculateNotation();
                break;
            case "Current":
                this.owner.calculateCurrent();
                break;
            case "DegreesRad":
                this.owner.calculateAngle();
                break;
            case "Power":
                this.owner.calculatePowerDb();
                break;
            case "Numbers":
                this.owner.calculateNumbers();
                break;
            case "Voltage":
                this.owner.calculateVoltage();
                break;
            case "BitByte":
                this.owner.calculateBytes();
                break;
            case "AWG":
                this.owner.calculateAwg();
                break;
            case "Temperature":
                this.owner.calculateTemperature();
                break;
            default:
                break;
        }
    }
}
