/*
 * Shows the change log as a vertical list: it titles the host toolbar, reads three string arrays
 * (titles, descriptions and dates) from resources and gives all three to ChangeLogAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChangeLogAdapter;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;

public class ChangeLogFragment extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_change_log, container, false);

        // The toolbar belongs to the host activity, so getActivity() must be attached here.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        toolbar.setTitle(getString(R.string.string_Change_Log));
        toolbar.setVisibility(View.VISIBLE);

        // The three arrays are passed side by side, so keep them the same length and in the same
        // order when adding an entry.
        String[] changeLogTitle = getResources().getStringArray(R.array.changelog_title);
        String[] changeLogDesc = getResources().getStringArray(R.array.changelog_desc);
        String[] changeLogDate = getResources().getStringArray(R.array.changelog_date);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_frag_change_log);
        // The list is built once per view creation and does not change size afterwards.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // VERTICAL is already LinearLayoutManager's default; setting it explicitly keeps the list
        // running top to bottom.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        ChangeLogAdapter changeLogAdapter = new ChangeLogAdapter(changeLogTitle, changeLogDesc, changeLogDate);
        recyclerView.setAdapter(changeLogAdapter);

        return view;
    }
}
