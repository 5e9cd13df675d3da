/*
 * Stand-in for the MZBanner library's cover-mode effect (com.zhouwei.mzbanner, not served): the
 * side pages shrink and slide under the middle one.
 */
package com.zhouwei.mzbanner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CoverModeTransformer implements ViewPager.PageTransformer {
    private final ViewPager viewPager;

    public CoverModeTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1, Math.abs(position));
        page.setScaleY(1 - 0.15f * offset);
        page.setTranslationX(-Math.signum(position) * offset * viewPager.getWidth() * 0.1f);
        page.setTranslationZ(-offset);
    }
}
