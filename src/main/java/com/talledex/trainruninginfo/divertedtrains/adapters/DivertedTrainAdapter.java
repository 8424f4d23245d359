/*
 * RecyclerView adapter that shows Train rows and narrows them by a case-insensitive substring
 * match on train name or number. It keeps two references: fullList, the caller's list, and
 * trainList, the list on screen. Both start as the same object, and the filter swaps trainList for
 * a new matching list or back to fullList. Items are typed as Object, so the filter skips entries
 * that are not Train, while onBindViewHolder casts the item at each bound position to Train.
 */
package com.talledex.trainruninginfo.divertedtrains.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.DivertedTrainRowBinding;
import com.talledex.trainruninginfo.divertedtrains.viewholders.DivertedTrainViewHolder;
import com.talledex.trainruninginfo.utils.AdViewHolder;
import com.sm.raillib.divertedtrains.ui_models.Train;

import java.util.ArrayList;
import java.util.List;

public class DivertedTrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

	private final int VIEWTYPE_AD = 1;
	private final int VIEWTYPE_DATA = 2;

	private LinearLayout.LayoutParams myImageLayout;
	private LayoutInflater inflater;

	/**
	 * Positions in every adapter method index this list, which changes after each filter result.
	 */
	private List<Object> trainList; //To Display
	/**
	 * fullList is never reassigned, so changes the caller makes to its list show up once the
	 * filter publishes again.
	 */
	private List<Object> fullList; // Full list
	private ValueFilter valueFilter;

	public DivertedTrainAdapter(List<Object> trains) {
		trainList = trains;
		fullList = trains;
		myImageLayout= new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		myImageLayout.setMargins( 0, 0, 0, 5);//will set left,top,right,bottom margin respectively
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		// The inflater is created from the first parent's context and reused for data rows.
		if(inflater == null){
			inflater = LayoutInflater.from(parent.getContext());
		}
		if(viewType == VIEWTYPE_AD){
			holder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container, parent,false));
		}else{
			DivertedTrainRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.diverted_train_row, parent,false);
			holder = new DivertedTrainViewHolder(binding);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if(getItemViewType(position) != VIEWTYPE_AD){
			DivertedTrainViewHolder viewHolder = (DivertedTrainViewHolder) holder;
			// The position refers to the filtered list, not to fullList.
			Train train = (Train) trainList.get(position);
			viewHolder.binding.setTrain(train);
		}
	}

	@Override
	public int getItemCount() {
		return trainList.size();
	}

	@Override
	public Filter getFilter() {
		// A single filter is created on first use and reused for every query.
		if (valueFilter == null) {
			valueFilter = new ValueFilter();
		}
		return valueFilter;
	}

	@Override
	public int getItemViewType(int position) {
		return VIEWTYPE_DATA;
	}

	private class ValueFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();
			// A null or empty constraint republishes fullList itself, so trainList again becomes
			// the same object as the source.
			if (constraint != null && constraint.length() != 0) {
				ArrayList<Object> filterList = new ArrayList<>();
				for (int i = 0; i < fullList.size(); i++) {
					Object item = fullList.get(i);
					if(item instanceof Train){
						Train train = (Train) item;
						// Both sides are upper-cased, so "raj" matches the name "Rajdhani"; if the
						// name fails, the number is checked, so "123" matches "12301". Because of
						// the else-if, a train is added only once.
						if ((train.name.toUpperCase()).contains(constraint.toString().toUpperCase())) {
							filterList.add(item);
						}else if ((train.number.toUpperCase()).contains(constraint.toString().toUpperCase())) {
							filterList.add(item);
						}
					}
				}
				results.count = filterList.size();
				results.values = filterList;
			} else {
				results.count = fullList.size();
				results.values = fullList;
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// The displayed list is replaced by the result and every row is redrawn.
			trainList = (ArrayList<Object>) results.values;
			notifyDataSetChanged();
		}
	}
}
