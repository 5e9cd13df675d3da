/*
 * Stand-in for the MZBanner library's page listener (com.zhouwei.mzbanner, not served): keeps the
 * banner's current item and its indicators in step with the pager, and reports to the banner's
 * listener t with the real position (0 … count − 1) and the scroll states.
 */
package com.zhouwei.mzbanner;

import androidx.viewpager.widget.ViewPager;

public class a implements ViewPager.OnPageChangeListener {
    private final MZBannerView banner;

    public a(MZBannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (banner.t != null) {
            banner.t.onPageScrolled(position % banner.c_3.size(), offset, offsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        banner.e = position;
        int real = position % banner.c_3.size();
        for (int i = 0; i < banner.l.size(); i++) {
            banner.l.get(i).setImageResource(i == real ? banner.m[1] : banner.m[0]);
        }
        if (banner.t != null) {
            banner.t.onPageSelected(real);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (banner.t != null) {
            banner.t.onPageScrollStateChanged(state);
        }
    }
}
