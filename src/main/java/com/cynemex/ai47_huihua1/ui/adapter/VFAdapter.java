/*
 * Pages a fixed list of fragments through a ViewPager by showing each fragment's root view
 * directly. Each fragment is added to the FragmentManager without a container the first time its
 * page is needed, and its view is then attached to the pager. Removing a page detaches only the
 * view, so the fragment and its view stay alive and can be reattached later. fragmentManager and
 * fragments are public fields and must be set before the pager asks for a page.
 */
package com.cynemex.ai47_huihua1.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class VFAdapter extends PagerAdapter {
    public FragmentManager fragmentManager;
    public List<Fragment> fragments;
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the fragment stays added, so instantiateItem will find it
        // already added and reuse the same view.
        container.removeView(fragments.get(position).getView() );
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        //避免重复add到fragmentManager
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, fragment.getClass().getSimpleName());
            transaction.commit();
            // Running the pending transaction right away creates the fragment's view now, so
            // getView below returns it instead of null.
            fragmentManager.executePendingTransactions();
        }
        View rootView = fragment.getView();
        //避免child already has a parent
        if(rootView.getParent() == null){
            container.addView(rootView);
        }
        // The root view itself is the page key returned to the pager, which is why
        // isViewFromObject below can compare the two by identity.
        return rootView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
