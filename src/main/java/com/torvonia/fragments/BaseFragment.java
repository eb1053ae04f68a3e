/*
 * Offers two ways to swap the screen in a container through the manager that hosts this fragment.
 * One keeps a back-stack entry and the other doesn't.
 */
package com.torvonia.fragments;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the screens hosted in MainActivity's container.
 */
public class BaseFragment extends Fragment {

    /**
     * Adds a back-stack entry named backStackName, so the back key pops this replacement and
     * brings back the fragment it replaced.
     */
    public void replaceFragmentWithBack(int containerId, Fragment fragment, String tag, String backStackName) {
        getParentFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(backStackName)
                .commit();
    }

    /**
     * Adds no back-stack entry, so the back key can't bring back the replaced fragment.
     */
    public void replaceFragmentWithoutBack(int containerId, Fragment fragment, String tag) {
        getParentFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }
}
