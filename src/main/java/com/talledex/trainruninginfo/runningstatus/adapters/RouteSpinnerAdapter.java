/*
 * Feeds a list of Route objects to a spinner, showing each route's station name both in the closed
 * spinner and in its drop-down. ArrayAdapter inflates the given resource and fills it first, and
 * the text is then replaced with the station name, so that resource must be a TextView. Item ids
 * are simply the positions.
 */
package com.talledex.trainruninginfo.runningstatus.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sm.raillib.runningstatus.ui_models.Route;

import java.util.List;

public class RouteSpinnerAdapter extends ArrayAdapter<Route> {

    /**
     * The same list is handed to the superclass, so the count, the items and the views all read
     * one source.
     */
    private List<Route> list;

    public RouteSpinnerAdapter(@NonNull Context context, int resource, List<Route> list) {
        super(context, resource, list);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public Route getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // super inflates or reuses convertView and fills it from the Route's toString; the next
        // line overwrites that text.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(list.get(position).getStation().getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(list.get(position).getStation().getName());
        return view;
    }
}
