/*
 * Lists the headings for the category stored in AppSettings and opens a detail screen for the
 * tapped heading. onCreate builds the detail fragment once. onCreateView picks a string array by
 * category, binds it through HeadingAdapter and restores the scroll position. onDestroyView saves
 * that position, so coming back from the detail screen lands at the same row. A tap passes the
 * heading text and its index as arguments, sets the subcategory to "final" and replaces the frame
 * container, recording the change on the back stack.
 */
package com.pelrador.ayurvedicupchar.category;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelrador.ayurvedicupchar.R;
import com.pelrador.ayurvedicupchar.adapter.HeadingAdapter;
import com.pelrador.ayurvedicupchar.fragment.PostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentFragment extends Fragment {
    ListView listView;
    HeadingAdapter adapter;
    Parcelable listState;
    List<String> items;
    Fragment detailFragment;
    FragmentTransaction fragmentTransaction;
    /**
     * Compares the stored category with six Hindi category names, ignoring case. A category that
     * matches none of them, including the empty default, leaves items as an empty list, so no rows
     * show. Arrays.asList returns a fixed-size list backed by the resource array.
     */
    private void loadItems() {
        items=new ArrayList<>();
        // this is currently coming from string array resourced @values
        if (AppSettings.getInstance().getCategory().equalsIgnoreCase("आयुर्वेदिक उपचार")){
            items=Arrays.asList(getResources().getStringArray(R.array.ayurvedic_upchar));
        }
        else if (AppSettings.getInstance().getCategory().equalsIgnoreCase("आयुर्वेदिक सौन्दर्य")){
            items=Arrays.asList(getResources().getStringArray(R.array.ayurvedic_saundrya));
        }
        else if (AppSettings.getInstance().getCategory().equalsIgnoreCase("रोग और उपचार")){
            items=Arrays.asList(getResources().getStringArray(R.array.rog_aur_upchar));
        }
        else if (AppSettings.getInstance().getCategory().equalsIgnoreCase("घरेलु नुस्खे")){
            items=Arrays.asList(getResources().getStringArray(R.array.gharelu_nuskhe));
        }
        else if (AppSettings.getInstance().getCategory().equalsIgnoreCase("फलों के गुण")){
            items=Arrays.asList(getResources().getStringArray(R.array.fruits));
        }
        else if (AppSettings.getInstance().getCategory().equalsIgnoreCase("सब्जियों के गुण")){
            items=Arrays.asList(getResources().getStringArray(R.array.vegetables));
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.content_fragment,container,false);
        listView=view.findViewById(R.id.list);
        // The title is taken from the category even when no array matched it.
        getActivity().setTitle(AppSettings.getInstance().getCategory());
        loadItems();
        adapter=new HeadingAdapter(getActivity(),items);
        listView.setAdapter(adapter);
        // listState is only set in onDestroyView(), so this applies when the view is rebuilt; it
        // comes after setAdapter so the saved scroll position meets the loaded rows.
        if (listState != null) {
            listView.onRestoreInstanceState(listState);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The adapter was built on this same list, so position indexes it directly.
                // headingId is the row index within the current category's array.
                String headingText=items.get(position);
                Bundle bundle=new Bundle();
                bundle.putString("heading",headingText);
                bundle.putInt("headingId",position);
                fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
                // The single PostFragment made in onCreate is reused for every tap. Its arguments
                // are replaced before the transaction commits.
                detailFragment.setArguments(bundle);
                // Because the change is added to the back stack, pressing back returns to this
                // list and runs onCreateView again, which restores listState.
                fragmentTransaction.replace(R.id.frame,detailFragment).addToBackStack("postFragment");
                AppSettings.getInstance().setSubcategory("final");
                fragmentTransaction.commit();
            }
        });
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance rather than on each click, so every tap reuses this
        // object.
        detailFragment=new PostFragment();
    }
    @Override
    public void onDestroyView() {
        // Saved before super.onDestroyView() while listView still holds its state.
        listState = listView.onSaveInstanceState();
        super.onDestroyView();
    }
}
