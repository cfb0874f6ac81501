package com.pelrador.ayurvedicupchar.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrador.ayurvedicupchar.R;
import com.pelrador.ayurvedicupchar.category.AppSettings;

public class PostFragment extends Fragment {

    /**
     * Title text from the "heading" argument, refreshed on every onCreateView call.
     */
    String heading = "";
    /**
     * Asset URL built from pageNames; it is replaced only when the loop finds the index equal to
     * headingId.
     */
    String pageUrl = "";
    WebView webView;
    /**
     * Zero-based page index from the arguments; headingId 0 maps to the file numbered 1 in every
     * category's array.
     */
    int headingId;
    /**
     * Chosen per category in onCreateView; entry i is the page for headingId i, and the arrays
     * hold 128, 32, 45, 15, 34 and 46 entries in branch order.
     */
    String[] pageNames;
    Bundle arguments ;

    /**
     * Runs each time the fragment's view is built, so the category and the page are read again on
     * every rebuild rather than kept from an earlier one.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.post_fragment, container, false);

        webView = rootView.findViewById(R.id.postWeb);

        // The two keys read from this Bundle are "headingId" and "heading"; if "headingId" is
        // absent, Bundle.getInt gives 0, so the category's first page would load.
        arguments = getArguments();
        headingId = arguments.getInt("headingId");
        // heading only sets the activity title; the page itself is chosen from headingId and the
        // category alone.
        heading = arguments.getString("heading");

        // Each category has its own set of HTML pages in the assets folder
        if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0906\u092f\u0941\u0930\u094d\u0935\u0947\u0926\u093f\u0915 \u0909\u092a\u091a\u093e\u0930")) {
            // First category: headingId 0 to 127 map to AU (1).html through AU (128).html. Each
            // test calls AppSettings.getInstance().getCategory() again and ignores case, and the
            // six strings appear in the same order as in HeadingAdapter's icon choice.
            pageNames=new String[]{"AU (1).html",
                    "AU (2).html",
                    "AU (3).html",
                    "AU (4).html",
                    "AU (5).html",
                    "AU (6).html",
                    "AU (7).html",
                    "AU (8).html",
                    "AU (9).html",
                    "AU (10).html",
                    "AU (11).html",
                    "AU (12).html",
                    "AU (13).html",
                    "AU (14).html",
                    "AU (15).html",
                    "AU (16).html",
                    "AU (17).html",
                    "AU (18).html",
                    "AU (19).html",
                    "AU (20).html",
                    "AU (21).html",
                    "AU (22).html",
                    "AU (23).html",
                    "AU (24).html",
                    "AU (25).html",
                    "AU (26).html",
                    "AU (27).html",
                    "AU (28).html",
                    "AU (29).html",
                    "AU (30).html",
                    "AU (31).html",
                    "AU (32).html",
                    "AU (33).html",
                    "AU (34).html",
                    "AU (35).html",
                    "AU (36).html",
                    "AU (37).html",
                    "AU (38).html",
                    "AU (39).html",
                    "AU (40).html",
                    "AU (41).html",
                    "AU (42).html",
                    "AU (43).html",
                    "AU (44).html",
                    "AU (45).html",
                    "AU (46).html",
                    "AU (47).html",
                    "AU (48).html",
                    "AU (49).html",
                    "AU (50).html",
                    "AU (51).html",
                    "AU (52).html",
                    "AU (53).html",
                    "AU (54).html",
                    "AU (55).html",
                    "AU (56).html",
                    "AU (57).html",
                    "AU (58).html",
                    "AU (59).html",
                    "AU (60).html",
                    "AU (61).html",
                    "AU (62).html",
                    "AU (63).html",
                    "AU (64).html",
                    "AU (65).html",
                    "AU (66).html",
                    "AU (67).html",
                    "AU (68).html",
                    "AU (69).html",
                    "AU (70).html",
                    "AU (71).html",
                    "AU (72).html",
                    "AU (73).html",
                    "AU (74).html",
                    "AU (75).html",
                    "AU (76).html",
                    "AU (77).html",
                    "AU (78).html",
                    "AU (79).html",
                    "AU (80).html",
                    "AU (81).html",
                    "AU (82).html",
                    "AU (83).html",
                    "AU (84).html",
                    "AU (85).html",
                    "AU (86).html",
                    "AU (87).html",
                    "AU (88).html",
                    "AU (89).html",
                    "AU (90).html",
                    "AU (91).html",
                    "AU (92).html",
                    "AU (93).html",
                    "AU (94).html",
                    "AU (95).html",
                    "AU (96).html",
                    "AU (97).html",
                    "AU (98).html",
                    "AU (99).html",
                    "AU (100).html",
                    "AU (101).html",
                    "AU (102).html",
                    "AU (103).html",
                    "AU (104).html",
                    "AU (105).html",
                    "AU (106).html",
                    "AU (107).html",
                    "AU (108).html",
                    "AU (109).html",
                    "AU (110).html",
                    "AU (111).html",
                    "AU (112).html",
                    "AU (113).html",
                    "AU (114).html",
                    "AU (115).html",
                    "AU (116).html",
                    "AU (117).html",
                    "AU (118).html",
                    "AU (119).html",
                    "AU (120).html",
                    "AU (121).html",
                    "AU (122).html",
                    "AU (123).html",
                    "AU (124).html",
                    "AU (125).html",
                    "AU (126).html",
                    "AU (127).html",
                    "AU (128).html"
            };
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0906\u092f\u0941\u0930\u094d\u0935\u0947\u0926\u093f\u0915 \u0938\u094c\u0928\u094d\u0926\u0930\u094d\u092f")){

            // Second category: headingId 0 to 31 map to AS (1).html through AS (32).html.
            pageNames=new String[]{
                "AS (1).html",
                    "AS (2).html",
                    "AS (3).html",
                    "AS (4).html",
                    "AS (5).html",
                    "AS (6).html",
                    "AS (7).html",
                    "AS (8).html",
                    "AS (9).html",
                    "AS (10).html",
                    "AS (11).html",
                    "AS (12).html",
                    "AS (13).html",
                    "AS (14).html",
                    "AS (15).html",
                    "AS (16).html",
                    "AS (17).html",
                    "AS (18).html",
                    "AS (19).html",
                    "AS (20).html",
                    "AS (21).html",
                    "AS (22).html",
                    "AS (23).html",
                    "AS (24).html",
                    "AS (25).html",
                    "AS (26).html",
                    "AS (27).html",
                    "AS (28).html",
                    "AS (29).html",
                    "AS (30).html",
                    "AS (31).html",
                    "AS (32).html"
           };
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0930\u094b\u0917 \u0914\u0930 \u0909\u092a\u091a\u093e\u0930")){
            // 45 pages, so headingId must be 0 to 44.
            pageNames=new String[]{
                    "RU (1).html",
                    "RU (2).html",
                    "RU (3).html",
                    "RU (4).html",
                    "RU (5).html",
                    "RU (6).html",
                    "RU (7).html",
                    "RU (8).html",
                    "RU (9).html",
                    "RU (10).html",
                    "RU (11).html",
                    "RU (12).html",
                    "RU (13).html",
                    "RU (14).html",
                    "RU (15).html",
                    "RU (16).html",
                    "RU (17).html",
                    "RU (18).html",
                    "RU (19).html",
                    "RU (20).html",
                    "RU (21).html",
                    "RU (22).html",
                    "RU (23).html",
                    "RU (24).html",
                    "RU (25).html",
                    "RU (26).html",
                    "RU (27).html",
                    "RU (28).html",
                    "RU (29).html",
                    "RU (30).html",
                    "RU (31).html",
                    "RU (32).html",
                    "RU (33).html",
                    "RU (34).html",
                    "RU (35).html",
                    "RU (36).html",
                    "RU (37).html",
                    "RU (38).html",
                    "RU (39).html",
                    "RU (40).html",
                    "RU (41).html",
                    "RU (42).html",
                    "RU (43).html",
                    "RU (44).html",
                    "RU (45).html"
            };
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0918\u0930\u0947\u0932\u0941 \u0928\u0941\u0938\u094d\u0916\u0947")){
            // Fourth category: headingId 0 to 14 map to GN (1).html through GN (15).html.
            pageNames=new String[]{
                    "GN (1).html",
                    "GN (2).html",
                    "GN (3).html",
                    "GN (4).html",
                    "GN (5).html",
                    "GN (6).html",
                    "GN (7).html",
                    "GN (8).html",
                    "GN (9).html",
                    "GN (10).html",
                    "GN (11).html",
                    "GN (12).html",
                    "GN (13).html",
                    "GN (14).html",
                    "GN (15).html"
            };
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u092b\u0932\u094b\u0902 \u0915\u0947 \u0917\u0941\u0923")){
            // Fifth category: headingId 0 to 33 map to FR (1).html through FR (34).html.
            pageNames=new String[]{
                    "FR (1).html",
                    "FR (2).html",
                    "FR (3).html",
                    "FR (4).html",
                    "FR (5).html",
                    "FR (6).html",
                    "FR (7).html",
                    "FR (8).html",
                    "FR (9).html",
                    "FR (10).html",
                    "FR (11).html",
                    "FR (12).html",
                    "FR (13).html",
                    "FR (14).html",
                    "FR (15).html",
                    "FR (16).html",
                    "FR (17).html",
                    "FR (18).html",
                    "FR (19).html",
                    "FR (20).html",
                    "FR (21).html",
                    "FR (22).html",
                    "FR (23).html",
                    "FR (24).html",
                    "FR (25).html",
                    "FR (26).html",
                    "FR (27).html",
                    "FR (28).html",
                    "FR (29).html",
                    "FR (30).html",
                    "FR (31).html",
                    "FR (32).html",
                    "FR (33).html",
                    "FR (34).html"
            };
        }else if(AppSettings.getInstance().getCategory().equalsIgnoreCase("\u0938\u092c\u094d\u091c\u093f\u092f\u094b\u0902 \u0915\u0947 \u0917\u0941\u0923")){
            // Sixth and last category tested: headingId 0 to 45 map to VG (1).html through VG
            // (46).html.
            pageNames=new String[]{
                    "VG (1).html",
                    "VG (2).html",
                    "VG (3).html",
                    "VG (4).html",
                    "VG (5).html",
                    "VG (6).html",
                    "VG (7).html",
                    "VG (8).html",
                    "VG (9).html",
                    "VG (10).html",
                    "VG (11).html",
                    "VG (12).html",
                    "VG (13).html",
                    "VG (14).html",
                    "VG (15).html",
                    "VG (16).html",
                    "VG (17).html",
                    "VG (18).html",
                    "VG (19).html",
                    "VG (20).html",
                    "VG (21).html",
                    "VG (22).html",
                    "VG (23).html",
                    "VG (24).html",
                    "VG (25).html",
                    "VG (26).html",
                    "VG (27).html",
                    "VG (28).html",
                    "VG (29).html",
                    "VG (30).html",
                    "VG (31).html",
                    "VG (32).html",
                    "VG (33).html",
                    "VG (34).html",
                    "VG (35).html",
                    "VG (36).html",
                    "VG (37).html",
                    "VG (38).html",
                    "VG (39).html",
                    "VG (40).html",
                    "VG (41).html",
                    "VG (42).html",
                    "VG (43).html",
                    "VG (44).html",
                    "VG (45).html",
                    "VG (46).html"
            };
        }
        // The title comes from the argument string and is set before the page begins loading.
        getActivity().setTitle(heading);

        // JavaScript is turned on so scripts inside the asset pages can run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Scrollbars are drawn at the view's outer edge over the content and take no layout width
        // away from the page.
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // With overview mode on, a page wider than the view first appears zoomed out to fit its
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        // UTF-8 is used to decode pages that do not declare their own encoding.
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Built-in zoom gives pinch zooming, setDisplayZoomControls(false) hides the on-screen
        // zoom buttons, and setSupportZoom(true) has to stay on for either of these to take
        // effect.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);
        // Without a client of its own, a link click could be handed to another app; this client
        // keeps navigation inside this WebView.
        webView.setWebViewClient(new PostWebViewClient());
        for(int i=0;i<pageNames.length;i++){
            if(i==headingId){
                pageUrl="file:///android_asset/"+pageNames[i];
                break;
            }
        }
        // The load starts only after the settings and the client are in place, so they already
        // apply to the first page.
        webView.loadUrl(pageUrl);


        return rootView;
    }

    /**
     * Receives each link navigation that a loaded page starts.
     */
    private class PostWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The new URL is loaded into the same WebView that raised the callback.
            view.loadUrl(url);
            // Returning true tells WebView the host has handled the URL, so WebView does not start
            // a load of its own for it.
            return true;
        }
    }
}
