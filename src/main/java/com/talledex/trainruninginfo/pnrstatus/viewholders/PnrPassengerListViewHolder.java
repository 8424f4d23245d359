/*
 * Wraps a passenger-row data binding for a RecyclerView. It passes the binding's root view to the
 * base holder and keeps the binding public so binding code can set its values.
 */
package com.talledex.trainruninginfo.pnrstatus.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.talledex.trainruninginfo.databinding.PassangerListLayoutBinding;

public class PnrPassengerListViewHolder extends RecyclerView.ViewHolder {

    public PassangerListLayoutBinding binding;

    public PnrPassengerListViewHolder(PassangerListLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
