/*
 * Builds an AWG ampacity table screen from a four-column list layout, with fixed column headings
 * and hard-coded rows. Twenty wire sizes are paired by index with ampere strings at 60, 75 and 90
 * °C for two material sets, A and B. A two-entry spinner picks between the two sets. onCreateView
 * hands the arrays and the list view to SpinnerSelectionListener, which builds a FourColumnAdapter
 * for the chosen set and puts it on the list. Until that listener runs, the list has no adapter.
 */
package app.tables;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

import app.adapter.FourColumnAdapter;

/**
 * AWG ampacity table; a spinner switches between the values for two wire materials.
 */
public class AwgAmperageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_fragment_list_4col_awg_amperage, container, false);

        // The spinner entries come from elements 2 and 4 of the material name array. Their order
        // must match the switch in SpinnerSelectionListener, where position 0 shows set A and
        // position 1 shows set B.
        String[] wireMaterial = new String[2];
        wireMaterial[0] = getResources().getStringArray(R.array.array_lists_resistivity_material)[2];
        wireMaterial[1] = getResources().getStringArray(R.array.array_lists_resistivity_material)[4];
        Spinner spinner = view.findViewById(R.id.spinner_frag_list_4col_awg_material);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, wireMaterial);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);

        TextView fragmentTitle = view.findViewById(R.id.textView_title_layout_frag_list_4col);
        fragmentTitle.setText(getString(R.string.string_AWG_Table_wire_size));

        TextView firstCol = view.findViewById(R.id.textView_t1_layout_frag_list_4col);
        firstCol.setText(getString(R.string.string_AWG_number));

        TextView secondCol = view.findViewById(R.id.textView_t2_layout_frag_list_4col);
        secondCol.setText("Amps\n@ 60°C\n(140°F)");

        TextView thirdCol = view.findViewById(R.id.textView_t3_layout_frag_list_4col);
        thirdCol.setText("Amps\n@ 75°C\n(167°F)");

        TextView fourthCol = view.findViewById(R.id.textView_t4_layout_frag_list_4col);
        fourthCol.setText("Amps\n@ 90°C\n(194°F)");

        // Each ampere array below has twenty entries lined up with these sizes by index. For
        // example, index 9 is "1/0", which reads 150 A at 75 °C in set A.
        String[] wireSize = new String[]{"14", "12", "10", "8", "6", "4", "3", "2", "1",
                "1/0", "2/0", "3/0", "4/0", "250",
                "300", "350", "500", "600",
                "750", "1000"};

        // "---" marks a size with no value. In this set only the first eight sizes, 14 through 2,
        // have a 60 °C rating.
        String[] ampsA60 = new String[]{"15 A", "20 A", "30 A", "40 A", "55 A", "70 A", "85 A", "95 A", "---",
                "---", "---", "---", "---", "---",
                "---", "---", "---", "---", "---", "---"};

        String[] ampsA75 = new String[]{"15 A", "20 A", "30 A", "50 A", "65 A", "85 A", "100 A", "115 A", "130 A",
                "150 A", "175 A", "200 A", "230 A", "255 A",
                "285 A", "310 A", "380 A", "420 A",
                "475 A", "545 A"};

        String[] ampsA90 = new String[]{"15 A", "20 A", "30 A", "55 A", "75 A", "95 A", "115 A", "130 A", "145 A",
                "170 A", "195 A", "225 A", "260 A", "290 A",
                "320 A", "350 A", "430 A", "475 A",
                "535 A", "615 A"};

        // Every entry of set B at 60 °C is "---", so that column is blank for the whole table when
        // set B is chosen.
        String[] ampsB60 = new String[]{"---", "---", "---", "---", "---", "---", "---", "---", "---",
                "---", "---", "---", "---", "---",
                "---", "---", "---", "---", "---", "---"};

        // In set B the smallest size, 14, has no rating in any column, so its row shows only the
        // size.
        String[] ampsB75 = new String[]{"---", "15 A", "25 A", "40 A", "50 A", "65 A", "75 A", "90 A", "100 A",
                "120 A", "135 A", "155 A", "180 A", "205 A",
                "230 A", "250 A", "310 A", "340 A",
                "385 A", "445 A"};

        String[] ampsB90 = new String[]{"---", "15 A", "25 A", "45 A", "55 A", "75 A", "85 A", "100 A", "115 A",
                "135 A", "150 A", "175 A", "205 A", "230 A",
                "260 A", "280 A", "350 A", "385 A",
                "435 A", "500 A"};

        final ListView listView = view.findViewById(R.id.listView_layout_frag_list_4col);
        // One-slot holder shared with the listener, which stores each adapter it creates here.
        final FourColumnAdapter[] adapters = new FourColumnAdapter[1];
        // The arguments follow the constructor order: sizes, the three set A columns, the list
        // view, then the three set B columns.
        SpinnerSelectionListener listener = new SpinnerSelectionListener(this, adapters, wireSize, ampsA60, ampsA75, ampsA90,
                listView, ampsB60, ampsB75, ampsB90);
        spinner.setOnItemSelectedListener(listener);

        return view;
    }
}
