/*
 * Supplies list rows that each show one heading string and an icon chosen from the category held
 * by the AppSettings singleton. getView inflates heading_row only when no recycled row is passed
 * in, keeps that row's two child views in a HeadingViewHolder stored as its tag, then sets the
 * text from headings at the row's position and picks the icon. A row's position is both its item
 * index and its id.
 */
package com.pelrador.ayurvedicupchar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrador.ayurvedicupchar.R;
import com.pelrador.ayurvedicupchar.category.AppSettings;

import java.util.List;

public class HeadingAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    /**
     * Backing list for getCount, getItem and getView; the constructor stores the caller's list
     * object itself, so edits the caller makes to it are read on the next getView call.
     */
    List<String> headings;
    private List<String> sourceHeadings;
    /**
     * Holds the row's text and image views so a recycled row is bound again without another
     * findViewById lookup.
     */
    private class HeadingViewHolder {
        TextView headingText;
        ImageView icon;

        public HeadingViewHolder(View v) {
            headingText = v.findViewById(R.id.headingTextView);
            icon=v.findViewById(R.id.imageView);
        }
    }
    //Constructor
    public HeadingAdapter(Context context,List<String>headings)
    {
        this.context=context;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.headings=headings;
        sourceHeadings=headings;
    }

    @Override
    public int getCount() {
        return headings.size();
    }

    @Override
    public Object getItem(int position) {
        return headings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        HeadingViewHolder holder;
        if (view == null) {
            // A null parent with attachToRoot false returns a detached row, which the list view
            // then adds itself.
            view = inflater.inflate(R.layout.heading_row, null, false);
            holder = new HeadingViewHolder(view);
            view.setTag(holder);
        } else {
            // Every row built in the branch above carries a holder tag, so a recycled row can be
            // cast back to it.
            holder = (HeadingViewHolder) view.getTag();
        }
        holder.headingText.setText(headings.get(position));
        // Pick the row icon by the currently selected category
        if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0906\u092f\u0941\u0930\u094d\u0935\u0947\u0926\u093f\u0915 \u0909\u092a\u091a\u093e\u0930")) {
            holder.icon.setImageResource(R.mipmap.urn);
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0906\u092f\u0941\u0930\u094d\u0935\u0947\u0926\u093f\u0915 \u0938\u094c\u0928\u094d\u0926\u0930\u094d\u092f")){
            holder.icon.setImageResource(R.mipmap.lady);
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0930\u094b\u0917 \u0914\u0930 \u0909\u092a\u091a\u093e\u0930")){
            holder.icon.setImageResource(R.mipmap.ayurveda);
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0918\u0930\u0947\u0932\u0941 \u0928\u0941\u0938\u094d\u0916\u0947")){
            holder.icon.setImageResource(R.mipmap.home);
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u092b\u0932\u094b\u0902 \u0915\u0947 \u0917\u0941\u0923")) {
            holder.icon.setImageResource(R.mipmap.apple);
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0938\u092c\u094d\u091c\u093f\u092f\u094b\u0902 \u0915\u0947 \u0917\u0941\u0923")){
            holder.icon.setImageResource(R.mipmap.vege);
        }else{
            // The six category strings are compared case-insensitively in turn and the first match
            // wins; any other category gets the same icon as the third one.
            holder.icon.setImageResource(R.mipmap.ayurveda);
        }
        return view;
    }
}
