package com.belvivan.puzzleanimalforkids.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One onboarding page; its view is the layout given to newInstance. The arguments keep both values,
 * so a page recreated by the FragmentManager shows the same layout.
 */
public class WelcomePuzleAminalForKidsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_LAYOUT = "layout";

    public WelcomePuzleAminalForKidsFragment() {
        // Required empty public constructor
    }

    public static WelcomePuzleAminalForKidsFragment newInstance(String param1, int layout) {
        WelcomePuzleAminalForKidsFragment fragment = new WelcomePuzleAminalForKidsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_LAYOUT, layout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt(ARG_LAYOUT), container, false);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteractionWelcomePuzleAminalForKids(String uri);
    }
}
