/*
 * Collects a source station, a destination station and a date, and opens the seat availability
 * screen with them. Clicking the search button reads the two search fields, reduces each entry to
 * a station code through AppUtils, checks both codes and the date, and then hides the keyboard.
 * The swap icon exchanges the two entries.
 */
package com.talledex.trainruninginfo.searchtrain.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.FragmentSearchTrainBinding;
import com.talledex.trainruninginfo.seatavailability.activities.SeatAvlNewActivityMyCustom;
import com.talledex.trainruninginfo.utils.AppUtils;

public class SearchTrainFragment extends Fragment implements View.OnClickListener {

    private FragmentSearchTrainBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_train, container, false);

        // Both views share this fragment as their click listener, and onClick tells them apart by
        // view id.
        binding.btn.setOnClickListener(this);
        binding.icSwap.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn:
                // The keyboard is hidden whether or not the input passed the checks.
                getInputFromUser();
                AppUtils.getInstance().hideKeyboard(getActivity());
                break;

            case R.id.icSwap:

                String src = binding.srcAutoTextView.getQuery().toString();
                String dest = binding.destAutoTextView.getQuery().toString();

                // Passing false sets each query text without submitting it.
                binding.srcAutoTextView.setQuery(dest, false);
                binding.destAutoTextView.setQuery(src, false);

                // Focus is cleared from both fields and from the window, so neither field stays
                // active after the swap.
                binding.srcAutoTextView.clearFocus();
                binding.destAutoTextView.clearFocus();

                getActivity().getWindow().getDecorView().clearFocus();

                break;

        }

    }

    private void getInputFromUser() {
        // The typed text is reduced to a station code first, so validation and the equality check
        // below work on codes rather than on the full entries.
        String src = AppUtils.getInstance().getStationCode(binding.srcAutoTextView.getQuery().toString());
        String dest = AppUtils.getInstance().getStationCode(binding.destAutoTextView.getQuery().toString());
        String date = binding.dateTv.getText().toString();

        // Both codes must be valid and must differ ignoring case; the date is checked only after
        // that, so an invalid station shows the alert even when the date is empty.
        if (AppUtils.getInstance().isValidStationCode(src) && AppUtils.getInstance().isValidStationCode(dest) && !src.equalsIgnoreCase(dest)) {
            if (date.isEmpty()) {
                Toast.makeText(getActivity(), "Select date first", Toast.LENGTH_SHORT).show();
            } else {
                openSearchTrainActivity(src, dest, date);
            }
        } else {
            AppUtils.getInstance().alertDialog(getActivity(), "Alert", "Please enter a valid Station Code");
        }

    }

    /**
     * Starts SeatAvlNewActivityMyCustom, with the extras src, dest and date holding the checked
     * codes and the date text.
     */
    private void openSearchTrainActivity(String scode, String dcode, String date) {
        Intent intent = new Intent(getContext(), SeatAvlNewActivityMyCustom.class)
                .putExtra("src", scode)
                .putExtra("dest", dcode)
                .putExtra("date", date);
        AppUtils.getInstance().openActivity(getActivity(), intent);
    }
}
