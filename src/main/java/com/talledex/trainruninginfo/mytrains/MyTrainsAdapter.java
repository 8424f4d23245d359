/*
 * Shows a list of train strings, binding each to a my_trains_row_items row through its mytrain
 * variable. Clicks on a row's trName view go to the optional MyTrainsAdapterListener with that
 * row's string. The list is kept by reference, so the owner adds items to it and then notifies the
 * adapter.
 */
package com.talledex.trainruninginfo.mytrains;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.R;
import com.talledex.trainruninginfo.databinding.MyTrainsRowItemsBinding;

import java.util.List;

public class MyTrainsAdapter extends RecyclerView.Adapter<MyTrainsAdapter.MyViewHolder> {
    private List<String> list;
    private LayoutInflater layoutInflater;
    private MyTrainsAdapterListener listener;

    public MyTrainsAdapter(List<String> list, MyTrainsAdapterListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Created lazily from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        MyTrainsRowItemsBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.my_trains_row_items, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.setMytrain(list.get(position));

        // The click uses the position captured at bind time, and with a null listener a click does
        // nothing.
        holder.binding.trName.setOnClickListener(view -> {

            if (listener != null) {
                listener.onTrainClicked(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final MyTrainsRowItemsBinding binding;

        MyViewHolder(MyTrainsRowItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Callback for a tapped train; it receives the same string that is bound to the row.
     */
    public interface MyTrainsAdapterListener {
        void onTrainClicked(String trNumAndName);
    }
}
