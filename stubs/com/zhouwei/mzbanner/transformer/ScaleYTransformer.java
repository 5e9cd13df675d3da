/*
 * Stand-in for the MZBanner library's scale effect (com.zhouwei.mzbanner, not served): the side
 * pages are drawn lower than the middle one.
 */
package com.zhouwei.mzbanner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ScaleYTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setScaleY(1 - 0.1f * Math.min(1, Math.abs(position)));
    }
}
