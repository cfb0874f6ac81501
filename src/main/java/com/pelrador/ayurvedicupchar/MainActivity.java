package com.pelrador.ayurvedicupchar;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelrador.ayurvedicupchar.category.AppSettings;
import com.pelrador.ayurvedicupchar.category.ContentFragment;

/**
 * The launcher: lists the six categories; a tap selects one in AppSettings and shows its
 * headings in R.id.frame, on the back stack so Back returns here.
 */
public class MainActivity extends FragmentActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView=findViewById(R.id.categories);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                AppSettings.getInstance().setCategory((String) adapterView.getItemAtPosition(position));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frame,new ContentFragment()).addToBackStack(null).commit();
            }
        });
    }
}
