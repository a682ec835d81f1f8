/*
 * Listens to the material spinner of AwgAmperageFragment. On each selection it builds a new
 * FourColumnAdapter from the shared size column and the three ampere columns of set A or set B,
 * then puts it on the list view. The adapter is also stored in the one-slot array the fragment
 * created.
 */
package app.tables;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.adapter.FourColumnAdapter;

// Swaps the ampacity table shown in the list when another wire material is picked.
class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    final AwgAmperageFragment owner;
    final FourColumnAdapter[] adapters;
    final String[] sizes;
    final String[] ampsA60;
    final String[] ampsA75;
    final String[] ampsA90;
    final ListView listView;
    final String[] ampsB60;
    final String[] ampsB75;
    final String[] ampsB90;

    SpinnerSelectionListener(AwgAmperageFragment owner_, FourColumnAdapter[] adapt, String[] s1, String[] ampsA60_,
                             String[] ampsA75_, String[] ampsA90_, ListView listView_, String[] ampsB60_,
                             String[] ampsB75_, String[] ampsB90_) {

        owner = owner_;
        adapters = adapt;
        sizes = s1;
        ampsA60 = ampsA60_;
        ampsA75 = ampsA75_;
        ampsA90 = ampsA90_;
        listView = listView_;
        ampsB60 = ampsB60_;
        ampsB75 = ampsB75_;
        ampsB90 = ampsB90_;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is set A and 1 is set B, matching the spinner entry order. Any other position
        // leaves the list as it is.
        switch (position) {
            case 0 -> {
                adapters[0] = new FourColumnAdapter(owner.getActivity(), sizes, ampsA60, ampsA75, ampsA90);
                listView.setAdapter(adapters[0]);
            }
            case 1 -> {
                adapters[0] = new FourColumnAdapter(owner.getActivity(), sizes, ampsB60, ampsB75, ampsB90);
                listView.setAdapter(adapters[0]);
            }
        }
    }

    /**
     * Nothing to do here, so the last shown set stays on the list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
